/*
 * Binds a list of DailyForecast entries to rows built from detail_item_layout. Each row shows the
 * weekday, the day and month, the rounded maximum and minimum temperatures and a weather icon.
 * Dates are parsed with the yyyy-MM-dd pattern through StringUtils helpers. A tap on a row stores
 * its position in row_index and reports it to the supplied OnViewClickListener, with 0 as the
 * first argument.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.weatherdetails.DailyForecast;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.utils.StringUtils;

import java.util.List;

/**
 * This is the adapter class used to show daily forecast list.
 */

public class RecyclerWeatherDetailsAdapter extends RecyclerView.Adapter<RecyclerWeatherDetailsAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; getItemCount and binding read it directly.
     */
    List<DailyForecast> forcastDetails;
    Context context;

    //selected
    int row_index=0;

    /**
     * Receives row taps and must be non-null before any row is clicked.
     */
    OnViewClickListener listener;

    /**
     * Used to hold the views for a single forecast day in the list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDay,tvDate,tvMinTemp,tvMaxTemp;
        public ImageView icListIcon;

        public LinearLayout main_layout;

        /**
         * Caches the row's child views once per inflated row.
         */
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvDay =  itemLayoutView.findViewById(R.id.tvDay);
            tvDate =  itemLayoutView.findViewById(R.id.tvDate);
            tvMinTemp = itemLayoutView.findViewById(R.id.tvMinTemp);
            tvMaxTemp = itemLayoutView.findViewById(R.id.tvMaxTemp);
            icListIcon = itemLayoutView.findViewById(R.id.icListIcon);
            main_layout = itemLayoutView.findViewById(R.id.main_layout);
        }
    }

    /**
     * Constructor for the RecyclerWeatherDetailsAdapter that initializes the context.
     *
     * @param forcastDetails  the list of weather details
     */
    public RecyclerWeatherDetailsAdapter(Context context, List<DailyForecast> forcastDetails, OnViewClickListener listener) {
        this.context = context;
        this.forcastDetails = forcastDetails;
        this.listener = listener;
    }

    @Override
    public RecyclerWeatherDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the item layout
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.detail_item_layout, viewGroup, false);

        // Return a new holder instance
        return new RecyclerWeatherDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerWeatherDetailsAdapter.ViewHolder viewHolder, final int position) {

        //default color
        viewHolder.main_layout.setBackgroundColor(context.getResources().getColor(R.color.light_gray));

        String day = StringUtils.getDayfromDate(forcastDetails.get(position).getDate(), "yyyy-MM-dd");
        viewHolder.tvDay.setText(day);
        viewHolder.tvDate.setText(StringUtils.getDateAndMonthfromDate(forcastDetails.get(position).getDate(), "yyyy-MM-dd"));
        // The value is converted to float and rounded to the nearest whole number, then the degree
        // sign and the unit are appended; for example, 23.6 with unit C shows 24°C. getValue must
        // be non-null for the floatValue call.
        viewHolder.tvMaxTemp.setText(String.valueOf(Math.round(forcastDetails.get(position).getTemperature().getMaximum().getValue().floatValue()))+"\u00B0"+forcastDetails.get(position).getTemperature().getMaximum().getUnit());
        viewHolder.tvMinTemp.setText(String.valueOf(Math.round(forcastDetails.get(position).getTemperature().getMinimum().getValue().floatValue()))+"\u00B0"+forcastDetails.get(position).getTemperature().getMinimum().getUnit());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is the one stored and reported.
                row_index = position;
                listener.onViewClick(0, position);
            }
        });

        try {
            // The icon is looked up by name as a mipmap resource of the app package: weather
            // followed by the day's icon value, so icon 7 gives the resource weather7.
            String imgUri = "android.resource://com.branorex.zalrira.android.activity/mipmap/weather" + forcastDetails.get(position).getDay().getIcon();

            // Any failure is swallowed, so the view keeps the image it already had, which may come
            // from a recycled row.
            viewHolder.icListIcon.setImageURI(Uri.parse(imgUri));
        }catch (Exception e){

        }

        }

    @Override
    public int getItemCount() {
        // One row per forecast day.
        return forcastDetails.size();
    }
}
