/*
 * Lists other apps as rows with a name, an HTML summary and an image. Each row has a button that
 * opens the app's store page. The English language setting chooses between the plain and hn text
 * fields. Even and odd rows put the image on opposite sides by toggling two image views. The
 * download button first tries a market URI and falls back to the Play Store web page when that
 * launch throws. All binding runs inside one try block that logs failures.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.AppModel
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

/**
 * context may be null, and then rows bind nothing; entries in docs may also be null.
 */
class OtherAppListAdapter(
    private val context: Context?,
    private val docs: List<AppModel?>,
    private val getlistdata: getAppDetails?
) : RecyclerView.Adapter<OtherAppListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherAppListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app_list, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: OtherAppListAdapter.ViewHolder, position: Int) {
        try {
            if (context != null) {
                val model = docs[position]
                // The English setting selects appName and summary; any other language selects the
                // hn variants.
                if (Helper.isSelectedLanguageEnglish(context)) {
                    holder.tvAppName.text = model?.appName
                } else {
                    holder.tvAppName.text = model?.appNamehn
                }
                if (Helper.isSelectedLanguageEnglish(context)) {
                    // The summary is trimmed and then parsed as HTML in compact mode, so markup
                    // shows as styling rather than as raw tags.
                    holder.tvAppSummary.text = Html.fromHtml(
                        model?.summary?.trim(), Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    holder.tvAppSummary.text = Html.fromHtml(
                        model?.summaryhn?.trim(), Html.FROM_HTML_MODE_COMPACT
                    )
                }
                // Even rows show the image on the left, odd rows on the right
                if (position % 2 == 0) {
                    // The image is loaded only for a non-empty URL. Otherwise the view is
                    // cleared.
                    if (!TextUtils.isEmpty(if (model != null) model.imageUrlAndroid else null)) {
                        Picasso.get().load(model?.imageUrlAndroid).into(holder.ivAppImageLeft)
                    } else {
                        // Cancelling drops a load still pending from an earlier bind of this
                        // recycled view, so it can't fill the view after it has been cleared.
                        Picasso.get().cancelRequest(holder.ivAppImageLeft)
                        holder.ivAppImageLeft.setImageDrawable(null)
                    }
                    // Both visibilities are set on every bind because a recycled holder may come
                    // from a row of the other parity; for position 3, 3 % 2 = 1, so the right
                    // image shows and the left one is hidden.
                    holder.ivAppImageLeft.visibility = View.VISIBLE
                    holder.ivAppImageRight.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(if (model != null) model.imageUrlAndroid else null)) {
                        Picasso.get().load(model?.imageUrlAndroid).into(holder.ivAppImageRight)
                    } else {
                        Picasso.get().cancelRequest(holder.ivAppImageRight)
                        holder.ivAppImageRight.setImageDrawable(null)
                    }
                    holder.ivAppImageLeft.visibility = View.GONE
                    holder.ivAppImageRight.visibility = View.VISIBLE
                }
                // Each bind replaces the previous listener; a null or empty appUrlAndroid makes
                // the tap do nothing.
                holder.tvDownloadNow.setOnClickListener { v ->
                    if (model!!.appUrlAndroid != null && model.appUrlAndroid!!
                            .length != 0
                    ) {
                        val uri =
                            Uri.parse("market://details?id=" + model.appUrlAndroid)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // These flags are set only on the market intent; the fallback web intent
                        // below carries none.
                        intent.addFlags(
                            (Intent.FLAG_ACTIVITY_NO_HISTORY
                                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        )
                        try {
                            // When no app handles market URIs, startActivity throws and the Play
                            // Store web page for the same id is opened instead.
                            v.context.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            v.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + model.appUrlAndroid)
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during binding is logged with its position; the row keeps whatever was
            // set before the failure.
            Log.e("OtherAppListAdapter", "Failed to bind row at position $position", e)
        }
    }

    override fun getItemCount(): Int {
        return if (docs.isNullOrEmpty()) 0 else docs.size
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter; all five views are
     * looked up once in init.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvAppName: TextView
        var tvAppSummary: TextView
        var ivAppImageLeft: AppCompatImageView
        var ivAppImageRight: AppCompatImageView
        var tvDownloadNow: TextView

        init {
            tvAppName = v.findViewById(R.id.tvAppName)
            tvAppSummary = v.findViewById(R.id.tvAppSummary)
            ivAppImageLeft = v.findViewById(R.id.ivAppImageLeft)
            ivAppImageRight = v.findViewById(R.id.ivAppImageRight)
            tvDownloadNow = v.findViewById(R.id.tvDownloadNow)
        }
    }

    /**
     * A callback that takes one nullable AppModel; the adapter holds an optional instance of it as
     * getlistdata.
     */
    interface getAppDetails {
        fun getAppDetails(data: AppModel?)
    }
}
