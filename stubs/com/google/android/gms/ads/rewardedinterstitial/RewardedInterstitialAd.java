// Stands in for Google Mobile Ads (com.google.android.gms.ads), not served: only the members the code calls.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedInterstitialAd extends FullScreenAd {
    RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        answer(callback, new RewardedInterstitialAd(adUnitId));
    }

    /**
     * Gives RewardedAd's fixed reward of 1 "reward"; the real method gives the reward set for the
     * ad unit.
     */
    public RewardItem getRewardItem() {
        return RewardedAd.DEFAULT_REWARD;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        showWith(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(RewardedAd.DEFAULT_REWARD);
            }
        });
    }
}
