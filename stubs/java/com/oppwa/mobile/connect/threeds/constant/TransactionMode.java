// Stand-in for the payment SDK's 3-D Secure TransactionMode (com.oppwa.mobile.connect): not the
// vendor's code. Only the value the app names.
package com.oppwa.mobile.connect.threeds.constant;

public enum TransactionMode {
    TEST
}
