// Stand-in: Kochava's attribution tracker, which no registry serves. It keeps what the app hands
// it (the start and the identity links) and sends nothing.
package com.kochava.tracker;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private final Map<String, String> identityLinks = new LinkedHashMap<>();
    private Context context;
    private String appGuid;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public synchronized void startWithAppGuid(Context context, String appGuid) {
        this.context = context.getApplicationContext();
        this.appGuid = appGuid;
    }

    public synchronized void registerIdentityLink(String name, String value) {
        identityLinks.put(name, value);
    }

    public synchronized boolean isStarted() {
        return context != null;
    }
}
