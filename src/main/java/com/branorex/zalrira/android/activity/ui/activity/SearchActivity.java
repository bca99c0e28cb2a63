/*
 * Runs the search screen. onCreate applies the dark or light theme from Helper.getTheme before
 * super.onCreate so the inflated layout uses it, then sets the title, hint and background for
 * English or the other language. Typed text is turned into a topic key and handed to
 * AurPadheActivity, either from the search button or from the keyboard's Done action. Closing the
 * screen by its title, by Back or by destruction clears the application-wide refreshonResume flag.
 * The bottom banner is reloaded on every onResume.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Helper;

public class SearchActivity extends ActivityBase {

    private ConstraintLayout clMain;
    private EditText txtSpeechInput;
    private LinearLayout adViewLayout;
    MontTextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Helper.getTheme(SearchActivity.this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // A launch intent that names a topic (sub_key) hands its extras on to AurPadheActivity and this
        // screen finishes. finish() does not return from onCreate, so the view setup below still
        // runs.
        if (getIntent() != null && getIntent().hasExtra("sub_key")) {
            Intent intent = new Intent(this, AurPadheActivity.class);
            intent.putExtra("sub_key", getIntent().getStringExtra("sub_key"));
            intent.putExtra("sub_label", getIntent().getStringExtra("sub_label"));
            intent.putExtra("sub_labelhn", getIntent().getStringExtra("sub_labelhn"));
            intent.putExtra("cat_label", getIntent().getStringExtra("cat_label"));
            startActivity(intent);
            finish();
        }
        textView = findViewById(R.id.text_screen_title);
        clMain = findViewById(R.id.cl_search_main);
        txtSpeechInput = findViewById(R.id.inputSearch);
        adViewLayout = findViewById(R.id.ll_adView_footer);
        if (Helper.isSelectedLanguageEnglish(this)) {
            textView.setText(getString(R.string.e_search));
            txtSpeechInput.setHint("Enter Search Text");
            if (Helper.getTheme(SearchActivity.this)) {
                clMain.setBackground(ContextCompat.getDrawable(this, R.mipmap.search_bg));
            } else {
                clMain.setBackground(ContextCompat.getDrawable(this, R.mipmap.search_bg));
            }
        } else {
            txtSpeechInput.setHint("टाइप कर सर्च करें");
            if (Helper.getTheme(SearchActivity.this)) {
                clMain.setBackground(ContextCompat.getDrawable(this, R.drawable.login_bg_black));
            } else {
                clMain.setBackground(ContextCompat.getDrawable(this, R.drawable.login_bg));
            }
            textView.setText(getString(R.string.search_title));
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZalriraApplication.getInstance().refreshonResume = false;
                finish();
            }
        });

        Helper.sendScreentoGA(this, "Search");
        findViewById(R.id.imagebutton_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty here, so "   " shows the toast and starts
                // nothing.
                if (TextUtils.isEmpty(txtSpeechInput.getText().toString().trim())) {
                    Toast.makeText(SearchActivity.this, getString(R.string.please_enter_some_text), Toast.LENGTH_LONG).show();
                } else {
                    // The raw text is kept before the field is cleared below, because the
                    // analytics event after startActivity would otherwise get an empty string.
                    String searchString = txtSpeechInput.getText().toString();
                    Intent intent = new Intent(SearchActivity.this, AurPadheActivity.class);
                    // The key is built from the trimmed text with each single space turned into a
                    // dash: "  cricket world cup " becomes "key=topic&value=cricket-world-cup",
                    // and two spaces in a row become two dashes.
                    intent.putExtra("sub_key", "key=topic&value=" + txtSpeechInput.getText().toString().trim().
                            replace(" ", "-").trim());
                    // The labels keep the untrimmed text, so leading and trailing spaces reach the
                    // next screen even though the key has none.
                    intent.putExtra("sub_label", txtSpeechInput.getText().toString());
                    intent.putExtra("sub_labelhn", txtSpeechInput.getText().toString());
                    intent.putExtra("cat_label", "Search");
                    // Clearing happens after every extra has been read, so the field is empty when
                    // the user comes back to this screen.
                    txtSpeechInput.setText("");
                    startActivity(intent);
                    sendScreenNametoGA();
                    Helper.sendEventSearch(SearchActivity.this, searchString);
                }
            }
        });
        txtSpeechInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // This branch repeats the search button's steps exactly. A change to the key
                // format has to be made in both places.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(txtSpeechInput.getText().toString().trim())) {
                        Toast.makeText(SearchActivity.this, getString(R.string.please_enter_some_text), Toast.LENGTH_LONG).show();
                    } else {
                        String searchString = txtSpeechInput.getText().toString();
                        Intent intent = new Intent(SearchActivity.this, AurPadheActivity.class);
                        intent.putExtra("sub_key", "key=topic&value=" + txtSpeechInput.getText().toString().trim().
                                replace(" ", "-").trim());
                        intent.putExtra("sub_label", txtSpeechInput.getText().toString());
                        intent.putExtra("sub_labelhn", txtSpeechInput.getText().toString());
                        intent.putExtra("cat_label", "Search");
                        txtSpeechInput.setText("");
                        startActivity(intent);
                        sendScreenNametoGA();
                        Helper.sendEventSearch(SearchActivity.this, searchString);
                    }
                    // Returning true consumes the Done action. Any other action id returns false
                    // and is left to the default handling.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        reloadBottomAds();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    private void sendScreenNametoGA() {
        Helper.sendScreentoGA(this, "search_listing");
    }

    public void reloadBottomAds() {
        // A banner loads only when this flag is set and Amd.Listing_bottom_banner is neither empty
        // nor "N/A". When the flag is clear the footer is hidden. When the flag is set but the id
        // is unusable, nothing changes.
        if (ZalriraApplication.getInstance().IS_SUBSCRIBED) {
            if (!TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
                // Any banner left from an earlier onResume is removed before a new one is
                // requested.
                adViewLayout.removeAllViews();
                Helper.showAds(SearchActivity.this, adViewLayout, Amd.Listing_bottom_banner, "Search");
            }
        } else {
            adViewLayout.setVisibility(View.GONE);
        }
    }

}
