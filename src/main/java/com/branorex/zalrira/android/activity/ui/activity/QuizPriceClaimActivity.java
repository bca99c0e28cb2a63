/*
 * Collects a prize claimant's name, phone, email and address for the quiz whose id arrives in the
 * launching intent, and posts them with the stored user id to the contest server. Submit validates
 * the form first. Only when every field passes does it show the progress dialog and hand the
 * request to NetworkCallHandler, with this activity as the callback. onResponse and onFailure both
 * close the dialog. A non-empty reply shows a confirmation toast and closes the screen, and a
 * failure shows a retry toast.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.ClaimProfileResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class QuizPriceClaimActivity extends AppCompatActivity implements NetworkCallInterface {

    EditText tieName,tiePhNumber,tieEmail,tieAddress;
    TextView tvSubmit;
    LinearLayout form_layout;
    /**
     * Static, so one dialog slot is shared by every instance of this screen. closeProgress nulls
     * it, so the next showProgress builds a dialog on the current activity's window.
     */
    private static ProgressDialog mProgress;
    /**
     * Replaced in onCreate. If the intent has no "quizid" extra, getStringExtra returns null, and
     * that null is what gets sent as quiz_id.
     */
    String QuizId = "";
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_price_claim);
        MontTextView tvHeader = (MontTextView)findViewById(R.id.tv_header);
        ImageView ivBackHeader = (ImageView)findViewById(R.id.iv_back_header);
        try {
            QuizId = getIntent().getStringExtra("quizid");
        }catch (Exception e){
            e.printStackTrace();
        }
        tieName = (EditText)findViewById(R.id.tieName);
        tiePhNumber = (EditText)findViewById(R.id.tiePhNumber);
        tieEmail = (EditText)findViewById(R.id.tieEmail);
        tieAddress = (EditText) findViewById(R.id.tieAddress);
        form_layout = (LinearLayout) findViewById(R.id.form_layout);

        tvHeader.setText("कृपया सभी विवरण भरें");
        tvHeader.setTextSize(16f);
        tvHeader.setTextColor(Color.WHITE);
        ivBackHeader.setColorFilter(Color.WHITE);
        ivBackHeader.setEnabled(true);
        ivBackHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tvSubmit = (TextView)findViewById(R.id.tvSubmit);
        // The cast expects the submit view's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable tvsk = (GradientDrawable) tvSubmit.getBackground();
        // mutate() gives this view its own drawable state, so turning it yellow does not recolor
        // other views that share the same background resource.
        tvsk.mutate();
        tvsk.setColor(Color.YELLOW);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed check shows its own snackbar and returns false, so no dialog appears
                // and no request is sent.
                if(isValidateForm()) {
                    showProgress();
                    sendProfileDetails();
                }
            }
        });


    }

    /**
     * Checks the fields in a fixed order and reports only the first failure. For example, a name
     * of "A" and a phone of "98765" stop at the length check (5 is not 10), and the email is never
     * looked at. The length test counts characters, not digits, and the address only has to be
     * non-empty.
     */
    private boolean isValidateForm() {

        int phoneLength = tiePhNumber.getText().toString().length();

        if (Helper.isEmptyString(tieName.getText().toString())) {
            Helper.showMessageInSnackbar(form_layout, "Enter the name");
        } else if (Helper.isEmptyString(tiePhNumber.getText().toString())) {
            Helper.showMessageInSnackbar(form_layout, "Enter the mobile number");
        } else if (tiePhNumber.getText().toString().length() != 10) {
            Helper.showMessageInSnackbar(form_layout, "Enter the 10 digit mobile number");
        } else if (!Helper.isValidEmail(tieEmail.getText().toString())) {
            Helper.showMessageInSnackbar(form_layout, "Enter Valid Email");
        } else if (Helper.isEmptyString(tieAddress.getText().toString())) {
            Helper.showMessageInSnackbar(form_layout, "Enter the address");
        } else {
            return true;
        }
        return false;
    }

    private void sendProfileDetails() {
        // The dialog is already showing by this point, so the offline branch must close it itself;
        // no callback will arrive to do so.
        if (Helper.isConnected(this)) {
            ApiInterface ai = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrlContest).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("wsfunction", "local_leaderboard_claim");
            map.put("wstoken", "YOUR_WSTOKEN");
            // The user id is read from shared preferences at send time.
            map.put("user_id", AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.USERID));
            map.put("quiz_id", QuizId);
            map.put("name", tieName.getText().toString());
            map.put("email", tieEmail.getText().toString());
            map.put("phone", tiePhNumber.getText().toString());
            map.put("address", tieAddress.getText().toString());
            map.put("source", "android");
            Call<List<ClaimProfileResponse>> call = ai.sendClaimProfile(MainActivity.HOMEJSON.items.contestRegistration, map);
            // The request code 1115 comes back as responseCode in onResponse and onFailure, which
            // then close the dialog.
            new NetworkCallHandler(this, null, this, 1115).callToServerForData(call, null);
        } else {
            closeProgress();
            Helper.showMessageInSnackbar(form_layout, "No internet connection");
        }
    }

    /**
     * Reuses a dialog left over from an earlier call and shows it only if it is not already
     * visible, so repeated calls do not stack dialogs. Window and null errors are caught and
     * printed, not thrown.
     */
    public void showProgress() throws WindowManager.BadTokenException {
        try {
            if (mProgress == null) {
                mProgress = new ProgressDialog(this);
            }
            mProgress.setMessage("Please wait...");
            mProgress.setCanceledOnTouchOutside(false);
            if (mProgress != null && !mProgress.isShowing()) {
                mProgress.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always drops the reference after dismissing, even when the dialog was not showing, so a
     * stale dialog is never reused.
     */
    public void closeProgress() throws WindowManager.BadTokenException {
        try {
            if (mProgress != null && mProgress.isShowing()) {
                mProgress.dismiss();
            }
            mProgress = null;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response, int responseCode, Bundle data) {
        // Unchecked cast: it relies on the handler delivering the List<ClaimProfileResponse>
        // produced by the call built in sendProfileDetails.
        List<ClaimProfileResponse> mClaimProfileResponse = (List<ClaimProfileResponse>)response;
        closeProgress();
        // On a null or empty reply the dialog closes but the screen stays open and no message is
        // shown.
        if (mClaimProfileResponse != null && mClaimProfileResponse.size() > 0) {
            Toast.makeText(this,
                    "आपकी जानकारी भेज दी गयी है, जानकारी की जाँच में 24 से 48 घंटे लग सकते हैं, कृपया प्रतीक्षा करें",
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing here keeps a showing dialog from outliving the activity's window.
        closeProgress();
        super.onDestroy();
    }

    @Override
    public void onFailure(Object response, int responseCode, Bundle data) {
        closeProgress();
        Toast.makeText(this, "Something went wrong, Please try again later.", Toast.LENGTH_LONG).show();
    }
}
