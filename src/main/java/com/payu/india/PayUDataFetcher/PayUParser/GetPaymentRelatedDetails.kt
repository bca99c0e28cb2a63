/*
 * Turns a JSON payment-options response into one PayuResponsePg. getParsedData decodes the text
 * once, then reads two optional top-level sections. "ibiboCodes" is split into a list per payment
 * mode through the private helpers, and "userCards" becomes stored cards. Each helper reads only
 * the JsonObject it is given and returns a new list or object, so nothing is shared between calls.
 * Netbanking, cashcard and both EMI lists are sorted by bank name with the nested comparators, and
 * the other lists keep the key order of the JSON object.
 */
package com.payu.india.PayUDataFetcher.PayUParser

import com.payu.india.Model.Emi
import com.payu.india.Model.NetworkToken
import com.payu.india.Model.PaymentDetails
import com.payu.india.Model.PayuResponsePg
import com.payu.india.Model.StoredCard
import com.payu.india.Model.Upi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 *
 * Parser for ibibo parameters
 */
class GetPaymentRelatedDetails {
    /**
     * Converts the response into [T] i.e. [PayuResponsePg]
     * @param responseString response that needs to be parser
     *
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getParsedData(responseString: String): T {
        val payuResponsePG = PayuResponsePg()

        // Throws if the text is not valid JSON or its root is not an object. Nothing is caught
        // here, so the error reaches the caller.
        val jObj = Json.decodeFromString<JsonObject>(responseString)

        if (jObj.contains("ibiboCodes")) {
            // A non-object "ibiboCodes" becomes null, so every nested check below is false and no
            // payment lists are filled.
            val ibiboCodes = jObj["ibiboCodes"] as? JsonObject

            if (ibiboCodes?.contains("creditcard") == true) {
                val creditCardList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "creditcard")
                payuResponsePG.creditCard = creditCardList
            }

            if (ibiboCodes?.contains("debitcard") == true) {
                val debitCardList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "debitcard")
                payuResponsePG.debitCard = debitCardList
            }

            if (ibiboCodes?.contains("netbanking") == true) {
                val netBankCardList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "netbanking")
                // Netbanking is sorted by bankName, but credit and debit cards stay in JSON key
                // order.
                netBankCardList.sortWith(PaymentDetailsComparator())
                payuResponsePG.netBanks = netBankCardList
            }

            if (ibiboCodes?.contains("cashcard") == true) {
                // This is parsed inline rather than through getPaymentDetailsList, because two
                // entries are also stored in their own fields.
                val cashCardObject = ibiboCodes["cashcard"] as? JsonObject

                val cashCardList: ArrayList<PaymentDetails> = ArrayList()
                //check if cashcard response has data or not
                if (cashCardObject != null) {
                    for (key in cashCardObject.keys) {
                        val paymentDetailsObject = cashCardObject[key] as? JsonObject
                        // An entry whose value is not an object still adds a default
                        // PaymentDetails, with only bankCode set from its key.
                        val paymentDetails: PaymentDetails = paymentDetailsObject?.let { json.decodeFromString(it.toString()) }
                                ?: PaymentDetails()
                        paymentDetails.bankCode = key

                        cashCardList.add(paymentDetails)
                        // The match ignores case, so "ppintent" also counts. The same instance
                        // goes into cashCardList and into phonePe or twid, so a change to one
                        // shows in the other.
                        if (key.equals("PPINTENT", ignoreCase = true))
                            payuResponsePG.phonePe = paymentDetails
                        if (key.equals("TWID", ignoreCase = true))
                            payuResponsePG.twid = paymentDetails
                    }
                }

                // The sort runs after phonePe and twid are picked, so it changes only the list
                // order and not which entries those fields hold.
                cashCardList.sortWith(PaymentDetailsComparator())
                payuResponsePG.cashCard = cashCardList
            }

            if (ibiboCodes?.contains("ivr") == true) {
                val ivrList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "ivr")
                payuResponsePG.ivr = ivrList
            }

            if (ibiboCodes?.contains("ivrdc") == true) {
                val ivrdcList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "ivrdc")
                payuResponsePG.ivrdc = ivrdcList
            }

            if (ibiboCodes?.contains("paisawallet") == true) {
                val paisaWalletList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "paisawallet")
                payuResponsePG.paisaWallet = paisaWalletList
            }

            if (ibiboCodes?.contains("lazypay") == true) {
                val lazyWalletList: ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "lazypay")
                payuResponsePG.lazyPay = lazyWalletList
            }

            if (ibiboCodes?.contains("emi") == true) {
                val emiDetailsList = getEmiList(ibiboCodes, "emi")
                payuResponsePG.emi = emiDetailsList
            }

            if (ibiboCodes?.contains("no_cost_emi") == true) {
                val emiDetailsList = getEmiList(ibiboCodes, "no_cost_emi")
                payuResponsePG.noCostEMI = emiDetailsList
            }

            if (ibiboCodes?.contains("upi") == true) {
                val upiObject = ibiboCodes["upi"] as? JsonObject
                // Keys are looked up as "UPI", "TEZ" and "INTENT" with a case-sensitive match. A
                // lowercase "upi" key inside the upi object is not found.
                if(upiObject?.contains("upi".uppercase()) == true){
                    val upi : Upi = getUpiObject(upiObject , "upi".uppercase())
                    payuResponsePG.upi = upi
                }

                if (upiObject?.contains("TEZ".uppercase()) == true) {
                    val googleTez : Upi = getUpiObject(upiObject, "TEZ".uppercase())
                    payuResponsePG.googleTez = googleTez
                }
                if (upiObject?.contains("INTENT".uppercase()) == true) {
                    val genericIntentUpi : Upi = getUpiObject(upiObject, "INTENT".uppercase())
                    payuResponsePG.genericIntent = genericIntentUpi
                }
            }

            if (ibiboCodes?.contains("standinginstruction") == true) {
                val standingInstructionList : ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "standinginstruction")
                payuResponsePG.standingInstructions = standingInstructionList
            }
            if (ibiboCodes?.contains("enach") == true) {
                val siBankList : ArrayList<PaymentDetails> = getPaymentDetailsList(ibiboCodes, "enach")
                payuResponsePG.siBankList = siBankList
            }
        }// end ibibo code

        if (jObj.contains("userCards")) {
            val userCards = jObj["userCards"] as? JsonObject
            // A missing or non-string "msg" gives "". The same message is copied onto every stored
            // card below.
            val message = (userCards?.get("msg") as? JsonPrimitive)?.contentOrNull ?: ""
            if (userCards?.contains("user_cards") == true) {
                val userCardsObject = userCards["user_cards"] as? JsonObject
                val storedCardList: ArrayList<StoredCard> = ArrayList()
                // If "user_cards" is present but not an object, storedCards is still set, to an
                // empty list.
                if (userCardsObject != null) {
                    for (key in userCardsObject.keys) {
                        val userCard = userCardsObject[key] as? JsonObject
                        val card: StoredCard = userCard?.let { json.decodeFromString(it.toString()) } ?: StoredCard()
                        // A card counts as expired unless is_expired is exactly "0". "0" gives
                        // false, while "1", null or a missing key all give true.
                        card.expired = (userCard?.get("is_expired") as? JsonPrimitive)?.contentOrNull != "0"
                        // card_name is read by hand after decoding, so it overwrites any
                        // nameOnCard the decoder set.
                        card.nameOnCard = (userCard?.get("card_name") as? JsonPrimitive)?.contentOrNull ?: ""
                        card.message = message

                        // The network token is built by hand, and a missing field becomes "". Its
                        // expired flag uses the same rule as the card: anything but "0" is
                        // expired.
                        val networkToken = userCard?.get("network_token") as? JsonObject
                        if (networkToken != null) {
                            val networkTokenObject = NetworkToken()
                            networkTokenObject.tokenValue = (networkToken["token_value"] as? JsonPrimitive)?.contentOrNull ?: ""
                            networkTokenObject.expired = (networkToken["is_expired"] as? JsonPrimitive)?.contentOrNull != "0"
                            networkTokenObject.tokenExpMon = (networkToken["token_exp_mon"] as? JsonPrimitive)?.contentOrNull ?: ""
                            networkTokenObject.tokenExpYr = (networkToken["token_exp_yr"] as? JsonPrimitive)?.contentOrNull ?: ""
                            card.networkToken = networkTokenObject
                        }
                        storedCardList.add(card)
                    }
                }
                payuResponsePG.storedCards = storedCardList
            }
        }

        return payuResponsePG as T
    }

    /**
     * Converts the response into [ArrayList] of [PaymentDetails]
     * PaymentDetails : denotes the details of the bank included like bankName,bankCode etc.
     *
     * @param _ibiboCodes JsonObject of the response
     * @param _type denotes the type of the Card (credit , debit , net banking etc.)
     * @return [ArrayList] of [PaymentDetails] for the [_type] cards
     */
    private fun getPaymentDetailsList(_ibiboCodes: JsonObject?, _type: String): ArrayList<PaymentDetails> {
        val creditCardObject = _ibiboCodes?.get(_type) as? JsonObject

        val paymentDetailsList: ArrayList<PaymentDetails> = ArrayList()
        if (creditCardObject != null) {
            for (key in creditCardObject.keys) {
                val paymentDetailsObject = creditCardObject[key] as? JsonObject
                val paymentDetails = paymentDetailsObject?.let { json.decodeFromString<PaymentDetails>(it.toString()) }
                        ?: PaymentDetails()
                paymentDetails.bankCode = key

                paymentDetailsList.add(paymentDetails)
            }
        }
        return paymentDetailsList
    }


