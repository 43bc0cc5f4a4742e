package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AIR runtime's extension context. The host hands it the app's Activity, and it
 * keeps each status event, in order, for the host to read.
 */
public abstract class FREContext {
    private Activity activity;
    private final List<String> events = new ArrayList<String>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** The host's part: the runtime gives the context the app's Activity. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Keeps the event as "code level"; safe to call from any thread. */
    public void dispatchStatusEventAsync(String code, String level) {
        // This stub keeps the event for takeEvents, unlike AIR, which sends it to ActionScript.
        synchronized (events) {
            events.add(code + " " + level);
        }
    }

    /** The host's part: the events kept since the last call, in order. */
    public List<String> takeEvents() {
        synchronized (events) {
            List<String> taken = new ArrayList<String>(events);
            events.clear();
            return taken;
        }
    }
}
