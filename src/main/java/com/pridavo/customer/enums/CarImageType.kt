/*
 * Kinds of car photo: back, side, front and a landmark picture.
 */
package com.pridavo.customer.enums

enum class CarImageType {
    BACK,
    SIDE,
    FRONT,
    LANDMARK,
}
