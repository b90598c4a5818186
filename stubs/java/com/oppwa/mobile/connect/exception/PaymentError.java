// Stand-in for the payment SDK's PaymentError (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. Carries the text of a failure.
package com.oppwa.mobile.connect.exception;

public class PaymentError {

    private final String errorInfo;

    public PaymentError(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "PaymentError: " + errorInfo;
    }
}
