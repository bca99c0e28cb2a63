/*
 * Builds the JSON bodies for global vault OTP send and verify, and for fetching quick-pay data.
 * The bodies are assembled with string templates rather than a serializer, so each value is
 * inserted into the text exactly as it converts to a string.
 */
package com.payu.india.PayURequestGenerator.PayURequestParams.PayUV2ParamsGenerator

import com.payu.india.Model.PayURequest.PayUModelPaymentParam

class PayUGlobalVaultParamGenerator {

    fun generateGlobalVaultSendOtpParam(payuParams: PayUModelPaymentParam): String =
        "{\"mobileNumber\":\"${payuParams.phoneNumber}\"}"

    fun generateGlobalVaultVerifyOtpParam(payuParams: PayUModelPaymentParam): String =
        "{\"otp\":\"${payuParams.otp}\",\"mobileNumber\":\"${payuParams.phoneNumber}\",\"uuid\":${payuParams.uuid}}"

    fun generateFetchQuickPayParam(payuParams: PayUModelPaymentParam): String {
        // The userToken field carries its own trailing comma and is dropped entirely when the
        // token is null or empty. That keeps the field list correctly comma-separated either way.
        val userTokenPart = if (!payuParams.userToken.isNullOrEmpty()) {
            "\"userToken\":\"${payuParams.userToken}\","
        } else ""

        return "{" +
                "\"amount\":${payuParams.amount}," +
                userTokenPart +
                "\"phone\":\"${payuParams.phoneNumber}\"," +
                "\"email\":\"${payuParams.email}\"," +
                "\"requestId\":\"${payuParams.requestId}\"," +
                "\"requestType\":\"${payuParams.requestType}\"" +
                "}"
    }
}
