// Stand-in for the WebEngage SDK's Analytics (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. Sends nothing.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {

    Analytics() {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, Map<String, ?> attributes) {
    }
}
