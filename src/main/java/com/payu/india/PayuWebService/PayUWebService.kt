/*
 * Builds and sends payment-service requests and returns each result through a three-argument
 * callback of (result, message, post data). The callback covers card BINs, EMI data, checkout and
 * payment details, stored and tokenised cards, offers, ads, OTP steps and payment status. Public
 * methods take a PayUModelPaymentParam and ask the shared request generator for a request model.
 * When that model's status is 0 they launch a GlobalScope coroutine; otherwise they report the
 * model's error at once. Internal overloads take a PayuConfig whose data is already-built post
 * data, pair it with a URL and headers for a fixed command name, and launch the matching config
 * coroutine. Offer and quick-pay calls go through the generator's hash step instead, and the
 * device-id update launches with no callback at all.
 */
package com.payu.india.PayuWebService

import com.payu.india.Model.CardInformation
import com.payu.india.Model.EligibleEmiBins
import com.payu.india.Model.FetchofferDetails
import com.payu.india.Model.IFSCCodeDetails
import com.payu.india.Model.PayURequest.PayUModelPaymentParam
import com.payu.india.Model.PayUStatusResponse
import com.payu.india.Model.PayuConfig
import com.payu.india.Model.PayuEmiAmountAccordingToInterest
import com.payu.india.Model.PayuResponsePg
import com.payu.india.Model.PostDataPg
import com.payu.india.Model.SodexoCardInfo
import com.payu.india.Model.StoredCard
import com.payu.india.Model.TokenisedCardDetail
import com.payu.india.Model.TransactionDetails
import com.payu.india.Model.TransactionInfo
import com.payu.india.Model.ValidateOfferDetails
import com.payu.india.Model.adsinformation.AdsInformationResponse
import com.payu.india.PayUDataFetcher.PayUAPIExecutor
import com.payu.india.PayURequestGenerator.PayURequestGenerator
import com.payu.india.PayURequestGenerator.PayUUrlManager.PayUUrlAndHeaderManager
import com.payu.india.Payu.PayuUtils

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * As an object, one instance and its three fields serve every caller in the process, so requests
 * started from different threads share the same generator and executor.
 */
object PayUWebService {

    /**
     * Internal and mutable, so other code in this module can read or replace this single instance.
     */
    internal var payUAPIExecutor = PayUAPIExecutor()
    /**
     * Also internal and mutable; like the executor, it is one instance held by the object for the
     * whole process.
     */
    internal var responseValidator = PayUResponseValidator()
    /**
     * Private and shared: every public request method below builds its model through this one
     * generator, and the offer and quick-pay methods also use it for the hash step.
     */
    private var payURequestGenerator = PayURequestGenerator()


    // Bin API Call
    fun getBinInfoRequest(param : PayUModelPaymentParam, response: (ArrayList<CardInformation>?, String?, String?) -> Unit) {
        // Builds the request model from the caller's params; its status picks the branch below,
        // and its errorString and postDataString form the failure callback.
        val binUpdateRequestModel = payURequestGenerator.getBinInfoRequest(param)
        // Only status 0 reaches the network. Any other value, say 1, calls response(null,
        // errorString, postDataString) synchronously on the caller's thread before this method
        // returns, so a caller can receive the callback during the call itself.
        when(binUpdateRequestModel.status){
            0 -> {
                // launch is given no context, so the work runs on Dispatchers.Default. The
                // returned Job is dropped, so this method returns at once and nothing here can
                // cancel the request.
                GlobalScope.launch {
                    getBinInfoRequestCoroutine(binUpdateRequestModel, response)
                }
            }
            else -> {response.invoke(null, binUpdateRequestModel.errorString, binUpdateRequestModel.postDataString)}
        }
    }

