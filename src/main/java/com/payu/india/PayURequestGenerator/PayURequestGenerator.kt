package com.payu.india.PayURequestGenerator

import com.payu.india.Model.PayURequest.PayUModelPaymentParam
import com.payu.india.Model.PayUValidateGenerateRequestModel
import com.payu.india.PayURequestGenerator.PayURequestParams.PayUCardParamsGenerator
import com.payu.india.PayURequestGenerator.PayURequestParams.PayUSDKParamsGenerator
import com.payu.india.PayURequestGenerator.PayURequestParams.PayUV2ParamsGenerator.PayUAdsParamGenerator
import com.payu.india.PayURequestGenerator.PayURequestParams.PayUV2ParamsGenerator.PayUGlobalVaultParamGenerator
import com.payu.india.PayURequestGenerator.PayURequestParams.PayUV2ParamsGenerator.PayUOffersParamsGenerator
import com.payu.india.PayURequestGenerator.PayUUrlManager.PayUUrlAndHeaderManager
import com.payu.india.PayURequestGenerator.PayUValidations.PayUCardValidation
import com.payu.india.PayURequestGenerator.PayUValidations.PayUGlobalVaultValidation
import com.payu.india.PayURequestGenerator.PayUValidations.PayURequestValidation
import com.payu.india.PayURequestGenerator.PayUValidations.PayUSDKValidation
import com.payu.india.Payu.PayUV2Utils
import com.payu.india.Payu.PayuUtils

import java.util.HashMap

/**
 * Each method validates param first. On success it builds a request model for one command;
 * otherwise it returns an error model with status 1. No state is kept between calls.
 */
class PayURequestGenerator{

