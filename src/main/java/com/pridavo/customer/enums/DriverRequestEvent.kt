/*
 * Request events combining promo and referral codes, plus their removal and cancel.
 */
package com.pridavo.customer.enums

enum class DriverRequestEvent {
    REQUEST_WITH_PROMO,
    REQUEST_WITHOUT_PROMO,
    REQUEST_WITH_REFERRAL,
    REQUEST_WITH_PROMO_REFERRAL,
    REMOVE_PROMO,
    REMOVE_REFERRAL,
    CANCEL
}
