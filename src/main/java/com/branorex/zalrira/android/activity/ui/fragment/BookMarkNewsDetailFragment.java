/*
 * Shows one bookmarked article, picked by position from a list passed in the fragment arguments,
 * with its headline, date, HTML body, header image and header buttons. onCreate selects the item
 * into bean, and onCreateView binds it to the views, wires the back, share and font-size buttons,
 * then applies the stored font size. Selectsmall, SelectMedium and SelectLarge share one job: save
 * the index 0, 1 or 2 to preferences and restyle the title and body. A pick in the font dialog
 * also asks the hosting BookMarkNewsDetailsActivity to run setTextSize, and updateTextSize lets
 * outside code reapply the stored size.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.activity.BookMarkNewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BookMarkNewsDetailFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read by onCreate, so both sides must use the same
     * strings.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String NEWS_LIST = "news_List";

    /* Textview representing News details*/
    TextView mNewsDetailContent,mCategoryName,mNewsTitle,mNewsTime;
    ImageView mHeaderBack, mNewsDetailsImage,  mHeaderShare,mHeaderbookmark, header_fontsize;
    int clickPos;
    ArrayList<DocsBooks> mNewsList;
    Context mContext;
    String desc;
    ScrollView mNestedScrollView;
    /**
     * Kept as a field so the choice listener, which is built before the dialog exists, can dismiss
     * it after a pick.
     */
    AlertDialog fontdialog;
    String webCategory, webSubCategory;
    /**
     * Starts as an empty DocsBooks so the views have an object to read when no arguments were set;
     * onCreate replaces it with the chosen item.
     */
    DocsBooks bean = new DocsBooks();
    /**
     * Labels for the font dialog; their indexes 0, 1 and 2 are the same values stored under
     * FONT_SIZE and matched by the three Select methods.
     */
    final CharSequence[] items = { " Small "," Medium "," Large " };

    public BookMarkNewsDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The saved context is used for preferences, the dialog builder and starting the share
        // chooser.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, so the first item is shown by default.
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mNewsList = getArguments().getParcelableArrayList(NEWS_LIST);
            // Throws if the list is null or clickPos is outside it; for example, a list of 3 needs
            // a position from 0 to 2.
            bean = mNewsList.get(clickPos);

        }
    }

    /**
     * Packs the position and list into the arguments so that they are restored when the system
     * recreates the fragment.
     */
    public static BookMarkNewsDetailFragment newInstance(int sectionNumber, ArrayList<Docs> news_list) {
        BookMarkNewsDetailFragment fragment = new BookMarkNewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelableArrayList(NEWS_LIST, news_list);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bookmark_news_details, container, false);
        mNewsDetailContent =rootView.findViewById(R.id.tv_news_detail_content);
        mNewsDetailsImage = rootView.findViewById(R.id.im_news_detail_image);
        mNewsTitle = rootView.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = rootView.findViewById(R.id.clock_time_news_detail);
        mCategoryName = rootView.findViewById(R.id.tv_category_name_news_detail);
        mNestedScrollView = rootView.findViewById(R.id.nestedscroll);
        mHeaderbookmark =  rootView.findViewById(R.id.headerbookmark);
        mHeaderBack =   rootView.findViewById(R.id.headerback);
        mHeaderShare =  rootView.findViewById(R.id.headershare);
        header_fontsize =  rootView.findViewById(R.id.headerfontsize);
        // The night mode button is hidden on this screen.
        rootView.findViewById(R.id.headernightmode).setVisibility(View.GONE);
        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored index preselects the matching radio item; for example, 1 marks "
                // Medium ".
                int i = Helper.getIntValueFromPrefs(mContext, Constant.AppUtilsMsg.FONT_SIZE);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Select Font Size");
                builder.setSingleChoiceItems(items,i, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item)
                        {
                            case 0:
                                Selectsmall();
                                // The cast assumes the host is BookMarkNewsDetailsActivity; any
                                // other host would throw ClassCastException here.
                                BookMarkNewsDetailsActivity  activity = (BookMarkNewsDetailsActivity )getActivity();
                                activity.setTextSize();
                                break;
                            case 1:
                                SelectMedium();
                                BookMarkNewsDetailsActivity  activity1 = (BookMarkNewsDetailsActivity )getActivity();
                                activity1.setTextSize();
                                break;
                            case 2:
                                SelectLarge();
                                BookMarkNewsDetailsActivity  activity2 = (BookMarkNewsDetailsActivity )getActivity();
                                activity2.setTextSize();
                                break;
                        }
                        // Runs after every pick, so the dialog closes right after restyling.
                        fontdialog.dismiss();
                    }
                });
                // Assigned before show, so fontdialog is already set when the listener can first
                // fire.
                fontdialog = builder.create();
                fontdialog.show();
            }
        });

        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity is null once the fragment is detached, and a tap then does nothing.
                if(getActivity()!=null) {

                    getActivity().finish();

                }
            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The web path is built from the category fields and the article's title URL part
                // and ID, then appended to WEB_SHARE_URL.
                String webinnerUrl =Helper.getWebURL(webCategory,webSubCategory,"","",bean.mWebTitle_F_Url,bean.mID);
                String webURL = Constant.Config.WEB_SHARE_URL + webinnerUrl;
                // The shared text is the headline on one line, the article link on the next, then
                // a promotion line with the store link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, bean.mHeadline + "\n" + webURL + "\n \n Via " +
                        " Dainik Zalrira App.\n\nClick to download   \n" + Constant.Config.APP_GOOGLE_PLAY_URL);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick which app receives the plain-text intent.
                mContext.startActivity(Intent.createChooser(shareIntent, "Share this Article"));               }
        });


        mNewsTitle.setText(bean.mHeadline);
        mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
        // The body is rendered as HTML, and the LinkMovementMethod on the next line makes its link
        // spans clickable.
        mNewsDetailContent.setText(Html.fromHtml(bean.body));
        mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
        mCategoryName.setText(getString(R.string.book_marks));


        // The image is loaded only when the path helper returns non-null; otherwise the view keeps
        // the image from the layout.
        if (StringUtils.getBigImagePath(Constant.BASE_URL_IMAGE + bean.mImgThumb1) != null) {
            // The memory and network policies skip the caches on both read and write, so each open
            // downloads the image again; a failed load shows news_detail_image.
            Picasso.get()
                    .load(StringUtils.getBigImagePath(Constant.BASE_URL_IMAGE + bean.mImgThumb1))
                    .memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE)
                    .error(R.mipmap.news_detail_image)
                    .into(mNewsDetailsImage);
        }

        // isBookmark picks which of the two icons the header shows.
        if(bean.isBookmark)
            mHeaderbookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.bookmark_icon, null));

        else
            mHeaderbookmark.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.bookmark_fill_icon, null));

        mHeaderbookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Reads the saved size with the webView preference getter, the same store the Select
        // methods write to; a value other than 0, 1 or 2 leaves the layout's styles unchanged.
        int fontsize = Helper.getIntValueFromPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE);

        if (fontsize == 0) {
            Selectsmall();

        } else if (fontsize == 1) {
            SelectMedium();
        } else if (fontsize == 2) {
            SelectLarge();
        }

        return rootView;
    }

    /**
     * Runs only while attached. Below API 23 it uses the Context overload, because the
     * one-argument setTextAppearance exists only from API 23.
     */
    private void Selectsmall() {
        if(getActivity()!=null){
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
            if (Build.VERSION.SDK_INT < 23) {
                mNewsDetailContent.setTextAppearance(mContext,android.R.style.TextAppearance_Small);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Small);
                // setTextAppearance replaces the style attributes, so bold and black are reapplied
                // after it.
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            } else {
                mNewsDetailContent.setTextAppearance(android.R.style.TextAppearance_Small);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Small);
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            }
            // Resets the body from desc only when desc is non-null; otherwise the text already set
            // from bean stays.
            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same steps as Selectsmall, with the Medium appearance and stored index 1.
     */
    private void SelectMedium() {
        if(getActivity()!=null){
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
            if (Build.VERSION.SDK_INT < 23) {
                mNewsDetailContent.setTextAppearance(mContext,android.R.style.TextAppearance_Medium);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Medium);
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            } else {
                mNewsDetailContent.setTextAppearance(android.R.style.TextAppearance_Medium);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Medium);
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            }
            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same steps with the Large appearance and index 2, but here the movement method is set after
     * the desc check in every case.
     */
    private void SelectLarge() {
        if(getActivity()!=null){
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
            if (Build.VERSION.SDK_INT < 23) {
                mNewsDetailContent.setTextAppearance(mContext,android.R.style.TextAppearance_Large);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Large);
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            } else {
                mNewsDetailContent.setTextAppearance( android.R.style.TextAppearance_Large);
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                mNewsTitle.setTextAppearance(mContext,android.R.style.TextAppearance_Large);
                mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
                mNewsTitle.setTextColor(Color.BLACK);
            }
            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
            }
            mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Public entry point to reapply the size. It reads with getIntValueFromPrefs, the getter the
     * dialog uses to preselect; values outside 0 to 2 change nothing.
     */
    public void updateTextSize(){
        int fontsize = Helper.getIntValueFromPrefs(mContext, Constant.AppUtilsMsg.FONT_SIZE);

        if (fontsize == 0) {
            Selectsmall();

        } else if (fontsize == 1) {
            SelectMedium();
        } else if (fontsize == 2) {
            SelectLarge();
        }
    }
}
