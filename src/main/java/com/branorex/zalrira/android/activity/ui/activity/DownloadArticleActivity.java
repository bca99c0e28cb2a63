/*
 * Shows the downloaded articles stored in the local database, opens a tapped one in a detail
 * screen, and deletes the entries the user has flagged. onResume reloads the list from the
 * database each time the screen comes to the front, replacing bookmarkdata and building a new
 * adapter. The delete button checks the adapter's items for a set isBookmark flag. Only when one
 * is found does it show a confirmation dialog, whose positive button runs removeBookMark and then
 * reloads the list.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.adapter.DownloadArticleAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadArticleActivity extends ActivityBase {

    ListView mListViewBookMarks;
    TextView backBtn;
    Button btnDelete;
    DownloadArticleAdapter adapter = null;
    /**
     * Reassigned to a fresh list on every initArray call, so the adapter made in setAdapter wraps
     * whichever list is current at that moment.
     */
    public ArrayList<DocsBooks> bookmarkdata = new ArrayList<DocsBooks>();
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the chosen style applies
        // to the views inflated from the layout.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_articles);
        initview();
        sendScreenNametoGA();
    }

    private void initview() {
        mListViewBookMarks = findViewById(R.id.list_book_marks);
        btnDelete = findViewById(R.id.book_btn_del);
        emptyView=findViewById(R.id.empty_list_item);
        backBtn = findViewById(R.id.backBtnBook);

        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mListViewBookMarks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

               Intent intent = new Intent(DownloadArticleActivity.this, DownloadedNewsDetailsActivity.class);
               // The detail screen receives the whole current list plus the tapped index. The
               // index matches because the adapter is built on this same list in the same order.
               intent.putParcelableArrayListExtra("newsList", bookmarkdata);
               intent.putExtra("clickPostion", position);
               startActivity(intent);

            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean flag = false;
                // If no adapter has been built yet, the tap does nothing.
                if (adapter != null) {
                    for (int j = 0; j < adapter.data.size(); j++) {
                        DocsBooks bkm = adapter.data.get(j);
                        if (bkm.isBookmark) {
                            flag = true;
                            break;
                        }
                    }
                    // Example: with three items where only the second is flagged, the loop stops
                    // at j = 1 and the confirmation dialog appears. With none flagged, a plain
                    // alert asks the user to select items instead.
                    if (flag) {
                        showDialog(
                                DownloadArticleActivity.this,
                                Constant.AppUtilsMsg.ALERT,
                                getResources().getString(R.string.sure_to_delete_download),
                                getResources().getString(R.string.yes));
                    } else {
                        Helper.showAlertDialog(
                                DownloadArticleActivity.this,
                                Constant.AppUtilsMsg.ALERT,
                                getResources().getString(R.string.select_delete_dowbload),
                                getResources().getString(R.string.yes));
                    }
                }
            }

        });

    }

    public void setAdapter() {
        adapter = new DownloadArticleAdapter(this, bookmarkdata, null);
        mListViewBookMarks.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void initArray() {
        AppDatabase dbInstance = AppDatabase.getInstance(this);
        // Copies the DAO result into a new ArrayList, so the activity owns a list separate from
        // the one the DAO returned.
        bookmarkdata =
                new ArrayList<DocsBooks>(dbInstance.getDocsBookDao().getAllBookMark());
        // Each database use in this class ends with cleanUp once its DAO work is finished.
        dbInstance.cleanUp();
        if (bookmarkdata.size() > 0) {
            btnDelete.setVisibility(View.VISIBLE);
            setAdapter();
        } else {
            // Both branches still call setAdapter, so rows from an earlier load are replaced even
            // when the database now has no entries.
            mListViewBookMarks.setEmptyView(emptyView);
            btnDelete.setVisibility(View.GONE);
            setAdapter();
        }
    }

    public void removeBookMark() {
        AppDatabase dbInstance = AppDatabase.getInstance(this);
        // Relies on adapter being non-null. This holds because the only caller is the dialog,
        // which is shown only after the adapter null check passes.
        for (int i = 0; i < adapter.data.size(); i++) {
            DocsBooks bkm = adapter.data.get(i);
            if (bkm.isBookmark) {
                dbInstance.getDocsBookDao().deleteSingleDoc(bkm);
            }
        }
        dbInstance.cleanUp();
    }

    public void showDialog(final Context c, String title, String msg, String btnMsg) {
        try {
            AlertDialog.Builder alertDialog;
            alertDialog = new AlertDialog.Builder(c, R.style.MyAlertDialogTheme);

            if (msg != null) {
                alertDialog.setMessage(msg);
            }
            if (title != null) {
                alertDialog.setTitle((CharSequence) title);
            }

            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    removeBookMark();
                    // Deleting first and reloading afterwards means the rebuilt list no longer
                    // contains the removed rows.
                    initArray();
                    setAdapter();
                    dialog.dismiss();
                }
            };
            DialogInterface.OnClickListener noListener =
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };

            // With a null btnMsg the dialog has no buttons, and the user can only close it by
            // cancelling, which is allowed below.
            if (btnMsg != null) {
                alertDialog.setPositiveButton(btnMsg, okListener);
                alertDialog.setNegativeButton(getResources().getString(R.string.no), noListener);
            }

            alertDialog.setCancelable(true);
            AlertDialog alertDialogObj = alertDialog.create();
            alertDialogObj.show();
            // The dialog buttons can only be fetched after show(), so they are recolored here
            // rather than on the builder.
            alertDialogObj.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(c, R.color.colorPrimary));
            alertDialogObj.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(c, R.color.colorPrimary));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means returning from the detail screen, or from any other screen, shows
        // the database's current contents.
        initArray();
    }

    private void sendScreenNametoGA() {
        Helper.sendScreentoGA(this, "Download_Articel_listing");
        // Failures from the event or screen-view calls are printed and ignored, so analytics
        // problems do not stop the screen from opening.
        try {
            HashMap<String, Object> cleverTapProp = new HashMap<>();
            cleverTapProp.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            cleverTapProp.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "DownloadArticleListing");
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_DOWNLOADARTICLE, cleverTapProp);
            Helper.sendGA4ScreenView(this,"listing","download_article_ga4" );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
