/*
 * Shows Adhyatm_Model items as cards with a title and an image, and opens AdhyatmDetailPage at the
 * tapped item. Binding sets the Hindi title and loads the image through Picasso with caching off,
 * falling back to the app logo. The click listener captures the bound position and sends the list,
 * that position as clickPostion and the tab name in the intent.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Adhyatm_Model;
import com.branorex.zalrira.android.activity.ui.activity.AdhyatmDetailPage;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdhyatmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and the click handler, so it must not be null; the detail page
     * receives this same list as a parcelable extra.
     */
    public ArrayList<Adhyatm_Model> adhyatmModelArrayList;
    private Context mContext;
    private String mtabname;

    public AdhyatmAdapter(ArrayList<Adhyatm_Model> madhyatmModelArrayList, Context mContext, String tab_name) {
        this.adhyatmModelArrayList = madhyatmModelArrayList;

        this.mContext = mContext;
        mtabname = tab_name;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.astro_item_row, parent, false);
        return new ViewHolder_General(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        // Boxed and final so the click listener can capture it; a tap reports the position the row
        // had when it was bound.
        final Integer position = pos;
        if (holder instanceof ViewHolder_General) {

            final Adhyatm_Model news_model = adhyatmModelArrayList.get(position);
            // A null title clears the text from the item this holder showed before.
            if(news_model.getTitle_hn()!=null) {
                ((ViewHolder_General) holder).txtview.setText(news_model.getTitle_hn());
            } else {
                ((ViewHolder_General) holder).txtview.setText("");
            }

            // With no image URL, nothing is loaded and the placeholder is shown directly.
            if (news_model.getImage()!=null && !TextUtils.isEmpty(news_model.getImage())) {
                String imgurl = news_model.getImage();
                Picasso.get()
                        .load(imgurl)
                        .placeholder(R.mipmap.zalrira_logo)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .error(R.mipmap.zalrira_logo)
                        .into(((ViewHolder_General) holder).img_vw);
            } else {
                // Cancelling any pending load for this reused view keeps an earlier image from
                // landing on top of the placeholder.
                Picasso.get().cancelRequest(((ViewHolder_General) holder).img_vw);
                ((ViewHolder_General) holder).img_vw.setImageResource(R.mipmap.zalrira_logo);
            }

            ((ViewHolder_General)holder).mcardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Counts the indices below position, which ends equal to position for any
                    // valid index; tapping item 3 of 10 gives 3.
                    int clickPostion=0;
                    ArrayList<Adhyatm_Model> artistListNew = new ArrayList<>();
                    for (int i=0;i<adhyatmModelArrayList.size();i++) {
                        artistListNew.add(adhyatmModelArrayList.get(i));

                        if (i<position?true:false) {
                           clickPostion++;

                        }
                    }


                    Intent popularIntent = new Intent(mContext, AdhyatmDetailPage.class);
                    // putParcelableArrayListExtra needs Parcelable items; the whole list travels
                    // with the intent, together with the start index and the tab name.
                    popularIntent.putParcelableArrayListExtra("newsList", adhyatmModelArrayList);
                    popularIntent.putExtra("clickPostion", clickPostion);
                    popularIntent.putExtra("tabname",mtabname);
                    mContext.startActivity(popularIntent);
                }
            });
        }
    }



    /**
     * Holds the name text, image and card views from astro_item_row; the card is the click target.
     */
    public class ViewHolder_General extends RecyclerView.ViewHolder {

            public ImageView img_vw;
            public TextView txtview;
            public CardView mcardview;
            public ViewHolder_General(View itemView) {

                super(itemView);

                txtview = (TextView) itemView.findViewById(R.id.textViewName);
                img_vw = (ImageView) itemView.findViewById(R.id.imageView);
                mcardview = (CardView)itemView.findViewById(R.id.cardview);

            }

        }


    @Override
    public int getItemCount() {
        // Throws if the list was given as null; an empty list shows no rows.
        return adhyatmModelArrayList.size();
    }

}
