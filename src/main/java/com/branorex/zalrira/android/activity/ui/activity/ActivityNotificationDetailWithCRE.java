package com.branorex.zalrira.android.activity.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.Rec;
import com.branorex.zalrira.android.activity.ui.adapter.AdapterCRE;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one article, whose id arrives as the launching intent's action, as the single row of a
 * RecyclerView driven by AdapterCRE. A header button opens a font-size dialog. The choice is saved
 * to preferences under FONT_SIZE, and a new adapter is built so the row redraws at that size. The
 * back button returns to MainActivity when the screen was opened from a notification and otherwise
 * just closes.
 */
public class ActivityNotificationDetailWithCRE extends AppCompatActivity {


    private Context mContext;
    private TextView mNewsTitle;
    private TextView mNewsTime;
    private ImageView mHeaderDownloadArticle;
    private ImageView mHeaderBack;
    private ImageView mHeaderShare;
    private ProgressBar mProgressBar;
    private TextView mCategoryName;
    private RecyclerView recyclerView;
    private String newsArticleID = "";
    private ImageView header_fontsize;
    private boolean isFromnotification = false;
    /**
     * The dialog's labels. Their positions 0, 1 and 2 are the values stored under FONT_SIZE, so
     * their order must match the switch in the dialog listener.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};
    private AppDatabase database;
    List<Rec> list = new ArrayList<>();
    Rec articleRec = new Rec();
    Rec ec = new Rec();
    Rec gc = new Rec();
    AdapterCRE adapter;
    /**
     * The rows handed to every adapter built here. The font dialog reuses this same list, so the
     * article row survives a font change.
     */
    List<Rec> recList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide statusbar and actionbar
        try {
            // requestWindowFeature only works before setContentView, which is why this block runs
            // first. The catch keeps a rejected request from stopping the screen.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.setContentView(R.layout.activity_notification_detail_with_cre);
        this.mContext = this;
        mHeaderDownloadArticle = findViewById(R.id.headerdownloadarticle);
        mHeaderBack = findViewById(R.id.headerback);
        header_fontsize = findViewById(R.id.headerfontsize);
        mHeaderShare = findViewById(R.id.headershare);
        mCategoryName = findViewById(R.id.tv_category_name_news_detail);
        recyclerView = findViewById(R.id.cre_recycler_view);
        database = AppDatabase.getInstance(mContext);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getIntent() != null) {
            // The article id replaces the "" default with whatever action the launching intent
            // carries, or null if it carries none.
            newsArticleID = this.getIntent().getAction();
            // Defaults to false, so back only goes to MainActivity when the sender set this extra
            // to true.
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
            mCategoryName.setText(getIntent().getStringExtra("toolbarTitle"));
        }

        init();
    }

    private void init() {
        // the notification's article (its id the intent's action) is the list's one row
        articleRec.mSid = newsArticleID;
        recList.add(articleRec);
        // The adapter receives the font size only when it is constructed, which is why a size
        // change needs a new adapter rather than a refresh.
        adapter = new AdapterCRE(mContext, Helper.getIntValueFromPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE), recList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored index preselects the matching radio item. For example, a stored 1
                // checks " Medium ".
                final int FontsizeSelected = Helper.getIntValueFromPrefswebView(ActivityNotificationDetailWithCRE.this, Constant.AppUtilsMsg.FONT_SIZE);

                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNotificationDetailWithCRE.this);
                builder.setTitle("Select Font Size");

                builder.setSingleChoiceItems(items, FontsizeSelected, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {
                        // Each case saves the clicked index itself. An index outside 0 to 2 saves
                        // nothing, so the value read back below is the previous one.
                        switch (item) {
                            case 0:
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 0);

                                break;
                            case 1:
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 1);

                                break;
                            case 2:
                                Helper.saveIntValueInPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE, 2);
                                break;
                        }
                        // Reads the size back from preferences instead of using the clicked index,
                        // so the row is drawn with exactly the value that was saved.
                        adapter = new AdapterCRE(mContext, Helper.getIntValueFromPrefswebView(mContext, Constant.AppUtilsMsg.FONT_SIZE), recList);
                        recyclerView.setAdapter(adapter);
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a notification, MainActivity is opened with the flag passed on before this
                // screen finishes, so the user lands on the main screen. Otherwise finishing
                // returns to whatever screen launched this one.
                if (isFromnotification) {
                    Intent intent = new Intent(ActivityNotificationDetailWithCRE.this, MainActivity.class);
                    intent.putExtra("isfromnotification", isFromnotification);
                    startActivity(intent);
                    finish();
                } else finish();
            }
        });


    }


}
