// Stand-in for the AppsFlyer SDK's request listener: not the vendor's code, written from the app's calls.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
