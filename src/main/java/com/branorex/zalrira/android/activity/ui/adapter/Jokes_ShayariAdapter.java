/*
 * Binds a list of joke and shayari entries to image cards, loading each entry's image with
 * Picasso. The result of that load controls what the row offers. A successful load shows the share
 * icon and makes the card clickable, and a failed or absent image hides the icon and disables the
 * card. Tapping the share icon sends the image URL through the system share chooser. Tapping the
 * card opens ImageDialog with the whole list and the tapped index.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.J_S_Model;
import com.branorex.zalrira.android.activity.ui.fragment.ImageDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Jokes_ShayariAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list given to the constructor is kept as it is, and every bind and getItemCount read
     * this same instance.
     */
    public ArrayList<J_S_Model> j_s_modelArrayList;
    /**
     * Used to start the share chooser and, after a cast to FragmentActivity, to reach the fragment
     * manager for ImageDialog, so card taps need this to be a FragmentActivity.
     */
    private Context mContext;

    public Jokes_ShayariAdapter(ArrayList<J_S_Model> mJSArraylist, Context context) {
        j_s_modelArrayList = mJSArraylist;
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jokes_shayari_item_row, parent, false);

        return new ViewHolderGeneral(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderGeneral) {
            J_S_Model singleArticle = j_s_modelArrayList.get(position);
            // No image load starts without a non-empty URL. The share icon is then hidden and the
            // card made non-clickable at the end of this method.
            if (singleArticle.getImage() != null && !TextUtils.isEmpty(singleArticle.getImage())) {
                String imageurl = singleArticle.getImage();
                // Picasso shows the placeholder while loading and the same image on failure, and
                // the callback then sets the row's actions from the outcome.
                Picasso.get()
                        .load(imageurl)
                        .placeholder(R.mipmap.news_detail_image)
                        .error(R.mipmap.news_detail_image)
                        .into(((ViewHolderGeneral) holder).img_vw, new Callback() {
                            @Override
                            public void onSuccess() {
                                ((ViewHolderGeneral) holder).imagesharecon.setVisibility(View.VISIBLE);
                                ((ViewHolderGeneral) holder).mcardview.setClickable(true);
                            }

                            @Override
                            public void onError(Exception e) {
                                ((ViewHolderGeneral) holder).imagesharecon.setVisibility(View.GONE);
                                ((ViewHolderGeneral) holder).mcardview.setClickable(false);
                            }

                        });
            }

            ((ViewHolderGeneral) holder).imagesharecon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The share icon's visibility serves as the 'image loaded' flag, so a
                        // share only goes out after onSuccess has run for this holder's load.
                        if (((ViewHolderGeneral) holder).imagesharecon.getVisibility() == View.VISIBLE) {

                            // The message puts the raw image URL between fixed lines of text, and
                            // the Spanned from Html.fromHtml is turned back into plain text by the
                            // string concatenation.
                            String message = ("Click at the below link to read jokes and shayari") + "\n\n" +
                                    (singleArticle.getImage().toString()) + "\n\n" + ("To Read More Download  News Daily") + " \n" +
                                    "\n" + Html.fromHtml("https://app.example/install");

                            Intent sendIntent = new Intent("android.intent.action.SEND");
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra("android.intent.extra.TEXT", message);
                            // Wrapping the intent in a chooser lets the user pick the target app
                            // each time, and any exception from building or starting it is caught
                            // inside this listener.
                            mContext.startActivity(Intent.createChooser(sendIntent, ("Share this Article")));
                        }
                    } catch (Exception e) {

                    }

                }
            });

            ((ViewHolderGeneral) holder).mcardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isClickable mirrors the load outcome set in the callbacks or cleared at the
                    // end of binding.
                    if (((ViewHolderGeneral) holder).mcardview.isClickable()) {
                        ArrayList<J_S_Model> filterList = new ArrayList<>();
                        int clickpositon = 0;
                        // clickpositon counts the indices below position, so it ends equal to
                        // position whenever position is inside the list. For example, position 3
                        // in a list of 10 gives 3.
                        for (int i = 0; i < (j_s_modelArrayList.size()); i++) {

                            filterList.add(j_s_modelArrayList.get(i));
                            if (i < position) {
                                clickpositon = clickpositon + 1;
                            }
                        }

                        // A ClassCastException is thrown here if mContext is not a
                        // FragmentActivity.
                        FragmentManager fm = ((FragmentActivity)mContext).getSupportFragmentManager();
                        ImageDialog imageDialog = new ImageDialog();
                        Bundle args = new Bundle();
                        // ImageDialog reads the whole adapter list under "list" and the start
                        // index under "position".
                        args.putParcelableArrayList("list", j_s_modelArrayList);
                        args.putInt("position",clickpositon);
                        imageDialog.setArguments(args);
                        imageDialog.show(fm, "fragment_alert");
                    }

                }
            });

            // TextUtils.isEmpty is also true for null, so this covers every case the load branch
            // skipped. Cancelling keeps a request from an earlier binding of this recycled holder
            // from filling the view with another entry's image.
            if (TextUtils.isEmpty(singleArticle.getImage())) {
                Picasso.get().cancelRequest(((ViewHolderGeneral) holder).img_vw);
                ((ViewHolderGeneral) holder).imagesharecon.setVisibility(View.GONE);
                ((ViewHolderGeneral) holder).mcardview.setClickable(false);
            }

        }
    }

    @Override
    public int getItemCount() {
        return j_s_modelArrayList.size();
    }

    /**
     * Holds the thumbnail, the share icon and the card from jokes_shayari_item_row, so binding
     * does not look them up again.
     */
    public class ViewHolderGeneral extends RecyclerView.ViewHolder {

        public ImageView img_vw, imagesharecon;
        public CardView mcardview;

        public ViewHolderGeneral(View view) {
            super(view);
            img_vw = (ImageView) view.findViewById(R.id.imagethumb);
            imagesharecon = (ImageView) view.findViewById(R.id.imagesharecon);
            mcardview = (CardView) view.findViewById(R.id.cardview);
        }
    }


}
