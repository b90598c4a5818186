/*
 * Payment methods with string values; MASATER_CARD maps to "mastercard", unlike CardBrand's
 * "master".
 */
package com.pridavo.customer.enums

enum class PaymentType(val value: String) {
    WALLET("wallet"),
    MADA("mada"),
    VISA("visa"),
    MASATER_CARD("mastercard"),
    SUBSCRIPTION("subscription"),
    POINTS("points")
}
