/*
 * Hosts a swipeable set of exam articles in a ViewPager. It opens at the position passed by the
 * caller and tracks the visible page in a static field that share() and getPosition() read. The
 * header offers back, share and a font-size chooser. Picking a size stores it in preferences and
 * relaunches the activity on the current page, so the pages are built again. share() looks up the
 * article in the DetailPageList singleton by that same position, so that list and the pager's
 * pages must be in the same order.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocExam;
import com.branorex.zalrira.android.activity.ui.adapter.ExamDetailPagerAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.DetailPageList;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.HashMap;

public class ExamArticleDetailActivity extends ActivityBase {

    ViewPager mViewPager;
    String title;
    private ImageView header_fontsize, mHeaderBack, mHeaderShare;
    private AlertDialog fontdialog;
    /**
     * Labels for the font-size dialog. Their indices 0, 1 and 2 are the values stored under
     * FONT_SIZE and are also used as the checked item.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    String buttonName, subButton;

    /**
     * Static, so it outlives an instance and is shared by all of them. onCreate resets it from the
     * intent, with 0 as the default.
     */
    static int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_article_detail);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mHeaderBack = findViewById(R.id.header_back);
        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        mHeaderShare = findViewById(R.id.header_share);
        header_fontsize = findViewById(R.id.header_text_size);
        if (getIntent() != null) {
            try {
                // All extras are read inside one try. A null buttonName or subButton still reaches
                // sendGA, where string joining turns it into the text null.
                position = getIntent().getIntExtra("clickPostion", 0);
                title = getIntent().getStringExtra("title");
                buttonName = getIntent().getStringExtra("buttonName");
                subButton = getIntent().getStringExtra("subButton");
                if (title != null) {
                    MontTextView tv = findViewById(R.id.tv_header);
                    tv.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // One analytics hit is sent on opening and another on every page selection. A
        // setTextSize() relaunch passes the position, title, buttonName and subButton along.
        sendGA(buttonName, "Detail", subButton);

        final ExamDetailPagerAdapter pagerAdapter = new ExamDetailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // The pager jumps straight to the caller's page. The page listener is added only after
        // this, so this first jump sends no extra analytics hit.
        mViewPager.setCurrentItem(position);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                sendGA(buttonName, "Detail", subButton);

                // Keeps the static position in step with swipes, so share, the font relaunch and
                // getPosition act on the visible page.
                position = i;
            }

            @Override
            public void onPageScrolled(int i, float v, int ii) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                share();
            }
        });

        header_fontsize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The stored choice, 0, 1 or 2, preselects the matching radio item in the dialog.
                int font = Helper.getIntValueFromPrefswebView(ExamArticleDetailActivity.this, Constant.AppPrefences.FONT_SIZE);

                // Creating and Building the Dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(ExamArticleDetailActivity.this);
                builder.setTitle("Select Font Size");
                builder.setSingleChoiceItems(items, font, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {

                        // Each case stores its own index and then relaunches on the current page.
                        // For example, tapping Large stores 2 and reopens at position.
                        switch (item) {
                            case 0:
                                Helper.saveIntValueInPrefswebView(ExamArticleDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 0);

                                setTextSize(position);

                                break;
                            case 1:
                                Helper.saveIntValueInPrefswebView(ExamArticleDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 1);
                                setTextSize(position);
                                break;

                            case 2:
                                Helper.saveIntValueInPrefswebView(ExamArticleDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 2);
                                setTextSize(position);

                                break;

                        }
                        // This runs after setTextSize has already called finish(), and the dialog
                        // is closed here so it does not outlive the finishing activity.
                        fontdialog.dismiss();
                    }
                });
                fontdialog = builder.create();
                fontdialog.show();
            }
        });
    }

    /**
     * Advances the static position and moves the pager to it. When the page actually changes,
     * onPageSelected sends an analytics hit and stores the same index again.
     */
    public void nextArticle() {
        ++position;
        mViewPager.setCurrentItem(position);

    }

    public void share() {

        // The article is looked up by the static position, not by asking the pager.
        DocExam selectedNews = (DetailPageList.getInstance().getDocs()).get(position);

        String sharedata = "";
        // An article with a video id shares its title, its summary and a watch link built from
        // that id. Any other article shares its title and full body. A Spanned joined into a
        // String contributes only its plain text, so markup is dropped.
        if (!selectedNews.YOUTUBE_VIDEO_ID.equals("")) {
            sharedata = selectedNews.TITLE + "\n\n" + Html.fromHtml(selectedNews.SUMMARY) + "\n " + "https://www.youtube.com/watch?v=" + selectedNews.YOUTUBE_VIDEO_ID + "\n\n" +
                    "To Read More Download #1 Example Times Reader \n\n" + Html.fromHtml("https://newsreader.example/install");
        } else {
            sharedata = selectedNews.TITLE + "\n" + Html.fromHtml(selectedNews.BODY) + "\n\n" +
                    "To Read More Download #1 Example Times Reader \n\n" +
                    Html.fromHtml("https://newsreader.example/install");
        }


        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sub: " + selectedNews.TITLE);
            share.putExtra(android.content.Intent.EXTRA_TEXT, sharedata);
            // A chooser lets the user pick the target app, and a failure to start it is caught and
            // printed.
            startActivity(Intent.createChooser(share, "Share this Article"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Finishes this instance and starts a fresh one on the same page. The position, title, button
     * name and sub-button are passed along.
     */
    public void setTextSize(int position) {
        Intent intent = new Intent(this, ExamArticleDetailActivity.class);
        intent.putExtra("clickPostion", position);
        intent.putExtra("title", title);
        intent.putExtra("buttonName", buttonName);
        intent.putExtra("subButton", subButton);
        // The new instance reads position from its own extras in onCreate, so the current page
        // survives the relaunch.
        finish();
        startActivity(intent);
    }

    void sendGA(String item_name, String static_screen_name, String static_text_name) {
        // Keys 1 to 4 are fixed slots: 1 is the constant service, 2 joins the item and text with
        // an underscore, 3 is the screen and 4 is the language. For example, buttonName Jobs and
        // subButton Latest give dimension 2 as Jobs_Latest and the event name services_Jobs.
        HashMap<Integer, String> dimensions = new HashMap<>();

        dimensions.put(1, "service");
        dimensions.put(2, item_name + "_" + static_text_name);
        dimensions.put(3, static_screen_name);
        int language_Preference = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);

        // 2 is the stored code for Hindi
        if (language_Preference == 2) {
            dimensions.put(4, "Hindi");
        } else {
            dimensions.put(4, "English");
        }

        Helper.sendCustomDimensiontoGA(this, "services_" + item_name, dimensions, "page_url");
    }

    /**
     * Static, so it returns the last position set by whichever instance ran last, even when none
     * is on screen.
     */
    public static int getPosition() {
        return position;
    }
}
