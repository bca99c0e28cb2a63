/*
 * Lists received notifications as cards. Each card shows a title, the elapsed time, an optional
 * badge and an optional thumbnail. The styling depends on whether the notification type contains
 * "opened" and on the theme reported by Helper.getTheme. A tap on a card reports its position to
 * the EventListener given at construction, which decides what happens next. The list is held by
 * reference, so the caller must notify the adapter after changing it. Every row uses the
 * row_breaking_news layout and the NotificationPanelViewHolder, whose fields are looked up once
 * per inflated view.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; a null list yields zero rows.
     */
    List<NotificationItem> notificationItemList;
    Context context;
    EventListener listener;

    public NotificationListAdapter(List<NotificationItem> notificationItemList, Context context, EventListener listener) {
        this.notificationItemList = notificationItemList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (notificationItemList != null) {
            return notificationItemList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof NotificationPanelViewHolder) {
            NotificationPanelViewHolder notificationHolder = (NotificationPanelViewHolder) holder;
            // The elapsed-time text comes from Helper.convertServerDate, given the receive time as
            // a Long.
            notificationHolder.timeElapsedTxt.setText(Helper.convertServerDate(Long.valueOf(notificationItemList.get(position).getReceiveTime())));
            // Any type containing "launch" shows the badge; the substring check is case-sensitive,
            // so "app_launch" matches and "Launch" does not. Both branches set visibility because
            // holders are recycled.
            if (notificationItemList.get(position).getType().contains("launch")) {
                notificationHolder.breakingNewsTxt.setVisibility(View.VISIBLE);
            } else {
                notificationHolder.breakingNewsTxt.setVisibility(View.GONE);
            }

            // A type containing "opened" gets the djheaduni font with grey colours, and any other
            // type gets djfeatureuni with white or black. The colour pair is chosen by
            // Helper.getTheme. The two checks read the same type string independently, so one type
            // can both show the badge and take the opened style.
            if (notificationItemList.get(position).getType().contains("opened")) {
                Typeface typeface;
                // The typeface is loaded from assets again on every bind.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/djheaduni.ttf");
                if (Helper.getTheme(context)) {
                    notificationHolder.titleTxt.setTextColor(context.getResources().getColor(R.color.grey));
                    notificationHolder.timeElapsedTxt.setTextColor(context.getResources().getColor(R.color.grey));
                } else {
                    notificationHolder.titleTxt.setTextColor(context.getResources().getColor(R.color.view_line_gray));
                    notificationHolder.timeElapsedTxt.setTextColor(context.getResources().getColor(R.color.view_line_gray));

                }
                notificationHolder.titleTxt.setTypeface(typeface);
            } else {
                Typeface typeface;
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/djfeatureuni.ttf");
                if (Helper.getTheme(context)) {
                    notificationHolder.titleTxt.setTextColor(context.getResources().getColor(R.color.white));
                    notificationHolder.timeElapsedTxt.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    notificationHolder.titleTxt.setTextColor(context.getResources().getColor(R.color.black));
                    notificationHolder.timeElapsedTxt.setTextColor(context.getResources().getColor(R.color.black));
                }
                notificationHolder.titleTxt.setTypeface(typeface);
            }
            notificationHolder.titleTxt.setText(notificationItemList.get(position).getTitle());
            // Both icons are hidden on every bind, so the share listener set below only responds
            // while some other code shows the share icon.
            notificationHolder.shareIcon.setVisibility(View.GONE);
            notificationHolder.clockIcon.setVisibility(View.GONE);
            // getHtmlContent is used as the image URL; a null or empty value hides the thumbnail.
            if(notificationItemList.get(position).getHtmlContent() == null || notificationItemList.get(position).getHtmlContent().isEmpty()){
                notificationHolder.iv_notification_center.setVisibility(View.GONE);
            }else{
                notificationHolder.iv_notification_center.setVisibility(View.VISIBLE);
                try {
                    // Picasso throws at once for some input, such as a whitespace-only path, so
                    // the catch hides the thumbnail rather than failing the bind. Failures after
                    // the request starts show the placeholder instead. centerCrop relies on the
                    // resize, which targets 100 by 70 pixels.
                    Picasso.get().load(notificationItemList.get(position).getHtmlContent()).placeholder(R.drawable.ic_placeholder_podcast)
                            .error(R.drawable.ic_placeholder_podcast)
                            .centerCrop().resize(100,70).into(notificationHolder.iv_notification_center);
                }catch (Exception e){
                    notificationHolder.iv_notification_center.setVisibility(View.GONE);
                }
            }
            notificationHolder.shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The title is read from the list at click time, using the position captured
                    // when the row was bound.
                    String title = notificationItemList.get(position).getTitle();
                    // The share text is the title, a newline, then the two string resources and
                    // the deep-link URL joined with no separators.
                    String shareMessage = context.getResources().getString(R.string.app_download_message) + context.getResources().getString(R.string.app_download_detail_message) + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL;

                    sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + shareMessage);
                    sendIntent.setType("text/plain");
                    // Wraps the send intent in a chooser so the user picks the app that receives
                    // the text.
                    context.startActivity(Intent.createChooser(sendIntent, "Share this Article"));


                }
            });

            notificationHolder.articleCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time; the caller maps it back to its
                    // own list.
                    listener.onEvent(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_breaking_news, parent, false);
        return new NotificationPanelViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type; onCreateViewHolder ignores it and builds the same holder for every
        // row.
        return 1;
    }

    class NotificationPanelViewHolder extends RecyclerView.ViewHolder {
        TextView timeElapsedTxt, breakingNewsTxt, titleTxt;
        CardView articleCard;
        ImageView shareIcon, clockIcon,iv_notification_center;

        public NotificationPanelViewHolder(View itemView) {
            super(itemView);
            timeElapsedTxt = itemView.findViewById(R.id.timeElapsedTxt);
            breakingNewsTxt = itemView.findViewById(R.id.breakingNewsTxt);
            titleTxt = itemView.findViewById(R.id.titleTxt);
            articleCard = itemView.findViewById(R.id.articleCard);
            shareIcon = itemView.findViewById(R.id.shareBtn);
            clockIcon = itemView.findViewById(R.id.clockIcon);
            iv_notification_center = itemView.findViewById(R.id.iv_notification_center);

        }
    }

    /**
     * Called for card taps with the adapter position of the tapped row.
     */
    public interface EventListener {
        void onEvent(int position);
    }
}
