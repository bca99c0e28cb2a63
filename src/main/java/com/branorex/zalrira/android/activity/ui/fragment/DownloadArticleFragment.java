/*
 * Lists the downloaded articles kept in the local database, and lets the user mark some of them
 * and delete them. It runs inside a DownloadListActivity host, and it drives that host's delete
 * icon and view model by casting to it. initArray reloads every row into bookmarkdata and builds a
 * new adapter; it runs on each onResume and each time the host's swipe signal emits true. Checkbox
 * changes from the adapter arrive in onBookmarkChange, which sets isBookmark on the row and shows
 * the host's delete icon while any row is marked. The host's delete action calls
 * onDeleteButtonClick; its confirmation deletes the marked rows through removeBookMark and then
 * reloads.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity;
import com.branorex.zalrira.android.activity.ui.activity.DownloadedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.adapter.DownloadArticleAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadArticleFragment extends Fragment  implements DownloadArticleAdapter.OnBookmarkChangeListener {
    TextView emptyView;

    /**
     * Rows currently shown by the list. initArray replaces this list with a fresh copy,
     * onBookmarkChange edits entries by position, and a row tap sends the whole list to the detail
     * screen.
     */
    public ArrayList<DocsBooks> bookmarkdata = new ArrayList<>();
    DownloadArticleAdapter adapter;
    /**
     * Host context saved in onAttach. Database access, the adapter and the dialogs all use it, so
     * those calls need the fragment to be attached.
     */
    Context mContext;
    ListView mListViewBookMarks;
    TextView backBtn;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_download_articles, container, false);
        initview(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;



    }


    /**
     * Binds the list, the empty label and the back view, hides the layout's own header row,
     * subscribes to the host's swipe signal and wires row taps.
     */
    private void initview(View view) {
        mListViewBookMarks = view.findViewById(R.id.list_book_marks);

        emptyView = view.findViewById(R.id.empty_list_item);
        backBtn = view.findViewById(R.id.backBtnBook);
        // The tab's host (DownloadListActivity) has the header: the layout's own back and delete stay hidden here.
        view.findViewById(R.id.rl_download_header).setVisibility(View.GONE);

//using observer design patter in fragment to get true on swipe specify fragment
        if (getActivity() != null && ((DownloadListActivity)getActivity()).getMViewModel() != null) {
            ((DownloadListActivity)getActivity()).getMViewModel().isDownloadPageSwiped().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isSwiped) {
                    // Only a true emission reloads the list. The observer is tied to the view
                    // lifecycle owner, so it stops when this fragment's view is destroyed.
                    if (isSwiped) {
                        initArray();  // Reload fragment
                    }
                }
            });

        }

        mListViewBookMarks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The detail activity gets the full list plus the tapped position, so it can open
                // on that row; tapping the third row sends index 2.
                Intent intent = new Intent(mContext, DownloadedNewsDetailsActivity.class);
                intent.putParcelableArrayListExtra("newsList", bookmarkdata);
                intent.putExtra("clickPostion", i);
                startActivity(intent);
            }
        });
        if(getActivity() != null) {
            if (getActivity() instanceof DownloadListActivity) {
            }

        }
    }


    /**
     * Builds a new adapter over the current bookmarkdata on each call, with this fragment as the
     * checkbox listener.
     */
    public void setAdapter() {
        adapter = new DownloadArticleAdapter(mContext, bookmarkdata, this);
        mListViewBookMarks.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the host's delete icon first so it matches the freshly loaded list. Then it reads
     * every row on the calling thread, copies the rows into a new ArrayList and calls cleanUp on
     * the database.
     */
    public void initArray() {
        if(getActivity() != null) {
            if (getActivity() instanceof DownloadListActivity) {
                ((DownloadListActivity) getActivity()).getImageDelete().setVisibility(View.GONE);
            }
        }
        AppDatabase appDatabase = AppDatabase.getInstance(mContext);
        List<DocsBooks> docsBooksList = appDatabase.getDocsBookDao().getAllBookMark();
        bookmarkdata = new ArrayList<>(docsBooksList);
        appDatabase.cleanUp();
        // Both branches rebuild the adapter; only an empty result also registers emptyView, which
        // the ListView shows while the adapter has no items.
        if (bookmarkdata.size() > 0) {
            setAdapter();
        } else {
            mListViewBookMarks.setEmptyView(emptyView);
            setAdapter();
        }

    }

    /**
     * Deletes each row in the adapter's data whose isBookmark flag is set, with one DAO call per
     * row. The adapter must already exist, and the caller reloads afterwards to refresh the list.
     */
    public void removeBookMark() {
        AppDatabase appDatabase = AppDatabase.getInstance(mContext);
        for (int i = 0; i < adapter.data.size(); i++) {
            DocsBooks bookMarkFoot = adapter.data.get(i);
            if (bookMarkFoot.isBookmark) {
                appDatabase.getDocsBookDao().deleteSingleDoc(bookMarkFoot);
            }
        }
        appDatabase.cleanUp();
    }

    /**
     * Shows a confirmation dialog. The Yes and No buttons are added only when OK is non-null, and
     * Yes runs the delete-then-reload sequence.
     */
    public void showDialog(final Context activity, String title, String message, String OK) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            if (message != null) {
                builder.setMessage(message);
            }
            if (title != null) {
                builder.setTitle(title);
            }
            DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // The delete must run before initArray, because initArray replaces the adapter
                    // whose data removeBookMark scans.
                    removeBookMark();
                    initArray();
                    setAdapter();
                    dialog.dismiss();
                }
            };

            DialogInterface.OnClickListener No = new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            if (OK != null) {
                builder.setPositiveButton(OK, yes);
                builder.setNegativeButton(getResources().getString(R.string.no), No);
            }
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Dialog buttons exist only after show(), so they are recoloured here and not through
            // the builder.
            final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

        } catch (Exception e) {
            // Any failure while building or styling the dialog is printed and otherwise ignored.
            e.printStackTrace();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initArray();

    }

    @Override
    public void onBookmarkChange(int position, boolean isChecked) {
        AppDatabase appDatabase = AppDatabase.getInstance(mContext);
        appDatabase.getDocsBookDao().getAllBookMark();
        DocsBooks docsBooksdata = bookmarkdata.get(position);
        docsBooksdata.isBookmark = isChecked;
        bookmarkdata.set(position, docsBooksdata);
        appDatabase.cleanUp();
        boolean isAnyChecked = false;
        if (bookmarkdata != null && bookmarkdata.size() > 0) {

            for (int i = 0; i < bookmarkdata.size(); i++) {
                if (bookmarkdata.get(i).isBookmark) {
                    isAnyChecked = bookmarkdata.get(i).isBookmark;
                    if (isAnyChecked) {

                        if(getActivity() != null) {
                            if (getActivity() instanceof DownloadListActivity) {
                                ((DownloadListActivity) getActivity()).getImageDelete().setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                    // Reached only when a marked row was found but the host is not a
                    // DownloadListActivity; the scan stops here and falls through to the hide
                    // step.
                    break;
                }
            }
        }
        if(getActivity() != null) {
            if (getActivity() instanceof DownloadListActivity) {
                ((DownloadListActivity) getActivity()).getImageDelete().setVisibility(View.GONE);
            }
        }
    }


    /**
     * Acts only once an adapter exists and the host reports page 0. It asks for confirmation when
     * any row is marked, and otherwise shows a prompt to select one first.
     */
    public void onDeleteButtonClick() {
        if(adapter!=null){
            // Casts without a null check, so this must be called only while attached to a
            // DownloadListActivity.
            if(((DownloadListActivity)getActivity()).getCurrentPos() == 0) {
                boolean isSelected = false;
                Iterator<DocsBooks> dataIterator = adapter.data.iterator();
                while (dataIterator.hasNext()) {
                    DocsBooks docsBooks = dataIterator.next();

                    if (docsBooks.isBookmark) {
                        isSelected = true;
                        break;
                    }
                }
                if (isSelected) {
                    showDialog(mContext, Constant.AppUtilsMsg.ALERT, getResources().getString(R.string.sure_to_delete_download), getResources().getString(R.string.yes));

                } else {
                    Helper.showAlertDialog(mContext, Constant.AppUtilsMsg.ALERT, getResources().getString(R.string.select_delete_dowbload), getResources().getString(R.string.yes));
                }

            }

        }
    }
}
