/*
 * Shows a swipeable pager of live-blog cards, one per entry, each displaying the entry's title,
 * and opens a screen chosen by the entry's type when a card is tapped. Video and article taps do
 * not put the item in the intent: they store a one-element Docs list in the GlobalList singleton
 * and pass index 0, so the target activity must read that shared list. Photo, liveblog and url
 * taps pass the entry's destination directly, as an extra or as the intent action. Each page view
 * is added to the container on creation and serves as its own key, which isViewFromObject compares
 * and destroyItem removes.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogList
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.FullScreenImageActivity
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity
import com.branorex.zalrira.android.activity.utils.Constant

class LiveBlogAutoScrollViewPagerAdapter(
    private val mContext: Context,
    private var liveBlogdocsArrayList: List<LiveBlogList>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so plain equality identifies
        // the page.
        return view == obj
    }

    override fun getCount(): Int {
        // One page per entry; an empty list yields an empty pager.
        return liveBlogdocsArrayList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with attachToRoot false because the view is attached explicitly with addView
        // before it is returned.
        val itemView = inflater.inflate(R.layout.live_blog_layout, container, false)
        val linearLayout = itemView.findViewById<CardView>(R.id.articleCardVideo)

        val headline = itemView.findViewById<TextView>(R.id.wv_live_blog)
        headline.text = liveBlogdocsArrayList[position].title
        linearLayout.setOnClickListener {

            // Type is compared case-insensitively, so "Video" or "VIDEO" also lands here; a type
            // matching none of the five strings makes the tap do nothing.
            if (liveBlogdocsArrayList[position].type.equals("video", ignoreCase = true) == true) {
                val video = Docs()
                video.mHeadline = liveBlogdocsArrayList[position].title
                // For video entries, destination carries the video code rather than a URL.
                video.mVideoCode = liveBlogdocsArrayList[position].destination

                video.mImgThumb1 = null
                val tempArrayList = ArrayList<Docs>()
                tempArrayList.add(video)
                val passIntent = Intent(mContext, YoutubePlayerActivity::class.java)
                // Index 0 points at the single Docs placed in GlobalList just below.
                passIntent.putExtra("position", 0)
                // Clearing empties the old list object itself, so any other code still holding
                // that same list sees it become empty, not just replaced.
                if (GlobalList.getInstance().data != null) {
                    GlobalList.getInstance().data.clear()
                }
                GlobalList.getInstance().data = tempArrayList
                mContext.startActivity(passIntent)
            }

            else if (liveBlogdocsArrayList[position].type.equals("article_id", ignoreCase = true) == true) {
                val passIntent = Intent(mContext, NewsDetailsActivity::class.java)

                val article = Docs()
                article.mHeadline = liveBlogdocsArrayList[position].title
                // For article entries, destination is used as the article ID; the empty strings
                // below fill the remaining fields.
                article.mID = liveBlogdocsArrayList[position].destination
                article.mImgThumb1 = ""
                article.mModifiedDate = ""
                article.mWebTitle_F_Url = ""
                article.body = ""
                val tempArrayList = ArrayList<Docs>()
                tempArrayList.add(article)
                // Unlike the video branch, the previous GlobalList data is replaced without being
                // cleared first.
                GlobalList.getInstance().data = tempArrayList
                // The extra key is spelled "clickPostion" and must match the spelling the
                // receiving activity reads.
                passIntent.putExtra("clickPostion", 0)
                passIntent.putExtra("category_name", "")
                (mContext as Activity).startActivity(passIntent)
            }
            else if (liveBlogdocsArrayList[position].type.equals("photo", ignoreCase = true) == true) {
                val intent = Intent(mContext, FullScreenImageActivity::class.java)
                // For photos, destination is handed over as the image extra.
                intent.putExtra("image",liveBlogdocsArrayList[position].destination)
                intent.putExtra("title",liveBlogdocsArrayList[position].title)
                (mContext as Activity).startActivity(intent)
            }
            else if (liveBlogdocsArrayList[position].type.equals("liveblog", ignoreCase = true) == true) {
                // The page URL is built by appending the trimmed destination to the configured
                // live-blog base URL and is passed as the intent action, not as data.
                mContext.startActivity(
                    Intent(mContext, WebViewGCM::class.java).setAction(
                        Constant.Config.webUrlLiveBlog + liveBlogdocsArrayList[position].destination.trim()
                    )
                )
            }
            else if (liveBlogdocsArrayList[position].type.equals("url", ignoreCase = true) == true) {
                // For url entries, the trimmed destination is the full address, again sent as the
                // action.
                mContext.startActivity(
                    Intent(
                        mContext,
                        WebViewGCM::class.java
                    ).setAction(liveBlogdocsArrayList[position].destination.trim())
                )
            }
        }

        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object received here is the view returned by instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }
}
