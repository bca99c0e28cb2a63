/*
 * Lists a user's quiz history, one row per QuizHistory, showing a formatted date, the points, the
 * rank and a claim area driven by a status string. Status "1" shows tvClaim as a button in its
 * original styling and forwards taps to the OnViewClickListener as the tvClaim id and position.
 * Statuses "2", "3" and "4" turn the same view into a plain, disabled black message line, and any
 * other status hides it along with status_text. Holders are recycled across statuses, so each
 * holder records tvClaim's original look when it is created, and status "1" restores it.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizHistory;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class RecyclerQuizResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_ITEM = 1;

    ArrayList<QuizHistory> quizList;
    private Context mContext;
    private OnViewClickListener listener;

    public RecyclerQuizResultAdapter(ArrayList<QuizHistory> quizList, Context context, OnViewClickListener listener) {
        this.quizList = quizList;
        mContext = context;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        return quizList.get(position) instanceof QuizHistory ? VIEW_ITEM : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        View layoutView;

        if (viewType == VIEW_ITEM) {

            layoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.quiz_result_item, parent, false);
            holder = new NewsViewHolder(layoutView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewsViewHolder) {

            NewsViewHolder holderNews = (NewsViewHolder) holder;

            // getQuizDate holds a number as a string, and Long.parseLong throws
            // NumberFormatException on a blank or non-numeric value. Helper.getDate then formats
            // the parsed value with the pattern dd MMM yyyy.
            holderNews.tvQuizDate.setText(Helper.getDate(Long.parseLong(quizList.get(position).getQuizDate()), "dd MMM yyyy"));
            holderNews.tvQuizScore.setText(quizList.get(position).getPoints());
            holderNews.tvQuizRank.setText(quizList.get(position).getRank());

            // Statuses are compared as strings, case-insensitively, and a null status throws
            // before any branch runs.
            if (quizList.get(position).getClaim_status().equalsIgnoreCase("1")){
                // Every property that statuses 2 to 4 change is written back from the holder's
                // saved originals, so a row recycled from a message status becomes a normal claim
                // button again.
                holderNews.tvClaim.setLayoutParams(holderNews.claimParams);
                holderNews.tvClaim.setBackground(holderNews.claimBackground);
                holderNews.tvClaim.setPadding(holderNews.claimPadLeft, holderNews.claimPadTop, holderNews.claimPadRight, holderNews.claimPadBottom);
                holderNews.tvClaim.setText(holderNews.claimText);
                holderNews.tvClaim.setTextColor(holderNews.claimTextColors);
                holderNews.tvClaim.setEnabled(true);
                holderNews.tvClaim.setVisibility(View.VISIBLE);
                holderNews.tvClaim.setClickable(true);
            }else if (quizList.get(position).getClaim_status().equalsIgnoreCase("2")){
                // The copy constructor wraps a fresh params object with MATCH_PARENT width and
                // WRAP_CONTENT height. The margins and padding below are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                params.setMargins(20, 10, 10, 0);
                holderNews.tvClaim.setLayoutParams(params);
                holderNews.tvClaim.setVisibility(View.VISIBLE);
                holderNews.tvClaim.setPadding(0, 10, 10, 10);
                holderNews.tvClaim.setText("आपके द्वारा दी गयी जानकारी की जांच की जा रही है। जाँच होते ही हम आपको सूचित करेंगे|");
                holderNews.tvClaim.setClickable(false);
                // setOnClickListener below marks the view clickable again, but the disabled state
                // stops taps from reaching the listener.
                holderNews.tvClaim.setEnabled(false);
                // Removing the background drops the button look. Only status 1 brings back the
                // saved drawable.
                holderNews.tvClaim.setBackground(null);
                holderNews.tvClaim.setTextColor(mContext.getResources().getColor(R.color.black));
            }else if (quizList.get(position).getClaim_status().equalsIgnoreCase("3")){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                params.setMargins(20, 10, 10, 0);
                holderNews.tvClaim.setLayoutParams(params);
                holderNews.tvClaim.setVisibility(View.VISIBLE);
                holderNews.tvClaim.setPadding(0, 10, 10, 10);
                holderNews.tvClaim.setText("\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u092d\u0947\u091c\u0940 \u0917\u092f\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0940 \u091c\u093e\u0901\u091a \u0939\u094b \u0917\u092f\u0940 \u0939\u0948, \u0939\u092e\u0928\u0947 \u0906\u092a\u0915\u0947 \u0908 \u092e\u0947\u0932 \u092a\u0930 \u0908\u0928\u093e\u092e \u0938\u0947 \u091c\u0941\u0921\u093c\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092d\u0947\u091c \u0926\u0940 \u0939\u0948");
                holderNews.tvClaim.setClickable(false);
                holderNews.tvClaim.setEnabled(false);
                holderNews.tvClaim.setBackground(null);
                holderNews.tvClaim.setTextColor(mContext.getResources().getColor(R.color.black));
            }else if (quizList.get(position).getClaim_status().equalsIgnoreCase("4")){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                params.setMargins(20, 10, 10, 0);
                holderNews.tvClaim.setLayoutParams(params);
                holderNews.tvClaim.setVisibility(View.VISIBLE);
                holderNews.tvClaim.setPadding(0, 10, 10, 10);
                holderNews.tvClaim.setText("आपने  अपना ईनाम  क्लेम कर लिया है");
                holderNews.tvClaim.setClickable(false);
                holderNews.tvClaim.setEnabled(false);
                holderNews.tvClaim.setBackground(null);
                holderNews.tvClaim.setTextColor(mContext.getResources().getColor(R.color.black));
            }else {
                // For an unrecognised status, both the status label and the claim view are removed
                // from the layout.
                holderNews.status_text.setVisibility(View.GONE);
                holderNews.tvClaim.setVisibility(View.GONE);
            }


            // The listener is attached on every bind, whatever the status. It must be non-null,
            // and it receives the bound position.
            holderNews.tvClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewClick(R.id.tvClaim, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before the history arrives.
        if (quizList != null) {
            return quizList.size();
        } else {
            return 0;
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvQuizDate, tvQuizScore, tvQuizRank, tvClaim, status_text;
        /**
         * These fields hold tvClaim's original styling, read once in the constructor before any
         * bind changes it. Status "1" writes them back.
         */
        private final Drawable claimBackground;
        private final ColorStateList claimTextColors;
        private final CharSequence claimText;
        private final ViewGroup.LayoutParams claimParams;
        private final int claimPadLeft, claimPadTop, claimPadRight, claimPadBottom;

        public NewsViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            tvQuizDate = (TextView) itemLayoutView.findViewById(R.id.tvQuizDate);
            tvQuizScore = (TextView) itemLayoutView.findViewById(R.id.tvQuizScore);
            tvQuizRank = (TextView) itemLayoutView.findViewById(R.id.tvQuizRank);
            tvClaim = (TextView) itemLayoutView.findViewById(R.id.tvClaim);
            status_text = (TextView) itemLayoutView.findViewById(R.id.status_text);
            // These reads must come after tvClaim is looked up and before the first bind, because
            // they capture the inflated layout's defaults.
            claimBackground = tvClaim.getBackground();
            claimTextColors = tvClaim.getTextColors();
            claimText = tvClaim.getText();
            claimParams = tvClaim.getLayoutParams();
            claimPadLeft = tvClaim.getPaddingLeft();
            claimPadTop = tvClaim.getPaddingTop();
            claimPadRight = tvClaim.getPaddingRight();
            claimPadBottom = tvClaim.getPaddingBottom();

        }
    }


}
