package com.baidu.mobads;

/**
 * Stand-in for the ad SDK's ad sizes.
 */
public enum AdSize {
    Banner, Square, InterstitialGame, InterstitialReader, InterstitialRefresh, InterstitialOther,
    VideoInterstitial, VideoPause, VideoSwitch;

    public int getValue() {
        return ordinal();
    }
}
