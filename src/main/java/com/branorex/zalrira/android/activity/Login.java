/*
 * Signs a user in with email and password. A tap on sign-in runs checkValidation, builds a
 * MyAsyncTask that posts both fields to Constants.getCjLogin(), and passes the reply to
 * JSONParser.getLoginResponse. On success the screen finishes and clears the feed through
 * UtilList. When orgin is "login", the action-bar back arrow, system back and a successful login
 * all reopen ZalriraHome on the "Citizen Journal" tab. Text links open ForgotPassword and
 * SignUpActivity, and returning from sign-up (request code 141) closes this screen too.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.JSONParser;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.zalrira.android.util.UtilList;
import com.zalrira.menu.images.util.Utils;

import java.util.HashMap;

public class Login extends Activity {

    TextView login;
    EditText ed_username, ed_pswrd;
    TextView tv_forgot_pswrd;
    TextView create_acc;
    Button btn_sign_in;
    /**
     * Set from the "origin" extra. Only the value "login" (any case) makes leaving this screen
     * reopen ZalriraHome on the Citizen Journal tab.
     */
    String orgin = "";

    private static final int RC_SIGN_IN = 9001;
    private static final int FB_SIGN_IN = 64206;

    /**
     * Holds the no-internet dialog so its OK handler can cancel it; each showNoInternet call
     * replaces it.
     */
    AlertDialog msgAlert;
    String email, name, fb_id;
    String imei_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_login);
        // Without extras orgin stays "", so no exit path redirects to ZalriraHome.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orgin = extras.getString("origin", "");
            Log.d("orgin", orgin);
        }
        // Binds the views and attaches every click listener; the action bar setup that follows
        // only touches its own inflated custom view.
        initviews();
        setActionBar();

    }

    public void initviews() {
        login = (TextView) findViewById(R.id.tv_login);
        tv_forgot_pswrd = ((TextView) findViewById(R.id.tv_forgot));
        btn_sign_in = (Button) findViewById(R.id.sign_in);

        ed_username = (EditText) findViewById(R.id.usename);
        ed_pswrd = (EditText) findViewById(R.id.password);

        btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkValidation sets the field error and focus itself, so a failed check needs
                // no further handling here.
                if (checkValidation()) {
                    // The untrimmed text of both fields is sent under the keys "email" and
                    // "password".
                    HashMap<String, String> mHashMp = new HashMap<>();
                    mHashMp.put("email", ed_username.getText().toString());
                    mHashMp.put("password", ed_pswrd.getText().toString());
                    String url = Constants.getCjLogin();

                    MyAsyncTask myAsyncTask = new MyAsyncTask(Login.this, url, true, mHashMp) {
                        @Override
                        public void onResponseReceived(String result) {
                            Log.e("TAG", "" + result);
                            JSONParser jsonParser = new JSONParser();
                            // The same parser instance must be kept, because getErrorMSg on it
                            // supplies the failure message after getLoginResponse returns false.
                            if (jsonParser.getLoginResponse(Login.this, result)) {
                                ///success login
                                Toast.makeText(Login.this, "Succesfully login", Toast.LENGTH_LONG).show();

                                Utils.setEvent(Login.this, new String[]{"", "cj_login", "cj_login", "cj_login"});

                                UtilList.arePageLoaded = false;
                                // finish only schedules this screen to close, so the startActivity
                                // call below still runs from it.
                                finish();
                                if (orgin.equalsIgnoreCase("login")) {
                                    // The feed is cleared in both branches; only the redirect to
                                    // ZalriraHome depends on orgin.
                                    UtilList.setFeedClear();
                                    Intent i = new Intent(Login.this, ZalriraHome.class);
                                    i.putExtra("action", "home");
                                    i.putExtra("tabName", "Citizen Journal");
                                    startActivity(i);
                                } else {
                                    UtilList.setFeedClear();
                                }
                            } else {
                                // Only the password is wiped, so the user can retry with the same
                                // email.
                                ed_pswrd.setText("");
                                Helper.showAlertDialog(Login.this, " ALERT ", jsonParser.getErrorMSg(), " OK ");
                            }

                        }
                    };
                    // Connectivity is checked after the task is built; when offline it is never
                    // executed and the no-internet dialog appears instead.
                    if (Helper.isConnected(Login.this)) {
                        myAsyncTask.execute();
                    } else {
                        showNoInternet();
                    }

                }

            }
        });
        tv_forgot_pswrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Login.this, ForgotPassword.class);
                startActivity(i);
            }
        });

        create_acc = (TextView) findViewById(R.id.tv_create_acc);

        create_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Login.this, SignUpActivity.class);
                // Request code 141 is matched in onActivityResult, which then finishes this screen
                // whatever the result code.
                startActivityForResult(i, 141);
            }
        });

    }

    private boolean isValidEmail(final String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from sign up closes the login screen too
        if (requestCode != FB_SIGN_IN && requestCode == 141) {
            finish();
        }
    }

    /**
     * Checks run in a fixed order: empty email, email format, then empty password. Only the first
     * failure gets an error, so with both fields empty only "Enter Email" is shown. Returns true
     * only when all three pass.
     */
    private boolean checkValidation() {
        boolean getData = false;
        String getname = ed_username.getText().toString();
        String getpswrd = ed_pswrd.getText().toString();

        if (TextUtils.isEmpty(getname)) {
            ed_username.requestFocus();
            ed_username.setError("Enter Email");
        } else if (!this.isValidEmail(getname)) {
            ed_username.setError("Invalid Email");
            ed_username.requestFocus();
        } else if (TextUtils.isEmpty(getpswrd)) {
            ed_pswrd.requestFocus();
            ed_pswrd.setError("This field shoud not be left empty");
        } else {
            getData = true;
        }
        return getData;
    }

    /**
     * getActionBar returns null when the theme has no action bar; then no back arrow exists and
     * only onBackPressed handles leaving.
     */
    private void setActionBar() {
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            LayoutInflater mInflater = LayoutInflater.from(this);
            // The bar gets a fixed background colour before the custom view is attached.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1482ab")));
            View mCustomView = mInflater.inflate(R.layout.custom_actionbar_cj, null);

            TextView tvHeading = (TextView) mCustomView.findViewById(R.id.tv_header_cj);
            tvHeading.setText("Login");

            ImageView imBack = (ImageView) mCustomView.findViewById(R.id.back_btn);
            imBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Same redirect as onBackPressed, but unlike the success path it does not
                    // clear the feed.
                    finish();
                    if (orgin.equalsIgnoreCase("login")) {
                        Intent i = new Intent(Login.this, ZalriraHome.class);
                        i.putExtra("action", "home");
                        i.putExtra("tabName", "Citizen Journal");
                        startActivity(i);
                    }
                }

            });
            actionBar.setCustomView(mCustomView);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; both branches close the screen with finish.
        if (orgin.equalsIgnoreCase("login")) {
            Intent i = new Intent(Login.this, ZalriraHome.class);
            i.putExtra("action", "home");
            i.putExtra("tabName", "Citizen Journal");
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside; only its single button closes
     * it. Any exception while building or showing it is swallowed, so the sign-in tap then has no
     * visible result.
     */
    public void showNoInternet() {


        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(Constants.NO_INTERNET_CONNECTION_MSG)
                    .setCancelable(false)
                    .setPositiveButton("ठीक हैं", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            msgAlert.cancel();
                        }
                    });
            msgAlert = builder.create();
            msgAlert.show();
        } catch (Exception e) {
        }

    }


}
