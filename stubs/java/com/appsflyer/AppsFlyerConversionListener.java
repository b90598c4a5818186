// Stand-in for the AppsFlyer SDK's conversion listener type (the app passes null): not the vendor's code.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
