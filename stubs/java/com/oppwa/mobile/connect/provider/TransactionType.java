// Stand-in for the payment SDK's TransactionType (com.oppwa.mobile.connect): not the vendor's code.
// The stand-in only completes card payments synchronously (SYNC).
package com.oppwa.mobile.connect.provider;

public enum TransactionType {
    SYNC,
    ASYNC
}
