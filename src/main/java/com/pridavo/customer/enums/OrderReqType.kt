/*
 * Laundry order kinds; CLOTHS maps to "clothes" and CARPET to "carpet".
 */
package com.pridavo.customer.enums

enum class OrderReqType(val value: String) {
    CLOTHS("clothes"),
    CARPET("carpet")
}
