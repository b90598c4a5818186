// Stand-in for the WebEngage SDK's WebEngageConfig (com.webengage.sdk.android): not the vendor's code,
// written from the app's calls. Holds the licence key and the debug flag.
package com.webengage.sdk.android;

public final class WebEngageConfig {

    private final String webEngageKey;
    private final boolean debugMode;

    private WebEngageConfig(Builder builder) {
        this.webEngageKey = builder.webEngageKey;
        this.debugMode = builder.debugMode;
    }

    public String getWebEngageKey() {
        return webEngageKey;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public static final class Builder {

        private String webEngageKey;
        private boolean debugMode;

        public Builder() {
        }

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
