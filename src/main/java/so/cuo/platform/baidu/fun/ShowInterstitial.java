package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Shows the interstitial over the activity when it is ready.
 */
public class ShowInterstitial extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // Showing an interstitial that is not ready does nothing and sends no event.
        if (ctx.interstitial != null && ctx.interstitial.isAdReady()) {
            ctx.interstitial.showAd(ctx.getActivity());
        }
        return null;
    }

}
