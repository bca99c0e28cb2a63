/*
 * Shows a popup list of the trending topic titles held by UtilList.getTopics(). Tapping a row
 * closes the popup and opens TrendingList with that topic's titles. showList also just closes the
 * popup.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zalrira.android.adapter.TrendingListAdapter;
import com.zalrira.android.model.QuickLink;
import com.zalrira.android.util.UtilList;

import java.util.ArrayList;

public class TrendPopUp extends Activity {

	RelativeLayout mTrending;
	ListView trendingList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tendpop);
		mTrending = (RelativeLayout) findViewById(R.id.cantranding);
		trendingList = (ListView) findViewById(R.id.list2);
		ArrayList<String> Trend = new ArrayList<String>();

		// Row order follows getTopics() exactly, so the clicked index can be used directly on that
		// list in the click handler; the titles are trimmed only for display.
		for (int i = 0; i < UtilList.getTopics().size(); i++) {
			String trendingData = UtilList.getTopics().get(i).getHnTitle()
					.trim();

			Trend.add(trendingData);
		}

		TrendingListAdapter listAdapter = new TrendingListAdapter(this,
				R.layout.trending_list, Trend);
		trendingList.setAdapter(listAdapter);
		trendingList.setClickable(true);
		trendingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int index,
					long id) {

				Object item = trendingList.getItemAtPosition(index);

				// Finishing first takes the popup off the back stack, so Back from TrendingList
				// does not return to it.
				finish();
				Intent i = new Intent(TrendPopUp.this, TrendingList.class);
				// The extras carry the untrimmed titles, while the rows show the trimmed ones.
				i.putExtra("trend", UtilList.getTopics().get(index)
						.getHnTitle());
				
				 i.putExtra("category", UtilList.getTopics().get(index).getEngTitle());
					
				startActivity(i);

			}
		});

	}

	/**
	 * Takes a View so it fits the layout onClick handler signature; it only closes the popup.
	 */
	public void showList(View v) {
		finish();
	}
}
