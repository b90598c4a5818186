// Stand-in for the payment SDK's BrandsValidation (com.oppwa.mobile.connect): not the vendor's code.
// Only a parameter type of ITransactionListener; the stand-in never reports one.
package com.oppwa.mobile.connect.payment;

public class BrandsValidation {
}
