// Stand-in for the WebEngage SDK's user object (com.webengage.sdk.android), the type WebEngage.user()
// returns: not the vendor's code, written from the app's calls. Sends nothing; keeps the logged-in id,
// the profile, the push opt-in and the custom attributes (a null value is kept as null).
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class User {

    private final Map<String, Object> attributes = new HashMap<>();
    private String userId;
    private UserProfile userProfile;
    private boolean devicePushOptIn;

    User() {
    }

    public synchronized void login(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public synchronized UserProfile getUserProfile() {
        return userProfile;
    }

    public synchronized void setDevicePushOptIn(boolean optIn) {
        this.devicePushOptIn = optIn;
    }

    public synchronized boolean isDevicePushOptIn() {
        return devicePushOptIn;
    }

    public synchronized void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public synchronized void setAttribute(String key, Number value) {
        attributes.put(key, value);
    }

    public synchronized Map<String, Object> getAttributes() {
        return new HashMap<>(attributes);
    }
}