    /**
     * PayuConfig form: param.data is taken as finished post data, so the request generator is
     * skipped and no status check applies.
     */
    internal fun getBinInfoRequest(param : PayuConfig, response: (ArrayList<CardInformation>?, String?, String?) -> Unit) {
        // Only an empty string is rejected. The failure callback passes a null third argument
        // because there is no post data to echo back; any non-empty data is passed on as it is.
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // The command name selects the endpoint and headers, and the config's environment is
            // first turned into its string form. A new manager and PayuUtils are created on every
            // call.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("getBinInfo", PayuUtils().getEnvironmentString(param.environment))
            // The URL model now carries both endpoint and body. For example, data "a=1&b=2"
            // becomes this model's postDataString for the getBinInfo command.
            urlModel.postDataString = param.data
            GlobalScope.launch {
                // The original config is passed along with the URL model, so the coroutine has the
                // environment and data as well as the endpoint.
                getBinInfoRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    // Eligible Bins For Emi API Call
    fun getEligibleBinsForEMIRequest(param : PayUModelPaymentParam, response: (eligibleEmiBins: ArrayList<EligibleEmiBins>?, message: String?,
                                                                                        postDataString: String?) -> Unit) {
        // The same build-then-branch pattern as the BIN lookup, with the EMI-bins request model
        // from the generator.
        val getEligibleBinsForEMIRequestModel = payURequestGenerator.getEligibleBinsForEMIRequest(param)
        // A non-zero status returns the generator's errorString and postDataString immediately and
        // never launches a coroutine.
        when(getEligibleBinsForEMIRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getEligibleBinsForEMIRequestCoroutine(getEligibleBinsForEMIRequestModel, response)
                }
            }
            else -> {response.invoke(null, getEligibleBinsForEMIRequestModel.errorString, getEligibleBinsForEMIRequestModel.postDataString)}
        }
    }

    /**
     * Takes ready post data, so the caller is responsible for its format and any hash it needs.
     */
    internal fun getEligibleBinsForEMIRequest(param : PayuConfig, response: (ArrayList<EligibleEmiBins>?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Uses the eligibleBinsForEMI command. The name is spelled differently from the
            // snake_case commands further down, so it must match whatever key the URL manager
            // expects.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("eligibleBinsForEMI", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getEligibleBinsForEMIRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //get Emi Amount According To Interest API Call
    fun getEmiAmountAccordingToInterestRequest(param : PayUModelPaymentParam, response: (payuEmiAmountAccordingToInterestHashMap: HashMap<String, HashMap<String,
            PayuEmiAmountAccordingToInterest>>?, message: String?, postDataString: String?) -> Unit) {
        // The result type is a map of maps of PayuEmiAmountAccordingToInterest; on the failure
        // branch the caller gets null, not an empty map.
        val getEmiAmountAccordingToInterestRequestModel = payURequestGenerator.getEmiAmountAccordingToInterestRequest(param)
        when(getEmiAmountAccordingToInterestRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getEmiAmountAccordingToInterestRequestCoroutine(getEmiAmountAccordingToInterestRequestModel, response)
                }
            }
            else -> {response.invoke(null, getEmiAmountAccordingToInterestRequestModel.errorString, getEmiAmountAccordingToInterestRequestModel.postDataString)}
        }
    }

    internal fun getEmiAmountAccordingToInterestRequest(param : PayuConfig, response: (HashMap<String, HashMap<String,
            PayuEmiAmountAccordingToInterest>>?, String?, String?) -> Unit) {
        // This check uses isNullOrEmpty rather than isEmpty, so a null data string also takes the
        // "Invalid PostData" path instead of being dereferenced.
        if (param.data.isNullOrEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // The command is getEmiAmountAccordingToInterest, and the PayuConfig data becomes the
            // body unchanged.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("getEmiAmountAccordingToInterest", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getEmiAmountAccordingToInterestRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Check Is Domestic API Call
    fun checkIsDomesticRequest(param : PayUModelPaymentParam, response: (cardInformation: CardInformation?, message: String?,
                                                                                   postDataString: String?) -> Unit) {
        // Returns a single CardInformation rather than a list; on failure it is null.
        val checkIsDomesticRequestModel = payURequestGenerator.checkIsDomesticRequest(param)
        // Status 0 launches the domestic-check coroutine; any other status reports synchronously.
        when(checkIsDomesticRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    checkIsDomesticRequestCoroutine(checkIsDomesticRequestModel, response)
                }
            }
            else -> {response.invoke(null, checkIsDomesticRequestModel.errorString, checkIsDomesticRequestModel.postDataString)}
        }
    }

