/*
 * Drives a home-screen collection widget. On each update, the header opens the main screen, the
 * list is filled by MyWidgetRemoteViewsService, and tapping a row launches news details through a
 * pending-intent template that the rows complete. Update broadcasts, including the one from
 * sendRefreshBroadcast, make every instance of this widget reload its list data. Enabling the
 * first instance sends analytics custom dimensions. getDocsList can also fetch a feed over
 * Retrofit and bind it to a ListView once the response arrives.
 */
package com.branorex.zalrira.android.activity.ui.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ListView
import android.widget.RemoteViews

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.data.model.RootResponse
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity
import com.branorex.zalrira.android.activity.ui.adapter.WidgetAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper

import retrofit2.Call

/**
 * Implementation of App Widget functionality.
 */
class SimpleAppWidget : AppWidgetProvider() {
    /**
     * Assigned only inside the success callback of getDocsList; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: WidgetAdapter;

    companion object {
        const val TAG = "WIDGET"
        const val EXTRA_LABEL = "WIDGET"
    }

    override fun onEnabled(context: Context?) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context)
        // onEnabled runs when the first instance of this widget is placed, so the analytics hit is
        // sent once per enable, not once per instance.
        context?.let { sendGA(it) }
        Log.e(TAG, "onEnable")
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Log.e(TAG, "onAppWidgetOptionsChanged")
    }


    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.collection_widget)

            //OPEN APP ON HEADER CLICK
            val pendingIntent =
                Intent(context, MainActivity::class.java).let { notificationIntent ->
                    PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                }
            // Only the title label opens the app; row taps are handled by the template set below.
            views.setOnClickPendingIntent(R.id.widgetTitleLabel, pendingIntent)

            //ATTACH ADAPTER TO LISTVIEW
            val svcIntent = Intent(context, MyWidgetRemoteViewsService::class.java)
            // The list rows are supplied by the service, not built here.
            views.setRemoteAdapter(R.id.widgetListView, svcIntent)

            //LAUNCH DETAIL-SCREEN ON CLICK ROW
            val newsDetailIntent = Intent(context, NewsDetailsActivity::class.java)
            // Includes the parent stack so that Back from the details screen returns to its
            // declared parent. FLAG_MUTABLE is needed because each row's fill-in intent must be
            // able to add its own extras to this template.
            val clickPendingIntentTemplate  = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(newsDetailIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            views.setPendingIntentTemplate(R.id.widgetListView, clickPendingIntentTemplate )

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        Log.e(TAG, "onUpdate")
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Runs before super so that every instance of this provider re-queries its list factory on
        // any update broadcast.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val mgr = AppWidgetManager.getInstance(context)
            // Throws if the system passes a null context with an update action.
            val cn = ComponentName(context!!, SimpleAppWidget::class.java)
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.widgetListView)

        }
        // The base class then dispatches to onUpdate only when the broadcast carries widget IDs;
        // the refresh broadcast below carries none, so it only triggers the data reload above.
        super.onReceive(context, intent)
        Log.e(TAG, "onReceive");
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Log.e(TAG, "onDisabled");
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Log.e(TAG, "onDeleted")
    }

    /**
     * Read from the application's string resources on every access rather than cached.
     */
    val baseURL: String get() = ZalriraApplication.getInstance().getString(R.string.widget_feed_url)
    /**
     * A relative feed path that gets appended to baseURL when the Retrofit call is built.
     */
    val subURL = "AppFeeds/feed/apps/ver4.0/jsonCategoryFeedWOTBody.jsp?key=news.badi_khabrein2020.json"


    /**
     * Successful fetches append to this list and never clear it, so repeated calls accumulate
     * duplicate entries.
     */
    private var latestNewsList: ArrayList<Docs> = ArrayList()
    /**
     * The request is asynchronous: the list is returned immediately, usually still empty, and
     * fills in later when the callback runs.
     */
    private fun getDocsList(mContext: Context, baseURL: String, subURL: String, listView: ListView): ArrayList<Docs> {
        val call = RestHttpApiClient.getClient(baseURL).create(DocsApi::class.java).getDocs(subURL)
        NetworkCallHandler(mContext.applicationContext, object :
            NetworkCallInterface {
            override fun onResponse(
              response: Any,
                responseCode: Int,
                data: Bundle
            ) {
                // Only responses tagged with the same 1004 passed to NetworkCallHandler below are
                // handled.
                if (responseCode == 1004) {
                    val rootResponse = response as RootResponse
                    latestNewsList.addAll(rootResponse.responseData.docList)
                    // Each success builds a fresh adapter over the shared list and attaches it to
                    // the given ListView.
                    mAdapter = WidgetAdapter(mContext, latestNewsList)
                    listView.adapter = mAdapter
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(
                 response: Any,
                responseCode: Int,
                data: Bundle
            ) {
                // Failures are only logged; the list stays as it was.
                Log.d("Falure DocsList", "Failure")
            }
        }, 1004).callToServerForData(call, null)
        return latestNewsList
    }

    fun sendRefreshBroadcast(context: Context) {
        // Same action as ACTION_APPWIDGET_UPDATE; the explicit component limits delivery to this
        // provider, whose onReceive then refreshes all of its lists.
        val intent = Intent("android.appwidget.action.APPWIDGET_UPDATE")
        intent.component = ComponentName(context, SimpleAppWidget::class.java)
        context.sendBroadcast(intent)
    }


    /**
     * Builds custom dimensions keyed 1, 2, 3, 10 and 4, where key 3 is fixed to "Gallery" and key
     * 4 holds the language.
     */
    private fun sendGA(mContext: Context?) {
        if (mContext != null) {
            val customDimensionWidgetValuesMap: HashMap<Int, String>
            customDimensionWidgetValuesMap = HashMap()
            customDimensionWidgetValuesMap[1] = ""
            customDimensionWidgetValuesMap[2] = ""
            customDimensionWidgetValuesMap[3] = "Gallery"
            customDimensionWidgetValuesMap[10] = ""
            // Preferred language id 1 is English
            if (Helper.getIntValueFromPrefs(
                    mContext,
                    Constant.AppPrefences.PREFERRED_LANGUAGE
                ) == 1
            ) {
                // A stored language preference of 1 gives "English"; any other value, including an
                // unset one, falls to "Hindi". Both branches send the same "gallery_detail" screen
                // name.
                customDimensionWidgetValuesMap[4] = "English"
                Helper.sendWidgetCustomDimensiontoGA(
                    mContext,
                    "gallery_detail",
                    customDimensionWidgetValuesMap
                )

            } else {
                customDimensionWidgetValuesMap[4] = "Hindi"
                Helper.sendWidgetCustomDimensiontoGA(
                    mContext,
                    "gallery_detail",
                    customDimensionWidgetValuesMap
                )
            }
        }
    }
}
