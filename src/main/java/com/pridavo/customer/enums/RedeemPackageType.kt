/*
 * Redeemable package kinds, with value being the uppercase name.
 */
package com.pridavo.customer.enums

enum class RedeemPackageType(val value: String) {
    SAR("SAR"),
    CARWASH("CARWASH")
}
