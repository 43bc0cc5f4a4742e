package com.baidu.mobads;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's callbacks of a banner or video AdView.
 */
public interface AdViewListener {
    void onAdReady(AdView view);

    void onAdShow(JSONObject info);

    void onAdFailed(String reason);

    void onAdClick(JSONObject info);

    void onAdSwitch();

    void onVideoStart();

    void onVideoFinish();

    void onVideoError();

    void onVideoClickAd();

    void onVideoClickClose();

    void onVideoClickReplay();
}