    internal fun checkIsDomesticRequest(param : PayuConfig, response: (CardInformation?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Maps this call to the check_isDomestic command in the environment taken from the
            // config.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("check_isDomestic", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                checkIsDomesticRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get SDK Configuration API Call
    fun getSDKConfigurationRequest(param : PayUModelPaymentParam, response: (payUStatusResponse: PayUStatusResponse?, message: String?,
                                                                                   postDataString: String?) -> Unit) {
        // The SDK configuration result arrives as a PayUStatusResponse built from the generator's
        // model.
        val getSDKConfigurationRequestModel = payURequestGenerator.getSDKConfigurationRequest(param)
        when(getSDKConfigurationRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getSDKConfigurationRequestCoroutine(getSDKConfigurationRequestModel, response)
                }
            }
            else -> {response.invoke(null, getSDKConfigurationRequestModel.errorString, getSDKConfigurationRequestModel.postDataString)}
        }
    }

    internal fun getSDKConfigurationRequest(param : PayuConfig, response: (PayUStatusResponse?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command get_sdk_configuration; the URL model's body is replaced by the caller's
            // data.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_sdk_configuration", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getSDKConfigurationRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Delete Tokenised Card API Call
    fun getDeleteTokenisedCardRequest(param : PayUModelPaymentParam, response: (payUStatusResponse: PayUStatusResponse?, message: String?,
                                                                                        postDataString: String?) -> Unit) {
        // Despite the get prefix, this sends a delete request for a tokenised card, built by the
        // generator from the params.
        val getDeleteTokenisedCardRequestModel = payURequestGenerator.getDeleteTokenisedCardRequest(param)
        when(getDeleteTokenisedCardRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getDeleteTokenisedCardRequestCoroutine(getDeleteTokenisedCardRequestModel, response)
                }
            }
            else -> {response.invoke(null, getDeleteTokenisedCardRequestModel.errorString, getDeleteTokenisedCardRequestModel.postDataString)}
        }
    }

    internal fun getDeleteTokenisedCardRequest(param : PayuConfig, response: (PayUStatusResponse?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // The command sent is delete_payment_instrument, so a successful call removes the
            // instrument rather than reading it.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("delete_payment_instrument", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getDeleteTokenisedCardRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Transaction Info API Call
    fun getTransactionInfoRequest(param : PayUModelPaymentParam, response: (transactionInfo: ArrayList<TransactionInfo>?,
                                                                                     message: String?, postDataString: String?) -> Unit) {
        // Transaction info comes back as a list; the failure branch gives null plus the model's
        // error and post data.
        val getTransactionInfoRequestModel = payURequestGenerator.getTransactionInfoRequest(param)
        when(getTransactionInfoRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getTransactionInfoRequestCoroutine(getTransactionInfoRequestModel, response)
                }
            }
            else -> {response.invoke(null, getTransactionInfoRequestModel.errorString, getTransactionInfoRequestModel.postDataString)}
        }
    }

    internal fun getTransactionInfoRequest(param : PayuConfig, response: (ArrayList<TransactionInfo>?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command get_transaction_info, built for the environment in the config.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_transaction_info", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getTransactionInfoRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Merchant IBIBO Codes API Call
    fun getIbiboCodesRequest(param : PayUModelPaymentParam, response: (payuResponsePg: PayuResponsePg?,
                                                                                    message: String?, postDataString: String?) -> Unit) {
        // Fetches merchant codes; the result is a PayuResponsePg, the same type used by checkout
        // details, VAS and payment-related details.
        val getIbiboCodesRequestModel = payURequestGenerator.getIbiboCodesRequest(param)
        when(getIbiboCodesRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getIbiboCodesRequestCoroutine(getIbiboCodesRequestModel, response)
                }
            }
            else -> {response.invoke(null, getIbiboCodesRequestModel.errorString, getIbiboCodesRequestModel.postDataString)}
        }
    }

