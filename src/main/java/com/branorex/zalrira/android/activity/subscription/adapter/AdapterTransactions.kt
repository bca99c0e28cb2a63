/*
 * Shows a list of transaction history items as rows in a RecyclerView, one row per entry of the
 * list it is given, and that list may hold null entries. onCreateViewHolder inflates the
 * item_transaction layout and wraps it in the inner ViewHolder, which looks up each child view
 * once. onBindViewHolder then fills that row for its position. It picks the plan name by app
 * language, colours the payment status, formats the order date and price, and hides the divider on
 * the last row. The adapter keeps no state of its own beyond the context and the list.
 */
package com.branorex.zalrira.android.activity.subscription.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.subscription.model.TxnHistoryItem
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.Locale

class AdapterTransactions(
    val context: Context,
    private val recList: List<TxnHistoryItem?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The parent is passed so the row's layout params resolve against it, and attachToRoot is
     * false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_transaction, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Only holders of the inner ViewHolder type are bound, and any other holder is left as it
        // is.
        if (holder is ViewHolder) {
            val item = recList[pos]
            if (item != null) {
                holder.tv_trans_id_transaction.text =
                    context.getString(R.string.transaction_id) + item.transactionId
                // English uses subscriptionName and any other language uses subscriptionNameHi,
                // and a null name shows as empty text.
                if (Helper.isSelectedLanguageEnglish(context)) {
                    holder.tv_plan_name_transaction.text = item.subscriptionName?.uppercase()
                        ?: ""
                } else {
                    holder.tv_plan_name_transaction.text = item.subscriptionNameHi?.uppercase()
                        ?: ""
                }

                // Locale.ROOT keeps the uppercase result the same whatever the device locale is,
                // and a null status becomes an empty string.
                val status: String =
                    item.paymentStatus?.uppercase(Locale.ROOT) ?: ""
                val fullText: CharSequence = context.getString(R.string.order_status, status)
                val spannable = SpannableString(fullText)

                // Colour only the status part of the formatted text
                val start = fullText.toString().indexOf(status)
                // indexOf finds the first match, so if the formatted text were "Order status:
                // SUCCESS", start is 14 and end is 21; an empty status matches at 0 and gives a
                // zero-length span.
                if (start != -1) {
                    val end = start + status.length
                    // The check ignores case, and any other status, including an empty one, is
                    // coloured red.
                    val color = if (status.equals("success", ignoreCase = true))
                        context.getColor(R.color.election_green)
                    else
                        Color.RED
                    spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.tv_order_status_trans.text = spannable
                } else {
                    holder.tv_order_status_trans.text = fullText
                }

                val dateStr = item.createdAt
                // The date text is set only when createdAt is non-empty, and the conversion itself
                // is done by Helper.convertCouponDate.
                if (!dateStr.isNullOrEmpty()) {
                    val convertedDate: String = Helper.convertCouponDate(dateStr)
                    holder.tv_order_date_transaction.text =
                        context.getString(R.string.ordered_on) + convertedDate
                }

                if (!item.payableAmount.isNullOrEmpty()) {
                    // INR in any case becomes the rupee sign, so "inr" with "199" shows "₹199",
                    // while other codes are prefixed as they are ("USD" with "9.99" gives
                    // "USD9.99") and a null currency adds no prefix.
                    val curr: String =
                        if (!item.currency.isNullOrEmpty() && item.currency.equals("INR", ignoreCase = true)) "₹"
                        else item.currency ?: ""
                    holder.tv_plan_price_transaction.text = curr + item.payableAmount
                } else {
                    holder.tv_plan_price_transaction.text = ""
                }
            }
            // This runs even for null items, so the divider is hidden only on the final row.
            if (pos == recList.size - 1) {
                holder.viewline_txn.visibility = View.GONE
            } else {
                holder.viewline_txn.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return recList.size
    }

    /**
     * Each row's child views are looked up once, when the row is inflated, and reused on every
     * rebind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_trans_id_transaction: TextView = view.findViewById(R.id.tv_trans_id_transaction)
        var tv_plan_name_transaction: TextView = view.findViewById(R.id.tv_plan_name_transaction)
        var tv_order_status_trans: TextView = view.findViewById(R.id.tv_order_status_trans)
        var tv_order_date_transaction: TextView = view.findViewById(R.id.tv_order_date_transaction)
        var tv_plan_price_transaction: TextView = view.findViewById(R.id.tv_plan_price_transaction)
        var viewline_txn: View = view.findViewById(R.id.viewline_txn)
    }
}
