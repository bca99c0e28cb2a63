/*
 * Shows a zodiac-sign horoscope screen: a three-column grid of signs, the selected sign's details,
 * and its Daily, Weekly, Monthly or Yearly text. onCreate reads launch extras or a deep link, then
 * fetches the sign list through the view model. On success, bindDataToRecyclerView builds the grid
 * and callDetailData fetches the detail for the sign at position. When that detail arrives, the
 * tabs are rebuilt and tab 0 becomes selected, so the tab listener renders the daily text through
 * cleanHtml and callForDetails. A grid tap logs analytics through sendGA and, when the item has an
 * image, refreshAdapterData marks it selected and fetches its detail; objectArrayList,
 * rashiFalDetails and rashifalType carry state between these steps.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalDetailData
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems
import com.branorex.zalrira.android.activity.data.viewmodel.MainFragmentViewModel
import com.branorex.zalrira.android.activity.databinding.ActivityRashifalDetailsBinding
import com.branorex.zalrira.android.activity.ui.adapter.RashifalDetailsAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.GridSpacesItemDecoration
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.Locale

class ActivityRashifalDetails : ActivityBase() {
    /**
     * Index into objectArrayList of the sign shown first; it comes from the "position" extra with
     * default 0, and bindDataToRecyclerView marks this index as selected.
     */
    var position = 0
    private lateinit var binding: ActivityRashifalDetailsBinding
    private var adapter: RashifalDetailsAdapter? = null
    var mViewModel: MainFragmentViewModel? = null
    private var mHomeJSON: RootJsonCategory? = null
    /**
     * Set from the extra or by a matching deep link; when true, onBackPressed reopens MainActivity
     * before finishing.
     */
    var isfromnotification = false
    /**
     * Sign list from the feed, replaced as a whole on each successful load; each item's isSelected
     * flag is rewritten so that only the chosen index is true.
     */
    var objectArrayList: ArrayList<RashifalItems> = ArrayList()
    /**
     * Detail of the sign last fetched; the tab listener reads its four HTML fields from here, so
     * no period text can render before a detail call succeeds.
     */
    var rashiFalDetails: RashifalDetailData? = null
    var strType = ""
    var rashifal_subUrl = ""
    var rashifal_baseUrl = ""
    /**
     * Text left after the deep-link prefix, passed back to MainActivity on back; it stays empty
     * when the screen was not opened through a deep link.
     */
    var selectedTabName = ""
    /**
     * Period of the selected tab, set by the tab listener and read by sendGA, so it is empty until
     * a tab has been selected once.
     */
    var rashifalType = ""
    /**
     * Lets sendGA skip the content_click event on its first call only; every later call sends it.
     */
    var isFristTimeClick: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and inflation so the inflated views use its
        // attributes.
        if (Helper.getTheme(this))
            setTheme(R.style.FeedActivityThemeDark)
        else
            setTheme(R.style.FeedActivityThemeLight)
        super.onCreate(savedInstanceState)
        binding = ActivityRashifalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mViewModel = ViewModelProvider(this)[MainFragmentViewModel::class.java]

        if (intent != null) {
            position = intent.getIntExtra("position", 0)
            rashifal_subUrl = intent.getStringExtra("rashifal_subUrl") ?: ""
            rashifal_baseUrl = intent.getStringExtra("rashifal_baseUrl") ?: ""
            isfromnotification = intent.getBooleanExtra("isfromnotification", false)
            val data = intent.data
            if (data != null) {
                val string = data.toString()
                if(string.contains("rashifal") && string.contains("newsapp")){
                    selectedTabName = string.replace("newsapp://rashifal/", "")
                    isfromnotification = true
                }
            }
        }
        mHomeJSON = ZalriraApplication.getInstance()?.mJsonFile
        binding.btnBackRashifal?.text = resources.getString(R.string.rashifal)

        binding.btnBackRashifal?.setOnClickListener { onBackPressed() }

        // Extras take priority; an empty value falls back first to the home JSON held by the
        // application, then to a fixed default.
        if (rashifal_subUrl.isEmpty())
            rashifal_subUrl = mHomeJSON?.items?.astroHomeSuburl ?: "News_app/feeds/Astrology.json"
        if (rashifal_baseUrl.isEmpty()) {
            rashifal_baseUrl =
                mHomeJSON?.items?.zalriraBucketBaseUrl ?: "https://feeds.news.example/"
        }
        binding.pbarRashifal?.visibility = View.VISIBLE
        // On an empty or null list only the progress bar is hidden and neither grid nor detail
        // appears. On success the grid is built before the detail request, because callDetailData
        // indexes the new list.
        mViewModel?.getRashifaldata(rashifal_baseUrl, rashifal_subUrl) { it ->
            if (it!= null && it.size > 0) {
                objectArrayList.clear()
                objectArrayList = it
                bindDataToRecyclerView()
                callDetailData(position)
            } else {
                binding.pbarRashifal?.visibility = View.GONE
            }
        }
        // Positions 0 to 3 match the four tabs added in callDetailData in the same order. Each
        // case sets rashifalType first, then renders its HTML field only when it is non-empty, so
        // an empty field leaves the previous text on screen.
        binding.tablayoutRashifal?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> {
                        rashifalType = "Daily"
                        val todayDetails = rashiFalDetails?.dailyToday
                        if (!todayDetails.isNullOrEmpty()) {
                            val htmlString1 =
                                HtmlCompat.fromHtml(cleanHtml(todayDetails), FROM_HTML_MODE_LEGACY)
                            callForDetails(htmlString1)
                        }
                    }

                    1 -> {
                        rashifalType = "Weekly"
                        val weekyDetail = rashiFalDetails?.weekly
                        if (!weekyDetail.isNullOrEmpty()) {
                            val htmlString2 =
                                HtmlCompat.fromHtml(cleanHtml(weekyDetail), FROM_HTML_MODE_LEGACY)
                            callForDetails(htmlString2)
                        }
                    }

                    2 -> {
                        rashifalType = "Monthly"
                        val monthlyDetail = rashiFalDetails?.monthly
                        if (!monthlyDetail.isNullOrEmpty()) {
                            val htmlString3 =
                                HtmlCompat.fromHtml(cleanHtml(monthlyDetail), FROM_HTML_MODE_LEGACY)
                            callForDetails(htmlString3)
                        }
                    }

                    3 -> {
                        rashifalType = "Yearly"
                        val yearlyDetail = rashiFalDetails?.yearly
                        if (!yearlyDetail.isNullOrEmpty()) {
                            val htmlString4 =
                                HtmlCompat.fromHtml(cleanHtml(yearlyDetail), FROM_HTML_MODE_LEGACY)
                            callForDetails(htmlString4)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Makes links in the parsed HTML open through this activity. Each URLSpan is swapped for a
     * ClickableSpan over the same start, end and flags that starts an ACTION_VIEW intent for the
     * span's URL. getSpans returns an array taken before the loop, so removing and adding spans
     * inside the loop does not change what is iterated.
     */
    fun callForDetails(htmlString1: Spanned) {
        val spannable_string = SpannableString.valueOf(htmlString1)

        val spans =
            spannable_string.getSpans(0, spannable_string.length, URLSpan::class.java)

        // Replace the plain URL spans with clickable spans handled by this activity
        for (urlSpan in spans) {
            val start: Int = spannable_string.getSpanStart(urlSpan)
            val end: Int = spannable_string.getSpanEnd(urlSpan)
            val flag: Int = spannable_string.getSpanFlags(urlSpan)
            val my_click: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.url)))
                }
            }
            spannable_string.removeSpan(urlSpan)

            spannable_string.setSpan(my_click, start, end, flag)
        }
        binding.tvAstroRashiDetail?.text = spannable_string
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; the transparent
        // highlight hides the pressed-link color.
        binding.tvAstroRashiDetail?.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvAstroRashiDetail?.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Fetches and shows the detail for objectArrayList[pos]. The item's title forms the request
     * path and the base URL comes from MainActivity.HOMEJSON with a fixed fallback. An exception
     * thrown while building the request, such as an out-of-range pos, is caught here. A null or
     * empty title sends no request, so the progress bar keeps its current state.
     */
    fun callDetailData(pos: Int) {
        try {
            val get = objectArrayList[pos]
            val astro_basurl = get.title
            if (!astro_basurl.isNullOrEmpty()) {
                // The base URL is taken from MainActivity.HOMEJSON here, not from the
                // application-held JSON used for the list URLs in onCreate.
                val detailBaseUrl =
                    if (MainActivity.HOMEJSON.items.videoNewUrl != null && MainActivity.HOMEJSON.items.videoNewUrl.isNotEmpty()) MainActivity.HOMEJSON.items.videoNewUrl else "https://api.media.example/"

                // Path example: title "aries" on the Hindi setting gives
                // "api/horoscope/news.example/aries", resolved against detailBaseUrl.
                val detailPath =
                    if (Helper.isSelectedLanguageEnglish(this)) "api/horoscope/english.news.example/" + get.title else "api/horoscope/news.example/" + get.title
                mViewModel?.getRashifalDetaildata(detailBaseUrl, detailPath) {

                    // The progress bar is hidden for every response, including null; a null detail
                    // leaves the previous detail views unchanged.
                    binding.pbarRashifal?.visibility = View.GONE
                    if (it != null) {
                        rashiFalDetails = it
                        binding.llRashifalDetails?.visibility = View.VISIBLE
                        binding.tvAstroRashiName?.text =
                            if (it.displayName != null) capitalizeFirstChar(it.displayName) else ""
                        binding.tvAstroRashiDate?.text = if (it.dates != null) it.dates else ""
                        // Each optional field shows its row only when non-empty and hides it
                        // otherwise, so a row from a previously shown sign does not stay visible.
                        if (!it.luckyDay.isNullOrEmpty()) {
                            binding.llLuckyDay?.visibility = View.VISIBLE
                            binding.tvLuckyDay?.text = it.luckyDay
                        } else binding.llLuckyDay?.visibility = View.GONE
                        if (!it.rulingPlanet.isNullOrEmpty()) {
                            binding.tvRullingPlanet?.text = it.rulingPlanet
                            binding.llRullingPlanet?.visibility = View.VISIBLE
                        } else binding.llRullingPlanet?.visibility = View.GONE
                        if (!it.luckyNumber.isNullOrEmpty()) {
                            binding.tvLuckyNumber?.text = it.luckyNumber
                            binding.llLuckyNumber?.visibility = View.VISIBLE
                        } else binding.llLuckyNumber?.visibility = View.GONE
                        if (!it.luckyGemstone.isNullOrEmpty()) {
                            binding.tvLuckyGemstone?.text = it.luckyGemstone
                            binding.llLuckyGemstone?.visibility = View.VISIBLE
                        } else binding.llLuckyGemstone?.visibility = View.GONE
                        if (!it.luckyColor.isNullOrEmpty()) {
                            binding.tvLuckyColor?.text = it.luckyColor
                            binding.llLuckyColor?.visibility = View.VISIBLE
                        } else binding.llLuckyColor?.visibility = View.GONE
                        if (!it.compatibleZodiac.isNullOrEmpty()) {
                            binding.tvZodiacSign?.text = it.compatibleZodiac
                            binding.llCompatibleZodiac?.visibility = View.VISIBLE
                        } else binding.llCompatibleZodiac?.visibility = View.GONE

                        // Tabs are rebuilt on every detail load. Adding the first tab to the
                        // emptied layout selects it, which calls onTabSelected for position 0 and
                        // renders the new sign's daily text. The explicit select calls that follow
                        // land on the tab that is already selected.
                        binding.tablayoutRashifal?.let {
                            it.removeAllTabs()
                            it.addTab(it.newTab().setText("Daily"))
                            it.addTab(it.newTab().setText("Weekly"))
                            it.addTab(it.newTab().setText("Monthly"))
                            it.addTab(it.newTab().setText("Yearly"))
                            it.getTabAt(0)?.select()
                            it.selectTab(it.getTabAt(0))
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Title-cases the first character only when it is lowercase and keeps the rest; "aries"
     * becomes "Aries", "Leo" is unchanged, and "" is returned as it is.
     */
    fun capitalizeFirstChar(input: String): String {
        return if (input.isNotEmpty()) {
            input[0]
                .let { if (it.isLowerCase()) it.titlecase() else it.toString() } + input.substring(
                1
            )
        } else {
            input
        }
    }

    /**
     * When opened from a notification or deep link, MainActivity is started with CLEAR_TOP, the
     * tab name and the flag. finish runs in every case.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isfromnotification) {
            val nextActivity = Intent(this, MainActivity::class.java)
            nextActivity.putExtra("selectedTabName", selectedTabName)
            nextActivity.putExtra("isfromnotification",isfromnotification)
            nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(nextActivity)
        }
        finish()
    }

    /**
     * This removes empty &nbsp; paragraphs, every <br>, and the <div> tags while keeping their
     * content, then trims. For example, "<div><p>&nbsp;</p>Text<br/></div>" becomes "Text".
     */
    fun cleanHtml(rawHtml: String): String {
        var cleanedHtml = rawHtml.replace(Regex("<p>\\s*&nbsp;\\s*</p>", RegexOption.IGNORE_CASE), "")
        cleanedHtml = cleanedHtml.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "")
        // The [^>]* pattern also drops div tags that carry attributes, such as <div class="x">,
        // while their inner text stays.
        cleanedHtml = cleanedHtml.replace(Regex("<div[^>]*>", RegexOption.IGNORE_CASE), "")
        cleanedHtml = cleanedHtml.replace(Regex("</div>", RegexOption.IGNORE_CASE), "")
        return cleanedHtml.trim()
    }

    /**
     * Marks only the tapped index as selected and redraws. If no adapter exists yet, the grid is
     * built instead, and that path marks selection by the field position, not this argument. It
     * then shows the progress bar and fetches the sign's detail, whose response hides the bar
     * again.
     */
    fun refreshAdapterData(position: Int) {
        if (objectArrayList.isNotEmpty()) {
            for (i in objectArrayList.indices) {
                objectArrayList[i].isSelected = i == position
            }
            adapter?.notifyDataSetChanged() ?: run {
                bindDataToRecyclerView()
            }
            binding.pbarRashifal?.visibility = View.VISIBLE
            callDetailData(position)
        }
    }

    /**
     * Builds the three-column grid. Selection flags follow the field position, then a new adapter
     * over objectArrayList is attached. Its callback runs on an item tap: it logs analytics, tints
     * the card, loads the image, and scrolls the detail back to the top.
     */
    fun bindDataToRecyclerView() {
        for (i in objectArrayList.indices) {
            objectArrayList[i].isSelected = i == position
        }
        binding.let {
            val numberOfColumns = 3
            it.rvRashifal?.layoutManager = GridLayoutManager(this, numberOfColumns)
            it.rvRashifal?.addItemDecoration(GridSpacesItemDecoration(numberOfColumns, 30, true))
            it.rvRashifal?.itemAnimator = DefaultItemAnimator()
            adapter = RashifalDetailsAdapter(
                this, objectArrayList,
                object : RashifalDetailsAdapter.getDetails1 {
                    override fun getRashifalData(getRashiDetails: RashifalItems, position: Int) {
                        getRashiDetails.title?.let { sendGA(it) }
                        if (getRashiDetails.color.isNullOrEmpty()) {
                            // A null or empty item color uses the fixed default; a non-empty value
                            // goes to Color.parseColor, which throws IllegalArgumentException for
                            // a string it cannot parse.
                            binding.cvRashifalItem?.setCardBackgroundColor(Color.parseColor("#FBEEF9"))
                        } else {
                            binding.cvRashifalItem?.setCardBackgroundColor(Color.parseColor(getRashiDetails.color))
                        }

                        if (!TextUtils.isEmpty(getRashiDetails.imageUrl)) {
                            // The bitmap is placed through a CustomTarget. onLoadCleared does
                            // nothing, so the last bitmap stays shown.
                            Glide.with(this@ActivityRashifalDetails)
                                .asBitmap()
                                .load(getRashiDetails.imageUrl).placeholder(R.drawable.astro_png)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding.ivAstroRashi?.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })

                            // The selection and detail refresh run only inside the image branch;
                            // an item with an empty imageUrl changes only the card color and the
                            // scroll position.
                            refreshAdapterData(position)
                        }

                        binding.nestedscrollviewRashiFal?.scrollTo(0, 0)
                    }
                })
            binding.rvRashifal?.adapter = adapter
            binding.rvRashifal?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
    }

    /**
     * Sends analytics for a sign name in three forms. First, custom dimensions 1 to 4: the screen,
     * "<sign> Rashifal", "Details", and "Hindi" when the language preference equals 2, otherwise
     * "English". Second, an event map that holds the sign and the period, each capitalized and
     * included only when non-empty. Third, a GA4 bundle that uses "na" for every field without a
     * value, followed by a screen view.
     */
    fun sendGA(strType: String) {
        val dimensions = HashMap<Int, String>()
        dimensions[1] = "Rashifal Details"
        dimensions[2] = strType + " Rashifal"
        dimensions[3] = "Details"
        if (Helper.getIntValueFromPrefs(
                this,
                Constant.AppPrefences.PREFERRED_LANGUAGE
            ) == 2
        ) {
            dimensions[4] = "Hindi"
        } else {
            dimensions[4] = "English"
        }
        Helper.sendCustomDimensiontoGA(
            this,
            "rashifal",
            dimensions,
            "page_url"
        )

        // Exceptions from the event map, bundle or screen-view steps are printed and not rethrown;
        // the dimension send above is outside this try.
        try {
            val map = HashMap<String, Any>()
            map[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Detail"
            map[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "RashifalDetail"

            if (strType.isNotEmpty())
                map[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_ZODIACSIGN] =
                    Helper.capitalize(strType)

            if (rashifalType.isNotEmpty())
                map[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_TYPE] =
                    Helper.capitalize(rashifalType)

            Helper.sendClevertapEvents(
                this,
                Constant.CleverTapKeys.CLEVERTAP_EVENT_RASHIFALDETAIL,
                map
            )

            val ga4Param = Bundle()
            if (strType.isEmpty())
                ga4Param.putString("content_type", "na")
            else ga4Param.putString(
                "content_type",
                strType
            )

            if (rashifalType.isNotEmpty())
                ga4Param.putString("select_type", rashifalType)
            else ga4Param.putString("select_type", "na")

            ga4Param.putString("section_name", "rashifal")
            ga4Param.putString("sub_category", "na")
            ga4Param.putString("category", "na")
            ga4Param.putString("publish_date", "na")
            ga4Param.putString("content_title", "na")
            ga4Param.putString("author", "na")
            ga4Param.putString("story_id", "na")
            ga4Param.putString("update_date", "na")
            ga4Param.putString("posted_by", "na")

            // The first call only clears the flag; content_click is sent from the second call on.
            if (!isFristTimeClick)
                Helper.sendGA4BundleEvent(
                    this,
                    "content_click",
                    "details",
                    ga4Param
                )
            else isFristTimeClick = false

            // Example: strType "aries" and rashifalType "Weekly" give "aries weekly_screen_ga4";
            // spaces are removed only from the lowercased period, not from the sign.
            Helper.sendGA4ScreenView(
                this,
                "detials",
                strType + " " + rashifalType.lowercase(Locale.getDefault())
                    .replace(" ", "") + "_screen_ga4"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
