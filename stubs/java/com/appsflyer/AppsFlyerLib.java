// Stand-in for the AppsFlyer SDK (attribution analytics): not the vendor's code, written from the
// app's calls. The served SDK cannot start under this machine's host (its init needs a licence
// verification module that no registry serves), so this one sends nothing: events go to the log and
// logEvent reports success to its listener.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String TAG = "AppsFlyer";

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void waitForCustomerUserId(boolean wait) {
    }

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setCustomerIdAndLogSession(String customerUserId, Context context) {
        Log.d(TAG, "customer " + customerUserId);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         AppsFlyerRequestListener listener) {
        Log.d(TAG, eventName + " " + eventValues);
        if (listener != null) listener.onSuccess();
    }
}
