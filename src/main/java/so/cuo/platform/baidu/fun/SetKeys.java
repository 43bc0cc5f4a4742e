/*
 * Applies one app id and secret to both the banner and interstitial SDK classes, then initialises
 * BaiduManager.
 */
package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;
import com.baidu.mobads.AdView;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;

import so.cuo.platform.baidu.BaiduContext;

public class SetKeys extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // Argument 0 is the id and argument 1 the secret. Both are set before BaiduManager.init
        // runs.
        String id = getString(args, 0);
        String key = getString(args, 1);
        AdView.setAppSid(ctx.getActivity(), id);
        AdView.setAppSec(ctx.getActivity(), key);

        InterstitialAd.setAppSid(ctx.getActivity(), id);
        InterstitialAd.setAppSec(ctx.getActivity(), key);
        BaiduManager.init(ctx.getActivity());

        return null;
    }

}
