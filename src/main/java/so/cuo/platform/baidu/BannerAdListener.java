/*
 * Turns banner and video SDK callbacks into status events on the context, so ActionScript learns
 * about loads, failures, clicks, shows and video playback. Both InitBanner and ShowVideo attach
 * it. The video callbacks also clear the shared ShowVideo.adView, so the next ShowVideo call
 * builds a new view.
 */
package so.cuo.platform.baidu;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.MultiFuncService;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import so.cuo.platform.baidu.fun.ShowVideo;

public class BannerAdListener implements AdViewListener {

    /**
     * Context that receives every event dispatched by this listener.
     */
    private BaiduContext context = null;

    public BannerAdListener(BaiduContext context) {
        this.context = context;
    }

    @Override
    public void onAdFailed(String reason) {
        context.dispatchStatusEventAsync(AdEvent.onBannerFailedReceive, reason);
    }

    @Override
    public void onAdClick(JSONObject obj) {
        // The click details are passed to ActionScript as the JSON text of obj.
        context.dispatchStatusEventAsync(AdEvent.onBannerLeaveApplication, obj.toString());
    }

    @Override
    public void onAdShow(JSONObject info) {
        // Event level is a fixed marker string rather than data from info.
        context.dispatchStatusEventAsync(AdEvent.onBannerPresent, "AD_BAIDU_LEVEL");
    }

    @Override
    public void onAdReady(AdView readyView) {

        // Report the banner size shortly after it is ready, once it has been laid out
        Timer timer = new Timer();
        // Waits 300 ms on a timer thread before measuring, so the size comes from the context's
        // banner after layout rather than from readyView. For example, a 640 by 100 banner reports
        // "640_100".
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                String adsize = context.adView.getWidth() + "_"
                        + context.adView.getHeight();
                context.dispatchStatusEventAsync(AdEvent.onBannerReceive, adsize);

            }
        }, 300);

    }

    @Override
    public void onAdSwitch() {
        context.dispatchStatusEventAsync("onAdSwitch", "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoClickAd() {
        context.dispatchStatusEventAsync("onVideoClickAd", "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoClickClose() {
        // Forgets the shared video view so a later ShowVideo creates a fresh one.
        ShowVideo.adView = null;
        context.dispatchStatusEventAsync("onVideoClickClose",
                "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoClickReplay() {
        context.dispatchStatusEventAsync("onVideoClickReplay",
                "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoError() {
        Log.d("baiduane", "onVideoError----------");
        // Takes the failed video out of the floating view before forgetting it.
        MultiFuncService.getInstance(context.getActivity()).removeFromFloatView(
                context.getActivity(), ShowVideo.adView);
        ShowVideo.adView = null;
        context.dispatchStatusEventAsync("onVideoError", "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoFinish() {
        // The null check skips removal when the view was already cleared by a close or error
        // callback.
        if (ShowVideo.adView != null) {
            MultiFuncService.getInstance(context.getActivity()).removeFromFloatView(
                    context.getActivity(), ShowVideo.adView);
            ShowVideo.adView = null;
        }
        context.dispatchStatusEventAsync("onVideoFinish", "AD_BAIDU_LEVEL");
    }

    @Override
    public void onVideoStart() {
        context.dispatchStatusEventAsync("onVideoStart", "AD_BAIDU_LEVEL");
    }

}
