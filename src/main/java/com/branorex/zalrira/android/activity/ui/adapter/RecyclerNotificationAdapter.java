/*
 * Lists notifications with a name, a price and a message, and forwards taps on each row's Reply
 * label to an OnViewClickListener as the tvReply id plus the row position. A second view type
 * shows a progress row for paged loading. The type is chosen per element, and a null element is
 * what selects the progress row. A null list counts as empty.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.notification.NotificationList;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;

import java.util.List;

public class RecyclerNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so they must stay distinct.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_LOAD_MORE = 2;

    List<NotificationList> notificationList;
    private Context mContext;
    private OnViewClickListener listener;

    public RecyclerNotificationAdapter(List<NotificationList> notificationList, Context context, OnViewClickListener listener) {
        this.notificationList = notificationList;
        mContext = context;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        // Because the list is typed NotificationList, instanceof is false only for a null element.
        // For example, [n1, n2, null] gives types 1, 1, 2, which puts a progress row last.
        return notificationList.get(position) instanceof NotificationList ? VIEW_ITEM : VIEW_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        View layoutView;

        if (viewType == VIEW_ITEM) {

            layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_item_layout, parent, false);
            holder = new NewsViewHolder(layoutView);
        } else if (viewType == VIEW_LOAD_MORE) {

            layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            holder = new ViewHolderLoadMore(layoutView);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The branch is chosen by the holder's class, which matches the view type picked in
        // onCreateViewHolder.
        if (holder instanceof NewsViewHolder) {

            NewsViewHolder holderNews = (NewsViewHolder) holder;

            holderNews.tvName.setText(notificationList.get(position).getName());
            // The price line is the ruppee string, a space, then the price. A price of 250 shows
            // the ruppee text followed by " 250".
            holderNews.tvPrice.setText(mContext.getText(R.string.ruppee)+" "+notificationList.get(position).getPrice());
            holderNews.tvAddress.setText(notificationList.get(position).getMessage());
            holderNews.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check here, so the listener passed to the constructor must
                    // be non-null before any Reply tap.
                    listener.onViewClick(R.id.tvReply, position);
                }
            });

        } else if (holder instanceof ViewHolderLoadMore) {

            ViewHolderLoadMore holderLoadMore = (ViewHolderLoadMore) holder;

            // The progress container is made visible on every bind, whatever its state in
            // progress_item.
            holderLoadMore.layout_progress_bar.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before any data arrives.
        if (notificationList != null) {
            return notificationList.size();
        } else {
            return 0;
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvPrice, tvReply;
        public TextView tvAddress;

        public NewsViewHolder(final View itemLayoutView) {
            super(itemLayoutView);

            tvName = (TextView) itemLayoutView.findViewById(R.id.tvName);
            tvPrice = (TextView) itemLayoutView.findViewById(R.id.tvPrice);
            tvAddress = (TextView) itemLayoutView.findViewById(R.id.tvAddress);
            tvReply = (TextView) itemLayoutView.findViewById(R.id.tvReply);
        }
    }

    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public LinearLayout layout_progress_bar;

        public ViewHolderLoadMore(View view) {
            super(view);

            layout_progress_bar = (LinearLayout) view.findViewById(R.id.layout_progress_bar);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
