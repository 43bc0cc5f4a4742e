package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Loads the interstitial; its listener hears whether it is ready.
 */
public class CacheInterstitial extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // Before the interstitial is initialised this does nothing and sends no event.
        if (ctx.interstitial != null) {
            ctx.interstitial.loadAd();
        }
        return null;
    }

}
