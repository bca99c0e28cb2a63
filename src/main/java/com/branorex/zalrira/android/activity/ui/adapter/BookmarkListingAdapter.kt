/*
 * Shows bookmarked articles in a RecyclerView, each row built from row_article_bookmark with a
 * headline, an image and a bookmark icon. Only entries that are ResultItem get bound. Tapping the
 * image or headline opens BookmarkArticleDetailActivity for that article and sets refreshonResume
 * on the application instance. Tapping the bookmark icon hands the item to the EventListener
 * supplied by the caller.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.bookmark.ResultItem
import com.branorex.zalrira.android.activity.ui.activity.BookmarkArticleDetailActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.squareup.picasso.Picasso

/**
 * The list is typed List<Any>, so it may hold objects other than ResultItem; a null list is
 * treated as empty.
 */
class BookmarkListingAdapter(val mContext: Context?, val bookmarklist: List<Any>?, listener: EventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var listener: EventListener = listener
    /**
     * Both fields start with the same listener. Only mlistener is called, when the bookmark icon
     * is tapped.
     */
    var mlistener: EventListener? = listener

    /**
     * There is a single view type. attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderArticleBookmark(LayoutInflater.from(parent.context).inflate(R.layout.row_article_bookmark, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries that are not ResultItem are skipped, so their holder keeps whatever an earlier
        // bind left in it.
        if (bookmarklist!!.get(position) is ResultItem) {
            val data = bookmarklist!!.get(position)
            val articledata = data as ResultItem
            (holder as ViewHolderArticleBookmark).let {
                holder.titleTV.text = articledata.headline
                // imgurl is relative and gets BASE_URL_IMAGE prefixed. When it is missing the path
                // is null, so Picasso cancels any earlier request and shows the placeholder.
                val imgurl: String? = if (!articledata.imgurl.isNullOrEmpty()) Constant.Config.BASE_URL_IMAGE + articledata.imgurl else null
                // Any exception while building the Picasso request, including a null mContext
                // hitting the !! calls, is caught silently, and no image request is made for that
                // bind.
                try {
                    Picasso.get().load(imgurl)
                        .placeholder(mContext!!.getResources().getDrawable(R.mipmap.news_detail_image))
                        .error(mContext!!.getResources().getDrawable(R.mipmap.news_detail_image))
                        .into((holder as ViewHolderArticleBookmark).articleBookmarkImageView)
                } catch (e: Exception) {

                }
                (holder as ViewHolderArticleBookmark).let {
                    // The image and the headline run identical handlers. Without a projectid, a
                    // tap does nothing.
                    holder.articleBookmarkImageView.setOnClickListener {
                        if (!articledata.projectid.isNullOrEmpty()) {
                            val intent = Intent(mContext, BookmarkArticleDetailActivity::class.java)
                            intent.putExtra("toolbarTitle", "")
                            // The article id travels as the intent's action rather than as an
                            // extra, next to type "id" and an empty toolbar title.
                            intent.action = articledata.projectid
                            intent.putExtra("type", "id")
                            // CLEAR_TOP means that if the detail activity is already in the task,
                            // the activities above it are finished instead of another copy being
                            // stacked.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            mContext?.startActivity(intent)
                            // The flag is set only when an article is actually launched, not when
                            // a tap is ignored.
                            ZalriraApplication.getInstance().refreshonResume = true

                        }
                    }
                    holder.titleTV.setOnClickListener {
                        if (!articledata.projectid.isNullOrEmpty()) {
                            val intent = Intent(mContext, BookmarkArticleDetailActivity::class.java)
                            intent.putExtra("toolbarTitle", "")
                            intent.action = articledata.projectid
                            intent.putExtra("type", "id")
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            mContext?.startActivity(intent)
                            ZalriraApplication.getInstance().refreshonResume = true
                        }
                    }
                    // The tapped row's ResultItem goes to the listener. The adapter never changes
                    // its own list here, so any removal or refresh has to come from the listener's
                    // side.
                    holder.ivNewsBookmark.setOnClickListener {
                        if (mlistener != null) {
                            mlistener!!.onEvent(articledata)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for a null or empty list, so RecyclerView never calls onBindViewHolder on it.
     */
    override fun getItemCount(): Int {
        return if (!bookmarklist.isNullOrEmpty()) bookmarklist!!.size else 0
    }
    class ViewHolderArticleBookmark(view: View) : RecyclerView.ViewHolder(view) {
        var titleTV: TextView = view.findViewById(R.id.tv_headline)
        var articleBookmarkImageView: ImageView = view.findViewById(R.id.iv_article_bookmark)
        var container: LinearLayout = view.findViewById(R.id.container)
        var ivNewsBookmark: ImageView = view.findViewById(R.id.ivNewsBookmark)

    }
    interface EventListener {
        fun onEvent(data: ResultItem)
    }
}
