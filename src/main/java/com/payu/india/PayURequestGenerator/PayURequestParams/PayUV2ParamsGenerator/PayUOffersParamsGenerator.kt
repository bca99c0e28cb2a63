/*
 * Builds the JSON bodies for offer requests, one to list all offers and one to validate a chosen
 * offer. Both are assembled by hand with string templates, so every value appears in the text
 * exactly as it converts to a string.
 */
package com.payu.india.PayURequestGenerator.PayURequestParams.PayUV2ParamsGenerator

import com.payu.india.Model.PayURequest.PayUModelPaymentParam

class PayUOffersParamsGenerator {

    fun generateGetAllOfferDetailsParam(payuParams: PayUModelPaymentParam): String =
        "{\"amount\":${payuParams.amount},\"userToken\":\"${payuParams.userToken}\"}"

    fun generateValidateOfferDetailsParam(payuParams: PayUModelPaymentParam): String {
        val offerKeys = payuParams.offerKeys
        val cardDetail = payuParams.cardDetail

        // Unlike the listing body, this one quotes the amount. The offerKeys array carries only
        // the element at index 0. Card fields come from cardDetail through safe calls, and
        // cardTokenType is written unquoted.
        return "{\"amount\":\"${payuParams.amount}\"," +
                "\"clientId\":\"${payuParams.clientId}\"," +
                "\"offerKeys\":[\"${offerKeys?.get(0)}\"]," +
                "\"paymentDetail\":" +
                "{\"cardNumber\":\"${cardDetail?.cardNumber}\"," +
                "\"cardHash\":\"${cardDetail?.cardHash}\"," +
                "\"cardMask\":\"${cardDetail?.cardMask}\"," +
                "\"paymentCode\":\"${payuParams.paymentCode}\"," +
                "\"category\":\"${payuParams.category}\"," +
                "\"vpa\":\"${payuParams.vpa}\"," +
                "\"cardTokenType\":${payuParams.cardTokenType}}," +
                "\"userDetail\"" +
                ":{\"email\":\"${payuParams.email}\",\"phoneNo\":\"${payuParams.phoneNumber}\"" +
                ",\"userToken\":\"${payuParams.userToken}\"}}"
    }
}
