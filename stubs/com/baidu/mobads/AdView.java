package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's ad view, a solid-coloured placeholder. A banner (made without a size)
 * is 320x50 dp unless its layout sizes it, and loads each time it is attached to a window; a view
 * made with a size is a video, played by MultiFuncService.
 */
public class AdView extends RelativeLayout {
    final boolean video;
    AdViewListener listener;

    public AdView(Context context) {
        this(context, null, null);
    }

    public AdView(Context context, AdSize size, String placeId) {
        super(context);
        video = size != null;
        setBackgroundColor(video ? Color.rgb(40, 40, 160) : Color.rgb(230, 140, 0));
        if (!video) {
            float dp = getResources().getDisplayMetrics().density;
            setMinimumWidth(Math.round(320 * dp));
            setMinimumHeight(Math.round(50 * dp));
        }
        setOnClickListener(view -> {
            if (listener != null && video) {
                listener.onVideoClickAd();
            } else if (listener != null) {
                listener.onAdClick(new JSONObject());
            }
        });
    }

    public static void setAppSid(Context context, String id) {
        BaiduManager.setAppSid(context, id);
    }

    public static void setAppSec(Context context, String key) {
        BaiduManager.setAppSec(context, key);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (video || listener == null) {
            return;
        }
        String refusal = BaiduManager.refusal(getContext());
        if (refusal != null) {
            listener.onAdFailed(refusal);
        } else {
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        }
    }
}
