/*
 * Entry screen for reward links. It resolves a Firebase Dynamic Link from the launching intent and
 * pulls out a referral code when the link has one. It then forwards to MainActivity with the
 * launching intent's action and data, adding the code if found, and finishes. If the lookup fails
 * it logs and finishes without opening MainActivity.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.branorex.zalrira.android.activity.R;

public class RewardDeeplinkActivity extends AppCompatActivity {

    private Context mContext;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_deeplinking);
        mContext = this;

        if (getIntent() != null) {
            Intent intent = getIntent();
            // The original action and data are passed on unchanged, so MainActivity sees the same
            // launch details whether or not a referral code is found.
            initdata(intent.getAction(),intent.getData());
        }
    }

    /**
     * The two parameters are only copied into the forwarded intent; the link lookup itself reads
     * getIntent() again.
     */
    public void initdata(final String gcmContent,final Uri appLinkData){
        try {
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from result (may be null if no link is found)
                            if(pendingDynamicLinkData!=null){
                                String mLink = pendingDynamicLinkData.getLink().toString();
                                // contains() and split() both ignore case, so
                                // "REFERRAL_CODE/X" is read the same as "referral_code/X".
                                // Example: "…/referral_code/AB12" gives "AB12".
                                if(mLink.toLowerCase().contains("referral_code") && mLink.split("(?i)referral_code/").length>1){
                                    // Index 1 is the text after the first marker up to any second
                                    // one. Everything after the slash is kept, including a query
                                    // string if the link has one.
                                    String referralCode = mLink.split("(?i)referral_code/")[1];
                                    startActivity(new Intent(RewardDeeplinkActivity.this, MainActivity.class).putExtra("referral_code",referralCode).setAction(gcmContent).setData(appLinkData));
                                    finish();
                                    return;
                                }
                            }
                            // Reached when no dynamic link was found or the link has no referral
                            // code, giving a plain forward to MainActivity.
                            startActivity(new Intent(RewardDeeplinkActivity.this, MainActivity.class).setAction(gcmContent).setData(appLinkData));
                            finish();
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.w("DEEP LINK FALURE", "getDynamicLink:onFailure", e);
                            // On failure the screen simply closes; the user is not forwarded to
                            // MainActivity.
                            finish();
                        }
                    });
        }catch (Exception e){
            // Exceptions thrown while registering the listeners are only printed, which leaves the
            // activity open with nothing pending.
            e.printStackTrace();
        }
    }
}
