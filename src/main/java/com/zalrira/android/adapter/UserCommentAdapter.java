/*
 * Binds UserComment records into a RecyclerView with one row type, each row showing the user name,
 * comment text, formatted time and avatar. Avatars with a URL load through Picasso with a
 * placeholder and error image; rows without one cancel any pending Picasso load before showing the
 * default drawable.
 */
package com.zalrira.android.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.model.UserComment;
import com.zalrira.android.util.CircularImageView;
import com.zalrira.android.util.Dateutilis;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType always returns this, so onCreateViewHolder always takes its inflate branch.
     */
    private final int VIEW_ROW = 1;
    public int itemPostion;
    private List<UserComment> feedList;
    Context context;

    public UserCommentAdapter(List<UserComment> moviesList, Context context) {
        this.feedList = moviesList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_ROW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.citizen_journalists_user_comment_row, parent, false);
            vh = new ViewHolderRow(v);
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Records only the last position bound, which follows the latest bind as the list scrolls
        // rather than any row the user chose.
        itemPostion = position;

        if (viewHolder instanceof ViewHolderRow) {
            UserComment user = feedList.get(position);
            ((ViewHolderRow) viewHolder).userName.setText(user.userName);
            ((ViewHolderRow) viewHolder).userComment.setText(user.userComment);
            ((ViewHolderRow) viewHolder).commentTime.setText(Dateutilis.convertServerDate(user.timeComment));
            // TextUtils.isEmpty treats null and the empty string alike, so both fall to the
            // default image.
            if(!TextUtils.isEmpty(user.userImage)) {
                Picasso.get().load(user.userImage).placeholder(R.drawable.news_detail_image).error(R.drawable.news_detail_image).into(((ViewHolderRow) viewHolder).userImage);
            } else {
                // Cancelling matters on recycled rows: a load started for an earlier comment could
                // otherwise complete later and overwrite the default image.
                Picasso.get().cancelRequest(((ViewHolderRow) viewHolder).userImage);
                ((ViewHolderRow) viewHolder).userImage.setImageResource(R.drawable.defoult_img);
            }
        }
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    /**
     * Looks up the four child views once per holder, so binds only set their content.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView userName, userComment, commentTime;
        public CircularImageView userImage;
        public ViewHolderRow(View view) {
            super(view);
            userName = (TextView) view.findViewById(R.id.tv_user_name);
            userComment = (TextView) view.findViewById(R.id.tv_user_comment);
            commentTime = (TextView) view.findViewById(R.id.tv_user_comment_time);
            userImage = (CircularImageView) view.findViewById(R.id.im_user_image_comment);
        }
    }

}
