/*
 * Shows a list of images, one per J_S_Model item, each with a share button. onBindViewHolder
 * starts a Picasso load into the row's image view, and the load callback sets that view's
 * visibility: visible on success, gone on error. The share click handler reads that visibility
 * later, so a row can only be shared once its image has been shown. The share sends the item's
 * image URL as plain text through a system chooser started from the stored context.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.J_S_Model;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Backing list, read by position on every bind and sized by getItemCount. It must be non-null,
     * and changes to it only show after a notify call on this adapter.
     */
    ArrayList<J_S_Model> mNewsList;
    int mposition;

    public SectionsAdapter(Context mcontext, ArrayList<J_S_Model> snArticals, int position) {
        mNewsList = snArticals;
        this.mContext = mcontext;
        mposition = position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every row uses the same layout and holder type, so the instanceof check in
        // onBindViewHolder passes for every holder made here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_dialog_item, viewGroup, false);
        return new ViewHolder_General(v);
    }

    public class ViewHolder_General extends RecyclerView.ViewHolder {


        public ImageView img_vw,img_share;

        public ViewHolder_General(View v) {
            super(v);
            img_vw = v.findViewById(R.id.imgOriginal);
            img_share = v.findViewById(R.id.top_share);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder_General) {
            final J_S_Model singleArticle=mNewsList.get(position);
            // Rows with a null or empty image URL start no Picasso request; any pending request is
            // cancelled and their image view is cleared and hidden.
            if (singleArticle.getImage() != null && !TextUtils.isEmpty(singleArticle.getImage())) {

                final String imageUrl=singleArticle.getImage();
                // Placeholder and error both show the app logo while the request runs or after it
                // fails, and visibility is set only in the callback below. A recycled row that was
                // hidden by an earlier failure or empty URL stays hidden until this load succeeds.
                Picasso.get().load(imageUrl)
                        .placeholder(R.mipmap.zalrira_logo)
                        .error(R.mipmap.zalrira_logo)
                        .into(((ViewHolder_General)viewHolder).img_vw, new Callback() {
                            @Override
                            public void onSuccess() {

                                ((ViewHolder_General)viewHolder).img_vw.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onError(Exception exp) {
                                ((ViewHolder_General)viewHolder).img_vw.setVisibility(View.GONE);
                            }

                        });

            } else {
                // Cancelling matters for recycled rows: without it, a request started for the
                // row's previous item could still finish and put that item's image, and a visible
                // state, into this row.
                Picasso.get().cancelRequest(((ViewHolder_General)viewHolder).img_vw);
                ((ViewHolder_General)viewHolder).img_vw.setImageDrawable(null);
                ((ViewHolder_General)viewHolder).img_vw.setVisibility(View.GONE);
            }


            ((ViewHolder_General)viewHolder).img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Share only when the image has loaded successfully
                        if (((ViewHolder_General)viewHolder).img_vw.getVisibility() == View.VISIBLE) {
                            // The message is a fixed lead-in, then the image URL of the item
                            // captured at bind time, then a closing line. singleArticle is final
                            // so the listener reads the item this row was bound to.
                            String shareBody="Click at the below link to read jokes and shayari"+"\n\n"+singleArticle.getImage().toString()+"\n\nTo Read More Download  Daily Herald \n\n"+ Html.fromHtml("https://newsapp.example/install");
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            // Starts the chooser from mContext. Any exception thrown while
                            // building or starting the share is caught below and dropped, with no
                            // message to the user.
                            mContext.startActivity(Intent.createChooser(sharingIntent, "Share this Article"));

                        }
                    } catch (Exception outofmemoryerror) {

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }
}