    internal fun getIbiboCodesRequest(param : PayuConfig, response: (PayuResponsePg?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command get_merchant_ibibo_codes; apart from this name, the flow matches the other
            // PayuConfig overloads.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_merchant_ibibo_codes", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getIbiboCodesRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Checkout Details API Call
    fun getCheckoutDetailsRequest(param : PayUModelPaymentParam, response: (payuResponsePg: PayuResponsePg?,
                                                                                    message: String?, postDataString: String?) -> Unit) {
        // Same pattern: the model is built, its status is checked, then the call is launched or
        // the error is reported.
        val getCheckoutDetailsRequestModel = payURequestGenerator.getCheckoutDetailsRequest(param)
        when(getCheckoutDetailsRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getCheckoutDetailsRequestCoroutine(getCheckoutDetailsRequestModel, response)
                }
            }
            else -> {response.invoke(null, getCheckoutDetailsRequestModel.errorString, getCheckoutDetailsRequestModel.postDataString)}
        }
    }

    internal fun getCheckoutDetailsRequest(param : PayuConfig, response: (PayuResponsePg?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Uses get_checkout_details; the dynamic variant below uses a different command name.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_checkout_details", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getCheckoutDetailsRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Payment Instrument API Call
    internal fun getPaymentInstrumentRequest(param : PayuConfig, response: (payuResponse: PayuResponsePg?,
                                                          errorMessage: String?, transactionId: String?) -> Unit) {
        // An empty data string ends here with a null third argument, even though this callback
        // names that argument transactionId.
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Targets get_checkout_details_dynamic rather than get_checkout_details, and hands the
            // result to its own coroutine.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_checkout_details_dynamic", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getPaymentInstrumentRequestCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Check Balance API Call
    fun getCheckBalanceRequest(param : PayUModelPaymentParam, response: (sodexoCardInfo: SodexoCardInfo?, message: String?,
                                                                                 postDataString: String?) -> Unit) {
        // Balance check; the result type is SodexoCardInfo.
        val getCheckBalanceRequestModel = payURequestGenerator.getCheckBalanceRequest(param)
        when(getCheckBalanceRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getCheckBalanceRequestCoroutine(getCheckBalanceRequestModel, response)
                }
            }
            else -> {response.invoke(null, getCheckBalanceRequestModel.errorString, getCheckBalanceRequestModel.postDataString)}
        }
    }

    internal fun getCheckBalanceRequest(param : PayuConfig, response: (SodexoCardInfo?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command check_balance, in the environment taken from the config.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("check_balance", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getCheckBalanceRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Payment Details API Call
    fun getPaymentDetailsRequest(param : PayUModelPaymentParam, response: (tokenisedCardDetail: TokenisedCardDetail?, message: String?,
                                                                                   postDataString: String?) -> Unit) {
        // Returns a TokenisedCardDetail; any non-zero status gives null along with the model's
        // error and post data.
        val getPaymentDetailsRequestModel = payURequestGenerator.getPaymentDetailsRequest(param)
        when(getPaymentDetailsRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getPaymentDetailsRequestCoroutine(getPaymentDetailsRequestModel, response)
                }
            }
            else -> {response.invoke(null, getPaymentDetailsRequestModel.errorString, getPaymentDetailsRequestModel.postDataString)}
        }
    }

    internal fun getPaymentDetailsRequest(param : PayuConfig, response: (TokenisedCardDetail?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command get_payment_details, with the caller's data as the body.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_payment_details", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getPaymentDetailsRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get VAS API Call
    fun getVASRequest(param : PayUModelPaymentParam, response: (payuResponsePg: PayuResponsePg?, message: String?,
                                                                        postDataString: String?) -> Unit) {
        // The VAS result is also a PayuResponsePg, so callers must read only the fields this
        // command fills.
        val getVASRequestModel = payURequestGenerator.getVASRequest(param)
        when(getVASRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getVASRequestCoroutine(getVASRequestModel, response)
                }
            }
            else -> {response.invoke(null, getVASRequestModel.errorString, getVASRequestModel.postDataString)}
        }
    }

    internal fun getVASRequest(param : PayuConfig, response: (PayuResponsePg?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command vas_for_mobile_sdk.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("vas_for_mobile_sdk", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getVASRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Verify Payment API Call
    fun getVerifyPaymentRequest(param : PayUModelPaymentParam, response: (transactionDetails: ArrayList<TransactionDetails>?, errorMessage: String?,
                                                                                   transactionId: String?) -> Unit) {
        // The callback's third parameter is named transactionId, but on this failure branch it
        // receives the model's postDataString.
        val getVerifyPaymentRequestModel = payURequestGenerator.getVerifyPaymentRequest(param)
        when(getVerifyPaymentRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getVerifyPaymentRequestCoroutine(getVerifyPaymentRequestModel, response)
                }
            }
            else -> {response.invoke(null, getVerifyPaymentRequestModel.errorString, getVerifyPaymentRequestModel.postDataString)}
        }
    }

    internal fun getVerifyPaymentRequest(param : PayuConfig, response: (ArrayList<TransactionDetails>?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command verify_payment; the list of TransactionDetails comes from the config
            // coroutine.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("verify_payment", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getVerifyPaymentRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Fetch IFSC Details API Call
    fun getFetchIFSCDetailsRequest(param : PayUModelPaymentParam, response: (iFSCCodeDetails: IFSCCodeDetails?, errorMessage: String?,
                                                                                      transactionId: String?) -> Unit) {
        // IFSC lookup exists only in the PayUModelPaymentParam form here. On a non-zero status the
        // parameter named transactionId receives postDataString.
        val getFetchIFSCDetailsRequestModel = payURequestGenerator.getFetchIFSCDetailsRequest(param)
        when(getFetchIFSCDetailsRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getFetchIFSCDetailsRequestCoroutine(getFetchIFSCDetailsRequestModel, response)
                }
            }
            else -> {response.invoke(null, getFetchIFSCDetailsRequestModel.errorString, getFetchIFSCDetailsRequestModel.postDataString)}
        }
    }

    //Fetch Tokenised Card API Call
    fun getTokenisedCardRequest(param : PayUModelPaymentParam, response: (ArrayList<StoredCard>?,
                                                                                   String?, String?) -> Unit) {
        // Tokenised card fetch; the result is a list of StoredCard, or null on failure.
        val getTokenisedCardRequestModel = payURequestGenerator.getTokenisedCardRequest(param)
        when(getTokenisedCardRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getTokenisedCardRequestCoroutine(getTokenisedCardRequestModel, response)
                }
            }
            else -> {response.invoke(null, getTokenisedCardRequestModel.errorString, getTokenisedCardRequestModel.postDataString)}
        }
    }

    internal fun getTokenisedCardRequest(param : PayuConfig, response: (ArrayList<StoredCard>?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Sends get_payment_instrument; the delete call above uses delete_payment_instrument.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("get_payment_instrument", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getTokenisedCardRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    //Get Payment Related Details API Call
    fun getPaymentRelatedDetailsRequest(param : PayUModelPaymentParam, response: (payuResponsePg: PayuResponsePg?, message: String?,
                                                                                           postDataString: String?) -> Unit) {
        // Payment-related details follow the same build, check status 0, launch-or-report flow.
        val getPaymentRelatedDetailsRequestModel = payURequestGenerator.getPaymentRelatedDetailsRequest(param)
        when(getPaymentRelatedDetailsRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getPaymentRelatedDetailsRequestCoroutine(getPaymentRelatedDetailsRequestModel, response)
                }
            }
            else -> {response.invoke(null, getPaymentRelatedDetailsRequestModel.errorString, getPaymentRelatedDetailsRequestModel.postDataString)}
        }
    }

    internal fun getPaymentRelatedDetailsRequest(param : PayuConfig, response: (PayuResponsePg?, String?, String?) -> Unit) {
        if (param.data.isEmpty()) {
            response.invoke(null, "Invalid PostData", null)
        } else {
            // Command payment_related_details_for_mobile_sdk.
            val urlModel = PayUUrlAndHeaderManager().generateUrlAndHeader("payment_related_details_for_mobile_sdk", PayuUtils().getEnvironmentString(param.environment))
            urlModel.postDataString = param.data
            GlobalScope.launch {
                getPaymentRelatedDetailsRequestConfigCoroutine(urlModel, param, response)
            }
        }
    }

    /**
     * The hashConversion hook receives a map of String to String? and a function to call with the
     * resulting map. Because the result goes through that function rather than a return value, the
     * caller may answer later.
     */
    fun getFetchOfferDetailsRequest(
        param: PayUModelPaymentParam,
        response: (FetchofferDetails?, String?, String?) -> Unit,
        hashConversion: (HashMap<String, String?>, (HashMap<String, String?>) -> Unit) -> Unit
    ) {

        // No status check happens in this method; the generator's result is passed on unchanged.
        val fetchOfferDetailsRequestCallback = payURequestGenerator.getFetchOfferDetailsRequest(param)
        // Built from the caller's response; this is the only use of response in this method, so
        // every result or error reaches the caller through this object.
        val updatedPayUPaymentParams= getFetchOfferDetailsRequestUpdatedPaymentParam(response)

        // Hands the command name, the original params, the caller's hash hook and both generated
        // objects to the generator. Nothing is launched on GlobalScope here, so timing depends on
        // that call and on when the hook calls back.
        payURequestGenerator.fetchV2ApiHashAndUpdatePaymentParam("get_all_offer_details", param, hashConversion,fetchOfferDetailsRequestCallback,updatedPayUPaymentParams)
    }

    /**
     * Same hash-driven route as fetching offers, but it returns ValidateOfferDetails.
     */
    fun getValidateOfferDetailsRequest(
        param: PayUModelPaymentParam,
        response: (ValidateOfferDetails?, String?, String?) -> Unit,
        hashConversion: (HashMap<String, String?>, (HashMap<String, String?>) -> Unit) -> Unit
    ) {

        // As with offer fetching, this result is not checked for a status in this method.
        val validateOfferDetailsRequestCallback = payURequestGenerator.getValidateOfferDetailsRequest(param)
        // Wraps the caller's response; results and errors for validation reach the caller only
        // through it.
        val updatedPayUPaymentParams= getValidateOfferDetailsRequestUpdatedPaymentParam(response)

        // Same generator call as fetching offers; only the command name validate_offer_details and
        // the two objects differ.
        payURequestGenerator.fetchV2ApiHashAndUpdatePaymentParam("validate_offer_details", param, hashConversion,validateOfferDetailsRequestCallback,updatedPayUPaymentParams)
    }

    //Fetch Ads Information API Call
    fun getFetchAdsInformationRequest(param: PayUModelPaymentParam, response: (AdsInformationResponse?, String?, String?) -> Unit) {
        // There is no PayuConfig overload for ads here, so every ads request is built by the
        // generator.
        val getFetchAdsInformationRequestModel = payURequestGenerator.getFetchAdsInformationRequest(param)
        // Status 0 launches the ads fetch; any other status reports errorString and postDataString
        // at once.
        when(getFetchAdsInformationRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getFetchAdsInformationRequestCoroutine(getFetchAdsInformationRequestModel, response)
                }
            }
            else -> {response.invoke(null, getFetchAdsInformationRequestModel.errorString, getFetchAdsInformationRequestModel.postDataString)}
        }
    }

