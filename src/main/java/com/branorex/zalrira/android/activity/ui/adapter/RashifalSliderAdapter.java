/*
 * Shows a list of RashifalData as rows of a RecyclerView, all inflated from one layout. Each row
 * shows the zodiac name, the duration, the prediction rendered from HTML and an image loaded from
 * a URI, with a bundled drawable as the fallback. When the category name is "linearlayout", each
 * row gets a fixed 300dp width and pixel margins, with a wider left margin on the first row.
 * Tapping a row puts the whole list in the GlobalList singleton and opens ActivityRashifalDetails
 * with the row's index, name and type. The date text is set once, when each holder is created,
 * from the date passed to the constructor.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalData;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;

import java.util.ArrayList;
import java.util.List;

public class RashifalSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns only this value, so the switch in onCreateViewHolder and
     * onBindViewHolder always takes this case.
     */
    private final int VIEW_SLIDER = 1;
    Context mContext;
    private int mPostion;
    private String rashiFalDate, rashifalType;
    private ArrayList<RashifalData> rashifalList;
    private String mCategoryName;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_SLIDER:
                View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_rashifal, parent, false);
                viewHolder = new ViewHolderRow(rowItem);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            case VIEW_SLIDER:
                ViewHolderRow viewHolderRow = (ViewHolderRow) holder;
                // density converts dp to pixels: at density 2.0 the 300dp row width becomes 600
                // px.
                float dpi = mContext.getResources().getDisplayMetrics().density;
                // Only the exact string "linearlayout" resizes the row; for null or any other
                // value the row keeps the layout params it was inflated with.
                if (this.mCategoryName != null && this.mCategoryName.equals("linearlayout")) {
                    LinearLayout.LayoutParams evenMargin = new LinearLayout.LayoutParams((int) (300 * dpi), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels and are not scaled by density. Neighbouring rows each
                    // give 20 px on their facing sides, so the gap between rows is 40 px, and the
                    // first row's left margin of 40 matches that gap.
                    if (position == 0) {
                        evenMargin.setMargins(40, 20, 20, 20);
                    } else {
                        evenMargin.setMargins(20, 20, 20, 20);
                    }
                    viewHolderRow.ll_video_slider.setLayoutParams(evenMargin);
                }
                RashifalData rashifalData = rashifalList.get(position);
                viewHolderRow.tv_astro_rashi_name.setText(rashifalData.getZodiacNameHn());// set name
                viewHolderRow.tv_astro_rashi_birth_date.setText(rashifalData.getDuration());// set date
                // The overload of Html.fromHtml that takes the FROM_HTML_MODE_COMPACT flag exists
                // from API 24 (N), so older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolderRow.tv_astro_rashi_detail.setText(Html.fromHtml(rashifalData.getPrediction(), Html.FROM_HTML_MODE_COMPACT));//set detail
                } else {
                    viewHolderRow.tv_astro_rashi_detail.setText(Html.fromHtml(rashifalData.getPrediction()));
                }

                //set image
                String imageName = rashifalData.getImageName();
                // Nothing is loaded for an empty or null image name, and the image view shows the
                // bundled astro_png drawable instead.
                if (!TextUtils.isEmpty(imageName)) {
                    // The trimmed name is parsed as a URI and loaded into iv_astro_rashi; if
                    // loading fails, the listener falls back to the same astro_png drawable.
                    GlideToVectorYou
                            .init()
                            .with(mContext)
                            .withListener(new GlideToVectorYouListener() {
                                @Override
                                public void onLoadFailed() {
                                    viewHolderRow.iv_astro_rashi.setImageResource(R.drawable.astro_png);
                                }

                                // A successful load needs no extra step, because the image is
                                // already in the view.
                                @Override
                                public void onResourceReady() {

                                }

                            })
                            .load(Uri.parse(imageName.trim()), viewHolderRow.iv_astro_rashi);

                } else {
                    viewHolderRow.iv_astro_rashi.setImageResource(R.drawable.astro_png);
                }

                // The listener is set again on every bind, so a recycled holder opens the item it
                // now shows. The passed index refers to the same list that is stored in GlobalList
                // just before the activity starts.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ActivityRashifalDetails.class);
                    GlobalList.getInstance().setRashifalDataArrayList(rashifalList);
                    intent.putExtra("position", position);
                    intent.putExtra("strType", rashifalData.getZodiacNameHn());
                    intent.putExtra("rashifalType",rashifalType);
                    mContext.startActivity(intent);
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the list passed to the constructor must not be
        // null.
        return rashifalList.size();
    }

    /**
     * The date is read by each ViewHolderRow when it is created, and rashifalType is forwarded in
     * the click intent.
     */
    public RashifalSliderAdapter(ArrayList<RashifalData> moviesList, Context context, int mPostion, List<Object> listMixBanners, String mCategoryName,String date,String rashifalType) {
        this.rashifalList = moviesList;
        this.mContext = context;
        this.mPostion = mPostion;
        this.mCategoryName = mCategoryName;
        this.rashiFalDate = date;
        this.rashifalType=rashifalType;

    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_SLIDER;
    }

    /**
     * This is an inner class, not a static one, so each holder can read the adapter's rashiFalDate
     * while it is being built.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        public AppCompatTextView aur_padhe_astro_rashi;
        public AppCompatTextView tv_astro_rashi_name;
        public AppCompatTextView tv_astro_rashi_date;
        public AppCompatTextView tv_astro_rashi_birth_date;
        public AppCompatTextView tv_astro_rashi_detail;
        public AppCompatImageView iv_astro_rashi;
        public LinearLayout ll_video_slider;


        public ViewHolderRow(final View itemView) {
            super(itemView);
            tv_astro_rashi_name = itemView.findViewById(R.id.tv_astro_rashi_name);
            iv_astro_rashi = itemView.findViewById(R.id.iv_astro_rashi);
            tv_astro_rashi_birth_date = itemView.findViewById(R.id.tv_astro_rashi_birth_date);
            tv_astro_rashi_date = itemView.findViewById(R.id.tv_astro_rashi_date);
            tv_astro_rashi_detail = itemView.findViewById(R.id.tv_astro_rashi_detail);
            aur_padhe_astro_rashi = itemView.findViewById(R.id.aur_padhe_astro_rashi);
            ll_video_slider =  itemView.findViewById(R.id.ll_video_slider);
            // A null or empty date sets the text to "", so the view shows nothing in place of its
            // layout default.
            if (!TextUtils.isEmpty(rashiFalDate)) {

                tv_astro_rashi_date.setText(rashiFalDate);
            } else {
                tv_astro_rashi_date.setText("");

            }

        }
    }

}
