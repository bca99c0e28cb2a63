/*
 * Shows a mixed list of video rows and ad slots in a RecyclerView. getItemViewType picks the row
 * type by checking whether each element is an AdsBanner, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Video rows get a title, a formatted date and a Picasso
 * thumbnail, and the row at position 0 gets a taller image and a larger title. Ad holders request
 * their banner once, when they are created, and fall back to a network named in the app's loaded
 * config; binding only shows or collapses the ad container. Taps on a video pass the item and its
 * position to OnItemClickListener.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.AdsBanner
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.videohome.VideoRowsItem
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList

class VideoNewListingAdapter(
    private val articleList: ArrayList<Any>?,
    private val mContext: Activity,
    var listener: OnItemClickListener, var type: String, var catgeoryName: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; any element that is not an
     * AdsBanner, null included, is given the video layout.
     */
    private val VIEW_ITEM = 1
    private var VIEW_ADS = 0

    /**
     * Not reached when articleList is null, because getItemCount then reports zero rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (articleList?.get(position) is AdsBanner) {
            VIEW_ADS
        } else {
            VIEW_ITEM
        }
    }

    interface OnItemClickListener {
        fun onVideoItemClick(doc: VideoRowsItem, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // vh stays null only for a view type other than the two codes, and getItemViewType never
        // returns one, so the assertion at the end holds.
        var vh: RecyclerView.ViewHolder? = null
        var v: View?
        if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_video_home_category, parent, false)
            vh = NewsViewHolder(v)
        } else if (viewType == VIEW_ADS) {
            v = LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.news_listing_ads,
                parent,
                false
            )
            // The ad holder's init starts the ad request, so a request is made per created holder,
            // not per bind.
            vh = VideoNewListingAdapter.ViewHolderListingGoogleAds(v, mContext)
            return vh
        }
        return vh!!
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is NewsViewHolder) {
            // Elements that are not VideoRowsItem, such as nulls, leave the inflated row unfilled.
            if (articleList?.get(position) is VideoRowsItem) {

                val item = articleList?.get(position) as VideoRowsItem
                // Each field sets visibility in both branches because a recycled holder keeps the
                // previous row's state.
                if (!item.title.isNullOrEmpty()) {
                    holder.tvTitle.text = item.title
                    holder.tvTitle.visibility = View.VISIBLE
                }
                else holder.tvTitle.visibility = View.GONE

                if (!item.createdAt.isNullOrEmpty()) {
                    // createdAt is non-null here because of the check above.
                    holder.tv_time.text = Helper.convertDateVideo(item.createdAt!!)
                    holder.tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    holder.tv_time.visibility = View.VISIBLE
                }
                else holder.tv_time.visibility = View.GONE

                // imagePath stays empty when embedCode is null or empty, which selects the
                // placeholder branch below.
                var imagePath = ""
                if (!item.embedCode.isNullOrEmpty()) {
                    imagePath = "https://img.youtube.com/vi/" + item.embedCode + "/0.jpg"
                }
                if (imagePath.isNotEmpty()) {

                    // The memory and network policies make Picasso skip its caches for reading and
                    // writing, so each bind fetches the thumbnail again; the placeholder shows
                    // while it loads and if it fails.
                    Picasso.get()
                        .load(imagePath)
                        .placeholder(R.drawable.ic_placeholder_podcast)
                        .error(R.drawable.ic_placeholder_podcast)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .into(holder.ivPhoto)
                } else {
                    // Cancelling stops a load started for an earlier row on this recycled
                    // ImageView, so it cannot replace the placeholder later.
                    Picasso.get().cancelRequest(holder.ivPhoto)
                    holder.ivPhoto.setImageResource(R.drawable.ic_placeholder_podcast)
                }

                // Position 0 is styled as a lead row: a 600 px image and a 20sp title, against 300
                // px and 16sp for the rest. The heights are raw pixels, since LayoutParams takes
                // pixels. Both branches set every property so recycled holders do not keep the
                // other style.
                if (position == 0) {
                    val tf = Typeface.createFromAsset(mContext.assets, "fonts/djfeatureuni.ttf")
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        600
                    )
                    holder.ivPhoto.layoutParams = layoutParams


                    holder.tvTitle.setTypeface(tf)
                    holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                } else {
                    val tf = Typeface.createFromAsset(mContext.assets, "fonts/djheaduni.ttf")
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        300
                    )
                    holder.ivPhoto.layoutParams = layoutParams

                    holder.tvTitle.setTypeface(tf)
                    holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                }

                // The image and the whole row report the same item and the position captured at
                // bind time.
                holder.ivPhoto.setOnClickListener {
                    listener.onVideoItemClick(item, position)
                }
                holder.itemView.setOnClickListener {
                    listener.onVideoItemClick(item, position)
                }

                holder.ivPhoto.visibility = View.VISIBLE
            }
        }
        if (holder is VideoNewListingAdapter.ViewHolderListingGoogleAds) {

            // The ad at adapter position 4 is hidden and collapsed to zero height; every other
            // position restores wrap_content, because a holder collapsed there may be reused
            // elsewhere. The cast expects the container's parent to be a LinearLayout.
            if (position == 4) {
                holder.articleAds.visibility = View.GONE
                val params = holder.articleAds.layoutParams as LinearLayout.LayoutParams
                params.height = 0
                holder.articleAds.layoutParams = params
            } else {
                holder.articleAds.visibility = View.VISIBLE
                val params = holder.articleAds.layoutParams as LinearLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.articleAds.layoutParams = params
            }

        }

    }

    override fun getItemCount(): Int {
        return articleList?.size ?: 0
    }


    /**
     * Inner class whose fields cache the view lookups so binding does no findViewById calls.
     */
    inner class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var tvTitle: TextView = v.findViewById(R.id.tv_title)
        var tv_time: TextView = v.findViewById(R.id.tv_time)
        var ivPhoto: ImageView = v.findViewById(R.id.iv_video)
        var cv_video_parent: CardView = v.findViewById(R.id.cv_video_parent)


    }

    /**
     * Needs an Activity because the banner is loaded from init; the holder is nested, not inner,
     * so it keeps no reference to the adapter.
     */
    class ViewHolderListingGoogleAds(v: View, context: Activity) :
        RecyclerView.ViewHolder(v) {
        var articleAds: LinearLayout = v.findViewById(R.id.articleCardListingads)

        init {
            // An empty ad unit id, or "N/A" in any case, turns the slot off and hides the
            // container.
            if (!TextUtils.isEmpty(Amd.WEBSTORY_DETAIL_320X250) && !Amd.WEBSTORY_DETAIL_320X250.equals(
                    "N/A",
                    ignoreCase = true
                )
            ) {
                // The container is cleared before the request, and again in the success callback,
                // so only the newest banner view stays in it.
                articleAds!!.removeAllViews()
                Helper.showAds300x250withCallBack(
                    context, Amd.WEBSTORY_DETAIL_320X250,
                    { admobBannerView, isAdsloaded ->
                        articleAds!!.removeAllViews()
                        articleAds!!.addView(admobBannerView)
                        articleAds!!.visibility = View.VISIBLE
                    }, {
                        // Fall back to the configured alternative ad network when the banner fails
                        val globalModel: RootJsonCategory? =
                            ZalriraApplication.getInstance().mJsonFile
                        // When the config has not been loaded, mJsonFile is null and the failure
                        // leaves the container unchanged.
                        if (globalModel != null) {
                            // ad_type is matched without regard to case. Any value other than
                            // "sellerio" or "affinity" leaves the container as it is.
                            if (globalModel!!.items.ad_type != null && !TextUtils.isEmpty(globalModel!!.items.ad_type)) {
                                if (globalModel!!.items.ad_type.equals("sellerio", true)) {
                                    Helper.loadSelleRioBannerAd(
                                        context,
                                        articleAds!!,
                                        articleAds!!
                                    )
                                } else if (globalModel!!.items.ad_type.equals("affinity", true)) {
                                    Helper.loadAffinityBannerAd(
                                        context,
                                        articleAds!!,
                                        articleAds!!
                                    )
                                }
                            }
                        }
                    },
                    "WebStoryListing",""
                )
            } else {
                // The container is hidden for good here; binding at any position other than 4
                // makes it visible again.
                articleAds!!.visibility = View.GONE
            }
        }
    }
}
