/*
 * Which invoice card is selected, with NO_CARD_SELECTED meaning none.
 */
package com.pridavo.customer.enums

enum class InvoiceCardSelectType {
    NO_CARD_SELECTED,
    LOYALTY,
    GIFTS,
    REFUND,
    PROMO_CODE,
}