    /**
     * Impression posting: the model is built, status 0 launches the coroutine, and any other
     * status reports the model's error synchronously.
     */
    fun getPostAdsImpressionRequest(param: PayUModelPaymentParam, response: (PayUStatusResponse?, String?, String?) -> Unit) {
        val getPostAdsImpressionRequestModel = payURequestGenerator.getPostAdsImpressionRequest(param)
        when(getPostAdsImpressionRequestModel.status){
            0 -> {
                GlobalScope.launch {
                    getPostAdsImpressionRequestCoroutine(getPostAdsImpressionRequestModel, response)
                }
            }
            else -> {response.invoke(null, getPostAdsImpressionRequestModel.errorString, getPostAdsImpressionRequestModel.postDataString)}
        }
    }

    /**
     * The PayU id update returns a PayUStatusResponse through the same status-0 branch.
     */
    fun getUpdatePayuIdRequest(param: PayUModelPaymentParam, response: (PayUStatusResponse?, String?, String?) -> Unit) {
        val getUpdatePayuResponseModel = payURequestGenerator.getUpdatePayuIdRequest(param)
        when(getUpdatePayuResponseModel.status){
            0 -> {
                GlobalScope.launch {
                    getUpdatePayuIdRequestCoroutine(getUpdatePayuResponseModel, response)
                }
            }
            else -> {response.invoke(null, getUpdatePayuResponseModel.errorString, getUpdatePayuResponseModel.postDataString)}
        }
    }

