/*
 * Adapter that shows a list of RashifalData as rows, each with the zodiac name, its duration, the
 * prediction rendered from HTML and an image, falling back to a bundled drawable when there is no
 * image or loading fails. Tapping a row's aur_padhe_astro_rashi view puts the whole list into the
 * GlobalList singleton and opens ActivityRashifalDetails with the row's position, zodiac name and
 * rashifalType. It then sends a GA4 click event through Helper.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalData
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails
import com.branorex.zalrira.android.activity.utils.Helper

import java.util.ArrayList

/**
 * context is needed to load images, start the details screen and log analytics; when it is null,
 * rows are left unbound. rashifalType is not used for display and is only passed on to the details
 * screen.
 */
class RashifalListingAdapter(private val context: Context?, private val docs: List<RashifalData>,private val rashifalType:String, private val getlistdata: getDetails1?) : RecyclerView.Adapter<RashifalListingAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rashifal_listing_row, parent, false)
        return ViewHolder(view)
    }

    interface getDetails1 {
        fun getDetailsData1(data: RashifalData?)
    }

    /**
     * Looks up the five row views once per inflated layout, so recycled rows can be rebound
     * without repeating findViewById.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
         var tv_astro_rashi_name: TextView = v.findViewById(R.id.tv_astro_rashi_name)
         var tv_astro_rashi_date: TextView = v.findViewById(R.id.tv_astro_rashi_date)
         var tv_astro_rashi_detail: TextView = v.findViewById(R.id.tv_astro_rashi_detail)
         var aur_padhe_astro_rashi: TextView = v.findViewById(R.id.aur_padhe_astro_rashi)
         var iv_astro_rashi: ImageView = v.findViewById(R.id.iv_astro_rashi)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Returning here leaves every field of the recycled row unchanged.
                if(context == null){ return}
                val data: RashifalData? = docs.get(position)
                holder.tv_astro_rashi_name.text = data?.ZodiacNameHn
                holder.tv_astro_rashi_date.text = data?.Duration

                // The two-argument Html.fromHtml overload with FROM_HTML_MODE_COMPACT exists only
                // from API 24, so older devices use the single-argument form; trimming keeps
                // surrounding whitespace out of the rendered text.
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    holder.tv_astro_rashi_detail.text = Html.fromHtml(data?.Prediction?.trim(), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.tv_astro_rashi_detail.text = Html.fromHtml(data?.Prediction?.trim())
                }

                // TextUtils.isEmpty is true for both null and "", so a missing ImageName goes
                // straight to the fallback drawable.
                if (!TextUtils.isEmpty(data?.ImageName)) {

                    GlideToVectorYou
                            .init()
                            .with(context)
                            .withListener(object : GlideToVectorYouListener {
                                // Uses the same placeholder as the empty-name branch, so a broken
                                // image looks the same as a missing one.
                                override fun onLoadFailed() {
                                    holder.iv_astro_rashi.setImageResource(R.drawable.astro_png)
                                }

                                // Nothing to do on success because the loader has already put the
                                // image into the ImageView.
                                override fun onResourceReady() {
                                }
                            })
                            .load(Uri.parse(data?.ImageName), holder.iv_astro_rashi)

                } else {
                    holder.iv_astro_rashi.setImageResource(R.drawable.astro_png)
                }


                holder.aur_padhe_astro_rashi.setOnClickListener(View.OnClickListener { v: View? ->
                    val intent = Intent(this@RashifalListingAdapter.context, ActivityRashifalDetails::class.java)
                    // The details screen gets the list through the singleton, not the intent, and
                    // the "position" extra indexes into that list, so the list is stored before
                    // startActivity.
                    GlobalList.getInstance().setRashifalDataArrayList(this@RashifalListingAdapter.docs as ArrayList<RashifalData>)
                    intent.putExtra("position", position)
                    intent.putExtra("strType", data?.ZodiacNameHn)
                    intent.putExtra("rashifalType", rashifalType)
                    this@RashifalListingAdapter.context.startActivity(intent)

                    try {
                        val weightItem= Bundle()
                        weightItem.putString("cta_text","read more")
                        weightItem.putString("section_name",data?.ZodiacNameHn)



                        // Runs after navigation has started and has its own try, so an analytics
                        // failure cannot stop the screen from opening.
                        Helper.sendGA4BundleEvent(context as Activity?, "section_header_click", "details",weightItem)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                })
            } catch (ge: Exception) {
            }
    }

    override fun getItemCount(): Int {
        // Returns 0 for an empty list; otherwise every element of docs becomes one row.
        return if (docs != null && !docs.isEmpty()) {
            docs.size
        } else {
            0
        }
    }

}
