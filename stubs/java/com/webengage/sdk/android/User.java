// Stand-in for the WebEngage SDK's user object (com.webengage.sdk.android), the type WebEngage.user()
// returns: not the vendor's code, written from the app's calls. Sends nothing and keeps nothing.
package com.webengage.sdk.android;

public final class User {

    User() {
    }

    public void login(String userId) {
    }

    public void setUserProfile(UserProfile userProfile) {
    }

    public void setDevicePushOptIn(boolean optIn) {
    }

    public void setAttribute(String key, String value) {
    }

    public void setAttribute(String key, Number value) {
    }
}
