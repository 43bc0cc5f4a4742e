package so.cuo.platform.baidu.fun;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Shows the banner over the activity's content at a place: 1 to 3 along the top, 4 to 6 across
 * the middle and 7 to 9 along the bottom, each row left, centre, right; any other value gives 8,
 * bottom centre. Showing again moves the banner.
 */
public class ShowBanner extends BaiduFun {

    private static final int[] VERTICAL = {RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_BOTTOM};
    private static final int[] HORIZONTAL = {RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_RIGHT};

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        if (ctx.adView == null) {
            return null;
        }
        // A missing or non-int argument reads as 0, which falls back to 8.
        int pos = getInt(args, 0);
        if (pos < 1 || pos > 9) {
            pos = 8;
        }
        // The layout is made once and reused, so showing again moves the same banner.
        if (ctx.relativeLayout == null) {
            ctx.relativeLayout = new RelativeLayout(ctx.getActivity());
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row is (pos - 1) / 3 and the column (pos - 1) % 3: pos 6 gives row 1 (centre
        // vertical), column 2 (right).
        params.addRule(VERTICAL[(pos - 1) / 3]);
        params.addRule(HORIZONTAL[(pos - 1) % 3]);
        ctx.showBanner(ctx.relativeLayout, params);
        return null;
    }

}
