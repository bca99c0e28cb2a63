/*
 * Lists saved bookmarks from a local database and lets the user open them or delete the checked
 * ones. onCreate sets up the title bar, applies a background colour from a stored night-mode
 * preference and wires the delete button. It then starts GetBusinessListTask, which opens
 * DBAdapter and reads all rows on a background thread, then binds them to a BookmarkAdapter on the
 * UI thread and hides the progress view. itemModelList and db are shared by the task, the delete
 * dialog and onListItemClick, so delete and row taps see real data only after the task has set
 * them. Tapping a row passes the whole list and the tapped position to BookmarkDetail.
 */
package com.branorex.zalrira.android.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.zalrira.android.adapter.BookmarkAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.model.ItemModelList;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SimpleDateFormat", "ShowToast"})
public class BookMark extends ListActivity
{
  ListView lv;
  ImageButton back;
  BookmarkAdapter listAdapter;
  AlertDialog alert;
  TextView time;
  Button delete;
  SharedPreferences customSharedPreference;
  String nightmode;
  DBAdapter db;
  RelativeLayout background;
  ActionBar actionBar;
  LinearLayout menu_bar;
  ImageView menu_bar_icon,zalrira_logo;
  ImageView menu_bar_previous;
  ImageView refresh;
  ImageView settingTop;
  // Rows currently shown. It starts as an empty ItemModelList, is replaced by the task's query
  // result, and is replaced again by the list that deleteEntryWithCheckbox returns.
  private List<ItemModel> itemModelList;
  int pos;
  private LinearLayout bookProgress;
  
