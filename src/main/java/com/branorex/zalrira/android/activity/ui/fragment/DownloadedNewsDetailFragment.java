/*
 * Shows one downloaded article picked from a list passed in its arguments, with a font-size
 * picker, a share action and a parallax header image. newInstance packs the list and the index,
 * and onCreate picks the article into bean. onCreateView binds the headline, the date and the HTML
 * body, loads the image and wires the header buttons. The font size is a code 0, 1 or 2 kept in
 * preferences: the Select methods apply and save it, the picker calls the host's setTextSize after
 * each choice, and updateTextSize applies the stored code again. Each font change and each share
 * sends a GA4 event built from bean's fields.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocsBooks;
import com.branorex.zalrira.android.activity.ui.activity.DownloadedNewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * This class used to setup the view of Offline News details fragment
 */
public class DownloadedNewsDetailFragment extends Fragment {
    /**
     * Article being displayed. It stays an empty DocsBooks until onCreate replaces it with the
     * list entry at clickPos, and every binding and analytics field reads it.
     */
    DocsBooks bean = new DocsBooks();
    /**
     * Argument keys written by newInstance and read in onCreate; the two must stay in step.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String NEWS_LIST = "news_List";
    TextView mNewsDetailContent, mNewsTime, mNewsTitle, mCategoryName;
    Context mContext;
    ArrayList<DocsBooks> mNewsList;
    int clickPos;
    ScrollView mNestedScrollView;
    ImageView mNewsDetailsImage, mHeaderDownloadArticle, mHeaderBack, mHeaderShare, header_fontsize, headerbookmark;
    String
            webCategory, webSubCategory;

    String desc;
    // Font size Change
    AlertDialog fontdialog;
    /**
     * Label sent as cta_text in the font-size event. It is set to font_medium when the picker
     * opens and overwritten by the chosen item.
     */
    String cta_value = "";
    // Initializing a charsequence array
    final CharSequence[] items =
            {
                    " Small ",
                    " Medium ",
                    " Large "

            };

