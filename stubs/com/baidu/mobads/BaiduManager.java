package com.baidu.mobads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's start-up: keeps the app id and whether init has run, for the
 * application; a new one starts with neither.
 */
public class BaiduManager {
    private static Context app;
    private static String appSid;
    private static boolean started;

    public static void init(Context context) {
        use(context);
        started = true;
    }

    static void setAppSid(Context context, String id) {
        use(context);
        appSid = id;
    }

    /** Nothing here checks the key. */
    static void setAppSec(Context context, String key) {
        use(context);
    }

    /** Why no ad can load now, or null when ads can load. */
    static String refusal(Context context) {
        use(context);
        if (appSid == null || appSid.isEmpty()) {
            return "app id not set";
        }
        return started ? null : "BaiduManager.init not run";
    }

    private static void use(Context context) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            appSid = null;
            started = false;
        }
    }
}
