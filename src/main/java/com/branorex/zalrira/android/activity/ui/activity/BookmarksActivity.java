/*
 * Lists bookmarked articles from the local database and lets the user delete the ones they select.
 * onResume reloads through initArray each time the screen returns, putting in a fresh list and
 * adapter and showing the delete button only when rows exist. Tapping a row opens
 * BookMarkNewsDetailsActivity with the whole list and the tapped index. The delete button reads
 * the adapter's isBookmark flags as selection marks and either asks for confirmation or asks the
 * user to pick articles; confirming deletes those rows and reloads.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.adapter.BookmarksAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class BookmarksActivity extends ActivityBase {
    Button btnDelete;
    ListView mListViewBookMarks;
    MontTextView backBtn;
    TextView emptyView;
    BookmarksAdapter adapter = null;
    /**
     * initArray replaces this list rather than changing it, so an adapter built earlier keeps the
     * old one; setAdapter must follow each reload.
     */
    public ArrayList<DocsBooks> bookmarkdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        initview();
        sendScreenNametoGA();
    }

    private void initview() {
        mListViewBookMarks = (ListView) findViewById(R.id.list_book_marks);
        btnDelete = (Button) findViewById(R.id.book_btn_del);
        emptyView = (TextView) findViewById(R.id.empty_list_item);
        backBtn = (MontTextView) findViewById(R.id.backBtnBook);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mListViewBookMarks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(BookmarksActivity.this, BookMarkNewsDetailsActivity.class);
                intent.putParcelableArrayListExtra("newsList", bookmarkdata);
                // Index i lines up with bookmarkdata because setAdapter builds the adapter from
                // that same list.
                intent.putExtra("clickPostion", i);
                startActivity(intent);

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set on the first selected item found; the loop then breaks because one selection
                // is enough to offer deletion.
                Boolean isRemoved = false;

                // With no adapter yet, the tap does nothing.
                if (adapter != null) {
                    for (int i = 0; i < adapter.data.size(); i++) {

                        boolean isSelected = adapter.data.get(i).isBookmark;

                        if (isSelected) {
                            isRemoved = true;
                            break;
                        }
                    }
                    if (isRemoved) {

                        showDialog(BookmarksActivity.this, Constant.AppUtilsMsg.ALERT, "Are you sure you want to remove the bookmark ?", "OK");
                    }else {

                        Helper.showAlertDialog(BookmarksActivity.this,  Constant.AppUtilsMsg.ALERT, "Please select articles that you want to delete", "ok");
                    }
                }
            }
        });
    }

    public void setAdapter() {
        // A new adapter is built on every call, so any selection marks held by the old adapter are
        // dropped.
        adapter = new BookmarksAdapter(BookmarksActivity.this, bookmarkdata);
        mListViewBookMarks.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void initArray() {
        AppDatabase db = AppDatabase.getInstance(this);
        // The DAO rows are copied into a new ArrayList, and cleanUp is called on the database once
        // they are read.
        ArrayList<DocsBooks> temp = new ArrayList<>(db.getDocsBookDao().getAllBookMark());
        bookmarkdata = temp;
        db.cleanUp();
        if (bookmarkdata.size() > 0) {
            btnDelete.setVisibility(View.VISIBLE);
            setAdapter();
        } else {
            // The empty view is attached only when there are no rows, and the list still gets an
            // empty adapter so the ListView shows it.
            mListViewBookMarks.setEmptyView(emptyView);
            btnDelete.setVisibility(View.GONE);
            setAdapter();
        }
    }

    public void removeBookMark() {
        AppDatabase db = AppDatabase.getInstance(this);

        // delete every item the user has selected in the list
        for (int i = 0; i < adapter.data.size(); i++) {

            DocsBooks mTempData = adapter.data.get(i);

            // Here isBookmark means the row is selected for removal, not merely bookmarked.
            if (mTempData.isBookmark) {

                db.getDocsBookDao().deleteSingleDoc(mTempData);
            }
        }

        db.cleanUp();
    }

    public  void showDialog(Context c, String title, String message, String okButton) {

        try {

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(c);

            if (message != null) {
                builder.setMessage(message);
            }

            if (title != null) {
                builder.setTitle(title);
            }

            DialogInterface.OnClickListener clicklistener1 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                        // After the deletes, initArray rebuilds the list and adapter from the
                        // database, so removed rows disappear and the delete button hides if none
                        // remain.
                        removeBookMark();
                        initArray();
                        setAdapter();
                    dialog.dismiss();
                }
            };

            DialogInterface.OnClickListener clicklistener2 = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            // With a null okButton the dialog has no buttons and closes only by cancelling, which
            // setCancelable allows.
            if (okButton != null) {
                builder.setPositiveButton(okButton, clicklistener1);
                builder.setNegativeButton("Cancel", clicklistener2);
            }
            builder.setCancelable(true);
            builder.create().show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the list matches the database each time the screen comes
        // back.
        initArray();
    }

    private void sendScreenNametoGA(){
        Helper.sendScreentoGA(this, "Bookmark_listing");
    }
}
