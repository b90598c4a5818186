// Stand-in for the payment SDK's PaymentException (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. Thrown for rejected card data or a missing checkout id.
package com.oppwa.mobile.connect.exception;

public class PaymentException extends Exception {

    private final PaymentError error;

    public PaymentException(PaymentError error) {
        super(error.getErrorInfo());
        this.error = error;
    }

    public PaymentError getError() {
        return error;
    }
}
