/*
 * Lets the user pick which news categories are kept for offline reading, mapping eleven check
 * boxes to boolean keys in the "myCustomSharedPrefs" preferences. On creation, setCategories
 * restores the ticks from those keys and checkCategories derives the offline flag from them. If
 * nothing is ticked, the toggle starts off and OffSetting clears, disables and greys every box.
 * The title bar arrow, the logo and the Back key each recompute the flag and then open one of two
 * dialogs. saveSetting writes every key, logs one event per ticked box and deletes stored offline
 * rows for each ticked category.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DatabaseOffline;

public class OfflineCategories extends FragmentActivity {
    ActionBar actionBar;
    ImageView search, refresh;
    LinearLayout menu_bar;
    ImageView menu_bar_icon, zalrira_logo;
    ImageView menu_bar_previous;

    TextView T1;
    /**
     * Holds the most recently built dialog so that its button handlers can cancel it; showAlert
     * and showMsg each overwrite it.
     */
    AlertDialog alert;
    /**
     * True when at least one category box is ticked, as last computed by checkCategories;
     * OffSetting forces it to false. Every exit path recomputes it just before reading it.
     */
    boolean offline = false;
    boolean isSaved = false;
    /**
     * Database instance taken from ZalriraApplication; saveSetting deletes rows from it for ticked
     * categories.
     */
    DatabaseOffline dbOffline;
    /**
     * Preferences file that holds one boolean per category; it must be assigned before
     * setCategories or saveSetting runs.
     */
    SharedPreferences customSharedPreference;

    /**
     * Each box is paired with one preference key in setCategories and saveSetting. Each box except
     * chkAll is also paired with one category label in the delete step of saveSetting.
     */
    private CheckBox chekEntertain;
    private CheckBox chkCricket;
    private CheckBox chkBusiness;
    private CheckBox chkWorld;
    private CheckBox chkTech;
    private CheckBox chkNational;
    private CheckBox chkHatk;
    private CheckBox chkAll;
    private CheckBox chkState;
    private CheckBox chkAuto;
    private CheckBox chkGame;
    /**
     * Offline switch; onOffline branches on its checked state, and onCreate sets it from the
     * offline flag.
     */
    ToggleButton button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because OffSetting, which can run later in this method, calls
        // saveSetting, and saveSetting uses this database.
        dbOffline = ZalriraApplication.db;
        setContentView(R.layout.offline_category);

        //ActionBar
        actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // A transparent icon, plus hiding the parent of the home view, removes the default home
        // area so that only the custom title bar shows.
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        View home = findViewById(android.R.id.home);
        if (home != null) {
            ((View) home.getParent()).setVisibility(View.GONE);
        }
        // Zero for both animations makes the screen appear without a transition.
        overridePendingTransition(0, 0);

        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater inflator = LayoutInflater.from(this);
        // Inflated with no parent; setCustomView attaches it further down.
        View v = inflator.inflate(R.layout.title_bar, null);

        TextView DateTV = (TextView) v.findViewById(R.id.date);
        String date_today = UtilsTab.date();
        DateTV.setText(date_today);

        menu_bar = (LinearLayout) v.findViewById(R.id.menu_bar);
        menu_bar_icon = (ImageView) v.findViewById(R.id.menu_bar_icon);
        // The menu icon is swapped for the back arrow, so a tap on menu_bar is handled the same
        // way as the Back key in onKeyUp.
        menu_bar_icon.setVisibility(View.GONE);
        menu_bar_previous = (ImageView) v.findViewById(R.id.menu_bar_previous);
        menu_bar_previous.setVisibility(View.VISIBLE);
        menu_bar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkCategories();
                if (!offline) {
                    // Reached with no box ticked; the dialog's Ok still saves the empty selection,
                    // and its Cancel keeps the screen open.
                    showMsg("आपने ऑफलाइन मोड के लिए कोई केटेगरी सेलेक्ट नहीं की है");
                } else {
                    // At least one box is ticked, so the user is asked whether to save before
                    // leaving.
                    showAlert("क्या आप नयी सेटिंग्स सेव करना चाहते हैं?");
                }

            }
        });

        refresh = (ImageView) v.findViewById(R.id.refresh);
        refresh.setVisibility(View.GONE);
        search = (ImageView) v.findViewById(R.id.setting_top);
        search.setVisibility(View.GONE);
        ImageView profile = (ImageView)v.findViewById(R.id.profile);
        // The profile shortcut is shown only when Constants.getCj() equals "yes", ignoring case.
        if (Constants.getCj().equalsIgnoreCase("yes")) {
            profile.setVisibility(View.VISIBLE);
        } else {
            profile.setVisibility(View.GONE);
        }
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = null;
                // Goes to Login when the CJ_LOGIN_Status preference flag is false, otherwise to
                // MyProfileActivity.
                if (!Helper.getBooleanValueFromPrefs(OfflineCategories.this, "CJ_LOGIN_Status")) {
                    in = new Intent(OfflineCategories.this, Login.class);

                } else {
                    in = new Intent(OfflineCategories.this, MyProfileActivity.class);

                }
                startActivity(in);
            }
        });

        zalrira_logo = (ImageView) v.findViewById(R.id.zalrira_logo);
        // The logo repeats the back-arrow logic: recompute the flag, then ask about saving or warn
        // about the empty selection.
        zalrira_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCategories();
                if (!offline) {
                    showMsg("आपने ऑफलाइन मोड के लिए कोई केटेगरी सेलेक्ट नहीं की है");
                } else {
                    showAlert("क्या आप नयी सेटिंग्स सेव करना चाहते हैं?");

                }

            }
        });

        actionBar.setCustomView(v);

        actionBar.setDisplayShowCustomEnabled(true);

        // The toggle and the boxes must be looked up before setCategories and checkCategories,
        // which dereference every one of them.
        button = (ToggleButton) findViewById(R.id.toggleOffline);

        chkAll = (CheckBox) findViewById(R.id.chkbari);
        chkNational = (CheckBox) findViewById(R.id.chknational);
        chkCricket = (CheckBox) findViewById(R.id.chkcric);
        chekEntertain = (CheckBox) findViewById(R.id.chkentertain);
        chkWorld = (CheckBox) findViewById(R.id.chkworld);
        chkTech = (CheckBox) findViewById(R.id.chktech);
        chkBusiness = (CheckBox) findViewById(R.id.chkbusiness);
        chkHatk = (CheckBox) findViewById(R.id.chkhatk);
        chkState = (CheckBox) findViewById(R.id.chkState);
        chkGame = (CheckBox) findViewById(R.id.chkgame);
        chkAuto = (CheckBox) findViewById(R.id.chkauto);

        customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
                MODE_PRIVATE);
        // Restores the ticks first and then derives the flag from them. For example, if only
        // offCricket is stored as true, chkCricket is ticked and offline becomes true.
        setCategories();
        checkCategories();


        // With no stored key true, the toggle starts unchecked and OffSetting disables the boxes.
        // Because OffSetting also calls saveSetting, every key is rewritten as false on each such
        // launch.
        if (offline) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
            OffSetting();
        }


    }

    /**
     * Toggle handler. Switching off clears, disables and greys the boxes through OffSetting, which
     * saves as well. Switching on re-enables the boxes, reloads the ticks from preferences and
     * saves again.
     */
    public void onOffline(View view) {
        if (button.isChecked() == false)

        {
            OffSetting();
            SharedPreferences.Editor editor = customSharedPreference.edit();

            // Stores the separate "off" key as true; setCategories does not read this key.
            editor.putBoolean("off", true);

            editor.commit();
        } else {

            // Reverses the disabling done in OffSetting and restores black labels in place of
            // grey.
            chkAll.setEnabled(true);

            chkState.setEnabled(true);
            chkNational.setEnabled(true);
            chekEntertain.setEnabled(true);
            chkCricket.setEnabled(true);
            chkWorld.setEnabled(true);
            chkTech.setEnabled(true);
            chkBusiness.setEnabled(true);
            chkHatk.setEnabled(true);
            chkGame.setEnabled(true);
            chkAuto.setEnabled(true);

            ((TextView) findViewById(R.id.rowTextView1)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.rowTextView2)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtnational)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtentertain)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtcrick)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtworld)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txttech)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtbusiness)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txthatk)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtauto)).setTextColor(Color.BLACK);
            ((TextView) findViewById(R.id.txtgame)).setTextColor(Color.BLACK);
            // OffSetting has already saved every key as false, either in onCreate or when the
            // toggle was switched off. So this reload normally leaves all boxes unticked, and
            // saveSetting writes the same false values back.
            setCategories();
            saveSetting();
            Toast.makeText(OfflineCategories.this, "कृपया पसंदीदा कटेगोरिेज़ चुने.", Toast.LENGTH_LONG).show();

        }

    }


    /**
     * Back is handled on key release. It recomputes the flag and opens one of the two dialogs
     * instead of closing the screen. It returns true so the default Back handling does not also
     * run; other keys go to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            checkCategories();
            if (!offline) {
                showMsg("आपने ऑफलाइन मोड के लिए कोई केटेगरी सेलेक्ट नहीं की है");
            } else {
                showAlert("क्या आप नयी सेटिंग्स सेव करना चाहते हैं?");

            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Save prompt. "Yes" saves and returns to ZalriraMenu. "No" closes this screen without saving,
     * so the stored prefs stay as they were.
     */
    void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineCategories.this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("हाँ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveSetting();
                        // alert already refers to this dialog, because create() assigns it before
                        // the dialog is shown and before any button can be pressed.
                        OfflineCategories.this.alert.cancel();
                        Intent i = new Intent(OfflineCategories.this, ZalriraMenu.class);
                        // With CLEAR_TOP, if a ZalriraMenu is already in the task, the activities
                        // above it are closed instead of stacking a new copy on top.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();

                    }
                })
                .setNegativeButton("ना", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OfflineCategories.this.alert.cancel();
                        finish();

                    }
                });
        alert = builder.create();
        alert.show();
    }

    /**
     * Shown when no category is ticked. "Ok" still saves the empty selection and returns to
     * ZalriraMenu. "Cancel" only dismisses the dialog and keeps this screen open.
     */
    void showMsg(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineCategories.this);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The empty selection is written, so all eleven category keys become
                        // false.
                        saveSetting();
                        OfflineCategories.this.alert.cancel();
                        Intent i = new Intent(OfflineCategories.this, ZalriraMenu.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OfflineCategories.this.alert.cancel();

                    }
                });
        alert = builder.create();
        alert.show();
    }

    /**
     * Sets offline to true when at least one box is ticked, and to false otherwise.
     */
    public void checkCategories() {
        // Resetting first means a box unticked since the last call is no longer counted; each
        // check below can only raise the flag. For example, only chkGame ticked gives true, and no
        // box ticked gives false.
        offline = false;

        if (chkState.isChecked()) {
            offline = true;
        }
        if (chkAll.isChecked()) {
            offline = true;
        }
        if (chkNational.isChecked()) {
            offline = true;
        }
        if (chekEntertain.isChecked()) {
            offline = true;
        }
        if (chkCricket.isChecked()) {
            offline = true;
        }
        if (chkWorld.isChecked()) {
            offline = true;
        }
        if (chkTech.isChecked()) {
            offline = true;
        }
        if (chkBusiness.isChecked()) {
            offline = true;
        }
        if (chkHatk.isChecked()) {
            offline = true;
        }
        if (chkGame.isChecked()) {
            offline = true;
        }
        if (chkAuto.isChecked()) {
            offline = true;
        }

    }

    /**
     * Forces the off state. It clears the flag, unticks and disables all eleven boxes, greys their
     * labels, then saveSetting writes every key as false. No delete runs here, because saveSetting
     * deletes only for ticked boxes.
     */
    public void OffSetting() {

        offline = false;
        chkAll.setChecked(false);

        chkNational.setChecked(false);
        chekEntertain.setChecked(false);
        chkCricket.setChecked(false);
        chkWorld.setChecked(false);
        chkTech.setChecked(false);
        chkBusiness.setChecked(false);
        chkHatk.setChecked(false);
        chkState.setChecked(false);
        chkAuto.setChecked(false);
        chkGame.setChecked(false);

        // Disabling comes after unticking, so the user cannot tick a box again until onOffline
        // re-enables the boxes.
        chkAll.setEnabled(false);

        chkNational.setEnabled(false);
        chekEntertain.setEnabled(false);
        chkCricket.setEnabled(false);
        chkWorld.setEnabled(false);
        chkTech.setEnabled(false);
        chkBusiness.setEnabled(false);
        chkHatk.setEnabled(false);
        chkState.setEnabled(false);
        chkAuto.setEnabled(false);
        chkGame.setEnabled(false);

        ((TextView) findViewById(R.id.rowTextView1)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.rowTextView2)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtnational)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtentertain)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtcrick)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtworld)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txttech)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtbusiness)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txthatk)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtauto)).setTextColor(Color.GRAY);
        ((TextView) findViewById(R.id.txtgame)).setTextColor(Color.GRAY);
        saveSetting();
    }

    /**
     * Copies each stored key onto its box, defaulting to unticked when the key is absent, for
     * example before anything has been saved. The key names must match those written in
     * saveSetting. This method does not change the enabled state of the boxes or the offline flag.
     */
    public void setCategories() {

        if (customSharedPreference.getBoolean("offState", false)) {
            chkState.setChecked(true);
        } else {
            chkState.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offAuto", false)) {
            chkAuto.setChecked(true);
        } else {
            chkAuto.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offGame", false)) {
            chkGame.setChecked(true);
        } else {
            chkGame.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offAll", false)) {
            chkAll.setChecked(true);
        } else {
            chkAll.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offNational", false)) {
            chkNational.setChecked(true);
        } else {
            chkNational.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offEntertain", false)) {
            chekEntertain.setChecked(true);
        } else {
            chekEntertain.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offCricket", false)) {
            chkCricket.setChecked(true);
        } else {
            chkCricket.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offWorld", false)) {
            chkWorld.setChecked(true);
        } else {
            chkWorld.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offTech", false)) {
            chkTech.setChecked(true);
        } else {
            chkTech.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offBusiness", false)) {
            chkBusiness.setChecked(true);
        } else {
            chkBusiness.setChecked(false);
        }
        if (customSharedPreference.getBoolean("offHatKe", false)) {
            chkHatk.setChecked(true);
        } else {
            chkHatk.setChecked(false);
        }
    }


    /**
     * Save button handler. With no category ticked it shows the message instead of saving.
     * Otherwise it saves and returns straight to ZalriraMenu without asking.
     */
    public void onSave(View view) {
        checkCategories();
        if (!offline) {
            showMsg("आपने ऑफलाइन मोड के लिए कोई केटेगरी सेलेक्ट नहीं की है");
        } else {
            saveSetting();
            Intent i = new Intent(OfflineCategories.this, ZalriraMenu.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    /**
     * Writes a value for every box, so an unticked box overwrites an earlier true. For example,
     * with only chkTech and chkWorld ticked, offTech and offWorld become true and the other nine
     * keys false. Two tracking events are sent, and rows for those two categories are deleted.
     */
    public void saveSetting() {
        final SharedPreferences.Editor edit = customSharedPreference.edit();


        if (chkState.isChecked()) {
            edit.putBoolean("offState", true);

            // Each tracking call passes an empty first entry and repeats the category label in the
            // other three positions; every category uses this same shape.
            Utils.setEventTracking(this, new String[]{"", "off state", "off state", "off state"});
        } else {
            edit.putBoolean("offState", false);
        }
        if (chkAuto.isChecked()) {
            edit.putBoolean("offAuto", true);

            Utils.setEventTracking(this, new String[]{"", "off Auto", "off Auto", "off Auto"});
        } else {
            edit.putBoolean("offAuto", false);
        }
        if (chkGame.isChecked()) {
            edit.putBoolean("offGame", true);

            // The game box is logged under the label Sports.
            Utils.setEventTracking(this, new String[]{"", "off Sports", "off Sports", "off Sports"});
        } else {
            edit.putBoolean("offGame", false);
        }
        if (chkAll.isChecked()) {
            edit.putBoolean("offAll", true);

            Utils.setEventTracking(this, new String[]{"", "off All", "off All", "off All"});
        } else {
            edit.putBoolean("offAll", false);
        }
        if (chkNational.isChecked()) {
            edit.putBoolean("offNational", true);
            Utils.setEventTracking(this, new String[]{"", "off National", "off National", "off National"});
        } else {
            edit.putBoolean("offNational", false);
        }
        if (chekEntertain.isChecked()) {
            edit.putBoolean("offEntertain", true);
            Utils.setEventTracking(this, new String[]{"", "off Entertainment", "off Entertainment", "off Entertainment"});
        } else {
            edit.putBoolean("offEntertain", false);
        }
        if (chkCricket.isChecked()) {

            edit.putBoolean("offCricket", true);
            Utils.setEventTracking(this, new String[]{"", "off Cricket", "off Cricket", "off Cricket"});
        } else {
            edit.putBoolean("offCricket", false);
        }
        if (chkWorld.isChecked()) {

            edit.putBoolean("offWorld", true);
            Utils.setEventTracking(this, new String[]{"", "off World", "off World", "off World"});
        } else {
            edit.putBoolean("offWorld", false);
        }


        if (chkTech.isChecked()) {


            edit.putBoolean("offTech", true);
            Utils.setEventTracking(this, new String[]{"", "off Tech", "off Tech", "off Tech"});
        } else {
            edit.putBoolean("offTech", false);
        }


        if (chkBusiness.isChecked()) {

            edit.putBoolean("offBusiness", true);
            Utils.setEventTracking(this, new String[]{"", "off Business", "off Business", "off Business"});
        } else {
            edit.putBoolean("offBusiness", false);
        }
        if (chkHatk.isChecked()) {

            edit.putBoolean("offHatKe", true);
            Utils.setEventTracking(this, new String[]{"", "off Hat ke", "off Hat ke", "off Hat ke"});
        } else {
            edit.putBoolean("offHatKe", false);
        }

        // commit() writes synchronously, so the keys are stored before the deletes below and
        // before any navigation that follows.
        edit.commit();

        // Clear cached offline articles of every selected category
        if (chkState.isChecked()) {
            // The label passed here must equal the category value that deleteAllWithCategory
            // matches on; trim() drops any surrounding whitespace from the literal.
            dbOffline.deleteAllWithCategory("राज्य".trim());
        }
        if (chkAuto.isChecked()) {
            dbOffline.deleteAllWithCategory("ऑटो".trim());
        }
        if (chkGame.isChecked()) {
            dbOffline.deleteAllWithCategory("खेल".trim());
        }
        if (chkAll.isChecked()) {
            // The all-categories box calls deleteData instead of a per-category delete. Any other
            // ticked boxes still run their own deletes afterwards.
            dbOffline.deleteData();
        }
        if (chkNational.isChecked()) {
            dbOffline.deleteAllWithCategory("राष्ट्रीय".trim());
        }
        if (chekEntertain.isChecked()) {
            dbOffline.deleteAllWithCategory("मनोरंजन".trim());
        }
        if (chkCricket.isChecked()) {
            dbOffline.deleteAllWithCategory("क्रिकेट".trim());
        }
        if (chkWorld.isChecked()) {
            dbOffline.deleteAllWithCategory("दुनिया".trim());
        }
        if (chkTech.isChecked()) {

            dbOffline.deleteAllWithCategory("टेक ज्ञान".trim());

        }
        if (chkBusiness.isChecked()) {


            dbOffline.deleteAllWithCategory("कारोबार".trim());
        }
        if (chkHatk.isChecked()) {

            dbOffline.deleteAllWithCategory("जरा हटके".trim());

        }
    }

}
