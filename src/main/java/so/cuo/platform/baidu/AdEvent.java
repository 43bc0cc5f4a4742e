/*
 * Event codes sent to ActionScript through the context's status-event dispatch, in one banner
 * group and one interstitial group of receive, failure, leave-application, present and dismiss.
 * The video and switch events in BannerAdListener use literal strings instead of these constants.
 */
package so.cuo.platform.baidu;

public class AdEvent {
    public static final String onBannerReceive = "onBannerReceive";
    public static final String onBannerFailedReceive = "onBannerFailedReceive";
    public static final String onBannerLeaveApplication = "onBannerLeaveApplication";
    public static final String onBannerPresent = "onBannerPresent";
    public static final String onBannerDismiss = "onBannerDismiss";

    public static final String onInterstitialReceive = "onInterstitialReceive";
    public static final String onInterstitialFailedReceive = "onInterstitialFailedReceive";
    public static final String onInterstitialLeaveApplication = "onInterstitialLeaveApplication";
    public static final String onInterstitialPresent = "onInterstitialPresent";
    public static final String onInterstitialDismiss = "onInterstitialDismiss";

    public static final String onPointsChanged = "onPointsChanged";

}