    /**
     * Sends an OTP for the global vault; the success result type is PostDataPg.
     */
    fun getGlobalVaultSendOtpRequest(param: PayUModelPaymentParam, response: (PostDataPg?, String?, String?) -> Unit) {
        val getGlobalVaultSendOtpResponse = payURequestGenerator.getGlobalVaultSendOtpRequest(param)
        when(getGlobalVaultSendOtpResponse.status){
            0 -> {
                GlobalScope.launch {
                    getGlobalVaultSendOtpRequestCoroutine(getGlobalVaultSendOtpResponse, response)
                }
            }
            else -> {response.invoke(null, getGlobalVaultSendOtpResponse.errorString, getGlobalVaultSendOtpResponse.postDataString)}
        }
    }

    /**
     * Resend uses its own request model from the generator; it does not reuse the send model.
     */
    fun getGlobalVaultReSendOtpRequest(param: PayUModelPaymentParam, response: (PostDataPg?, String?, String?) -> Unit) {
        val getGlobalVaultReSendOtpResponse = payURequestGenerator.getGlobalVaultReSendOtpRequest(param)
        when(getGlobalVaultReSendOtpResponse.status){
            0 -> {
                GlobalScope.launch {
                    getGlobalVaultReSendOtpRequestCoroutine(getGlobalVaultReSendOtpResponse, response)
                }
            }
            else -> {response.invoke(null, getGlobalVaultReSendOtpResponse.errorString, getGlobalVaultReSendOtpResponse.postDataString)}
        }
    }