    /**
     * This method is used for getting the Bin info request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getBinInfoRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {

        var payUResponse: PayUValidateGenerateRequestModel?
        val payUCardValidation = PayUCardValidation()

        val error = payUCardValidation.validateGetBinInfo(param)
        // Validators return an empty string when every checked field is valid. Any other string is
        // the error message and is returned as it is.
        if (error.isEmpty()) { // error is empty which mean every param is valid
            val urlGenerator = PayUUrlAndHeaderManager()
            // The same command string chooses the URL and is passed to the body generator.
            // Changing one without the other would send a body meant for a different command.
            val payURequestModel = urlGenerator.generateUrlAndHeader("getBinInfo", param.environment)

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateBinInfoParam(
                    param,
                    "getBinInfo"
                )
            )
            payUResponse = payURequestModel
        } else { // Error present in param
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    /**
     * This method is used for getting the eligible bins for EMI request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getEligibleBinsForEMIRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {

        val payUResponse: PayUValidateGenerateRequestModel?
        val payUCardValidation = PayUCardValidation()
        // EMI eligible bins has its own validator, and its body comes from the card params
        // generator.
        val error = payUCardValidation.validateGetEligibleBinsForEMI(param)

        if (error.isEmpty()) { // error is empty which mean everything is fine
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "eligibleBinsForEMI",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateEligibleBinsForEMIParam(
                    param,
                    "eligibleBinsForEMI"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty which mean there is some error.
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting the emi amout according to interest
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getEmiAmountAccordingToInterestRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUResponse: PayUValidateGenerateRequestModel?
        val payUCardValidation = PayUCardValidation()

        // The EMI amount request uses its own card validator. Its body is built with the same
        // command name the URL was chosen with.
        val error = payUCardValidation.validateGetEmiAmountAccordingToInterest(param)
        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "getEmiAmountAccordingToInterest",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateEMIAccordingToInterestParams(
                    param,
                    "getEmiAmountAccordingToInterest"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the status object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting the Check isDomestic request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun checkIsDomesticRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUResponse: PayUValidateGenerateRequestModel?
        val payUCardValidation = PayUCardValidation()

        // "check_isDomestic" is used for both the URL and the body, so both must keep this exact
        // spelling.
        val error = payUCardValidation.validateCheckIsDomestic(param)
        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "check_isDomestic",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateCheckIsDomesticParams(
                    param,
                    "check_isDomestic"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the status object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting SDK Configuration request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getSDKConfigurationRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUResponse: PayUValidateGenerateRequestModel?
        val payURequestValidation = PayURequestValidation()

        // The SDK configuration request runs only the basic validation, so no request-specific
        // fields are checked before the body is built.
        val error = payURequestValidation.payuBasicValidation(param)
        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_sdk_configuration",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateGetSDKConfigParams(
                    param,
                    "get_sdk_configuration"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the status object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting Delete Tokenised Card request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getDeleteTokenisedCardRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUCardValidation = PayUCardValidation()
        // Deleting a tokenised card uses the card validator for its own required fields before the
        // body is built.
        val error = payUCardValidation.validateDeleteTokenisedCard(param)
        val payUResponse: PayUValidateGenerateRequestModel?

        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "delete_payment_instrument",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateDeleteTokenisedCardparams(
                    param,
                    "delete_payment_instrument"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the status object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting Transaction info request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getTransactionInfoRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?

        val error = payUSDKValidation.validateGetTransactionInfo(param)
        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_transaction_info",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateGetTransactionInfoParams(
                    param,
                    "get_transaction_info"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message.
            payUResponse = getPayURequestModelWithError(error) // error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting ibibo codes request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getIbiboCodesRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUValidation = PayURequestValidation()
        val payUResponse: PayUValidateGenerateRequestModel?
        val error = payUValidation.payuBasicValidation(param)
        if (error.isEmpty()) { // error is empty which means everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_merchant_ibibo_codes",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateGetIbiboCodesParams(
                    param,
                    "get_merchant_ibibo_codes"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message.
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse
    }

    /**
     * This method is used for getting checkout details request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getCheckoutDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        // Checkout details use the SDK validator. The body generator receives the same command
        // that picked the URL.
        val error = payUSDKValidation.validateGetCheckoutDetails(param)
        val payUResponse: PayUValidateGenerateRequestModel?

        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_checkout_details",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateGetCheckoutDetailsParams(
                    param,
                    "get_checkout_details"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse
    }

    /**
     * This method is used for getting check balance request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getCheckBalanceRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUCardValidation = PayUCardValidation()
        // Check balance is a card request, so it is checked by the card validator.
        val error = payUCardValidation.validateCheckBalance(param)
        val payUResponse: PayUValidateGenerateRequestModel?

        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "check_balance",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateCheckBalanceParams(
                    param,
                    "check_balance"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse
    }

    /**
     * This method is used for getting payment details request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getPaymentDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUCardValidation = PayUCardValidation()

        // Payment details are validated by the card validator, and the body comes from the card
        // params generator.
        val error = payUCardValidation.validateGetPaymentDetails(param)
        val payUResponse: PayUValidateGenerateRequestModel?

        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_payment_details",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateGetPaymentDetailsParams(
                    param,
                    "get_payment_details"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }
        return payUResponse

    }

    /**
     * This method is used for getting VAS request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getVASRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payURequestValidation = PayURequestValidation()

        // VAS runs only the basic validation before its body is built.
        val error = payURequestValidation.payuBasicValidation(param)
        val payUResponse: PayUValidateGenerateRequestModel?

        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "vas_for_mobile_sdk",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateVASParam(
                    param,
                    "vas_for_mobile_sdk"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)// error string is not empty , so return object with status code 1
        }

        return payUResponse

    }

    /**
     * This method is used for getting verify payment request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getVerifyPaymentRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?

        val error = payUSDKValidation.validateVerifyPayment(param)
        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "verify_payment",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateVerifyPaymentParam(
                    param,
                    "verify_payment"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error) // error string is not empty , so return object with status code 1
        }
        return payUResponse
    }

    /**
     * This method is used for getting Fetch IFSC details request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getFetchIFSCDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?

        val error = payUSDKValidation.validateFetchIFSCDetails(param)
        if (error.isEmpty()) { // error is empty hence everything is perfect
            val payUUrlAndHeaderManager = PayUUrlAndHeaderManager()
            // The IFSC lookup goes through generateCommandBasedUrls, which takes the whole param
            // rather than only the environment. This method sets no post body.
            payUResponse = payUUrlAndHeaderManager.generateCommandBasedUrls(
                "checkoutx_IFSC",
                param
            )
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse
    }

    /**
     * This method is used for getting Tokenised Card details request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getTokenisedCardRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUCardValidation = PayUCardValidation()
        val payUResponse: PayUValidateGenerateRequestModel?

        val error = payUCardValidation.validateTokenisedCard(param)
        if (error.isEmpty()) { // error is emtpy hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "get_payment_instrument",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUCardParamsGenerator().generateGetTokenisedCardParam(
                    param,
                    "get_payment_instrument"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse

    }

    /**
     * This method is used for getting payment related details request
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getPaymentRelatedDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payURequestValidation = PayURequestValidation()
        var payUResponse: PayUValidateGenerateRequestModel? = null


        // Payment related details run only the basic validation.
        val error = payURequestValidation.payuBasicValidation(param)
        if (error.isEmpty()) { // error is empty hence everything is perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateUrlAndHeader(
                "payment_related_details_for_mobile_sdk",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateGetPaymentRelatedDetailsParam(
                    param,
                    "payment_related_details_for_mobile_sdk"
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse
    }

    /**
     * This method is used for getting offers details request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getFetchOfferDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payurequestValidation = PayURequestValidation()
        // The offers request uses the V2 basic validation, not the plain basic validation.
        var payuResponse: PayUValidateGenerateRequestModel?

        val error = payurequestValidation.payuBasicV2Validation(param)
        if (error.isEmpty()) { // error is emtpy hence everything is perfect
            val headerManager = PayUUrlAndHeaderManager()
            // No post body or signature is set here. fetchV2ApiHashAndUpdatePaymentParam handles
            // "get_all_offer_details" by setting the body and signed headers on a request passed
            // to it.
            payuResponse = headerManager.generateV2UrlAndHeader(
                "get_all_offer_details", param.environment
            )
        } else { // error is not empty so return the object with error message
            payuResponse = getPayURequestModelWithError(error)
        }

        return payuResponse
    }

    /**
     * This method is used for getting validate offer request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getValidateOfferDetailsRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        var payUValidateGenerateRequestModel: PayUValidateGenerateRequestModel?
        val error = payUSDKValidation.validateValidateOfferDetails(param)
        if (error.isEmpty()) { // error is emtpy hence everything is perfect
            val payUUrlAndHeaderManager = PayUUrlAndHeaderManager()
            // No post body or signature is set here. fetchV2ApiHashAndUpdatePaymentParam handles
            // "validate_offer_details" by adding the offer body and signed headers to a request
            // passed to it.
            payUValidateGenerateRequestModel = payUUrlAndHeaderManager.generateV2UrlAndHeader(
                "validate_offer_details",
                param.environment
            )
        } else { // error is not empty so return the object with error message
            payUValidateGenerateRequestModel = getPayURequestModelWithError(error)
        }
        return payUValidateGenerateRequestModel

    }

    /**
     * This method is used for getting fetch ads information request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getFetchAdsInformationRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUResponse: PayUValidateGenerateRequestModel?
        var payURequestValidation = PayURequestValidation()

        // Fetching ads information uses the V2 basic validation. Its body comes from the ads
        // generator, which takes no command name.
        val error = payURequestValidation.payuBasicV2Validation(param)
        if (error.isEmpty()) { // error is empty which means all the params are perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "validate_fetch_assets",
                param.environment
            )
            // set http post body
            payURequestModel.setPostDataString(
                PayUAdsParamGenerator().generateFetchAdsInformationParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse
    }

    /**
     * This method is used for getting Post Ads Impression request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getPostAdsImpressionRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?
        val error = payUSDKValidation.validatePostAdsImpression(param)
        // Posting an ads impression has its own SDK validation, and its body comes from the ads
        // generator.
        if (error.isEmpty()) { // error is empty which means all the params are perfect
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "post_ads_impression",
                param.environment
            )
            // set http post body
            payURequestModel.setPostDataString(
                PayUAdsParamGenerator().generatePostAdsImpressionParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty so return the object with error message
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse
    }

    /**
     * This method is used for getting Update PayU Id request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getUpdatePayuIdRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?
        val error = payUSDKValidation.validateUpdatePayuIdRequest(param)

        // Updating the PayU id has its own SDK validation, and its body comes from the ads
        // generator.
        if (error.isEmpty()) {
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "update_payu_id",
                param.environment
            )
            // set http post body
            payURequestModel.setPostDataString(
                PayUAdsParamGenerator().generateUpdatePayuIdParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else {
            payUResponse = getPayURequestModelWithError(error)
        }

        return payUResponse
    }

    /**
     * This method is used for getting Global vault send otp request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getGlobalVaultSendOtpRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUResponse: PayUValidateGenerateRequestModel?
        var payUGlobalVaultValidation = PayuUtils()
        // Send OTP validates only the phone number, not the full V2 basic validation used by the
        // other V2 requests.
        val error = payUGlobalVaultValidation.validatePhoneNumber(param.phoneNumber)

        if (error.isEmpty()) { // error is empty then we don't have any error
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "send_sign_in_otp",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUGlobalVaultParamGenerator().generateGlobalVaultSendOtpParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else { // error is not empty then there is an error
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    /**
     * This method is used for getting Global vault resend otp request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getGlobalVaultReSendOtpRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {

        var payUResponse: PayUValidateGenerateRequestModel?
        var payuUtils = PayuUtils()
        // Resend OTP checks only that uuid is present. "UUID" is the label passed along with it,
        // and a non-empty result is treated as the error message.
        var error = payuUtils.isNullOrEmpty(param.uuid,"UUID")

        if (error.isEmpty()) { // error is empty hence everything is fine
            val payUUrlAndHeaderManager = PayUUrlAndHeaderManager()
            // This variant takes the full param as well as the environment, unlike the other V2
            // requests in this class.
            var headers = payUUrlAndHeaderManager.generateV2UrlAndHeaderWithParameters(
                "resend_sign_in_otp",
                param.environment,
                param
            )

            // The !! operator throws NullPointerException if the manager returns no model, so a
            // null model never reaches the header code.
            var headerMap = headers!!.headers

            // The uuid header is added only when the model already has a header map. Otherwise the
            // request keeps no headers.
            if (headerMap != null) {
                headerMap.put("uuid", "${param.uuid}")
            }
            headers!!.headers = headerMap

            // set http post body
            headers.setPostDataString(
                PayUGlobalVaultParamGenerator().generateGlobalVaultSendOtpParam(
                    param
                )
            )
            payUResponse = headers

        } else {
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    /**
     * This method is used for getting Global vault verify otp request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getGlobalVaultVerifyOtpRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {

        var payUResponse: PayUValidateGenerateRequestModel?
        var payUGlobalVaultValidation = PayUGlobalVaultValidation()
        // Verify OTP uses its own global vault validator, and its body comes from the verify OTP
        // generator, not the send OTP one.
        val error = payUGlobalVaultValidation.validateGlobalVaultVerifyOtpRequest(param)

        if (error.isEmpty()) { // error is empty then there is no error
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "verify_sign_in_otp",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUGlobalVaultParamGenerator().generateGlobalVaultVerifyOtpParam(
                    param
                )
            )
            payUResponse = payURequestModel

        } else {
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    /**
     * This method is used for getting fetch quick pay request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getFetchQuickPayRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {

        var payUResponse: PayUValidateGenerateRequestModel?
        var payUGlobalVaultValidation = PayUGlobalVaultValidation()

        // This builds the quick pay request with its body already set, but without the signed
        // headers that fetchV2ApiHashAndUpdatePaymentParam adds for the same command.
        val error = payUGlobalVaultValidation.validateGlobalVaultQuickPay(param)

        if (error.isEmpty()) { // error is empty hence there is no error
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "fetch_quick_pay_option",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUGlobalVaultParamGenerator().generateFetchQuickPayParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else {
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    /**
     * This method is used for getting Update device id request (V2 Implementation)
     *
     * @param param      mandatory login params(merchant key,merchant salt,user credentials)
     * @return PayURequest Model
     */
    fun getUpdateDeviceIdRequest(param: PayUModelPaymentParam): PayUValidateGenerateRequestModel {
        val payUSDKValidation = PayUSDKValidation()
        val payUResponse: PayUValidateGenerateRequestModel?

        val error = payUSDKValidation.validateUpdateDeviceIdRequest(param)
        // Updating the device id has its own SDK validation, and its body comes from the SDK
        // generator, which takes no command name here.
        if (error.isEmpty()) {
            val urlGenerator = PayUUrlAndHeaderManager()
            val payURequestModel = urlGenerator.generateV2UrlAndHeader(
                "update_device_id",
                param.environment
            )

            // set http post body
            payURequestModel.setPostDataString(
                PayUSDKParamsGenerator().generateUpdateDeviceIdParam(
                    param
                )
            )
            payUResponse = payURequestModel
        } else {
            payUResponse = getPayURequestModelWithError(error)
        }
        return payUResponse
    }

