/*
 * Builds the form-style bodies for card requests. Each method takes the basic params that
 * PayUBasicParamsGenerator makes for the given type and appends numbered "varN=value&" pairs, so
 * every result ends with "&". The methods share no state, and each call builds a new basic-params
 * generator.
 */
package com.payu.india.PayURequestGenerator.PayURequestParams

import com.payu.india.Model.PayURequest.PayUModelPaymentParam
import com.payu.india.Payu.PayuUtils

class PayUCardParamsGenerator {

    fun generateBinInfoParam(payuParams: PayUModelPaymentParam, type: String?): String {
        val basicParams = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        val cardNumber = payuParams.cardDetail?.cardNumber
        // When PayuUtils reports no card number, only var1=3 is sent. Otherwise var1=1 is sent and
        // var2 carries the full card number.
        return if (PayuUtils().isCardNumberNullOrEmpty(payuParams)) {
            basicParams + "var1" + "=" + "3" + "&"
        } else {
            // var5=1 goes before var1 only when isSIInfo is exactly true; false or null leaves it
            // out. For example, basic "a=b&" with SI on and number 12345678 gives
            // "a=b&var5=1&var1=1&var2=12345678&".
            var params = if (payuParams.isSIInfo == true) basicParams + "var5" + "=" + 1 + "&" else basicParams
            params + "var1" + "=" + "1" + "&" + "var2" + "=" + cardNumber + "&"
        }
    }

    fun generateEligibleBinsForEMIParam(payuParams: PayUModelPaymentParam, type: String?): String {
        val basicParams = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        val cardNumber = payuParams.cardDetail?.cardNumber
        // The BIN is the first six digits of the card number
        return if (cardNumber != null && cardNumber.length >= 6) {
            // Sending var1=Bin tells the request that var2 holds a BIN rather than the "default"
            // marker used below.
            val baseParams = basicParams + "var1" + "=" + "Bin" + "&"
            // For example, "1234567890" gives var2=123456. Numbers shorter than six digits never
            // reach this line, because of the length check.
            val cardBin = cardNumber.substring(0, 6)
            val params = baseParams + "var2" + "=" + cardBin + "&"
            // var3 is added only for a non-empty issuing bank. A null or empty bank leaves the
            // string ending at var2.
            if (payuParams.cardDetail?.issuingBank?.isNotEmpty() == true) {
                "${params}var3=${payuParams.cardDetail?.issuingBank}&"
            } else {
                params
            }
        } else {
            // A null card number, or one shorter than six characters, sends var1=default and no
            // BIN.
            basicParams + "var1" + "=" + "default" + "&"
        }
    }

    fun generateEMIAccordingToInterestParams(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + payuParams.amount + "&"

    fun generateCheckIsDomesticParams(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + payuParams.cardDetail?.cardNumber + "&"

    fun generateDeleteTokenisedCardparams(payuParams: PayUModelPaymentParam, type: String?): String {
        var params = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        // var1 and var2 are always written, in this order. var3 and var4 are appended only when
        // their tokens are non-empty, so var4 can appear without var3.
        params += "var1=${payuParams.userCredentials}&"
        params += "var2=${payuParams.cardDetail?.cardToken}&"
        if (!payuParams.networkToken.isNullOrEmpty()) params += "var3=${payuParams.networkToken}&"
        if (!payuParams.issuerToken.isNullOrEmpty()) params += "var4=${payuParams.issuerToken}&"
        return params
    }

    fun generateCheckBalanceParams(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) +
                "var1={\"sodexoSourceId\":\"${payuParams.sodexoSourceId}\"}&"

    fun generateGetPaymentDetailsParams(payuParams: PayUModelPaymentParam, type: String?): String {
        var params = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        params += "var1=${payuParams.userCredentials}&"
        params += "var2=${payuParams.cardDetail?.cardToken}&"
        params += "var3=${payuParams.amount}&"
        // Currency goes in var4 only when it is non-empty. Otherwise the string ends at the amount
        // in var3.
        if (!payuParams.currency.isNullOrEmpty()) params += "var4=${payuParams.currency}&"
        return params
    }

    fun generateGetTokenisedCardParam(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + payuParams.userCredentials + "&"
}
