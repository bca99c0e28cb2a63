/*
 * Shows carousel news items as image-and-headline cards and, on a tap, opens NewsDetailsActivity
 * for the tapped item. Each CarouselDataResponse is bound by position into a ModelViewHolder. A
 * tap converts the whole list into Docs objects and stores them in the GlobalList singleton before
 * the activity starts. It then launches the details screen with the tapped index and category
 * extras, and sends a content_click analytics event last. The list is only read, so positions stay
 * in step between the adapter and the stored Docs list.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.branorex.zalrira.android.activity.utils.StringUtils

/**
 * The Activity is used for Glide, the connectivity check, startActivity and analytics; list is
 * indexed by adapter position and never changed here.
 */
class NewsCarouselAdapter(val context: Activity, val list: List<CarouselDataResponse>) :
    RecyclerView.Adapter<NewsCarouselAdapter.ModelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_child_carousel_news, parent, false)
        return ModelViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val o = list[position]
        try {
            // The URL is the configured base followed directly by imgName, so an imgName of a.jpg
            // loads the base with a.jpg appended and nothing inserted between them.
            val imagelink: String = Constant.Config.BASE_URL_IMAGE
            if (o.imgName.isNullOrEmpty().not()) {
                holder.imNewsImage?.let {
                    Glide.with(context)
                        .load(imagelink + o.imgName)
                        .into(it)
                }

            } else {
                // A null or empty imgName shows the bundled placeholder instead of a network load,
                // so a recycled card doesn't keep an older image.
                holder.imNewsImage?.setImageResource(R.mipmap.news_list_image)
            }
        } catch (ex: java.lang.Exception) {

        }
        // A null headline becomes empty text, which overwrites any title left from an earlier bind
        // of this holder.
        holder.title?.text = o.headline ?: ""
        holder.itemView?.setOnClickListener {
            // Taps do nothing while offline; the size check guards the index captured at bind time
            // before it is used to read the list.
            if (Helper.isConnected(context) && list.size > position) {
                try {
                    var intent: Intent
                    // The details screen pages through every carousel item, so all of them are handed over
                    val arrayList = ArrayList<Docs>()
                    val selectedItem = list[position]
                    for (response in list) {
                        // Every field is copied with null turned into an empty string; imgName,
                        // headline, modDate and subcategory each fill two Docs fields.
                        val docs = Docs().apply {
                            mImgThumb1 = response.imgName ?: ""
                            mEnglishImagePath = response.imgName ?: ""
                            mHeadline = response.headline ?: ""
                            mEnglishHeadline = response.headline ?: ""
                            share_url = response.webTitleUrl ?: ""
                            mModifiedDate = response.modDate ?: ""
                            mEnglishModifiedDate = response.modDate ?: ""
                            mID = response.id ?: ""
                            web_category_ci = response.category ?: ""
                            web_subcategory_ci = response.subcategory ?: ""
                            app_subcategory = response.subcategory ?: ""
                        }
                        arrayList.add(docs)
                    }
                    // The Docs list is built in the same order as list, so the clickPostion extra
                    // below indexes the tapped item within this stored list.
                    GlobalList.getInstance().setData(arrayList)
                    intent = Intent(context, NewsDetailsActivity::class.java).apply {
                        putExtra("clickPostion", position)
                        putExtra("category_name", (selectedItem.category ?: ""))
                        putExtra("category_name_en", (selectedItem.category ?: ""))
                        putExtra("subcategory_name", selectedItem.subcategory)
                        // CLEAR_TOP closes any activities above an existing NewsDetailsActivity in
                        // the task instead of stacking another copy on top.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    context.startActivity(intent)

                    // Analytics runs after the launch in its own try block, so a failed event
                    // can't stop navigation; most values are fixed strings.
                    try {
                        val bundle = Bundle()
                        bundle.putString("content_title", selectedItem.headline ?: "")
                        bundle.putString("section_name", "na")
                        // publish_date is na when convertDateGa4 returns an empty string;
                        // otherwise the value from StringUtils.convertDate is sent.
                        bundle.putString("publish_date", if (Helper.convertDateGa4(selectedItem.modDate).isEmpty()) "na" else StringUtils.convertDate(selectedItem.modDate))
                        bundle.putString("select_type", "article")
                        bundle.putString("author", "na")
                        bundle.putString("story_id", selectedItem.id)
                        bundle.putString("sub_category", "6_pm_special_news")
                        bundle.putString("category", "home")
                        bundle.putString("update_date", "na")
                        bundle.putString("posted_by", "na")
                        Helper.sendGA4BundleEvent(context, "content_click", "listing", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (ignored: java.lang.Exception) {

                }
            }


        }
    }

    /**
     * Image and title views are looked up once when the card is inflated.
     */
    class ModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imNewsImage: AppCompatImageView = itemView.findViewById(R.id.iv_news_caraousel)
        val title: AppCompatTextView = itemView.findViewById(R.id.title_news_caraousel)

    }
}
