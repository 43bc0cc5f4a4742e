/*
 * Names under which BaiduContext.getFunctions registers each handler. ActionScript must pass these
 * exact strings when calling into the extension, so renaming one breaks the caller.
 */
package so.cuo.platform.baidu;

public class FunNames {

    public static final String initInterstitial = "baiduInitInterstitial";
    public static final String cacheInterstitial = "baiduCacheInterstitial";
    public static final String isInterstitialReady = "baiduIsInterstitialReady";
    public static final String showInterstitial = "baiduShowInterstitial";

    public static final String hideBanner = "baiduHideBanner";
    public static final String initBanner = "baiduInitBanner";
    public final static String showBanner = "baiduShowBanner";
    public static final String showBannerAbsolute = "baiduShowBannerAbsolute";

    public static final String cacheVideo = "baiduCacheVideo";
    public static final String showVideo = "baiduShowVideo";
    public static final String setKeys = "baiduSetKeys";
}
