/*
 * Shows a video ad in a floating window at a rectangle supplied by ActionScript, reusing one
 * static AdView across calls. BannerAdListener clears that view when the video closes, errors or
 * finishes, which forces the next call to build a new one with the size type given then.
 */
package so.cuo.platform.baidu.fun;

import android.graphics.Rect;

import com.adobe.fre.FREObject;
import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.MultiFuncService;

import so.cuo.platform.baidu.BaiduContext;
import so.cuo.platform.baidu.BannerAdListener;

public class ShowVideo extends BaiduFun {

    /**
     * Shared with BannerAdListener's video callbacks. Null means the next call creates a new view.
     */
    public static AdView adView = null;

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        int adSizeType = getInt(args, 0);
        AdSize adSize = typeToSize(adSizeType);

        // The size type only matters when a view is created. An existing view keeps its earlier
        // size even if argument 0 changes.
        if (adView == null) {
            adView = new AdView(ctx.getActivity(), adSize, null);
            adView.setListener(new BannerAdListener(ctx));
        }

        // Arguments 1 to 4 are the left, top, width and height of the floating window.
        int x = getInt(args, 1);
        int y = getInt(args, 2);
        int width = getInt(args, 3);
        int height = getInt(args, 4);

        // The Rect takes right and bottom edges, so x=10, y=20, width=300, height=50 gives
        // Rect(10, 20, 310, 70).
        MultiFuncService.getInstance(ctx.getActivity()).showInFloatView(ctx.getActivity(),
                adView, new Rect(x, y, x + width, y + height));
        return null;
    }

    /**
     * Maps a numeric type to the AdSize constant whose getValue matches it, checking in the order
     * listed.
     */
    public static AdSize typeToSize(int type) {
        // Any value that matches no listed constant falls back to Banner.
        AdSize adSize = AdSize.Banner;
        if (type == AdSize.Banner.getValue()) {
            adSize = AdSize.Banner;
        }
        else if (type == AdSize.InterstitialGame.getValue()) {
            adSize = AdSize.InterstitialGame;
        }
        else if (type == AdSize.InterstitialOther.getValue()) {
            adSize = AdSize.InterstitialOther;
        }
        else if (type == AdSize.InterstitialReader.getValue()) {
            adSize = AdSize.InterstitialReader;
        }
        else if (type == AdSize.InterstitialRefresh.getValue()) {
            adSize = AdSize.InterstitialRefresh;
        }
        else if (type == AdSize.Square.getValue()) {
            adSize = AdSize.Square;
        }
        else if (type == AdSize.VideoInterstitial.getValue()) {
            adSize = AdSize.VideoInterstitial;
        }
        else if (type == AdSize.VideoPause.getValue()) {
            adSize = AdSize.VideoPause;
        }
        else if (type == AdSize.VideoSwitch.getValue()) {
            adSize = AdSize.VideoSwitch;
        }
        return adSize;
    }

}
