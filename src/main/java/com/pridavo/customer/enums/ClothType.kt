/*
 * Laundry service kinds, each basic service also having an express variant.
 */
package com.pridavo.customer.enums

enum class ClothType {
    WASH,
    IRON,
    DRY_CLEAN,
    EXPRESS_IRON,
    EXPRESS_WASH,
    EXPRESS_DRY_CLEAN
}
