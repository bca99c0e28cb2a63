package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.databinding.ActivityLanguageSelectionBinding;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Language choice, stored in preferred_language (1 English, 2 Hindi). On the first run (opened by
 * the splash) it sets is_first_time and goes on to the topic choice; opened later from the side
 * menu or from settings ("comingFrom") a new language makes home fetch its JSON again.
 */
public class LanguageSelectionActivity extends AppCompatActivity {

    private ActivityLanguageSelectionBinding binding;
    private int selectedLanguage;
    private boolean isFirstRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        selectedLanguage = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        isFirstRun = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.IS_FIRST_TIME) == 0 || selectedLanguage == 0;
        // Hindi is the default edition.
        setLanguage(selectedLanguage == 1 ? 1 : 2);

        binding.englishLayout.setOnClickListener(v -> setLanguage(1));
        binding.englishRadio.setOnClickListener(v -> setLanguage(1));
        binding.hindiLayout.setOnClickListener(v -> setLanguage(2));
        binding.hindiRadio.setOnClickListener(v -> setLanguage(2));
        binding.llBackLanguage.setVisibility(isFirstRun ? View.GONE : View.VISIBLE);
        binding.tvBack.setOnClickListener(v -> finish());
        binding.submitBtn.setOnClickListener(v -> submit());
        Helper.sendGA4ScreenView(this, "language", "language_selection_screen_ga4");
    }

    private void setLanguage(int language) {
        selectedLanguage = language;
        binding.englishRadio.setChecked(language == 1);
        binding.hindiRadio.setChecked(language == 2);
    }

    private void submit() {
        int previous = Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        Helper.saveIntValueInPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE, selectedLanguage);
        Helper.saveIntValueInPrefs(this, Constant.AppPrefences.IS_FIRST_TIME, 1);
        if (isFirstRun) {
            Intent intent = new Intent(this, SelectCategoryActivity.class);
            intent.putExtra("isFromLaunch", true);
            startActivity(intent);
        } else if (previous != selectedLanguage) {
            // The language topic of the pushes follows the edition.
            try {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(selectedLanguage == 1 ? "ZALRIRA_H" : "ZALRIRA_E_New");
                FirebaseMessaging.getInstance().subscribeToTopic(selectedLanguage == 1 ? "ZALRIRA_E_New" : "ZALRIRA_H");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Home reads the flag in readFileFromMemory and fetches the JSON of the new language.
            Helper.setBooleanValueinPrefs(this, ZalriraApplication.getInstance().relaunchOnJsonUpdate, true);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
