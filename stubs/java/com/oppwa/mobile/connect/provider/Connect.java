// Stand-in for the payment SDK's Connect (com.oppwa.mobile.connect): not the vendor's code.
// Only holds the provider mode; both modes talk to the same stand-in backend.
package com.oppwa.mobile.connect.provider;

public final class Connect {

    private Connect() {
    }

    public enum ProviderMode {
        TEST,
        LIVE
    }
}
