/*
 * Feeds a RecyclerView with web story rows, mixing story cards and banner ad slots in one list.
 * getItemViewType picks the row kind from each item's title, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then either fills a story card (size, margins, text,
 * thumbnail, click and share handlers) or fills an ad container. Ad views are requested once per
 * adapter position and kept in two maps keyed by that position, so later binds of the same row
 * reuse the loaded view instead of asking again. The `type` string sets card width and margins,
 * and `catgeoryName` travels with shares.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.WebStory
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.HashMap

class WebStoryAdapter(
    private val articleList: ArrayList<WebStory>?, private val mContext: Activity,
    var listener: OnItemClickListener, var type: String,var catgeoryName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder compares against the same
     * values, so the two must stay distinct.
     */
    private val VIEW_ITEM = 1
    private var VIEW_ADS = 0
    /**
     * Per-position record of whether an ad has arrived. A position that was never put reads as
     * false, so the first bind of an ad row starts a request.
     */
    private val adLoadedMap = SparseBooleanArray()
    /**
     * Loaded ad views by adapter position. This map is filled in the same callback that marks
     * adLoadedMap, so a position marked true has a view to re-attach.
     */
    private val adViewMap = HashMap<Int, View>()

    /**
     * An item whose title equals "adsbanner" exactly, case included, marks an ad slot. A null list
     * entry or a null title yields VIEW_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (articleList?.get(position)?.title.equals("adsbanner", false)) {
            VIEW_ADS
        } else VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_web_story, parent, false)
            NewsViewHolder(view)
        } else if (viewType == VIEW_ADS) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_webstory_listing_ad, parent, false)
            ViewHolderListingGoogleAds(view, mContext)
        } else null!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            val doc = articleList?.get(position)

            doc?.run {
                var params: RelativeLayout.LayoutParams? = null
                // A "Home" list uses cards as wide as the two_hundred dimension, and any other
                // type fills the parent width.
                if (type.isNotEmpty() && type == "Home") {
                    params = RelativeLayout.LayoutParams(
                        mContext.getResources().getDimension(R.dimen.two_hundred).toInt(),
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                if (type.isNotEmpty() && type == "Home") {
                    // On Home the first card gets a wider left edge. Position 0 gets 60 px left
                    // and 15 px right, and every later card gets 15 px on both sides. These
                    // margins are raw pixels, not dp.
                    if (position == 0) {
                        params.setMargins(60, 0, 15, 0)
                    } else {
                        params.setMargins(15, 0, 15, 0)
                    }
                }
                // A "ListingLanding" list gets 15 px on all four sides, and other non-Home types
                // keep no margins.
                if (type.isNotEmpty() && type == "ListingLanding") {
                    params.setMargins(15, 15, 15, 15)
                }
                holder.cv_webstory_parent.setLayoutParams(params)

                // A null or empty title hides the view, so a recycled card never shows a stale
                // title.
                val title = doc.title
                if (!title.isNullOrEmpty()) {
                    holder.tvTitle.text = title
                    holder.tvTitle.visibility = View.VISIBLE
                } else {
                    holder.tvTitle.visibility = View.GONE
                }

                if (catgeoryName.isNotEmpty()) {
                    holder.tv_category_webstory.text = catgeoryName
                    holder.tv_category_webstory.visibility = View.GONE
                } else {
                    holder.tv_category_webstory.visibility = View.GONE
                }


                // Text size and typeface are reset on every bind, so a reused holder always shows
                // the same 12sp default style.
                val time = doc.created_date
                if (!time.isNullOrEmpty()) {
                    holder.tv_time_webstory.text = Helper.convertDate2(time)
                    holder.tv_time_webstory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                    holder.tv_time_webstory.typeface = Typeface.DEFAULT
                    holder.tv_time_webstory.visibility = View.VISIBLE
                } else {
                    holder.tv_time_webstory.visibility = View.GONE
                }

                // A null or empty URL skips loading entirely. Otherwise Picasso bypasses both its
                // memory and disk caches and stores the result in neither, so each bind requests
                // the image from the network again.
                val thumb = doc.thumbnail_url?.takeIf { it.isNullOrEmpty().not() } ?: ""
                if (thumb.isNotEmpty()) {
                    Picasso.get().load(thumb)
                        .placeholder(R.drawable.ic_placeholder_podcast)
                        .error(R.drawable.ic_placeholder_podcast)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .into(holder.ivPhoto)
                }

                // The tap reports the position captured at bind time, not the holder's current
                // adapter position.
                holder.ivPhoto.setOnClickListener {
                    listener.onWebStoryClick(doc, position)
                }
                // With English selected the link carries title_en, and otherwise it carries title.
                // Either way it is tagged "listing" and includes the category name.
                holder.iv_webstory_share.setOnClickListener {

                    if (mContext != null) {
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            run {
                                Helper.buildWebStoryDeepLink(
                                    doc, mContext, Uri.parse("https://stories.example"),
                                    doc.webstory_url, doc.title, "listing", catgeoryName
                                )
                            }
                        } else {
                            run {
                                Helper.buildWebStoryDeepLink(
                                    doc, mContext, Uri.parse("https://stories.example"),
                                    doc.webstory_url, doc.title_en, "listing", catgeoryName
                                )
                            }
                        }
                    }
                }

                holder.ivPhoto.visibility = View.VISIBLE
            }

        } else if (holder is ViewHolderListingGoogleAds) {
            //Listing ADS
            if (!TextUtils.isEmpty(Amd.WEBSTORY_DETAIL_320X250) && !Amd.WEBSTORY_DETAIL_320X250.equals("N/A", true)) {

                // The ad shows only when the WEBSTORY_DETAIL_320X250 unit id is non-empty and not
                // "N/A", case ignored. In that case the container gets 15 px top and bottom
                // margins.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 15, 0, 15)
                holder.articleAds.layoutParams = params

                // First bind of this position: the container is cleared and Helper is asked for an
                // ad. The callback may run after the holder has been recycled for another row.
                if (!adLoadedMap[position]) {
                    holder.articleAds.removeAllViews()

                    Helper.showAds300x250withCallBack(
                        this.mContext, Amd.WEBSTORY_DETAIL_320X250,
                        { adView, value ->

                            with(holder as ViewHolderListingGoogleAds) {
                                // The view is attached only if the holder still shows the
                                // requested position. It is cached either way, so a later bind of
                                // that position can show it.
                                if (adapterPosition == position) {
                                    articleAds.removeAllViews()
                                    articleAds.addView(adView)
                                    articleAds.visibility = View.VISIBLE
                                }

                                adViewMap[position] = adView!!
                                adLoadedMap.put(position, true)
                            }
                        },
                        {

                        }, "WebStoryListing",
                        ""
                    )

                } else {

                    // Reuse path: a view can have only one parent, so the cached ad is detached
                    // first. Removing it clears every child of its previous container, and then
                    // the ad is added here.
                    holder.articleAds.visibility = View.VISIBLE
                    // Detach the cached ad view from its previous parent before reusing it
                    if (adViewMap[position]?.parent != null) {
                        if (adViewMap[position]?.parent is ViewGroup)
                            (adViewMap[position]?.parent as ViewGroup)?.removeAllViews()

                    }
                    holder.articleAds.removeAllViews()
                    holder.articleAds.addView(adViewMap[position])
                }
            } else {

                // Without a usable unit id, margins are zeroed and the container is emptied and
                // hidden, so the slot takes up no space.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    0,
                    0,
                    0,
                    0
                )
                holder.articleAds.layoutParams = params

                holder.articleAds.removeAllViews();
                holder.articleAds.setVisibility(View.GONE);
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return articleList?.size ?: 0
    }

    inner class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById(R.id.tv_title_webstory)
        var tv_time_webstory: TextView = v.findViewById(R.id.tv_time_webstory)
        var tv_category_webstory: TextView = v.findViewById(R.id.tv_category_webstory)
        var ivPhoto: ImageView = v.findViewById(R.id.iv_webstory)
        var iv_webstory_share: ImageView = v.findViewById(R.id.iv_webstory_share)
        var cv_webstory_parent: CardView = v.findViewById(R.id.cv_webstory_parent)

    }

    /**
     * Receives taps on a story image with the item and its bind-time position.
     */
    interface OnItemClickListener {
        fun onWebStoryClick(doc: WebStory?, position: Int)
    }

    /**
     * Holds the LinearLayout into which onBindViewHolder places the ad view.
     */
    class ViewHolderListingGoogleAds(view: View, context: Activity) : RecyclerView.ViewHolder(view) {
        var articleAds: LinearLayout

        init {
            articleAds = view.findViewById(R.id.ad_container)
        }
    }
}
