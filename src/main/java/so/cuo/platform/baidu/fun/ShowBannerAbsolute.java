package so.cuo.platform.baidu.fun;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Shows the banner over the activity's content with its top-left corner at x, y in pixels.
 * Showing again moves the banner.
 */
public class ShowBannerAbsolute extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        if (ctx.adView == null) {
            return null;
        }
        // Made once and reused, and kept apart from the relative layout that ShowBanner uses.
        if (ctx.absoluteLayout == null) {
            ctx.absoluteLayout = new AbsoluteLayout(ctx.getActivity());
        }
        // Missing coordinates read as 0, which puts the banner at the top-left corner.
        ctx.showBanner(ctx.absoluteLayout, new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                getInt(args, 0), getInt(args, 1)));
        return null;
    }

}
