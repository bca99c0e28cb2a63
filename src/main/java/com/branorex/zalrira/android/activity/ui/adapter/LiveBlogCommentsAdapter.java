/*
 * Feeds a RecyclerView for a live blog page from one mixed list of header, comment and ad banner
 * objects. getItemViewType picks a view type from each element's class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the row. Ad content is requested inside
 * the holder constructors, not on bind, so each new header or ad holder makes one request. The
 * header row always reads index 0 of the list. Header and comment rows size their text from one
 * stored font size preference, and comment bodies are spliced into a bundled HTML template shown
 * in a WebView.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.ActivityAuthorDetailAndArticleListing;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.liveblog.Comment;
import com.branorex.zalrira.android.activity.data.model.liveblog.Highlight;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogHeader;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.ArrayList;

public class LiveBlogCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list this adapter renders, stored as given rather than copied. Elements are expected to
     * be LiveBlogHeader, Comment or AdsBanner; any other class gets view type 0.
     */
    private ArrayList<Object> docsArrayList;
    private Docs bean;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; 0 is not
     * among them and is used for unrecognised elements.
     */
    private final int VIEW_HEADER_ITEM = 1;
    private final int VIEW_COMMENT_ITEM = 2;
    private final int VIEW_ADS = 3;


    /**
     * Used for preferences, asset reads, theme and language checks, starting the author screen and
     * ad requests.
     */
    private Context mContext;

    /**
     * The list may be null; getItemCount then reports no rows.
     */
    public LiveBlogCommentsAdapter(Context con, ArrayList<Object> docsArrayList) {
        mContext = con;
        this.docsArrayList = docsArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout and one holder class.
        if (viewType == VIEW_HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_blog_header, parent, false);
            return new ViewHolderHeader(view);
        } else if (viewType == VIEW_COMMENT_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commentlist, parent, false);
            return new ViewHolderComment(view);
        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderAds(view);
        }


        // Reached only for view type 0, which getItemViewType gives to an element that is none of
        // the three known classes.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class. A ViewHolderAds row matches neither branch, because its
        // ad was already set up when the holder was constructed.
        if (holder instanceof ViewHolderHeader) {
            // View for List Header component.
            final LiveBlogHeader liveBlogHeader = (LiveBlogHeader) docsArrayList.get(0);
            // The header is read from index 0 whatever the position, so a header row must come
            // first in the list.
            if (liveBlogHeader != null) {
                // Stays empty unless a thumbnail name is present; an empty url skips the image and
                // live icon loading below.
                String url = "";
                if (liveBlogHeader.getmHeadline() != null)
                    ((ViewHolderHeader) holder).tvTitle.setText(liveBlogHeader.getmHeadline().replace("\n", ""));
                if (liveBlogHeader.getAuthorEng() != null)
                    ((ViewHolderHeader) holder).tvAuthor.setText(liveBlogHeader.getAuthorEng());
                // Body and summary hold HTML; compact mode separates block elements with single
                // line breaks.
                if (liveBlogHeader.getBody() != null) {
                    ((ViewHolderHeader) holder).tvFirstParaGraph.setText(Html.fromHtml(liveBlogHeader.getBody(), HtmlCompat.FROM_HTML_MODE_COMPACT));
                }
                if (liveBlogHeader.getSummary() != null) {
                    ((ViewHolderHeader) holder).tv_summary.setText(Html.fromHtml(liveBlogHeader.getSummary().trim(), HtmlCompat.FROM_HTML_MODE_COMPACT));
                }
                String modifiedDate = "";
                // A "Z" is appended only when the string has none anywhere, so the value handed to
                // StringUtils.convertDate carries that suffix. An empty or null value leaves
                // tvTime as it was.
                if (liveBlogHeader.getmModifiedDate() != null && !liveBlogHeader.getmModifiedDate().isEmpty()) {
                    modifiedDate = liveBlogHeader.getmModifiedDate();
                    if (!modifiedDate.contains("Z")) {
                        modifiedDate = modifiedDate + "Z";
                    }

                    ((ViewHolderHeader) holder).tvTime.setText(StringUtils.convertDate(modifiedDate));
                }


                // This if has no braces and governs only the inner if/else. English selects one
                // fixed image host, other languages use Constant.Config.BASE_IMAGE_URL, and both
                // paths go through StringUtils.getBigImagePath.
                if (!TextUtils.isEmpty(liveBlogHeader.getmImgThumb1()))
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        url = StringUtils.getBigImagePath("https://img.newsportal.example/images/"
                                + liveBlogHeader.getmImgThumb1());
                    } else {
                        url = StringUtils.getBigImagePath(Constant.Config.BASE_IMAGE_URL + liveBlogHeader.getmImgThumb1());
                    }

                // The image and the animated live icon load only when a URL was built and the
                // image view exists; without a thumbnail the live icon keeps whatever the layout
                // gives it.
                if (!url.equals("")) {
                    if (((ViewHolderHeader) holder).ivImage != null) {
                        // "_s." is stripped before loading, so a path ending "photo_s.jpg" loads
                        // "photo.jpg". Both memory and network cache policies are off, so each
                        // bind fetches the image again.
                        Picasso.get()
                                .load(url.replace("_s.", "."))
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .placeholder(R.mipmap.news_detail_image)  // optional
                                .error(R.mipmap.news_detail_image)         // optional
                                .into(((ViewHolderHeader) holder).ivImage);

                        // Evicts the cache entry for the URL as built, before the "_s."
                        // replacement.
                        Picasso.get().invalidate(url);

                        // A true theme value selects the dark-mode GIF for the live icon;
                        // otherwise the light one loads.
                        if (Helper.getTheme(mContext)) {
                            Glide.
                                    with(mContext)
                                    .asGif()
                                    .load(R.raw.livebog_circle_darkmode).into(((ViewHolderHeader) holder).ivLiveIcon);

                        } else {
                            Glide.
                                    with(mContext)
                                    .asGif()
                                    .load(R.raw.livebog_circle)
                                    .into(((ViewHolderHeader) holder).ivLiveIcon);
                        }

                    }
                }

                // Font size preference: 0 gives the smallest sizes, 1 the middle sizes, and any
                // other value the largest. The same value drives highlights and header text below.
                int themeId = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
                // Becomes true once a non-empty highlight has been added; it alone decides whether
                // the highlight card is shown.
                boolean highsliget = false;

                // The container is emptied first because holders are reused; without this each
                // rebind would append another copy of every highlight. With a null or empty list,
                // the card's visibility is left as it was.
                if (liveBlogHeader.getHighlights() != null && liveBlogHeader.getHighlights().size() > 0) {
                    ((ViewHolderHeader) holder).ll_high_light_item.removeAllViews();
                    for (int k = 0; k < liveBlogHeader.getHighlights().size(); k++) {
                        // Each element is cast to Highlight, so another type in that list would
                        // throw ClassCastException.
                        Highlight highlight = (Highlight) liveBlogHeader.getHighlights().get(k);
                        if (!TextUtils.isEmpty(highlight.getHightlights())) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            TextView textview = new TextView(mContext);
                            textview.setLayoutParams(params);
                            // The font is loaded from assets once for every highlight row.
                            Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
                            textview.setTypeface(type);
                            // The text passes through toString(), Helper.cleanHtml and HTML
                            // parsing before display, so only the literal "•  " prefix below
                            // supplies the visible bullet.
                            SpannableString spannableString = new SpannableString(highlight.getHightlights());
                            BulletSpan bulletSpan = new BulletSpan(15);
                            spannableString.setSpan(bulletSpan, 0, highlight.getHightlights().length(), 0);

                            textview.setText(TextUtils.concat("•  ", HtmlCompat.fromHtml(Helper.cleanHtml(spannableString.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)));
                            if (Helper.getTheme(mContext)) {
                                textview.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                textview.setTextColor(mContext.getResources().getColor(R.color.black));
                            }
                            // Padding values are raw pixels, not dp.
                            textview.setPadding(40, 20, 40, 20);
                            textview.setCompoundDrawablePadding(20);

                            // Highlight text is 12, 14 or 16 sp for preference 0, 1 or anything
                            // else.
                            switch (themeId) {
                                case 0: {
                                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    break;
                                }
                                case 1: {
                                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                    break;
                                }
                                default: {
                                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                    break;
                                }
                            }
                            // A one-pixel-high view added after each highlight, acting as a
                            // divider line.
                            View view = new View(mContext);
                            LinearLayout.LayoutParams paramsView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                            view.setPadding(200, 0, 200, 0);
                            view.setLayoutParams(paramsView);

                            ((ViewHolderHeader) holder).ll_high_light_item.addView(textview);
                            ((ViewHolderHeader) holder).ll_high_light_item.addView(view);
                            highsliget = true;

                        }

                    }
                    // The card is shown only when at least one highlight had text; an all-empty
                    // list hides it.
                    if (highsliget) {
                        ((ViewHolderHeader) holder).cv_highlighttop.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderHeader) holder).cv_highlighttop.setVisibility(View.GONE);
                    }

                }
                // Header sizes rise by 2 sp per step. For preference 0 the title is 22 sp and the
                // first paragraph 18 sp; preference 1 gives 24 and 20; any other value gives 26
                // and 22.
                switch (themeId) {
                    case 0: {
                        ((ViewHolderHeader) holder).tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        ((ViewHolderHeader) holder).tv_live_blog_header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        ((ViewHolderHeader) holder).tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        ((ViewHolderHeader) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                        ((ViewHolderHeader) holder).tvAuthoPrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        ((ViewHolderHeader) holder).tvTimePrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                        ((ViewHolderHeader) holder).tvFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    }
                    case 1: {
                        ((ViewHolderHeader) holder).tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                        ((ViewHolderHeader) holder).tv_live_blog_header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        ((ViewHolderHeader) holder).tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        ((ViewHolderHeader) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        ((ViewHolderHeader) holder).tvAuthoPrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        ((ViewHolderHeader) holder).tvTimePrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        ((ViewHolderHeader) holder).tvFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        break;
                    }
                    default: {
                        ((ViewHolderHeader) holder).tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                        ((ViewHolderHeader) holder).tv_live_blog_header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        ((ViewHolderHeader) holder).tvAuthor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        ((ViewHolderHeader) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        ((ViewHolderHeader) holder).tvAuthoPrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        ((ViewHolderHeader) holder).tvTimePrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        ((ViewHolderHeader) holder).tvFirstParaGraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        break;
                    }
                }

                ((ViewHolderHeader) holder).llauthor_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The author screen opens only when the selected language is not English,
                        // receiving authorId and authorName extras; in English a tap does nothing.
                        if (!Helper.isSelectedLanguageEnglish(mContext)) {
                            mContext.startActivity(new Intent(mContext, ActivityAuthorDetailAndArticleListing.class)
                                    .putExtra("authorId", liveBlogHeader.getAuthorID()).putExtra("authorName", liveBlogHeader.getAuthorEng()));
                        }
                    }
                });


            }

        } else if (holder instanceof ViewHolderComment) {
            // Same font size preference the header uses.
            int i = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);

            // Comments are read at their own position, unlike the header.
            Comment comment = (Comment) docsArrayList.get(position);
            String modifiedDate = "";
            // Date and time are drawn as two coloured pieces joined by a space: the date is white
            // in the dark theme and black otherwise, the time red. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not take the colour.
            if (comment.getModifiedDateTime() != null && !comment.getModifiedDateTime().isEmpty()) {
                modifiedDate = comment.getModifiedDateTime();
                SpannableString dateSpannable;
                SpannableString timeSpannable;
                try {

                    dateSpannable = new SpannableString(StringUtils.convertddMMMYYYYDate(modifiedDate));
                    if (Helper.getTheme(mContext))
                        dateSpannable.setSpan(new
                                        ForegroundColorSpan(Color.WHITE),
                                0, dateSpannable.length(), 33);
                    else
                        dateSpannable.setSpan(new
                                        ForegroundColorSpan(Color.BLACK),
                                0, dateSpannable.length(), 33);
                    timeSpannable = new SpannableString(StringUtils.convertTime(modifiedDate));
                    timeSpannable.setSpan(new ForegroundColorSpan(Color.RED), 0, timeSpannable.length(), 33);
                    CharSequence finalText = TextUtils.concat(dateSpannable, " ", timeSpannable);
                    ((ViewHolderComment) holder).tvTime.setText(finalText);
                } catch (Exception e) {
                    // If either conversion throws, the raw timestamp string is shown instead.
                    e.printStackTrace();
                    ((ViewHolderComment) holder).tvTime.setText(modifiedDate);

                }

            } else {
                ((ViewHolderComment) holder).tvTime.setText("");
            }
            ((ViewHolderComment) holder).tvCommentTitle.setText(comment.getComment_title());
            // Time is 10, 12 or 14 sp and title 18, 20 or 22 sp. The WebView's default font size
            // matches the title, and its text zoom is 100, 120 or 140 percent.
            switch (i) {
                case 0: {
                    ((ViewHolderComment) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((ViewHolderComment) holder).tvCommentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((ViewHolderComment) holder).web_view.getSettings().setDefaultFontSize(18);
                    ((ViewHolderComment) holder).web_view.getSettings().setTextZoom(100);
                    break;
                }
                case 1: {
                    ((ViewHolderComment) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((ViewHolderComment) holder).tvCommentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    ((ViewHolderComment) holder).web_view.getSettings().setDefaultFontSize(20);
                    ((ViewHolderComment) holder).web_view.getSettings().setTextZoom(120);
                    break;
                }
                default: {
                    ((ViewHolderComment) holder).tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((ViewHolderComment) holder).tvCommentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    ((ViewHolderComment) holder).web_view.getSettings().setDefaultFontSize(22);
                    ((ViewHolderComment) holder).web_view.getSettings().setTextZoom(140);
                    break;
                }
            }

            // JavaScript and DOM storage are switched on during every bind of the comment WebView.
            try {
                new ProgressDialog(mContext);
                ((ViewHolderComment) holder).web_view.getSettings().setJavaScriptEnabled(true);
                ((ViewHolderComment) holder).web_view.getSettings().setDomStorageEnabled(true);
                // With a null body nothing is loaded, so a reused WebView keeps the content it
                // last loaded.
                if (comment.getComment() != null) {

                    String twopara = null;
                    String otharpara = "";

                    {

                        // The first two paragraphs replace the template placeholder, the rest goes into $param2
                        String[] addPara = comment.getComment().split("</p>");
                        // Splitting on "</p>" removes that tag, and Java drops trailing empty
                        // pieces. A body without "</p>", such as "Hello", gives one piece; it is
                        // rewrapped as "</p>Hello</p>", which splits into "" and "Hello", so
                        // twopara becomes "</p>Hello</p>".
                        if (addPara.length == 1) {
                            String demo = "</p>" + addPara[0] + "</p>";

                            addPara = demo.split("</p>");
                        }

                        // Fewer than two pieces, for example a body that is only "</p>", skips
                        // loading entirely. For "<p>A</p><p>B</p><p>C</p>" the pieces are "<p>A",
                        // "<p>B" and "<p>C", and twopara is "<p>A</p><p>B</p>".
                        if (addPara.length >= 2) {
                            twopara = addPara[0] + "</p>" + addPara[1] + "</p>";

                            if (addPara.length > 2) {

                                // Each +4 restores the length of a removed "</p>". In the example
                                // the offset is 4+4+4+4 = 16, so otharpara is "<p>C</p>". The
                                // substring is taken from the original body, and the rewrapped
                                // single-piece case never gets here because it has exactly two
                                // pieces.
                                otharpara = comment.getComment().substring(addPara[0].length() + 4 + addPara[1].length() + 4);

                            }
                            // The template asset is chosen by theme: a dark live blog page or the
                            // standard article page.
                            InputStream is = null;
                            try {
                                if (Helper.getTheme(mContext)) {
                                    is = mContext.getAssets().open("artical_detail_dark_liveblog.html");
                                } else {
                                    is = mContext.getAssets().open("artical_detail.html");
                                }

                                // The whole asset is read in one call into a buffer sized by
                                // available(), then decoded with the platform default charset.
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                String Stroylisting = new String(buffer);
                                // String.replace is literal, not a regex. "Please Wait...."
                                // receives the first two paragraphs, and "$param2" receives the
                                // rest or an empty string.
                                Stroylisting = Stroylisting.replace("Please Wait....", twopara);
                                Stroylisting = Stroylisting.replace("$param2", otharpara);
                                // The base URL follows the content: Instagram is checked before
                                // Twitter, so a page containing both gets the Instagram origin.
                                // Any other page uses the asset file URL, so relative references
                                // resolve against the app's assets.
                                if (Stroylisting.contains("instagram.com")) {
                                    ((ViewHolderComment) holder).web_view.loadDataWithBaseURL("https://www.instagram.com", Stroylisting, "text/html", "UTF-8", null);
                                } else if (Stroylisting.contains("twitter.com")) {
                                    ((ViewHolderComment) holder).web_view.loadDataWithBaseURL("https://www.twitter.com", Stroylisting, "text/html", "UTF-8", null);
                                } else {
                                    ((ViewHolderComment) holder).web_view.loadDataWithBaseURL("file:///android_asset/artical_detail.html", Stroylisting, "text/html", "UTF-8", null);
                                }

                            } catch (Exception e) {
                                // A failed template read or load is only printed, and the WebView
                                // keeps its previous content.
                                e.printStackTrace();

                            }

                        }

                        ((ViewHolderComment) holder).web_view.setWebChromeClient(new WebChromeClient() {

                            // The progress callback is empty; it is set after loadDataWithBaseURL
                            // is called.
                            @Override
                            public void onProgressChanged(WebView view, int progress) {
                            }
                        });


                    }


                }


            } catch (Exception e) {
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (docsArrayList != null && docsArrayList.size() > 0)
            return docsArrayList.size();
        else
            return 0;

    }


    @Override
    public int getItemViewType(int position) {

        // Each element is classified by instanceof, in the order header, ad, comment.
        if (docsArrayList.get(position) instanceof LiveBlogHeader) {
            return VIEW_HEADER_ITEM;
        } else if (docsArrayList.get(position) instanceof AdsBanner) {
            return VIEW_ADS;
        } else if (docsArrayList.get(position) instanceof Comment) {
            return VIEW_COMMENT_ITEM;
        } else return 0;


    }

    /**
     * Holds the header row's views. The constructor also requests the top 300x250 ad, so each new
     * header holder requests once and rebinding does not request again.
     */
    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        TextView tvAuthor, tvAuthoPrefix, tvTime, tvTimePrefix, tvTitle, tv_live_blog_header, tvFirstParaGraph, hightlighthedaer, tv_summary;
        ImageView ivImage, ivLiveIcon;
        LinearLayout ll_live_blog, llauthor_name, ll_high_light_item, ll_highlighttop;
        LinearLayout mLayoutAds;
        LinearLayout adsContainer_frame;
        CardView cv_highlighttop;


        private ViewHolderHeader(View v) {
            super(v);
            tvAuthoPrefix = (TextView) v.findViewById(R.id.author_name_news_detail_prefix);
            tvAuthor = (TextView) v.findViewById(R.id.author_name_news_detail);
            llauthor_name = (LinearLayout) v.findViewById(R.id.llauthor_name);
            tvTime = (TextView) v.findViewById(R.id.clock_time_news_detail);
            tvTimePrefix=(TextView)v.findViewById(R.id.clock_time_news_detail_prefix);
            tvTitle = (TextView) v.findViewById(R.id.tv_news_detail_Title);
            tv_live_blog_header = (TextView) v.findViewById(R.id.tv_live_blog_header);
            ll_high_light_item = (LinearLayout) v.findViewById(R.id.ll_high_light_item);
            cv_highlighttop = (CardView) v.findViewById(R.id.cv_highlighttop);
            ll_highlighttop = (LinearLayout) v.findViewById(R.id.ll_highlighttop);
            hightlighthedaer = (TextView) v.findViewById(R.id.hightlighthedaer);
            ll_live_blog = (LinearLayout) v.findViewById(R.id.ll_live_blog);
            tvFirstParaGraph = (TextView) v.findViewById(R.id.tv_first_paragraph);
            tv_summary = (TextView) v.findViewById(R.id.tv_summary);
            ivImage = (ImageView) v.findViewById(R.id.im_news_detail_image);
            ivLiveIcon = (ImageView) v.findViewById(R.id.iv_live_blog);
            adsContainer_frame = (LinearLayout) v.findViewById(R.id.articleCardListingadsContainerheader);
            mLayoutAds = (LinearLayout) v.findViewById(R.id.articleCardListingadsheader);

            // On success the ad layout is cleared, the ad view is inserted at index 0, and both
            // the layout and its outer frame are made visible. On failure both are hidden.
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_Top_300_250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView mPublisherAdView, boolean isRefresh) {
                    try {
                        if (mLayoutAds != null)
                            mLayoutAds.removeAllViews();

                        if (mLayoutAds != null && mLayoutAds.getChildCount() > 1)
                            mLayoutAds.removeViewAt(0);

                        mLayoutAds.addView(mPublisherAdView, 0);
                        mLayoutAds.setVisibility(View.VISIBLE);
                        adsContainer_frame.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }

                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    adsContainer_frame.setVisibility(View.GONE);
                    mLayoutAds.setVisibility(View.GONE);

                }
            }, "LiveBlogDetail_Screen ", "");


        }

    }

    /**
     * Holds the comment row's time, title and the WebView that renders the comment body.
     */
    public class ViewHolderComment extends RecyclerView.ViewHolder {
        TextView tvTime, tvCommentTitle;
        LinearLayout ll_comment_item, ll_live_blog_comment;
        WebView web_view;

        private ViewHolderComment(View v) {
            super(v);
            tvTime = (TextView) v.findViewById(R.id.time);
            tvCommentTitle = (TextView) v.findViewById(R.id.comment_title);
            ll_comment_item = (LinearLayout) v.findViewById(R.id.ll_comment_item);
            ll_live_blog_comment = (LinearLayout) v.findViewById(R.id.ll_live_blog_comment);
            web_view = (WebView) v.findViewById(R.id.web_view);
        }

    }

    class MyWebViewClient extends
            WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * Returning true tells a WebView using this client that the app has handled the URL, so
         * the WebView does not navigate to it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                url.contains("newsportal.example");
            } catch (Exception e) {

            }
            return true;
        }

    }

    /**
     * Holds an ad row. The constructor requests the bottom 300x250 ad once for each new holder.
     */
    class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout mLayoutAds;


        public ViewHolderAds(View v) {
            super(v);
            mLayoutAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            // On success the layout is cleared, the ad is inserted at index 0, and a 40-pixel-high
            // spacer is appended below it. On failure the layout is hidden.
            Helper.showAds300x250withCallBack(mContext, Amd.Detail_bottom_300_250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView mPublisherAdView, boolean isRefresh) {
                    try {
                        if (mLayoutAds != null)
                            mLayoutAds.removeAllViews();

                        if (mLayoutAds != null && mLayoutAds.getChildCount() > 1)
                            mLayoutAds.removeViewAt(0);

                        mLayoutAds.addView(mPublisherAdView, 0);

                        View view = new View(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 40);
                        view.setLayoutParams(params);
                        mLayoutAds.addView(view);

                        mLayoutAds.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int errorCode) {
                    mLayoutAds.setVisibility(View.GONE);

                }
            }, "LiveBlogDetail_Screen ", "");
        }
    }

}