  protected void onListItemClick(ListView l, View v, int position, long id)
  {
    super.onListItemClick(l, v, position, id);
    
    // The rows are copied into an ArrayList because putParcelableArrayListExtra takes an
    // ArrayList. For example, with three bookmarks, tapping the second sends position 1 and
    // listSize 3.
    ArrayList<ItemModel> items = new ArrayList();
    for (int i = 0; i < this.itemModelList.size(); i++) {
      items.add(this.itemModelList.get(i));
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("position", Integer.valueOf(position));
    bundle.putSerializable("listSize", Integer.valueOf(this.itemModelList.size()));
    // Category and subcategory are the same fixed strings for every bookmark.
    bundle.putSerializable("category", "news");
    bundle.putSerializable("subcategory", "business");
    
    Intent intent = new Intent(this, BookmarkDetail.class);
    intent.putParcelableArrayListExtra("list", items);
    intent.putExtras(bundle);
    startActivity(intent);
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bookmark);
    Utils.setEventTracking(this, new String[] { "", "Bookmark_Listing", "Bookmark_Listing", "Bookmark_Listing" });
    
    bookProgress = (LinearLayout) findViewById(R.id.bookmarkProgress);
    // The progress view stays visible until onPostExecute hides it.
    bookProgress.setVisibility(View.VISIBLE);
    
    actionBar = getActionBar();
	actionBar.setDisplayHomeAsUpEnabled(false);
	actionBar.setDisplayShowCustomEnabled(true);
	actionBar.setDisplayShowTitleEnabled(false);	
	actionBar.setHomeButtonEnabled(false);	
	actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	View homeIcon = findViewById(android.R.id.home);
	if (homeIcon != null) {					 
	    ((View) homeIcon.getParent()).setVisibility(View.GONE);
	}
	
	 overridePendingTransition(0, 0);
	 actionBar.setHomeButtonEnabled(false);
	 actionBar.setDisplayShowTitleEnabled(false);		 	
	 final View mCustomView = LayoutInflater.from(this).inflate(R.layout.title_bar, null);   

	 TextView time = (TextView) mCustomView.findViewById(R.id.date);
	 String date = UtilsTab.date();
	 time.setText(date);
	 
	 
	 // menubar icon click functionality (back)
	 menu_bar = (LinearLayout)mCustomView.findViewById(R.id.menu_bar);
	 menu_bar_icon = (ImageView)mCustomView.findViewById(R.id.menu_bar_icon);
	 menu_bar_icon.setVisibility(View.GONE);
	 menu_bar_previous = (ImageView)mCustomView.findViewById(R.id.menu_bar_previous);
	 menu_bar_previous.setVisibility(View.VISIBLE);
	 menu_bar.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View arg0) {

			 finish();

		 }
	 });
	 
	 //Refresh button
	 refresh = (ImageView)mCustomView.findViewById(R.id.refresh);
	 refresh.setVisibility(View.GONE);
	
	 settingTop = (ImageView)mCustomView.findViewById(R.id.setting_top);
	 
	 // settings button click functionality
	 settingTop.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View arg0) {
			 
			  Intent search = new Intent(BookMark.this,Settings.class);  
			  startActivity(search);

		 }
	 });
	
	 
		ImageView prof_button= (ImageView) mCustomView.findViewById(R.id.profile);
		
		// The profile button is shown only when Constants.getCj() equals "yes", ignoring case; its
		// click listener is attached either way.
		if(Constants.getCj().equalsIgnoreCase("yes"))
		{
			prof_button.setVisibility(android.view.View.VISIBLE);
		} else
		{
			prof_button.setVisibility(android.view.View.GONE);
		}
	
		prof_button.setOnClickListener(new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			Intent intent;
			if(!Helper.getBooleanValueFromPrefs(BookMark.this, "CJ_LOGIN_Status"))
			{
				intent = new Intent(BookMark.this, Login.class);
			} else {
				intent = new Intent(BookMark.this, MyProfileActivity.class);
			}
			startActivity(intent);
		}
	});
	
	zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
	zalrira_logo.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent logo_home = new Intent(BookMark.this, ZalriraHome.class);
			logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			logo_home.putExtra("position", 0);
			startActivity(logo_home);
		}
	});
	 
	 actionBar.setCustomView(mCustomView);
    actionBar.setDisplayShowCustomEnabled(true);		 
    
    // sendViewGAAndComS has an empty body, so this call does nothing.
    sendViewGAAndComS("Bookmark");
    
    // Mode 0 opens private preferences; a missing nightmode key reads as "off".
    this.customSharedPreference = getSharedPreferences("myCustomSharedPrefs", 
      0);
    this.nightmode = this.customSharedPreference.getString("nightmode", 
      "off");
    
    this.background = ((RelativeLayout)findViewById(R.id.background_bookmark));
    // Only the exact string "off" selects the first colour; any other stored value selects the
    // second.
    if (this.nightmode.equals("off")) {
      this.background.setBackgroundColor(-1);
    } else {
      this.background.setBackgroundColor(-16777216);
    }
    
    this.delete = ((Button)findViewById(R.id.delete));
    this.delete.setOnClickListener(new View.OnClickListener()
    {
      @SuppressLint("ShowToast")
	public void onClick(View arg0)
      {
        // There are three cases. If the database is open and empty, a "no article" toast is shown.
        // If at least one row is checked, a confirmation dialog opens. Otherwise, including while
        // db is still null before the task has run, the "select items" toast is shown.
        if ((db != null) && (db.getCount() == 0)) {
          Toast.makeText(BookMark.this, "no article to delete", 2000).show();
        } else if ((db != null) && (db.getCheckCount() > 0)) {
          final AlertDialog.Builder builder = new AlertDialog.Builder(BookMark.this);
          builder.setMessage("Are you sure, you want to remove  bookmark?").setCancelable(false).setPositiveButton("Yes", 
            new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int id)
            {
              // deleteEntryWithCheckbox returns the remaining rows; a new adapter is built over
              // them so the list redraws without the deleted entries.
              BookMark.this.itemModelList = BookMark.this.db.deleteEntryWithCheckbox();
              BookMark.this.listAdapter = new BookmarkAdapter(BookMark.this, 
                R.layout.news_item_bookmark, 
                BookMark.this.itemModelList);
              BookMark.this.setListAdapter(BookMark.this.listAdapter);
            }
          }).setNegativeButton("No", 
                    new DialogInterface.OnClickListener()
                  {
                    public void onClick(DialogInterface dialog, int id)
                    {
                      // Uses the alert field set just below, so "No" cancels the same dialog that
                      // was shown.
                      BookMark.this.alert.cancel();
                    }
                  });
          BookMark.this.alert = builder.create();
          BookMark.this.alert.show();
        } else {
          Toast.makeText(BookMark.this, "select items to delete", 2000).show();
        }
      }
    });
    // An empty list here keeps onListItemClick and onPostExecute from reading null before the
    // query finishes.
    this.itemModelList = new ItemModelList();
    // All three arguments are null because doInBackground ignores its parameters.
    new GetBusinessListTask().execute(null, null, null);
  }
  
  private class GetBusinessListTask
    extends AsyncTask<Object, Object, Object>
  {
    private GetBusinessListTask() {}
    
    protected void onPostExecute(Object objects)
    {
      super.onPostExecute(objects);
      // With no rows, the progress view is hidden and a toast is shown, and no adapter is set.
      if (BookMark.this.itemModelList.size() == 0)
      {
    	  bookProgress.setVisibility(View.GONE);
        Toast.makeText(BookMark.this, "No items available", 2000).show();
      }
      else {
        // If building or setting the adapter throws, the trace is printed and the progress view
        // stays visible, since hiding it comes after setListAdapter.
        try
        {
          BookMark.this.listAdapter = new BookmarkAdapter(BookMark.this, 
            R.layout.news_item_bookmark, 
            BookMark.this.itemModelList);
          BookMark.this.setListAdapter(BookMark.this.listAdapter);
          bookProgress.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    
    protected Object doInBackground(Object... arg0) {
      // db is assigned on the background thread, so the delete handler and onDestroy can see it as
      // null until this runs.
      BookMark.this.db = new DBAdapter(BookMark.this);
      if (BookMark.this.db != null)
      {
        try {
          // A failure to open is only printed, and retrieval is still attempted afterwards.
          BookMark.this.db.open();
        }
        catch (SQLException e1)
        {
          e1.printStackTrace();
        }
        // The list is replaced here on the worker thread and read by onPostExecute on the UI
        // thread once this method returns.
        BookMark.this.itemModelList = BookMark.this.db.retriveAll();
      }
      return null;
    }
  }
  
  public void onDestroy()
  {
    // db is null if the activity is destroyed before the task has created it, hence the check
    // before close.
    if (this.db != null) {
      this.db.close();
    }
    super.onDestroy();
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId()) {
    // For this item id, the activity finishes and true is returned to consume the selection; other
    // ids go to super.
    case 16908332: 
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  void sendViewGAAndComS(String screenName) 
  { 
  }
  
  public void onResume()
  {
    super.onResume();
    comScore.onEnterForeground();
  }
  
  public void onPause()
  {
    super.onPause();
    comScore.onExitForeground();
  }
  
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    // On this key code the activity finishes, but the event still goes to super and its result is
    // returned.
    if (keyCode == 4) {
      finish();
    }
    return super.onKeyUp(keyCode, event);
  }
}
