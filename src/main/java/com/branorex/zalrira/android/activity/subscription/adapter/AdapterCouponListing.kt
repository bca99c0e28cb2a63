/*
 * Shows a list of promo codes as cards, each with its code, description, validity range, a
 * discount line with the amount in colour, and an apply button. onCreateViewHolder inflates
 * item_coupon, the ViewHolder finds the text views once, and onBindViewHolder fills them from
 * couponList at each position. The currency given to the adapter picks the symbol used in
 * flat-discount messages. Tapping apply on a coupon that is not yet applied passes that item and
 * its bound position to the EventListener held in mlistener.
 */
package com.branorex.zalrira.android.activity.subscription.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.subscription.model.PromoCodesItem
import com.branorex.zalrira.android.activity.utils.Helper

class AdapterCouponListing(
    var context: Context,
    var currency: String,
    private val couponList: List<PromoCodesItem?>,
    var listener: AdapterCouponListing.EventListener
) :
    RecyclerView.Adapter<AdapterCouponListing.ViewHolder>() {

    /**
     * Clicks go through this copy, so assigning a new listener later does not change what clicks
     * call, while setting mlistener to null turns click events off.
     */
    var mlistener:EventListener? = listener

    interface EventListener {
        /**
         * Gets the bound item, which may be null, and the position it held when it was bound.
         */
        fun onEvent(data: PromoCodesItem?, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_coupon, viewGroup, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = couponList[position]

        // A null or empty field leaves the view's existing text as it is.
        if (!data?.promoCode.isNullOrEmpty()) {
            viewHolder.tv_coupon_name?.text =  data?.promoCode
        }

        if (!data?.description.isNullOrEmpty()) {
            viewHolder.tv_coupon_discription?.text =  "Description:"+data?.description
        }

        var convertStartDate = ""
        var convertEndDate = ""

        if (!data?.startDate.isNullOrEmpty()) {
            convertStartDate = Helper.convertCouponDate(data?.startDate)
        }

        if (!data?.endDate.isNullOrEmpty()) {
            convertEndDate = Helper.convertCouponDate(data?.endDate)
        }

        // These three checks cover start plus end, end only, and start only; when both dates are
        // empty the validity text is not set.
        if (!data?.startDate.isNullOrEmpty()) {
            if (!data?.endDate.isNullOrEmpty()) {
                viewHolder.tv_coupon_validity?.text =  "Validity: Coupon is valid from "+convertStartDate+" to "+convertEndDate
            }
        }

        if (data?.startDate.isNullOrEmpty()) {
            if (!data?.endDate.isNullOrEmpty()) {
                viewHolder.tv_coupon_validity?.text =  "Validity: Coupon is valid till "+convertEndDate
            }
        }

        if (!data?.startDate.isNullOrEmpty()) {
            if (data?.endDate.isNullOrEmpty()) {
                viewHolder.tv_coupon_validity?.text =  "Validity: Coupon is valid from "+convertStartDate
            }
        }

        if (!data?.discountValue.isNullOrEmpty()) {

            viewHolder.tv_discount_message_coupon?.visibility = View.VISIBLE

            var currencySymbol  = ""

            // Both matches ignore case: "inr" gives " ₹", "usd" gives " $", and any other code
            // such as "EUR" gives " EUR". The leading space keeps the symbol apart from "Flat".
            if (currency.equals("INR", ignoreCase = true)) {
                currencySymbol = " ₹"
            } else {
                if (currency.equals("usd", ignoreCase = true)) {
                    currencySymbol = " $"
                }else{
                    currencySymbol = " "+currency
                }
            }

            // discountType must be non-null whenever discountValue is present, because the !!
            // throws on null.
            var discountMessage = if (data?.discountType?.equals("flat", ignoreCase = true)!!) {
                "Save Flat$currencySymbol${data?.discountValue} with this coupon"
            } else {
                "Save ${data?.discountValue}% with this coupon"
            }

            val startIndex: Int
            val endIndex: Int

            // Highlight the currency and amount for flat discounts, the percentage otherwise
            if (data?.discountType?.equals("flat", ignoreCase = true)!!) {
                // For example, INR with value "50" gives "Save Flat ₹50 with this coupon":
                // indexOf(" ₹") is 9 and the end is 9 + 2 + 2 = 13, so the span covers " ₹50".
                startIndex = discountMessage.indexOf(currencySymbol)
                endIndex = startIndex + currencySymbol.length + data?.discountValue!!.length
            } else {
                // For example, value "10" gives "Save 10% with this coupon": the start is 5 and
                // the end is 5 + 2 + 1 = 8, so the extra 1 brings the "%" into the span.
                startIndex = discountMessage.indexOf(data?.discountValue ?: "")
                endIndex = startIndex + (data?.discountValue?.length ?: 0) + 1
            }

            val spannable = SpannableString(discountMessage)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.election_green))
            spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            viewHolder.tv_discount_message_coupon?.text = spannable

        }else{
            viewHolder.tv_discount_message_coupon?.visibility = View.GONE
        }

        // An applied coupon shows the applied label in green, and any other state, including null,
        // shows apply in red.
        if (data?.isApplied == true) {
            viewHolder.tv_coupon_apply?.text = context.getString(R.string.applied)
            viewHolder.tv_coupon_apply?.setTextColor(context.getColor(R.color.election_green))
        }else{
            viewHolder.tv_coupon_apply?.text = context.getString(R.string.apply)
            viewHolder.tv_coupon_apply?.setTextColor(context.getColor(R.color.red))
        }

        viewHolder.tv_coupon_apply?.setOnClickListener {
           if (data?.isApplied == true){

            }else{
               mlistener?.onEvent(data, position)
           }
        }
    }

    /**
     * item_coupon must contain all five ids, since a view that is not found cannot be held in
     * these non-null fields and construction fails.
     */
    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var tv_coupon_apply: TextView
        var tv_coupon_name: TextView
        var tv_coupon_discription: TextView
        var tv_coupon_validity: TextView
        var tv_discount_message_coupon: TextView
        init{
            tv_coupon_apply = itemLayoutView.findViewById(R.id.tv_coupon_apply)
            tv_coupon_name = itemLayoutView.findViewById(R.id.tv_coupon_name)
            tv_coupon_discription = itemLayoutView.findViewById(R.id.tv_coupon_discription)
            tv_coupon_validity = itemLayoutView.findViewById(R.id.tv_coupon_validity)
            tv_discount_message_coupon = itemLayoutView.findViewById(R.id.tv_discount_message_coupon)
        }
    }

    /**
     * Null entries are counted too; they bind with the discount line hidden and the button showing
     * apply.
     */
    override fun getItemCount(): Int {
        return couponList.size
    }
}
