// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    /** The reward every stand-in rewarded ad grants. */
    public static final RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answer(callback, new RewardedAd(adUnitId));
    }

    /**
     * Always the fixed reward of 1 "reward"; the real getRewardItem gives the amount and type set
     * for the ad unit.
     */
    public RewardItem getRewardItem() {
        return DEFAULT_REWARD;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        showWith(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(DEFAULT_REWARD);
            }
        });
    }
}