    /**
     * Verification follows the send and resend pattern with its own generator request.
     */
    fun getGlobalVaultVerifyOtpRequest(param: PayUModelPaymentParam, response: (PostDataPg?, String?, String?) -> Unit) {
        val getGlobalVaultVerifyOtpResponse = payURequestGenerator.getGlobalVaultVerifyOtpRequest(param)
        when(getGlobalVaultVerifyOtpResponse.status){
            0 -> {
                GlobalScope.launch {
                    getGlobalVaultVerifyOtpRequestCoroutine(getGlobalVaultVerifyOtpResponse, response)
                }
            }
            else -> {response.invoke(null, getGlobalVaultVerifyOtpResponse.errorString, getGlobalVaultVerifyOtpResponse.postDataString)}
        }
    }

    /**
     * Internal quick-pay fetch. It reuses the hash-hook route of the offer methods with the
     * command fetch_quick_pay_option, and returns a PayuResponsePg.
     */
    internal fun getFetchQuickPayRequest(
        param: PayUModelPaymentParam,
        response: (PayuResponsePg?, String?, String?) -> Unit,
        hashConversion: (HashMap<String, String?>, (HashMap<String, String?>) -> Unit) -> Unit
    ) {
        val fetchQuickPayRequestCallbacks = payURequestGenerator.getFetchQuickPayRequest(param)
        // The caller's response is reachable only through this wrapper, as in the offer methods.
        val updatedPayUPaymentParams = getFetchQuickPayRequestUpdatedPaymentParam(response)

        payURequestGenerator.fetchV2ApiHashAndUpdatePaymentParam("fetch_quick_pay_option", param, hashConversion,fetchQuickPayRequestCallbacks,updatedPayUPaymentParams)
    }

    /**
     * No callback and no status check: the coroutine is launched whatever the model holds, so the
     * caller never learns whether the update worked.
     */
    fun updateDeviceIdRequest(param: PayUModelPaymentParam) {
        val updateDeviceIdModel = payURequestGenerator.getUpdateDeviceIdRequest(param)
        GlobalScope.launch {
            updateDeviceIdRequestCoroutine(updateDeviceIdModel)
        }
    }
}
