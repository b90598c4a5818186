/*
 * The two order categories: clothes or carpet, and car wash.
 */
package com.pridavo.customer.enums

enum class HomeScreenOrderType {
    CLOTH_CARPET,
    CAR_WASH,
}