    /**
     * Returns a default Upi when the key is absent or its value is not an object, so callers
     * always get a value.
     */
    private fun getUpiObject(
            upiObject: JsonObject?,
            key: String): Upi {
        val upiObj = upiObject?.get(key) as? JsonObject
        return upiObj?.let {
            json.decodeFromString(it.toString())
        } ?: Upi()
    }

    /**
     * Converts the response into [ArrayList] of [Emi]
     *
     * @param _ibiboCodes JsonObject of the response
     * @param _type denotes the type of the emi whether its normal emi or no cost emi
     * @return [ArrayList] of [Emi] for the [_type] emi
     */
    private fun getEmiList(_ibiboCodes: JsonObject, _type: String): ArrayList<Emi> {
        val emiObject: JsonObject = _ibiboCodes[_type] as JsonObject
        val emiList: ArrayList<Emi> = ArrayList()
        for (key in emiObject.keys) {
            val paymentDetailsObject = emiObject[key] as JsonObject
            val emi = Emi()
            emi.bankCode = key
            emi.bankName = (paymentDetailsObject["bank"] as? JsonPrimitive)?.contentOrNull ?: ""
            emi.bankTitle = (paymentDetailsObject["title"] as? JsonPrimitive)?.contentOrNull ?: ""
            emi.pgId = (paymentDetailsObject["pgId"] as? JsonPrimitive)?.contentOrNull ?: ""
            emi.minAmount = (paymentDetailsObject["min_amount"] as? JsonPrimitive)?.contentOrNull ?: ""
            emiList.add(emi)
        }

        emiList.sortWith(EmiComparator())
        return emiList
    }

    /**
     * Comparator class for comparing [PaymentDetails] on the basis of the bankname
     */
    class PaymentDetailsComparator : Comparator<PaymentDetails> {
        /**
         * Null comes before non-null. Two non-null values are ordered by String.compareTo on
         * bankName, which is case-sensitive, so "HDFC" sorts before "axis" because 'H' (72) is
         * less than 'a' (97).
         */
        override fun compare(p1: PaymentDetails?, p2: PaymentDetails?): Int {
            if (p1 != null) {
                return if (p2 != null) {
                    p1.bankName.compareTo(p2.bankName)
                } else
                    1
            }
            return -1
        }

    }

    /**
     * Comparator class for comparing [Emi] on the basis of the bankname
     */
    class EmiComparator : Comparator<Emi> {

        /**
         * Uses the same ordering as PaymentDetailsComparator, applied to Emi.bankName. Null sorts
         * first, and names compare case-sensitively.
         */
        override fun compare(p0: Emi?, p1: Emi?): Int {
            if (p0 != null) {
                return if (p1 != null) {
                    p0.bankName.compareTo(p1.bankName)
                } else
                    1
            }
            return -1
        }

    }
}
