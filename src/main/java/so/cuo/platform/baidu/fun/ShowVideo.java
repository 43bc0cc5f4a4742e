package so.cuo.platform.baidu.fun;

import android.graphics.Rect;

import com.adobe.fre.FREObject;
import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.MultiFuncService;

import so.cuo.platform.baidu.BaiduContext;
import so.cuo.platform.baidu.BannerAdListener;

/**
 * Shows a video ad in a floating view positioned by x, y, width and height.
 */
public class ShowVideo extends BaiduFun {

    /**
     * One shared video view across calls; the listener's close, error and finish callbacks reset
     * it to null.
     */
    public static AdView adView = null;

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        int adSizeType = getInt(args, 0);
        AdSize adSize = typeToSize(adSizeType);

        // The size type is applied only when the view is created; while it exists, later calls
        // keep its original size.
        if (adView == null) {
            adView = new AdView(ctx.getActivity(), adSize, null);
            adView.setListener(new BannerAdListener(ctx));
        }

        // Arguments 1 to 4 are x, y, width and height in pixels.
        int x = getInt(args, 1);
        int y = getInt(args, 2);
        int width = getInt(args, 3);
        int height = getInt(args, 4);

        int sx = x;
        int sy = y;
        // Rect takes right and bottom edges rather than a size, e.g. x=10, width=300 gives right
        // edge 310.
        int ex = x + width;
        int ey = y + height;

        MultiFuncService.getInstance(ctx.getActivity()).showInFloatView(ctx.getActivity(),
                adView, new Rect(sx, sy, ex, ey));
        return null;
    }

    /**
     * Maps an AdSize integer value back to its constant; any unknown value falls back to Banner.
     */
    public static AdSize typeToSize(int pos) {
        AdSize adSize = AdSize.Banner;
        if (pos == AdSize.Banner.getValue()) {
            adSize = AdSize.Banner;
        }
        else if (pos == AdSize.InterstitialGame.getValue()) {
            adSize = AdSize.InterstitialGame;
        }
        else if (pos == AdSize.InterstitialOther.getValue()) {
            adSize = AdSize.InterstitialOther;
        }
        else if (pos == AdSize.InterstitialReader.getValue()) {
            adSize = AdSize.InterstitialReader;
        }
        else if (pos == AdSize.InterstitialRefresh.getValue()) {
            adSize = AdSize.InterstitialRefresh;
        }
        else if (pos == AdSize.Square.getValue()) {
            adSize = AdSize.Square;
        }
        else if (pos == AdSize.VideoInterstitial.getValue()) {
            adSize = AdSize.VideoInterstitial;
        }
        else if (pos == AdSize.VideoPause.getValue()) {
            adSize = AdSize.VideoPause;
        }
        else if (pos == AdSize.VideoSwitch.getValue()) {
            adSize = AdSize.VideoSwitch;
        }
        return adSize;
    }

}
