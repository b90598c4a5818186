// Stand-in for the payment SDK's CardPaymentParams (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. The static validators do real checks; the constructor rejects card
// data that fails them. Expiry and CVV are only checked, not kept.
package com.oppwa.mobile.connect.payment.card;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.PaymentParams;

/**
 * The constructor runs the static checks in a fixed order (holder, number, expiry month and year,
 * CVV) and throws a PaymentException carrying the message of the first one that fails. It stores
 * the number with its spaces removed. The number check strips spaces, requires 12 to 19 digits,
 * then sums from the rightmost digit, doubling every second one.
 */
public class CardPaymentParams extends PaymentParams {

    private final String paymentBrand;
    private final String number;
    private final String holder;

    public CardPaymentParams(String checkoutId, String paymentBrand, String number, String holder,
                             String expiryMonth, String expiryYear, String cvv) throws PaymentException {
        super(checkoutId);
        if (!isHolderValid(holder)) {
            throw new PaymentException(new PaymentError("Invalid card holder"));
        }
        if (!isNumberValid(number)) {
            throw new PaymentException(new PaymentError("Invalid card number"));
        }
        if (!isExpiryMonthValid(expiryMonth) || !isExpiryYearValid(expiryYear)) {
            throw new PaymentException(new PaymentError("Invalid expiry date"));
        }
        if (!isCvvValid(cvv)) {
            throw new PaymentException(new PaymentError("Invalid CVV"));
        }
        this.paymentBrand = paymentBrand;
        this.number = digitsOf(number);
        this.holder = holder;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }

    public String getNumber() {
        return number;
    }

    public String getHolder() {
        return holder;
    }

    /** Letters (any script) and spaces, with at least one letter. */
    public static boolean isHolderValid(String holder) {
        if (holder == null || holder.trim().isEmpty()) {
            return false;
        }
        for (int i = 0; i < holder.length(); i++) {
            char c = holder.charAt(i);
            if (!Character.isLetter(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }

    /** 12 to 19 digits (spaces between groups are allowed) that pass the Luhn check. */
    public static boolean isNumberValid(String number) {
        if (number == null) {
            return false;
        }
        String digits = digitsOf(number);
        if (digits.length() < 12 || digits.length() > 19 || !allDigits(digits)) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Two digits, "01" to "12". */
    public static boolean isExpiryMonthValid(String month) {
        if (month == null || month.length() != 2 || !allDigits(month)) {
            return false;
        }
        int m = Integer.parseInt(month);
        return m >= 1 && m <= 12;
    }

    /** Four digits. */
    public static boolean isExpiryYearValid(String year) {
        return year != null && year.length() == 4 && allDigits(year);
    }

    /** Three or four digits. */
    public static boolean isCvvValid(String cvv) {
        return cvv != null && (cvv.length() == 3 || cvv.length() == 4) && allDigits(cvv);
    }

    private static String digitsOf(String number) {
        return number.replace(" ", "");
    }

    private static boolean allDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return !s.isEmpty();
    }
}
