/*
 * Lazily creates the single interstitial and wires its listener to the context.
 */
package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;
import com.baidu.mobads.InterstitialAd;

import so.cuo.platform.baidu.BDInterstitialAdListener;
import so.cuo.platform.baidu.BaiduContext;

public class InitInterstitial extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // Repeated calls keep the existing interstitial and listener instead of replacing them.
        if (ctx.interstitial == null) {
            ctx.interstitial = new InterstitialAd(ctx.getActivity());
            ctx.interstitial.setListener(new BDInterstitialAdListener(ctx));
        }
        return null;
    }

}
