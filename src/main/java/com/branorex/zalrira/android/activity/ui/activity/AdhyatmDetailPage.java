/*
 * Shows one item from a list passed in through the launching intent: a title, an optional image
 * and a text body. Two tappable labels switch the title and body between the Hindi and English
 * fields of that same item. onCreate reads the list and the selected index from the intent extras
 * and fills the views in Hindi. It then installs the two label listeners, which repeat the same
 * fill from the item at clickPos. The fields set in onCreate are shared with the listeners, so the
 * list and the index stay fixed for the life of the screen.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Adhyatm_Model;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdhyatmDetailPage extends AppCompatActivity {
    TextView txt_title, txt_lang_hn, txt_lang_en;
    TextView txt_description;
    ImageView img_vw;
    public RelativeLayout adsContainer;
    /**
     * List parcelled by the caller under the extra newsList. It stays null when that extra is
     * absent or cannot be read, and then every fill step below is skipped.
     */
    private ArrayList<Adhyatm_Model> mNewsList;
    /**
     * Index of the item to show, read from the extra clickPostion with 0 as the default. It is
     * used directly as an index into mNewsList, so the caller must pass a position inside that
     * list.
     */
    int clickPos;

    private String mTabname;
    private TextView headerText;
    private ImageView mHeaderBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick up its
        // styles.
        setTheme(R.style.FeedActivityThemeLight);

        setContentView(R.layout.astro_detail_layout);

        txt_title = findViewById(R.id.txt_title);
        txt_lang_hn = findViewById(R.id.txt_lang_hn);
        txt_lang_en = findViewById(R.id.txt_lang_en);
        txt_description = findViewById(R.id.txt_description);
        img_vw = findViewById(R.id.img_vw);

        adsContainer = findViewById(R.id.smartBannerAdContainer);
        mHeaderBack = findViewById(R.id.headerback);
        headerText = (TextView) findViewById(R.id.headerText);
        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Garbage collection is requested before closing, and any exception thrown
                    // here is caught and ignored.
                    Runtime.getRuntime().gc();
                    System.gc();
                    finish();
                } catch (Exception e) {

                }
            }
        });
        if (getIntent() != null) {
            // A banner is requested only when the device is online and the stored subscription
            // flag is not set.
            if (Helper.isConnected(this) && !Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                Helper.showAds(this, adsContainer,
                        "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID", "AdhyatmDetail_Screen");
            }

            try {

                // If unparcelling throws, the exception is swallowed and mNewsList keeps its
                // previous value, which is null on a fresh start.
                mNewsList = getIntent().getParcelableArrayListExtra("newsList");

            } catch (Exception e) {

            }

            clickPos = getIntent().getIntExtra("clickPostion", 0);

            mTabname = getIntent().getStringExtra("tabname");

            if (mNewsList != null && mNewsList.size() > 0) {
                headerText.setText(mTabname);
                // Hindi is the initial language, so its label is shown in white and the English
                // label in grey. The two listeners below swap these colours.
                txt_lang_en.setTextColor(getResources().getColor(R.color.dark_grey));
                txt_lang_hn.setTextColor(getResources().getColor(R.color.white));

                txt_title.setText(mNewsList.get(clickPos).getTitle_hn());

                if (mNewsList.get(clickPos).getImage() != null && !TextUtils.isEmpty(mNewsList.get(clickPos).getImage())) {
                    String image_housekeping = mNewsList.get(clickPos).getImage();
                    // Picasso combines the repeated policy calls, so the image is neither read
                    // from nor written to the memory or disk caches. Every display therefore
                    // fetches it again. The logo is shown while the image loads and also when
                    // loading fails.
                    Picasso.get()
                            .load(image_housekeping)
                            .placeholder(R.mipmap.zalrira_logo)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .error(R.mipmap.zalrira_logo)
                            .into(img_vw);
                }

                // HTML rendering would fold newlines into spaces, so they become br tags first.
                // toString() then keeps only plain text, with tags stripped and entities decoded.
                String desc = Html.fromHtml((mNewsList.get(clickPos).getAarti_hn()).replace("\n", "<br>")).toString();
                txt_description.setText(desc);
            }
        }

        txt_lang_hn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap acts only while the label is enabled, and nothing in this class disables
                // it.
                if (txt_lang_hn.isEnabled()) {
                    if (mNewsList != null && mNewsList.size() > 0) {
                        txt_title.setText(mNewsList.get(clickPos).getTitle_hn());
                        txt_lang_en.setTextColor(getResources().getColor(R.color.dark_grey));
                        txt_lang_hn.setTextColor(getResources().getColor(R.color.white));


                        // The image does not depend on language, so this reloads the same URL, and
                        // with the no-cache policies it is fetched again on every switch.
                        if (mNewsList.get(clickPos).getImage() != null && !TextUtils.isEmpty(mNewsList.get(clickPos).getImage())) {
                            String image_housekeping = mNewsList.get(clickPos).getImage();
                            Picasso.get()
                                    .load(image_housekeping)
                                    .placeholder(R.mipmap.zalrira_logo)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                                    .memoryPolicy(MemoryPolicy.NO_STORE)

                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .networkPolicy(NetworkPolicy.NO_STORE)
                                    .error(R.mipmap.zalrira_logo)
                                    .into(img_vw);
                        }

                        String desc = Html.fromHtml((mNewsList.get(clickPos).getAarti_hn()).replace("\n", "<br>")).toString();
                        txt_description.setText(desc);
                    }
                }
            }
        });

        txt_lang_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_lang_en.isEnabled()) {
                    if (mNewsList != null && mNewsList.size() > 0) {
                        // Mirror of the Hindi handler, using the _en title and body fields and
                        // with the label colours swapped.
                        txt_title.setText(mNewsList.get(clickPos).getTitle_en());
                        txt_lang_hn.setTextColor(getResources().getColor(R.color.dark_grey));
                        txt_lang_en.setTextColor(getResources().getColor(R.color.white));


                        if (mNewsList.get(clickPos).getImage() != null && !TextUtils.isEmpty(mNewsList.get(clickPos).getImage())) {
                            String image_housekeping = mNewsList.get(clickPos).getImage();
                            Picasso.get()
                                    .load(image_housekeping)
                                    .placeholder(R.mipmap.zalrira_logo)
                                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                                    .memoryPolicy(MemoryPolicy.NO_STORE)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .networkPolicy(NetworkPolicy.NO_STORE)
                                    .error(R.mipmap.zalrira_logo)
                                    .into(img_vw);
                        }

                        String desc = Html.fromHtml((mNewsList.get(clickPos).getAarti_en()).replace("\n", "<br>")).toString();
                        txt_description.setText(desc);
                    }
                }
            }
        });


    }
}
