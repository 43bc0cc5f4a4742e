package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Answers true only when the interstitial exists and is ready to show.
 */
public class IsInterstitialReady extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // The null check comes first, so a call before the interstitial exists answers false
        // instead of throwing.
        return FREObject.newObject(ctx.interstitial != null && ctx.interstitial.isAdReady());
    }

}
