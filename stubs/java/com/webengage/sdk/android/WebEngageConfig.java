// Stand-in for the WebEngage SDK's WebEngageConfig (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. The stand-in needs none of its settings.
package com.webengage.sdk.android;

public final class WebEngageConfig {

    private WebEngageConfig() {
    }

    public static final class Builder {

        public Builder setWebEngageKey(String webEngageKey) {
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
