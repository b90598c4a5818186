// Stand-in for the WebEngage SDK's entry point (com.webengage.sdk.android), analytics and push: not the
// vendor's code, written from the app's calls. Sends nothing and keeps nothing; it hands out one
// Analytics and one User.
package com.webengage.sdk.android;

import java.util.Map;

public final class WebEngage {

    private static final WebEngage INSTANCE = new WebEngage();

    private final Analytics analytics = new Analytics();
    private final User user = new User();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void registerLifeCycleCallback(LifeCycleCallbacks callbacks) {
    }

    public void setLogLevel(int logLevel) {
    }

    public void setRegistrationID(String registrationId) {
    }

    public void receive(Map<String, String> data) {
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }
}
