// Stand-in for the WebEngage SDK's push lifecycle callback type (com.webengage.sdk.android): not the
// vendor's code. The app never names it; it only passes its own implementation to
// WebEngage.registerLifeCycleCallback. The stand-in delivers no push lifecycle events, so it has no members.
package com.webengage.sdk.android;

public interface LifeCycleCallbacks {
}
