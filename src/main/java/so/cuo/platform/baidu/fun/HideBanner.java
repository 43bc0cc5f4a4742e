package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Takes the banner off the screen; it can be shown again.
 */
public class HideBanner extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        // Unlike the show functions, nothing here checks ctx.adView first.
        ctx.removeBanner();
        return null;
    }

}
