// Stand-in for the WebEngage SDK's entry point (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. No network: it keeps what the app hands it (log level, push
// registration id, received push payloads, lifecycle callbacks) and gives out one Analytics and one User.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {

    private static final WebEngage INSTANCE = new WebEngage();
    private static final List<LifeCycleCallbacks> lifeCycleCallbacks = new ArrayList<>();

    private final Analytics analytics = new Analytics();
    private final User user = new User();
    private final List<Map<String, String>> receivedMessages = new ArrayList<>();
    private int logLevel;
    private String registrationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void registerLifeCycleCallback(LifeCycleCallbacks callbacks) {
        synchronized (lifeCycleCallbacks) {
            lifeCycleCallbacks.add(callbacks);
        }
    }

    public static List<LifeCycleCallbacks> getLifeCycleCallbacks() {
        synchronized (lifeCycleCallbacks) {
            return new ArrayList<>(lifeCycleCallbacks);
        }
    }

    public synchronized void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public synchronized int getLogLevel() {
        return logLevel;
    }

    public synchronized void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public synchronized String getRegistrationID() {
        return registrationId;
    }

    /** Keeps a copy of a push payload meant for this SDK. */
    public synchronized void receive(Map<String, String> data) {
        receivedMessages.add(new HashMap<>(data));
    }

    public synchronized List<Map<String, String>> getReceivedMessages() {
        return new ArrayList<>(receivedMessages);
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }
}
