/*
 * Card brands with lowercase string values; NONE marks no brand.
 */
package com.pridavo.customer.enums

enum class CardBrand(val value: String) {
    VISA("visa"),
    MASATER_CARD("master"),
    MADA("mada"),
    NONE("none")
}
