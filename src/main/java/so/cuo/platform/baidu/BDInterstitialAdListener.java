/*
 * Turns each interstitial callback into one status event on the BaiduContext it was built with,
 * for the ActionScript side to hear. A failure sends its reason as the event level; every other
 * callback sends the same fixed level string.
 */
package so.cuo.platform.baidu;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

/**
 * Forwards interstitial ad callbacks to ActionScript as status events.
 */
public class BDInterstitialAdListener implements InterstitialAdListener {

    private BaiduContext context = null;

    public BDInterstitialAdListener(BaiduContext context) {
        this.context = context;
    }

    @Override
    public void onAdReady() {
        context.dispatchStatusEventAsync(AdEvent.onInterstitialReceive, "AD_BAIDU_LEVEL");
    }

    @Override
    public void onAdFailed(String reason) {
        context.dispatchStatusEventAsync(AdEvent.onInterstitialFailedReceive, reason);
    }

    @Override
    public void onAdPresent() {
        context.dispatchStatusEventAsync(AdEvent.onInterstitialPresent, "AD_BAIDU_LEVEL");
    }

    @Override
    public void onAdDismissed() {
        context.dispatchStatusEventAsync(AdEvent.onInterstitialDismiss, "AD_BAIDU_LEVEL");
    }

    @Override
    public void onAdClick(InterstitialAd ad) {
        // A click is reported as the user leaving the application; the clicked ad is not passed
        // on.
        context.dispatchStatusEventAsync(AdEvent.onInterstitialLeaveApplication,
                "AD_BAIDU_LEVEL");
    }

}
