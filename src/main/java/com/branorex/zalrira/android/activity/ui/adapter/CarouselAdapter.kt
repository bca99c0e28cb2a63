/*
 * Renders CleverTap native display units as slider cards with the item_carousel layout. Each card
 * shows the unit's media through Glide, along with its message and title. A tap with a non-empty
 * action URL first records a "NativeDisplayClick" CleverTap event and then opens that URL with an
 * ACTION_VIEW intent. Units without an action URL get a click listener that does nothing.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.ArrayList
import java.util.HashMap

class CarouselAdapter(
    displayUnits: ArrayList<CleverTapDisplayUnitContent>,
    context: Context
) : CardsSliderAdapter<CleverTapDisplayUnitContent>(displayUnits, context) {

    override fun bindView(
        position: Int,
        itemContentView: View,
        item: CleverTapDisplayUnitContent?
    ) {
        // The same layout IDs are looked up on every bind, and the text fields are overwritten
        // each time, so a recycled card does not keep text from an earlier unit.
        val image = itemContentView.findViewById<ImageView>(R.id.image)
        Glide.with(context)
            .load(item?.media)
            .fitCenter()
            .into(image)

        itemContentView.findViewById<TextView>(R.id.text_image).text = item?.message
        itemContentView.findViewById<TextView>(R.id.title_image).text = item?.title
        // Sending the event and launching the URL sit in separate try blocks, so a failure while
        // recording the event still lets the URL open.
        itemContentView.setOnClickListener {
            item?.actionUrl.let {
                if (!it.isNullOrEmpty()) {
                    try {
                        // The event properties mark the screen type as "Webview" and carry the
                        // tapped URL, letting clicks be told apart per link.
                        val prop = HashMap<String, Any>()
                        prop[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Webview"
                        prop[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_URL] = item?.actionUrl!!
                        Helper.sendClevertapEvents(context, "NativeDisplayClick", prop)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        val urlStr = item?.actionUrl
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(urlStr)
                        // An ACTION_VIEW intent with no app able to handle the URI throws
                        // ActivityNotFoundException. The catch logs it, and the tap has no
                        // visible effect.
                        context.startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Every position uses the same card layout; the position argument is ignored.
     */
    override fun getItemContentLayout(position: Int): Int {
        return R.layout.item_carousel
    }
}
