// Stand-in for the payment SDK's Transaction (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. One submitted payment; its type is set when the stand-in completes it.
package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.payment.PaymentParams;

public class Transaction {

    private final PaymentParams paymentParams;
    private TransactionType transactionType;

    public Transaction(PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /** The 3-D Secure page of an asynchronous transaction; the stand-in completes every transaction synchronously, so there is none. */
    public String getRedirectUrl() {
        return null;
    }

    @Override
    public String toString() {
        return "Transaction(checkoutId=" + paymentParams.getCheckoutId() + ", type=" + transactionType + ")";
    }
}
