package com.baidu.mobads;

/**
 * Stand-in for the ad SDK's callbacks of an InterstitialAd.
 */
public interface InterstitialAdListener {
    void onAdReady();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdDismissed();

    void onAdClick(InterstitialAd ad);
}
