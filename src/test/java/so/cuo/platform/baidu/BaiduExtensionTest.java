/*
 * Drives the extension through HostExample, calling functions by name as the AIR runtime would and
 * comparing the status events each call yields once the main looper settles. JUnit makes a new
 * instance, and so a new host, context and Activity, for each test. Robolectric's new application
 * per test also clears the keys the stub SDK keeps.
 */
package so.cuo.platform.baidu;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.AdSize;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import so.cuo.platform.baidu.fun.ShowVideo;

@RunWith(RobolectricTestRunner.class)
public class BaiduExtensionTest {
    private static final List<String> NONE = Collections.emptyList();
    /**
     * Showing a banner yields these two events in this order: present first, then receive with the
     * size 320_50.
     */
    private static final List<String> BANNER_SHOWN = asList("event onBannerPresent AD_BAIDU_LEVEL",
            "event onBannerReceive 320_50");
    private final HostExample host = new HostExample();

    @Test
    public void createContextGivesEveryFunction() throws Exception {
        assertTrue(host.context instanceof BaiduContext);
        assertEquals(11, host.functions.size());
        for (Field name : FunNames.class.getFields()) {
            assertTrue(host.functions.containsKey(name.get(null)));
        }
    }

    @Test
    public void adsLoadOnlyAfterSetKeys() throws Exception {
        host.run("baiduInitBanner");
        // Init without keys passes quietly; the stub SDK refuses only on attach, so the first show
        // fails.
        assertEquals(asList("event onBannerFailedReceive app id not set"),
                host.run("baiduShowBanner 8"));
        host.run("baiduSetKeys myapp mykey");
        // Keys set after init still work, as the banner loads again each time it is attached.
        assertEquals(BANNER_SHOWN, host.run("baiduShowBanner 8"));
    }

    private View initBanner() throws Exception {
        host.run("baiduSetKeys myapp mykey");
        host.run("baiduInitBanner");
        return BaiduContext.context.adView;
    }

    @Test
    public void disposeTakesTheBannerOffAndDropsItsListener() throws Exception {
        View banner = initBanner();
        host.run("baiduShowBanner 8");
        host.extension.dispose();
        assertFalse(banner.isAttachedToWindow());
        assertNull(BaiduContext.context);
        banner.performClick();
        assertEquals(NONE, host.settle());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void bannerShowsAtAPlace() throws Exception {
        View banner = initBanner();
        // Slot 9: (9 − 1) / 3 = 2 is the bottom row and (9 − 1) % 3 = 2 is the right column.
        assertEquals(BANNER_SHOWN, host.run("baiduShowBanner 9"));
        View layout = BaiduContext.context.relativeLayout;
        assertEquals(layout.getWidth(), banner.getRight());
        assertEquals(layout.getHeight(), banner.getBottom());

        // Out of range, 0 becomes 8, bottom centre, and the same banner moves there.
        assertEquals(BANNER_SHOWN, host.run("baiduShowBanner 0"));
        // Centred, the left edge is (width − 320) / 2, which takes the banner as 320 pixels wide,
        // as it is at density 1.
        assertEquals((layout.getWidth() - 320) / 2, banner.getLeft());
        assertEquals(layout.getHeight(), banner.getBottom());

        banner.performClick();
        assertEquals(asList("event onBannerLeaveApplication {}"), host.settle());
    }

    @Test
    public void bannerShowsAtXYAndHides() throws Exception {
        View banner = initBanner();
        assertEquals(BANNER_SHOWN, host.run("baiduShowBannerAbsolute 10 20"));
        // Top-left at 10, 20 plus the banner's 320 by 50 gives right 330 and bottom 70.
        assertEquals(new Rect(10, 20, 330, 70), new Rect(banner.getLeft(), banner.getTop(),
                banner.getRight(), banner.getBottom()));
        host.run("baiduHideBanner");
        assertFalse(banner.isAttachedToWindow());
        assertEquals(BANNER_SHOWN, host.run("baiduShowBanner 8"));
    }

    @Test
    public void interstitialCachesShowsAndIsDismissed() throws Exception {
        host.run("baiduSetKeys myapp mykey");
        host.run("baiduInitInterstitial");
        assertEquals(asList("result false"), host.run("baiduIsInterstitialReady"));
        assertEquals(asList("event onInterstitialReceive AD_BAIDU_LEVEL"),
                host.run("baiduCacheInterstitial"));
        assertEquals(asList("result true"), host.run("baiduIsInterstitialReady"));
        assertEquals(asList("event onInterstitialPresent AD_BAIDU_LEVEL"),
                host.run("baiduShowInterstitial"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(asList("event onInterstitialLeaveApplication AD_BAIDU_LEVEL"), host.settle());
        dialog.dismiss();
        assertEquals(asList("event onInterstitialDismiss AD_BAIDU_LEVEL"), host.settle());
        // Dismissal clears readiness, so the ad must be cached again before the next show.
        assertEquals(asList("result false"), host.run("baiduIsInterstitialReady"));
    }

    @Test
    public void interstitialFailsBeforeInitOrSetKeys() throws Exception {
        // With no interstitial made, it is not ready and caching gives no event.
        assertEquals(asList("result false"), host.run("baiduIsInterstitialReady"));
        assertEquals(NONE, host.run("baiduCacheInterstitial"));
        host.run("baiduInitInterstitial");
        assertEquals(asList("event onInterstitialFailedReceive app id not set"),
                host.run("baiduCacheInterstitial"));
    }

    @Test
    public void videoPlaysAtTheRectangleThenGoes() throws Exception {
        host.run("baiduSetKeys myapp mykey");
        host.run("baiduCacheVideo");
        // Using call rather than run idles the looper only 100 ms, short of the video's 500 ms
        // finish, so its bounds are read while attached; the last four arguments x, y, width and
        // height give Rect(10, 20, 310, 220).
        host.call("baiduShowVideo 999 10 20 300 200");
        View video = ShowVideo.adView;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(new Rect(10, 20, 310, 220),
                new Rect(video.getLeft(), video.getTop(), video.getRight(), video.getBottom()));
        // settle idles a full second, past the finish, so start and finish arrive together.
        assertEquals(asList("event onVideoStart AD_BAIDU_LEVEL", "event onVideoFinish AD_BAIDU_LEVEL"),
                host.settle());
        assertFalse(video.isAttachedToWindow());
        assertNull(ShowVideo.adView);
    }

    @Test
    public void videoErrorsBeforeSetKeys() throws Exception {
        assertEquals(asList("event onVideoError AD_BAIDU_LEVEL"),
                host.run("baiduShowVideo 999 10 20 300 200"));
        assertNull(ShowVideo.adView);
    }

    @Test
    public void videoSizeTypeMapsBackToItsSize() {
        // Every size survives the round trip through its int value; an unknown value such as 999
        // falls back to Banner.
        for (AdSize size : AdSize.values()) {
            assertSame(size, ShowVideo.typeToSize(size.getValue()));
        }
        assertSame(AdSize.Banner, ShowVideo.typeToSize(999));
    }
}
