/*
 * Holds, as one mutable object, the many kinds of result a payment-gateway call can yield: message
 * and error text, lists of payment options per method, card, bank, offer, EMI and UPI details,
 * status maps and a numeric status. Every field is a var and every constructor parameter has a
 * default, so an instance can be created empty and filled in step by step. The same class is
 * decoded from JSON through kotlinx.serialization and passed between Android components as a
 * Parcelable. A new field must therefore have a type that supports both mechanisms.
 */
package com.payu.india.Model

import android.os.Parcelable
import com.payu.india.Interfaces.CommonParcelable
import com.payu.india.Model.QuickPay.QuickPaySavedOption
import com.payu.india.Model.QuickPay.RecommendedOptions
import com.payu.india.Model.adsinformation.AdsInformationResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Parcelize
@Serializable
open class PayuResponsePg(

    @JsonNames("msg") var message: String? = null,
    var response: String? = null,
    var error: String? = null,
    var storedCards: ArrayList<StoredCard>? = null,
    var emi: ArrayList<Emi>? = null,
    var ccemi: ArrayList<Emi>? = null,
    var dcemi: ArrayList<Emi>? = null,
    var cardlessemi: ArrayList<Emi>? = null,
    var noCostEMI: ArrayList<Emi>? = null,
    var creditCard: ArrayList<PaymentDetails>? = null,
    var debitCard: ArrayList<PaymentDetails>? = null,
    var netBanks: ArrayList<PaymentDetails>? = null,
    var cashCard: ArrayList<PaymentDetails>? = null,
    var ivr: ArrayList<PaymentDetails>? = null,
    var ivrdc: ArrayList<PaymentDetails>? = null,
    var paisaWallet: ArrayList<PaymentDetails>? = null,
    var lazyPay: ArrayList<PaymentDetails>? = null,
    var mealCard: ArrayList<PaymentDetails>? = null,
    var responseStatusPg: PostDataPg = PostDataPg(),
    var cardInformation: CardInformation? = null,
    var ifscCodeDetails: IFSCCodeDetails? = null,
    var lookupDetails: LookupDetails? = null,
    var taxSpecification: TaxSpecification? = null,
    var payuOffer: PayuOffer? = null,
    var transactionDetailsList: ArrayList<TransactionDetails>? = null,
    var offerDetailsList: ArrayList<PayuOffer>? = null,
    var payuOfferDetails: PayuOfferDetails? = PayuOfferDetails(),
    var payuEmiAmountAccordingToInterest: HashMap<String, HashMap<String, PayuEmiAmountAccordingToInterest>>? = null,
    var eligibleEmiBins: ArrayList<EligibleEmiBins>? = null,
    var standingInstructions: ArrayList<PaymentDetails>? = null,
    var siBankList: ArrayList<PaymentDetails>? = null,
    var downIssuingBanks: ArrayList<String>? = null,
    var neftRtgs: ArrayList<PaymentDetails>? = null,
    var tokenisedCardDetail: TokenisedCardDetail? = null,
    var sodexoCardInfo: SodexoCardInfo? = null,
    var merchantInfo: MerchantInfo? = null,
    var upiSISupportedApps: ArrayList<String>? = null,
    var upiSISupportedHandles: ArrayList<String>? =null,
    var fetchofferDetails: FetchofferDetails? = null,
    var validateOfferDetails: ValidateOfferDetails? = null,
    var adsInformation: AdsInformationResponse? = null,
    var bnpl: ArrayList<Bnpl>? = null,
    var upi: Upi? = null,
    var googleTez: Upi? = null,
    var googleTezOmni: Upi? = null,
    var genericIntent: Upi? = null,
    var phonePe: PaymentDetails? = null,
    var twid: PaymentDetails? = null,
    var netBankingDownStatus: HashMap<String, Int>? = null,
    var issuingBankStatus: HashMap<String, CardStatus>? = null,
    var quickPaySavedOption: ArrayList<QuickPaySavedOption>? = null,
    var payuResponseStatus: PayUStatusResponse? = null,
    var transactionInfoList: ArrayList<TransactionInfo>? = null,
    var recommendedOptions: ArrayList<RecommendedOptions>? = null,
    var closedLoopWallet: ArrayList<PaymentDetails>? = null,
    var status: Int? = null
) : CommonParcelable(), Parcelable
