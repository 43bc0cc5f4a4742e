package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's interstitial: loadAd readies it, and showAd shows a solid-coloured
 * placeholder dialog; once that is dismissed the ad is no longer ready.
 */
public class InterstitialAd {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public static void setAppSid(Context context, String id) {
        BaiduManager.setAppSid(context, id);
    }

    public static void setAppSec(Context context, String key) {
        BaiduManager.setAppSec(context, key);
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String refusal = BaiduManager.refusal(context);
        ready = refusal == null;
        if (listener != null && ready) {
            listener.onAdReady();
        } else if (listener != null) {
            listener.onAdFailed(refusal);
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(0, 130, 70));
        ad.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAdClick(this);
            }
        });
        float dp = activity.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(Math.round(300 * dp),
                Math.round(250 * dp)));
        dialog.setOnDismissListener(shown -> {
            ready = false;
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdPresent();
        }
    }
}
