/*
 * Lists locations by name and opens the tapped location's URL in the WebViewGCM screen. The first
 * six rows get numbered drawables as backgrounds, looked up by name at bind time. Later rows fall
 * back to the layout's own background, which each view holder records when it is created.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.constituency.Locations;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;

import java.util.List;

public class RecyclerConstituencyListAdapter
        extends RecyclerView.Adapter<RecyclerConstituencyListAdapter.ViewHolder> {

    Context context;
    private List<Locations> constituencyList;

    public RecyclerConstituencyListAdapter(Context context,
                                           List<Locations> constituencyList) {
        this.context = context;
        this.constituencyList = constituencyList;
    }

    @NonNull
    @Override
    public RecyclerConstituencyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.constituency_item_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerConstituencyListAdapter.ViewHolder viewHolder, final int position) {
        // Positions 0 through 5 map to drawables named image1 to image6; for example, position 2
        // looks up image3.
        if (position <= 5) {
            try {
                // getIdentifier returns 0 when no drawable has that name, and
                // ContextCompat.getDrawable then throws. The catch logs the error, and the row
                // keeps its current background.
                int resourceId = context.getResources().getIdentifier("image" + (position + 1), "drawable", context.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                viewHolder.constituency_layout.setBackground(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Restores the original background because holders are recycled. A holder that showed
            // image4 at position 3 and is rebound at position 12 would otherwise keep that image.
            viewHolder.constituency_layout.setBackground(viewHolder.defaultBackground);
        }

        // The empty-string prefix turns a null name into the text "null" instead of failing.
        viewHolder.tvLocationName.setText("" + constituencyList.get(position).getLocationName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is passed as the intent's action string, trimmed of surrounding
                // whitespace, for WebViewGCM to read.
                context.startActivity(new Intent(context, WebViewGCM.class)
                        .setAction(constituencyList.get(position).getUrl().trim()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return constituencyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLocationName;
        public LinearLayout constituency_layout;
        /**
         * The background the inflated layout had before any bind, saved here so later binds can
         * put it back.
         */
        private Drawable defaultBackground;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvLocationName = itemLayoutView.findViewById(R.id.tvLocationName);
            constituency_layout = itemLayoutView.findViewById(R.id.constituency_layout);
            defaultBackground = constituency_layout.getBackground();
        }
    }
}
