/*
 * AIR native-extension context that owns the banner view, the interstitial and the two layouts
 * that can host the banner. It also publishes the function table that ActionScript calls into. The
 * classes in the fun package create and fill these public fields, and BannerAdListener reads
 * adView. dispose and removeBanner undo the banner placement made by showBanner.
 */
package so.cuo.platform.baidu;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.baidu.fun.CacheInterstitial;
import so.cuo.platform.baidu.fun.CacheVideo;
import so.cuo.platform.baidu.fun.HideBanner;
import so.cuo.platform.baidu.fun.InitBanner;
import so.cuo.platform.baidu.fun.InitInterstitial;
import so.cuo.platform.baidu.fun.IsInterstitialReady;
import so.cuo.platform.baidu.fun.SetKeys;
import so.cuo.platform.baidu.fun.ShowBanner;
import so.cuo.platform.baidu.fun.ShowBannerAbsolute;
import so.cuo.platform.baidu.fun.ShowInterstitial;
import so.cuo.platform.baidu.fun.ShowVideo;

public class BaiduContext extends FREContext {
    /**
     * Static handle set by BaiduExtension.createContext and cleared in BaiduExtension.dispose, so
     * listeners and functions can reach the live context.
     */
    public static BaiduContext context;

    public InterstitialAd interstitial;
    public AdView adView;
    public AbsoluteLayout absoluteLayout;
    public RelativeLayout relativeLayout;

    /**
     * Removes the banner before dropping the reference and clears both listeners, so released ad
     * objects hold no path back into this context.
     */
    @Override
    public void dispose() {
        if (adView != null) {
            removeBanner();
            adView.setListener(null);
            adView = null;
        }
        if (interstitial != null) {

            interstitial.setListener(null);
            interstitial = null;
        }
    }

    /**
     * Takes the banner out of whichever layout holds it, then detaches each layout from its own
     * parent. A banner placed by either show path is fully removed no matter which layout was
     * used.
     */
    public void removeBanner() {
        if (adView != null) {
            if (adView.getParent() != null) {
                if (relativeLayout != null) {
                    relativeLayout.removeView(adView);
                }
                if (absoluteLayout != null) {
                    absoluteLayout.removeView(adView);
                }
            }
            // The instanceof check already rules out null, so the cast below only runs when the
            // parent is a ViewGroup that can remove children.
            if (relativeLayout != null && relativeLayout.getParent() != null &&
                    relativeLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) relativeLayout.getParent()).removeView(relativeLayout);
            }

            if (absoluteLayout != null && absoluteLayout.getParent() != null &&
                    absoluteLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) absoluteLayout.getParent()).removeView(absoluteLayout);
            }

        }
    }

    /**
     * Moves the banner into the layout and puts the layout over the activity's content.
     */
    public void showBanner(ViewGroup layout, ViewGroup.LayoutParams params) {
        // Android rejects addView for a child that still has a parent, so the banner and any
        // earlier layout are detached first. This also avoids stacking a second overlay.
        removeBanner();
        layout.addView(adView, params);
        // The host layout fills the whole activity, and params alone decide where the banner sits
        // inside it.
        getActivity().addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds a new map on each call, binding the eleven FunNames keys to their handlers.
     * ActionScript must call with exactly these names.
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put(FunNames.initInterstitial, new InitInterstitial());
        functionMap.put(FunNames.cacheInterstitial, new CacheInterstitial());
        functionMap.put(FunNames.isInterstitialReady, new IsInterstitialReady());
        functionMap.put(FunNames.showInterstitial, new ShowInterstitial());

        functionMap.put(FunNames.hideBanner, new HideBanner());
        functionMap.put(FunNames.initBanner, new InitBanner());
        functionMap.put(FunNames.showBanner, new ShowBanner());
        functionMap.put(FunNames.showBannerAbsolute, new ShowBannerAbsolute());

        functionMap.put(FunNames.cacheVideo, new CacheVideo());
        functionMap.put(FunNames.showVideo, new ShowVideo());
        functionMap.put(FunNames.setKeys, new SetKeys());
        return functionMap;
    }

}
