// Stand-in for the payment SDK's ITransactionListener (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. The two transaction results are abstract; the other eight have empty
// default bodies because the app's listener calls super on them.
package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.BrandsValidation;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.payment.ImagesRequest;

public interface ITransactionListener {

    void transactionCompleted(Transaction transaction);

    void transactionFailed(Transaction transaction, PaymentError error);

    default void paymentConfigRequestSucceeded(CheckoutInfo checkoutInfo) {
    }

    default void paymentConfigRequestFailed(PaymentError error) {
    }

    default void brandsValidationRequestSucceeded(BrandsValidation brandsValidation) {
    }

    default void brandsValidationRequestFailed(PaymentError error) {
    }

    default void imagesRequestSucceeded(ImagesRequest imagesRequest) {
    }

    default void imagesRequestFailed() {
    }

    default void binRequestSucceeded(String[] brands) {
    }

    default void binRequestFailed() {
    }
}