    /**
     * Base Uri handed to Helper.buildDeepLink when sharing.
     */
    private static String DEEP_LINK_URL = "https://newsapp.example";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    /**
     * When arguments are present, clickPos must be a valid index into the passed list, or get
     * throws. Without arguments, bean keeps its empty default.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            mNewsList = getArguments().getParcelableArrayList(NEWS_LIST);
            bean = mNewsList.get(clickPos);
        }

    }

    /**
     * Factory that stores the index and the list as arguments, which the fragment framework keeps
     * across recreation, so onCreate can read them back.
     */
    public static DownloadedNewsDetailFragment newInstance(int sectionNumber, ArrayList<DocsBooks> newsList) {
        DownloadedNewsDetailFragment fragment = new DownloadedNewsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelableArrayList(NEWS_LIST, newsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark_news_details, container, false);
        mNewsDetailContent = view.findViewById(R.id.tv_news_detail_content);
        mNewsDetailsImage = view.findViewById(R.id.im_news_detail_image);
        mNewsTitle = view.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = view.findViewById(R.id.clock_time_news_detail);
        mCategoryName = view.findViewById(R.id.tv_category_name_news_detail);
        mNestedScrollView = view.findViewById(R.id.nestedscroll);
        mHeaderDownloadArticle = view.findViewById(R.id.headerdownloadarticle);
        headerbookmark = view.findViewById(R.id.headerbookmark);
        mHeaderBack = view.findViewById(R.id.headerback);
        mHeaderShare = view.findViewById(R.id.headershare);
        header_fontsize = view.findViewById(R.id.headerfontsize);
        view.findViewById(R.id.headernightmode).setVisibility(View.GONE);
        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cta_value = "font_medium";
                // The picker preselects the stored code as its row, so the entries in items must
                // keep the order small, medium, large to match codes 0, 1, 2.
                int selectedSize = Helper.getIntValueFromPrefs(mContext, Constant.AppUtilsMsg.FONT_SIZE);
                AlertDialog.Builder fontbuilder = new AlertDialog.Builder(mContext);
                fontbuilder.setTitle("Select Font Size");
                fontbuilder.setSingleChoiceItems(items, selectedSize, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Each choice applies and saves its code, then calls the host's
                        // setTextSize, so the host must be a DownloadedNewsDetailsActivity.
                        switch (item) {
                            case 0:
                                cta_value = "font_small";
                                Selectsmall();
                                ((DownloadedNewsDetailsActivity) getActivity()).setTextSize();

                                break;
                            case 1:
                                cta_value = "font_medium";
                                SelectMedium();
                                ((DownloadedNewsDetailsActivity) getActivity()).setTextSize();
                                break;
                            case 2:
                                cta_value = "font_large";
                                SelectLarge();
                                ((DownloadedNewsDetailsActivity) getActivity()).setTextSize();
                                break;
                        }
                        // Closing on selection makes one tap both pick and dismiss. fontdialog is
                        // assigned before show, so it is set by the time a tap arrives.
                        fontdialog.dismiss();

                        //******* GA4 *******//
                        try {
                            // Analytics run after the font change is applied. Any exception here,
                            // such as a null field on bean, is printed without undoing that
                            // change.
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", cta_value);
                            // Headlines longer than 100 characters are cut to their first 99. A
                            // 150-character headline is sent as 99 characters, while one of
                            // exactly 100 is sent whole.
                            if (bean.mHeadline.length() > 100) {
                                bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                            }
                            else {
                                bundle.putString("content_title", bean.mHeadline);
                            }
                            // An empty category or sub-category is sent as na.
                            bundle.putString("category", bean.mWebcategory_f_url.isEmpty() ? "na" : bean.mWebcategory_f_url);
                            bundle.putString("story_id", bean.mID);
                            bundle.putString("sub_category", bean.mWebsubcategory_f_url.isEmpty() ? "na" : bean.mWebsubcategory_f_url);
                            // The match ignores case: liveblog or LIVEBLOG gives live_blog, and
                            // any other type gives article.
                            String selectType = bean.type.equalsIgnoreCase("LiveBlog") ? "live_blog" : "article";
                            // The emptiness test uses Helper.convertDateGa4, but the value stored
                            // is StringUtils.convertDate of the same date.
                            bundle.putString("publish_date", (Helper.convertDateGa4(bean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(bean.mModifiedDate)));
                            bundle.putString("author", "na");
                            bundle.putString("select_type", selectType);
                            bundle.putString("update_date", "na");
                            bundle.putString("posted_by", "na");
                            // Casts the attached context to Activity, which holds when the host is
                            // an Activity.
                            Helper.sendGA4BundleEvent((Activity) mContext, "detail_icons_interactions", "detail", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                fontdialog = fontbuilder.create();
                fontdialog.show();

            }
        });


        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity and does not just pop this fragment.
                if (getActivity() != null)
                    getActivity().finish();
            }
        });

        /**
         * Open Share Dialog on share click google analytics perform passing data
         */
        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webCategory = bean.mWebcategory_f_url;
                webSubCategory = bean.mWebsubcategory_f_url;
                // The share link is WEB_SHARE_URL followed by the path that Helper.getWebURL
                // builds from the title slug, category, sub-category, two empty parts and the
                // story id.
                String deepLink = Constant.Config.WEB_SHARE_URL + Helper.getWebURL(bean.mWebTitle_F_Url, webCategory, webSubCategory, "", "", bean.mID);
                Helper.buildDeepLink(getActivity(), Uri.parse(DEEP_LINK_URL), deepLink, null, bean.mHeadline);
                //******* GA4 *******//
                try {
                    // Uses the same event fields as the font-size event, with cta_text fixed to
                    // share. A failure is printed, and the share has already been started by then.
                    Bundle bundle = new Bundle();
                    bundle.putString("cta_text", "share");
                    if (bean.mHeadline.length() > 100) {
                        bundle.putString("content_title", bean.mHeadline.substring(0, 99));
                    }
                    else {
                        bundle.putString("content_title", bean.mHeadline);
                    }
                    bundle.putString("category", bean.mWebcategory_f_url.isEmpty() ? "na" : bean.mWebcategory_f_url);
                    bundle.putString("story_id", bean.mID);
                    bundle.putString("sub_category", bean.mWebsubcategory_f_url.isEmpty() ? "na" : bean.mWebsubcategory_f_url);
                    String selectType = bean.type.equalsIgnoreCase("LiveBlog") ? "live_blog" : "article";
                    bundle.putString("publish_date", (Helper.convertDateGa4(bean.mModifiedDate).isEmpty() ? "na" : StringUtils.convertDate(bean.mModifiedDate)));
                    bundle.putString("author", "na");
                    bundle.putString("select_type", selectType);
                    bundle.putString("update_date", "na");
                    bundle.putString("posted_by", "na");
                    Helper.sendGA4BundleEvent((Activity) mContext, "detail_icons_interactions", "detail", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mNewsTitle.setText(bean.mHeadline);
        mNewsTime.setText(StringUtils.convertDate(bean.mModifiedDate));
        // The body is stored as HTML; LinkMovementMethod makes its links tappable.
        mNewsDetailContent.setText(Html.fromHtml(bean.body));
        mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());

        mCategoryName.setVisibility(View.GONE);
        // The image loads only for a non-empty thumbnail whose big-image path is non-null. Each
        // memoryPolicy and networkPolicy call adds its flag, so Picasso neither reads nor writes
        // its memory or disk cache here, and it shows the bundled placeholder on error.
        if (bean.mImgThumb1 != null && !bean.mImgThumb1.equalsIgnoreCase("")) {
            if (StringUtils.getBigImagePath(Constant.AppPrefences.BASE_URL_IMAGE + bean.mImgThumb1) != null) {
                Picasso.get().load(StringUtils.getBigImagePath(Constant.AppPrefences.BASE_URL_IMAGE + bean.mImgThumb1))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .error(R.mipmap.news_detail_image)
                        .into(mNewsDetailsImage);
            }
        }
        // header icon image hide
        mHeaderDownloadArticle.setVisibility(View.GONE);
        headerbookmark.setVisibility(View.GONE);
        // Parallax effect on the header image while scrolling
        final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Moves the image up by a quarter of the scroll while the scroll stays within the
                // image's height. Integer division truncates, so scrollY 100 gives -25 and scrollY
                // 7 gives -1. Past the image height, the last translation stays.
                int maxImageScroll = mNewsDetailsImage.getHeight();
                int scrollY = mNestedScrollView.getScrollY();
                if (scrollY >= 0 && scrollY <= maxImageScroll) {
                    mNewsDetailsImage.setTranslationY(-scrollY / 4);
                }
            }
        };
        // A view's ViewTreeObserver can change between attachments, so the scroll listener is
        // added on each attach and removed on each detach.
        mNestedScrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });

        mHeaderDownloadArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The starting size comes from the webView preference helper. Any value other than 0, 1 or
        // 2 leaves the layout's own text sizes.
        int id = Helper.getIntValueFromPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE);
        if (id == 0) {
            Selectsmall();
        } else if (id == 1) {
            SelectMedium();
        } else if (id == 2) {
            SelectLarge();
        }
        return view;

    }


    /**
     * Each Select method works only while the fragment is attached. It saves its code, applies the
     * matching platform text appearance to the body and the title, makes the title bold again
     * after that, and applies the link movement method again. The body text is reset from desc
     * only when desc is non-null.
     */
    private void Selectsmall() {
        if (getActivity() != null) {

            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);
            mNewsDetailContent.setTextAppearance(android.R.style.TextAppearance_Small);
            mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());


            mNewsTitle.setTextAppearance(mContext, android.R.style.TextAppearance_Small);
            mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);

            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same steps as Selectsmall, with code 1 and the medium appearance.
     */
    private void SelectMedium() {
        if (getActivity() != null) {
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);
            mNewsDetailContent.setTextAppearance(android.R.style.TextAppearance_Medium);
            mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());


            mNewsTitle.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
            mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
                mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Same steps, with code 2 and the large appearance.
     */
    private void SelectLarge() {
        if (getActivity() != null) {
            Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
            mNewsDetailContent.setTextAppearance(android.R.style.TextAppearance_Large);
            mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());


            mNewsTitle.setTextAppearance(mContext, android.R.style.TextAppearance_Large);
            mNewsTitle.setTypeface(mNewsTitle.getTypeface(), Typeface.BOLD);
            if (desc != null) {
                mNewsDetailContent.setText(Html.fromHtml(desc));
            }
            mNewsDetailContent.setMovementMethod(LinkMovementMethod.getInstance());


        }
    }

    /**
     * Applies the code read through Helper.getIntValueFromPrefs, the same reader the picker uses
     * for its preselection. Any value other than 0, 1 or 2 changes nothing.
     */
    public void updateTextSize() {
        int id = Helper.getIntValueFromPrefs(mContext, Constant.AppUtilsMsg.FONT_SIZE);
        if (id == 0) {
            Selectsmall();
        } else if (id == 1) {
            SelectMedium();
        } else if (id == 2) {
            SelectLarge();
        }
    }


}
