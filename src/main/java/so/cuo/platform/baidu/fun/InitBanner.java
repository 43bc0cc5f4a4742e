/*
 * Creates a new AdView banner bound to the activity and attaches a BannerAdListener to it.
 */
package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;
import com.baidu.mobads.AdView;

import so.cuo.platform.baidu.BaiduContext;
import so.cuo.platform.baidu.BannerAdListener;

public class InitBanner extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // An existing banner is first pulled from its layouts and loses its listener, so the
        // replaced view stops reporting events.
        if (ctx.adView != null) {
            ctx.removeBanner();
            ctx.adView.setListener(null);
        }
        ctx.adView = new AdView(ctx.getActivity());
        ctx.adView.setListener(new BannerAdListener(ctx));

        return null;
    }

}
