/*
 * Lists the notifications stored in the app database and opens the screen that matches the one a
 * user taps. onActivityCreated reads all stored items, then shows them in a RecyclerView, or shows
 * an empty view plus a button to the auto-start/battery-saver screen. The adapter calls onEvent
 * with a row position. onEvent routes on the item's type (with "opened" removed) to an article,
 * video, podcast, web page or cricket screen and logs an analytics event. It then marks the item
 * opened both in memory and in the database. For videos, the shared GlobalList data is replaced
 * before the player starts.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayerNotification;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailGCMActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.adapter.NotificationListAdapter;
import com.branorex.zalrira.android.activity.ui.fragment.dialog.ActivityAutoStartBatterySaver;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterFragment extends Fragment implements NotificationListAdapter.EventListener {


    /**
     * Created only when the list is non-empty; onEvent uses it to redraw the tapped row.
     */
    NotificationListAdapter mAdapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private Context mContext;
    AppDatabase appDatabase;
    /**
     * The same list the adapter shows; onEvent indexes it by adapter position and changes its
     * items in place.
     */
    private List<NotificationItem> notificationItems;
    private Button missingNotifications;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_notification_panel, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.notificationPanelRecyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        // Hidden by default; shown only when no notifications are stored.
        missingNotifications = view.findViewById(R.id.acbt_cnp_missing_notification);
        missingNotifications.setVisibility(View.GONE);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onAttach having set mContext and on onViewCreated having bound the views
        // before this runs. Any failure reading the DAO yields an empty list instead of a crash.
        appDatabase = AppDatabase.getInstance(mContext);
        try {
            notificationItems = appDatabase.getNotifyDao().getAll();
        } catch (Exception ignored) {
            notificationItems = new ArrayList<>();
        }
        // cleanUp runs after the read whether the read succeeded or not.
        appDatabase.cleanUp();
        if (notificationItems.size() > 0) {
            mAdapter = new NotificationListAdapter(notificationItems, mContext, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            missingNotifications.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.VISIBLE);

            // Open dilog
            missingNotifications.setVisibility(View.VISIBLE);
            // Opens the auto-start/battery-saver screen.
            missingNotifications.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ActivityAutoStartBatterySaver.class));
                }
            });
        }
    }

    /**
     * Types are compared case-insensitively after every "opened" is removed, so "idopened" and
     * "ID" both route to the article screen. A type outside the five handled ones opens nothing
     * but is still marked opened below.
     */
    @Override
    public void onEvent(final int position) {
        if (notificationItems.get(position).getType().replaceAll("opened", "").equalsIgnoreCase("id")) {
            Intent intent = new Intent(mContext, NewsDetailGCMActivity.class);
            // The article id travels as the intent action. CLEAR_TOP closes any activities above
            // an existing instance of the target in the task.
            intent.putExtra("toolbarTitle", "\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902");
            intent.putExtra("gaCodeValue", "Notification article detail");
            intent.setAction(notificationItems.get(position).getId());
            intent.putExtra("type", "id");
            intent.putExtra("fromNotificationCentre", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            try {
                Bundle analyticsBundle = new Bundle();
                // Titles longer than 100 characters are cut to the first 99: a 150-character title
                // is sent as 99 characters, while a 100-character one is sent unchanged.
                if (notificationItems.get(position).getTitle().length() > 100) {
                    analyticsBundle.putString("content_title", notificationItems.get(position).getTitle().substring(0, 99));
                } else {
                    analyticsBundle.putString("content_title", notificationItems.get(position).getTitle());
                }
                analyticsBundle.putString("section_name", "Notification Center");
                analyticsBundle.putString("sub_category", "na");
                analyticsBundle.putString("category", "Notification Center");
                analyticsBundle.putString("update_date", "na");
                analyticsBundle.putString("author", "na");
                analyticsBundle.putString("story_id", notificationItems.get(position).getId());
                analyticsBundle.putString("publish_date", "na");
                analyticsBundle.putString("select_type", "article");
                // An analytics failure is only logged and does not affect navigation, which has
                // already started.
                Helper.sendGA4BundleEvent(getActivity(), "content_click", "listing", analyticsBundle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (notificationItems.get(position).getType().replaceAll("opened", "").equalsIgnoreCase("video")) {
            Intent mIntent = new Intent(mContext, YoutubePlayerActivity.class);
            mIntent.putExtra("title", "NotificationCenter");
            mIntent.putExtra("fromNotificationCentre", true);

            // The player reads its items from the shared GlobalList, so it gets a one-entry list
            // with the notification id as video code, opened at position 0.
            ArrayList<Docs> videoList = new ArrayList<>();
            Docs video = new Docs();
            video.mVideoCode = notificationItems.get(position).getId();
            video.mHeadline = "Notification";
            videoList.add(video);
            if (GlobalList.getInstance().getData() != null) {
                GlobalList.getInstance().getData().clear();
            }
            GlobalList.getInstance().setData(videoList);
            mIntent.putExtra("position", 0);
            startActivity(mIntent);
        } else if (notificationItems.get(position).getType().replaceAll("opened", "").equalsIgnoreCase("podcast_new")) {

            // Closes the podcast held by the service binder only when a binder exists and the
            // shared podcast list is non-empty, before the notification player opens.
            if (mContext != null && ActivityBase.serviceBinder != null && GlobalList.getInstance().getPodcastItemList() != null && GlobalList.getInstance().getPodcastItemList().size() > 0) {
                try {
                    ActivityBase.serviceBinder.closePodcast();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            Intent intent = new Intent(mContext, ActivityPodcastPlayerNotification.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("title", notificationItems.get(position).getTitle());
            intent.putExtra("image_url", "");
            intent.putExtra("isfromnotification", false);
            // The notification id serves as both the audio URL and the intent action.
            intent.putExtra("audio_url", notificationItems.get(position).getId());
            intent.setAction(notificationItems.get(position).getId());
            startActivity(intent);
            try {
                Bundle analyticsBundle = new Bundle();
                if (notificationItems.get(position).getTitle().length() > 100) {
                    analyticsBundle.putString("content_title", notificationItems.get(position).getTitle().substring(0, 99));
                } else {
                    analyticsBundle.putString("content_title", notificationItems.get(position).getTitle());
                }
                analyticsBundle.putString("section_name", "Notification Center");
                analyticsBundle.putString("sub_category", "na");
                analyticsBundle.putString("category", "Notification Center");
                analyticsBundle.putString("publish_date", "na");

                analyticsBundle.putString("select_type", "podcast");
                Helper.sendGA4BundleEvent(getActivity(), "content_click", "listing", analyticsBundle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (notificationItems.get(position).getType().replaceAll("opened", "").equalsIgnoreCase("url")) {

            if (mContext != null) {
                // The outer try covers starting the screen; the inner try keeps analytics failures
                // apart from it.
                try {

                    Intent intent = new Intent(mContext, WebViewGCM.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("actStatus", true);
                    intent.putExtra("isfromnotification", true);
                    intent.setAction(notificationItems.get(position).getId());
                    startActivity(intent);
                    try {
                        Bundle analyticsBundle = new Bundle();
                        if (notificationItems.get(position).getTitle().length() > 100) {
                            analyticsBundle.putString("content_title", notificationItems.get(position).getTitle().substring(0, 99));
                        } else {
                            analyticsBundle.putString("content_title", notificationItems.get(position).getTitle());
                        }
                        analyticsBundle.putString("section_name", "Notification Center");
                        analyticsBundle.putString("sub_category", "na");
                        analyticsBundle.putString("category", "Notification Center");
                        analyticsBundle.putString("publish_date", "na");
                        analyticsBundle.putString("select_type", "webview");
                        Helper.sendGA4BundleEvent(getActivity(), "content_click", "webview", analyticsBundle);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (notificationItems.get(position).getType().replaceAll("opened", "").equalsIgnoreCase("cricket")) {
            if (mContext != null) {
                try {
                    // The cricket screen gets no item id, only a source name.
                    Intent intent = new Intent(mContext, CricketActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isfromnotification", false);
                    intent.putExtra("sourceName", "NotificationCenter");
                    startActivity(intent);
                    try {
                        Bundle analyticsBundle = new Bundle();
                        if (notificationItems.get(position).getTitle().length() > 100) {
                            analyticsBundle.putString("content_title", notificationItems.get(position).getTitle().substring(0, 99));
                        } else {
                            analyticsBundle.putString("content_title", notificationItems.get(position).getTitle());
                        }
                        analyticsBundle.putString("section_name", "Notification Center");
                        analyticsBundle.putString("sub_category", "na");
                        analyticsBundle.putString("category", "Notification Center");
                        analyticsBundle.putString("publish_date", "na");
                        analyticsBundle.putString("select_type", "cricket");
                        Helper.sendGA4BundleEvent(getActivity(), "content_click", "listing", analyticsBundle);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Notification will mark as opened =================================================================
        NotificationItem notificationItem = notificationItems.get(position);
        // Marking as opened runs after dispatch for every type. The suffix is appended only once:
        // "video" becomes "videoopened", and "videoopened" stays as it is.
        if (!notificationItem.getType().contains("opened")) {
            notificationItems.get(position).setType(notificationItem.getType() + "opened");
        }
        // Redraws the tapped row so it shows as opened.
        mAdapter.notifyItemChanged(position);

        NotificationItem item = notificationItems.get(position);
        // Normalises the type to exactly one trailing "opened" before saving; item is the same
        // object changed above.
        item.setType(item.getType().replaceAll("opened", "") + "opened");
        SaveNotificationIntoTable(item);

    }

    /**
     * Stores the item through DBHelper and ignores any exception, so the row on screen can show as
     * opened while the stored copy does not.
     */
    private void SaveNotificationIntoTable(NotificationItem item) {
        try {
            DBHelper.insertNotification(mContext, item);
        } catch (Exception ignored) {

        }
    }
}
