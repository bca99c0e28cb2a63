/*
 * Shows calendar entries as numbered rows, each with a name and a date. The date text may contain
 * HTML and newlines, which are turned into plain text with real line breaks. The adapter reads the
 * list it was given each time it binds a row or reports the count.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Calendar_Model;

import java.util.ArrayList;

public class Calendar_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy. If it changes, the adapter must be notified
     * before the RecyclerView is redrawn.
     */
    public ArrayList<Calendar_Model> calendar_modelArrayList;
    private Context mContext;
    private String mtabname;

    public Calendar_Adapter(ArrayList<Calendar_Model> mcalendar_modelArrayList, Context mContext, String tab_name) {
        this.calendar_modelArrayList = mcalendar_modelArrayList;
        this.mContext = mContext;
        this.mtabname=tab_name;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calender_item_row, viewGroup, false);
        // There is only one view type, so each row uses this layout and the instanceof check in
        // onBindViewHolder always passes.
        return new ViewHolderGeneral(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {


        if (viewHolder instanceof ViewHolderGeneral) {
            Calendar_Model calendarModel = calendar_modelArrayList.get(i);
            final ViewHolderGeneral viewHolderGeneral = (ViewHolderGeneral) viewHolder;
            // Row numbers start at one. Position 0 shows "1" and position 4 shows "5". The numbers
            // follow list order, not any field of the model.
            viewHolderGeneral.txt_s_no.setText(String.valueOf(i+1));
            // A null name or date clears the text, so a recycled view does not keep the text it
            // already holds.
            if(calendarModel.getName() != null) {
                viewHolderGeneral.txt_name.setText(calendarModel.getName());
            } else {
                viewHolderGeneral.txt_name.setText("");
            }
            if(calendarModel.getDate() != null) {
                // Newlines become <br> before parsing, because fromHtml treats raw newlines as
                // plain whitespace. The <br> tags come back as line breaks in the plain string,
                // and entities such as &amp; are decoded.
                String test = calendarModel.getDate().replace("\n", "<br>");
                String mdate = Html.fromHtml(test).toString();
                viewHolderGeneral.txt_date.setText(mdate);
            } else {
                viewHolderGeneral.txt_date.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return calendar_modelArrayList.size();
    }

    /**
     * Holds the three text views of a row (number, name and date), so they are looked up once per
     * inflated view and not on every bind.
     */
    public class ViewHolderGeneral extends RecyclerView.ViewHolder {
        public TextView txt_s_no, txt_name, txt_date;


        public ViewHolderGeneral(@NonNull View itemView) {
            super(itemView);
            txt_s_no = itemView.findViewById(R.id.txt_s_no);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_date = itemView.findViewById(R.id.txt_date);

        }
    }


}