    // Validates the params, sets the post body and asks the caller for the hash used to sign the request headers
    fun fetchV2ApiHashAndUpdatePaymentParam(
        command: String,
        param: PayUModelPaymentParam,
        hashConversion: (hashMap: HashMap<String, String>, updateHashes: (map: HashMap<String, String>) -> Unit) -> Unit,
        request: PayUValidateGenerateRequestModel,
        updatedPaymentParam: (command: String?, error: String?, updatedPayUModelPaymentParam: PayUValidateGenerateRequestModel?) -> Unit
    ) {
        // A null or empty key reports "Key is missing," through the callback with no command and
        // no request.
        if (param.key == null || param.key.isEmpty()) {
            updatedPaymentParam(null, "Key is missing,", null)
            return
        }
        var errorString = ""
        // Only these three commands get a validation step. For any other command errorString stays
        // empty, so no validation error is reported.
        when (command) {
            "get_all_offer_details" -> {
                errorString += PayURequestValidation().payuBasicV2Validation(param)
            }
            "validate_offer_details" -> {
                errorString += PayUSDKValidation().validateValidateOfferDetails(param)
            } "fetch_quick_pay_option" -> {
                errorString += PayUGlobalVaultValidation().validateGlobalVaultQuickPay(
                    param
                )
            }
        }

        // Validation messages are passed to the callback exactly as the validator produced them.
        if (errorString.isNotEmpty()) {
            updatedPaymentParam(null, errorString, null)
            return
        }

        var postParam = ""

        // Each command uses the same body generator as its direct request method, for example the
        // quick pay body comes from generateFetchQuickPayParam, just as in
        // getFetchQuickPayRequest.
        when (command) {
            "get_all_offer_details" -> {
                postParam += PayUOffersParamsGenerator()
                    .generateGetAllOfferDetailsParam(param)
            }
            "validate_offer_details" -> {
                postParam += PayUOffersParamsGenerator()
                    .generateValidateOfferDetailsParam(param)
            }
            "fetch_quick_pay_option" -> {
                postParam += PayUGlobalVaultParamGenerator()
                    .generateFetchQuickPayParam(param)
            }
        }

        // Any command other than the three handled above leaves the body empty, and the callback
        // receives "Post params are missing, ". Otherwise the body is set on the request passed
        // in.
        if (postParam.isEmpty()) {
            updatedPaymentParam(null, "Post params are missing, ", null)
            return
        } else {
            request.setPostDataString(postParam)
        }

        // The signing string is derived from the post body built above, so the body must be final
        // before this call. The returned object also carries the date used for the date header and
        // an error text that must be empty before any hash is requested.
        val siginingString = PayUV2Utils().getV2APIHeaderParams(postParam)
        if (siginingString.error.isEmpty()) {
            // The map handed to the caller has three entries. hashString and signing_string both
            // hold the same signing string, and hashName holds the command, so the caller knows
            // which hash to return.
            val getHashMapHashMap = HashMap<String, String>().apply {
                this.put("hashString", siginingString.signingString)
                this.put("signing_string", siginingString.signingString)
                this.put("hashName", command)
            }

            // The caller receives the map, computes the hash, and calls updateHashes with a map
            // holding the result. When the signing step reports an error, this method skips
            // hashConversion and passes that error to updatedPaymentParam.
            hashConversion(getHashMapHashMap, {hashMap->
                if (hashMap.containsKey(command) || command != "fetch_quick_pay_option") {
                    // An entry for the command that is null or empty, or missing for a command
                    // other than quick pay, ends the flow with "Invalid Command", and no headers
                    // are added.
                    if (hashMap[command].isNullOrEmpty()) {
                        updatedPaymentParam(null, "Invalid Command", null)
                        return@hashConversion
                    }
                }

                // For "fetch_quick_pay_option" the returned map must contain a non-empty
                // "quickPayEvent" entry. That entry, not the entry under the command name, is what
                // signs the request.
                if(command == "fetch_quick_pay_option"){
                    if (hashMap["quickPayEvent"].isNullOrEmpty()) {
                        updatedPaymentParam(null, "Invalid Command", null)
                        return@hashConversion
                    }

                }

                var headerMap = request.headers
                // The date header takes the date returned with the signing string, so it matches
                // the value that string was produced with. If the request has no header map, no
                // header is written.
                headerMap?.put("date", siginingString.date)

                // The authorization header is built from the caller's hash and the merchant key. A
                // null key is passed as an empty string instead of failing here.
                val hexString = if (command == "fetch_quick_pay_option"){
                    PayUV2Utils().getAuthorizationTokenWithSignature(
                        "${hashMap["quickPayEvent"]}",
                        param.key ?: ""
                    )
                }else {
                    PayUV2Utils().getAuthorizationTokenWithSignature(
                        "${hashMap[command]}",
                        param.key ?: ""
                    )
                }

                headerMap?.put(
                    "authorization",
                    hexString
                )
                // The updated map is assigned back onto the request before the success callback,
                // so the caller sees the date and authorization headers on the returned request.
                request.headers = headerMap
                // On success the callback gets the command, a null error and the same request
                // object that was passed in, now carrying the post body and signed headers.
                updatedPaymentParam(
                    command,
                    null,
                    request
                )
            })
        } else {
            updatedPaymentParam(null, siginingString.error, null)
        }
    }

    /**
     * This method is used to create and return am error object
     *
     * @param errorString Error message
     * @return PayURequest Model
     */
    private fun getPayURequestModelWithError(errorString: String): PayUValidateGenerateRequestModel {

        // An error model has status 1 and the validator's message, and it has no URL, headers or
        // post body. Callers tell it apart from a ready request by that status.
        val payUResponse = PayUValidateGenerateRequestModel()
        payUResponse.errorString = errorString
        payUResponse.status = 1
        return payUResponse
    }

}
