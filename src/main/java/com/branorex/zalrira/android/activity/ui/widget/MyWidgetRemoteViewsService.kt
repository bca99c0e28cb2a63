package com.branorex.zalrira.android.activity.ui.widget

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Docs
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient

/**
 * Feeds the rows of SimpleAppWidget's list: the headlines of the widget's news feed.
 */
class MyWidgetRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return MyWidgetRemoteViewsFactory(applicationContext)
    }
}

/**
 * Loads the feed SimpleAppWidget names (baseURL + subURL) each time the widget's data is marked
 * changed. A tapped row fills the widget's NewsDetailsActivity template with the loaded list and its position in it.
 */
class MyWidgetRemoteViewsFactory(private val mContext: Context) : RemoteViewsService.RemoteViewsFactory {
    private var docsList: ArrayList<Docs> = ArrayList()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        // Runs on a binder thread, so the feed is fetched synchronously.
        val widget = SimpleAppWidget()
        try {
            val response = RestHttpApiClient.getClient(widget.baseURL).create(DocsApi::class.java)
                .getDocs(widget.subURL).execute()
            val docs = response.body()?.responseData?.docList
            if (docs != null) {
                docsList = ArrayList(docs)
            }
        } catch (e: Exception) {
            Log.d(SimpleAppWidget.TAG, "Failure DocsList")
        }
    }

    override fun onDestroy() {
        docsList.clear()
    }

    override fun getCount(): Int = docsList.size

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(mContext.packageName, R.layout.collection_widget_list_item)
        views.setTextViewText(R.id.widgetItemTaskNameLabel, docsList[position].mHeadline)
        val fillInIntent = Intent()
        fillInIntent.putExtra("clickPostion", position)
        fillInIntent.putParcelableArrayListExtra("widget_docs", docsList)
        views.setOnClickFillInIntent(R.id.widget_item_container, fillInIntent)
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
