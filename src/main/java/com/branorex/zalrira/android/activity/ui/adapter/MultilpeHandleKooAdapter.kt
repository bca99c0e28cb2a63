/*
 * Lists koo cards using only the first item of the first feed in each model's createdKoos; null or
 * empty lists at any level give no item. Binding runs in two separate try blocks. The first loads
 * the circle-cropped profile image and badge with Picasso, and the second sets the title, handle
 * and name and wires the click. Because they are separate, a failure while loading images does not
 * stop the text from being set. A click opens the item's kuUrl in a viewing activity, or shows a
 * toast when Helper reports no connection.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.KooDataModel
import com.branorex.zalrira.android.activity.ui.customviews.CircleTransform
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

class MultilpeHandleKooAdapter(
    private val context: Context?,
    private val docs: List<KooDataModel>,
    private val getlistdata: getDetails1?
) :
    RecyclerView.Adapter<MultilpeHandleKooAdapter.ViewHolder>() {
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var leaderNameView: TextView = v.findViewById(R.id.name)
        var leaderidView: TextView = v.findViewById(R.id.id)
        var titleTextView: TextView = v.findViewById(R.id.title)
        var leadeImageView: ImageView = v.findViewById(R.id.image)
        var badgeIcon: ImageView = v.findViewById(R.id.badgeIcon)
        var leaderLayout: ConstraintLayout = v.findViewById(R.id.leaderLayout)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.koo_item_card_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Images are loaded only when a context was supplied; the text binding below runs
            // either way.
            context?.let {
                docs[position]?.let { data ->
                    Picasso.get().load(data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.profileImageBaseUrl)
                        .transform(CircleTransform())
                        .placeholder(R.drawable.ic_placeholder_rounded)
                        .error(R.drawable.ic_placeholder_rounded)
                        .into(holder.leadeImageView)
                    // The badge has no placeholder or error image, unlike the profile image.
                    Picasso.get().load(data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.badge)
                        .transform(CircleTransform())
                        .into(holder.badgeIcon)
                }
            }
        } catch (e: Exception) {

        }

        // A list that is null or empty at any level yields no item, and the row then shows empty
        // values instead of whatever text it had before.
        try {
            docs[position]?.let { data ->
                holder.titleTextView.text = Html.fromHtml(
                    data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.title ?: "",
                    Html.FROM_HTML_MODE_COMPACT
                )
                // When the handle is missing, the row shows just "@".
                holder.leaderidView.text = "@" + (data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.handle ?: "")
                holder.leaderNameView.text = data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.name

                // on item click
                holder.itemView.setOnClickListener(null)
                // The listener was cleared just above, so a recycled row whose item has no kuUrl
                // stays unclickable instead of opening the previous item's link.
                data?.createdKoos?.feed?.getOrNull(0)?.items?.getOrNull(0)?.kuUrl?.let { kooUrl ->
                    if (kooUrl.isEmpty()) return
                    holder.itemView.setOnClickListener { v ->
                        if (Helper.isConnected(context)) {
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.data = Uri.parse(kooUrl)
                            browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            context?.startActivity(browserIntent)
                        } else {
                            Toast.makeText(context, R.string.eng_no_internet_available, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
        } catch (e: Exception) {

        }
    }

    interface getDetails1 {
        fun getDetailsData1(data: KooDataModel.Feed.Item)
    }


    override fun getItemCount(): Int {
        // Both branches give the same result as docs.size.
        return if (docs.isNotEmpty()) {
            docs.size
        }else 0
    }
}
