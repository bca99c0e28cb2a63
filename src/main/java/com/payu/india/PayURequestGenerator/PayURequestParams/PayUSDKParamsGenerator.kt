/*
 * Builds the bodies for SDK-level calls such as config, transaction info, verify and payment
 * details. Most methods append "varN=value&" pairs to the basic params from
 * PayUBasicParamsGenerator. generateUpdateDeviceIdParam instead returns a JSON string built with
 * kotlinx.serialization and uses neither the type nor the basic params.
 */
package com.payu.india.PayURequestGenerator.PayURequestParams

import com.payu.india.Model.PayURequest.PayUModelPaymentParam
import com.payu.india.Payu.PayuConstants
import com.payu.india.Payu.PayuUtils
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class PayUSDKParamsGenerator {

    fun generateGetSDKConfigParams(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + "GET" + "&"

    fun generateGetTransactionInfoParams(payuParams: PayUModelPaymentParam, type: String?): String {
        var params = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        // The start time goes in var1 and the end time in var2, each followed by "&".
        params += "var1" + "=" + payuParams.startTime + "&"
        params += "var2" + "=" + payuParams.endTime + "&"
        return params
    }

    fun generateGetIbiboCodesParams(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1=default&"

    fun generateGetCheckoutDetailsParams(payuParams: PayUModelPaymentParam, type: String?): String {
        // takeUnless gives null for a null or empty var1, so the elvis operator falls back to the
        // string PayuUtils builds from the params. A non-empty var1 from the caller is sent
        // unchanged.
        val value = payuParams.var1.takeUnless { it.isNullOrEmpty() }
            ?: PayuUtils().getCheckoutDetailsRequestString(payuParams)

        return PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + value + "&"
    }

    fun generateVASParam(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1=default&"

    fun generateVerifyPaymentParam(payuParams: PayUModelPaymentParam, type: String?): String =
        PayUBasicParamsGenerator().generateBasicParams(payuParams, type) + "var1" + "=" + payuParams.transactionID + "&"

    fun generateGetPaymentRelatedDetailsParam(payuParams: PayUModelPaymentParam, type: String?): String {
        var params = PayUBasicParamsGenerator().generateBasicParams(payuParams, type)
        params += "var1" + "=" + payuParams.userCredentials + "&"
        // var2 is added only when subventionEligibility is not null, whatever its value.
        if (payuParams.subventionEligibility != null) {
            params += "var2" + "=" + payuParams.subventionEligibility + "&"
        }
        return params
    }

    fun generateUpdateDeviceIdParam(payuParams: PayUModelPaymentParam): String {
        // Produces {"mihpayid":…, CHANNEL: SDK, DEVICE_INFO: {GAID: gaID}}, with the device id
        // nested one level down under DEVICE_INFO.
        val jsonBuilder = buildJsonObject {
            put("mihpayid", payuParams.payuId)
            put(PayuConstants.CHANNEL, PayuConstants.SDK)
            putJsonObject(PayuConstants.DEVICE_INFO) {
                put(PayuConstants.GAID, payuParams.gaID)
            }
        }

        // Serializing through JsonObject.serializer() turns the built tree into a single compact
        // JSON string.
        return Json.encodeToString(JsonObject.serializer(), jsonBuilder)
    }
}
