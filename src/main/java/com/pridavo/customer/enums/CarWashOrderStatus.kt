/*
 * Car wash order states; value holds the string form, e.g. CREATED is "new".
 */
package com.pridavo.customer.enums

enum class CarWashOrderStatus(val value: String) {
    CREATED("new"),
    SCHEDULED("scheduled"),
    COMPLETED("completed"),
    ACCEPTED("accepted"),
    CANCELLED("cancelled")
}
