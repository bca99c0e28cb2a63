/*
 * Shows a full-width sheet anchored to the bottom of the screen, where the user reorders
 * categories by dragging. The list comes from the "savedCategory" preference JSON, or else from
 * the home JSON filtered to home and selected tab entries. The adapter receives this activity as
 * its StartDragListener, so requestDrag hands a holder to the ItemTouchHelper that wraps the
 * adapter in an ItemMoveCallback. closeActivity with the save view persists the public
 * mChangedCategoryList and restarts MainActivity in a new task; any other close just finishes with
 * a slide animation.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.interfaces.StartDragListener;
import com.branorex.zalrira.android.activity.ui.adapter.PersonalizeAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.ItemMoveCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PersonalizeActivity extends ActivityBase implements StartDragListener {
    ItemTouchHelper touchHelper;
    private RecyclerView mRecyclerView;
    private ArrayList<Category> mCategoryList = new ArrayList<>();
    public ArrayList<Category> mChangedCategoryList = new ArrayList<>();
    public RootJsonCategory HOMEJSON;
    AppCompatImageView iv_back;
    RelativeLayout rl_personalize;
    AppCompatTextView tv_title;
    MontTextView tv_save;
    private OnBackInvokedCallback onBackInvokedCallback;
    private int mTabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalize);
        // The window is resized to full width and content height and pinned to the bottom, giving
        // the sheet layout.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.setTitle("");
        getWindow().setAttributes(layoutParams);
        // Read once here, and initCategoryList depends on it, so this assignment must come before
        // that call.
        HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        mRecyclerView = findViewById(R.id.recycler_view_personalize);
        rl_personalize = findViewById(R.id.rl_personalize);
        tv_title = findViewById(R.id.tv_title);
        iv_back = findViewById(R.id.iv_back);
        tv_save = findViewById(R.id.tv_save);

        if (Helper.getTheme(this)) {
            tv_title.setTextColor(getResources().getColor(R.color.white, null));
            rl_personalize.setBackground(getResources().getDrawable(R.drawable.background_top_corner_dark, null));
        } else {
            tv_title.setTextColor(getResources().getColor(R.color.black, null));
            rl_personalize.setBackground(getResources().getDrawable(R.drawable.background_top_corner_light, null));
        }
        if (Helper.isSelectedLanguageEnglish(PersonalizeActivity.this)) {
            tv_title.setText("Personalize Categories");
            tv_save.setText("Save");
        } else {
            tv_title.setText("\u092a\u0930\u094d\u0938\u0928\u0932\u093e\u0907\u095b \u0915\u0947\u091f\u0947\u0917\u0930\u0940");
            tv_save.setText("सेव करें");
        }

        // Defaults to 0 when the "tab_postion" extra is absent, and the key must match the
        // sender's spelling exactly. The value is only used in onActivityResult.
        if (getIntent() != null) {
            mTabIndex = getIntent().getIntExtra("tab_postion", 0);
        }

        initCategoryList();


        PersonalizeAdapter adapter = new PersonalizeAdapter(mCategoryList, this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // ItemMoveCallback wraps the adapter so drag moves reach it. touchHelper must exist before
        // any drag starts, since requestDrag ignores a null helper.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.setAdapter(adapter);


        // API 33 and later use the platform back callback, while older versions use the AndroidX
        // dispatcher bound to this activity's lifecycle. Both pass tv_title, so a back gesture
        // never saves and always gets the slide animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedCallback = new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    closeActivity(tv_title);
                }
            };

            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);

        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeActivity(tv_title);
                }
            });

        }

    }

    private void initCategoryList() {
        String categoryString = Helper.getStringValuefromPrefs(this, "savedCategory");

        Gson gson = new Gson();
        Type arrayTypeCategory = new TypeToken<ArrayList<Category>>() {
        }.getType();

        // Gson returns null for null or empty input, so a missing preference falls through to the
        // home JSON branch, and a saved empty array does too.
        ArrayList<Category> tempState = gson.fromJson(categoryString, arrayTypeCategory);

        if (tempState != null && tempState.size() > 0) {
            mCategoryList.clear();
            mCategoryList.addAll(tempState);
        } else {
            // Only categories with pos "home", or with pos "tab" and isTabSortSelected set, are
            // offered. For example, a "tab" category with isTabSortSelected false is left out.
            // Matching ignores letter case.
            if (HOMEJSON != null)
                if (HOMEJSON.items != null)
                    if (HOMEJSON.items.appCategorys != null)
                        if (HOMEJSON.items.appCategorys.size() > 0) {
                            for (Category category : HOMEJSON.items.appCategorys) {
                                if (category.pos.equalsIgnoreCase("home") || (category.pos.equalsIgnoreCase("tab") && category.isTabSortSelected)) {
                                    mCategoryList.add(category);
                                }
                            }
                        }
        }

    }

    public void closeActivity(View view) {

        // Only the save view persists changes. For example, a back press passes tv_title, whose id
        // differs from tv_save's, so the flow goes straight to finish and the slide-up transition.
        if (view.getId() == tv_save.getId()) {

            // A null or empty changed list writes nothing, but MainActivity is still restarted
            // below.
            if (mChangedCategoryList != null && mChangedCategoryList.size() > 0) {
                Gson gson = new Gson();
                Helper.saveStringValueInPrefs(PersonalizeActivity.this, "savedCategory", gson.toJson(mChangedCategoryList));

                // A second preference stores just the English labels, skipping null entries, and
                // is written only when at least one label was collected.
                ArrayList<String> mTempCategoryList = new ArrayList<>();
                for (Category category : mChangedCategoryList) {
                    if (category != null)
                        mTempCategoryList.add(category.labelEn);
                }
                if (mTempCategoryList.size() > 0)
                    Helper.saveStringValueInPrefs(PersonalizeActivity.this, "savedStringCategory", gson.toJson(mTempCategoryList));
            }

            sendGA();
            ZalriraApplication.getInstance().refreshonResume = false;
            // tabPosition is reset to 0, and NEW_TASK with CLEAR_TASK removes the whole existing
            // task, so MainActivity starts as the only activity.
            ZalriraApplication.getInstance().tabPosition = 0;

            Intent notifIntent = new Intent(PersonalizeActivity.this, MainActivity.class);
            startActivity(notifIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }


        // finish runs on both paths, but the slide-up transition is applied only when the close
        // did not come from the save view.
        finish();
        if (view.getId() != tv_save.getId()) {
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        }
    }

    @Override
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    void sendGA() {
        // Dimension slots 1 to 4 carry the screen name, the toString text of the saved
        // personalized set, the category, and the language. A stored language value of 2 maps to
        // "Hindi" and any other value maps to "English".
        HashMap<Integer, String> params = new HashMap<>();
        params.put(1, "Personalize");
        params.put(2, "" + Helper.getSetValuefromPrefs(PersonalizeActivity.this, "key_selectedPersonalized").toString());
        params.put(3, "Personalize");
        int pre = Helper.getIntValueFromPrefs(PersonalizeActivity.this, Constant.AppPrefences.PREFERRED_LANGUAGE);
        if (pre == 2) {
            params.put(4, "Hindi");
        } else {
            params.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(PersonalizeActivity.this, "Personalize", params, "page_url");
        // Wrapped so that a failure while building or sending the event only prints a stack trace
        // and does not abort closeActivity.
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME, "Personalize");
            prop.put(Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY, "Personalize");
            Helper.sendClevertapEvents(this, Constant.CleverTapKeys.CLEVERTAP_EVENT_PERSONALIZE, prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, the sheet returns to MainActivity through CLEAR_TOP, passing the
        // tab index received at launch, then finishes.
        if (requestCode == 121) {

            ZalriraApplication.getInstance().refreshonResume = false;
            ZalriraApplication.getInstance().tabPosition = 0;
            Intent intent = new Intent(PersonalizeActivity.this, MainActivity.class);

            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("tab_index", mTabIndex));

            finish();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Helper.sendScreenViewManualEvent(PersonalizeActivity.this, "Personalize", "Listing Screen");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting shared state here as well makes it hold however the sheet is closed, including
        // back presses that never reach the save branch.
        ZalriraApplication.getInstance().tabPosition = 0;
        ZalriraApplication.getInstance().refreshonResume = false;
    }


    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // A drag request that arrives before the helper exists is ignored rather than failing.
        if (touchHelper != null)
            touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


}
