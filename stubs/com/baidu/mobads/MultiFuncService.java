package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's video service: it plays a video ad in an AdView
 * floating over the activity; the placeholder video finishes after half a second.
 */
public class MultiFuncService {
    private static final MultiFuncService instance = new MultiFuncService();
    /** The application whose video is ready, if any. */
    private Context readyFor;

    public static MultiFuncService getInstance(Context context) {
        return instance;
    }

    /** Readies a video when the SDK can load one; the listener may be null. */
    public void videoPreLoad(Context context, AdViewListener listener) {
        readyFor = BaiduManager.refusal(context) == null ? context.getApplicationContext() : null;
    }

    /** Places the view at the rectangle and plays the ready video, loading one first if none is. */
    public void showInFloatView(Context context, final AdView view, Rect rect) {
        removeFromFloatView(context, view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        ((Activity) context).addContentView(view, params);
        if (readyFor != context.getApplicationContext()) {
            videoPreLoad(context, null);
        }
        if (readyFor == null) {
            view.listener.onVideoError();
            return;
        }
        readyFor = null;
        view.listener.onVideoStart();
        view.postDelayed(() -> {
            if (view.getParent() != null && view.listener != null) {
                view.listener.onVideoFinish();
            }
        }, 500);
    }

    public void removeFromFloatView(Context context, AdView view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
