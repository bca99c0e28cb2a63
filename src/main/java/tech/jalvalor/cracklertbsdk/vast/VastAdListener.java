/*
 * Declares ten callbacks for ad lifecycle events; only onAdFailed carries data, an integer error
 * code and a message.
 */
package tech.jalvalor.cracklertbsdk.vast;

public interface VastAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();

    void onAdDismissed();

    void onAdDisplayed();

    void onAdFailed(int errorCode, String message);

    void onAdImpression();

    void onAdSkipped();

    void onUserEarnedReward();

    void onUserReturnedToApp();
}
