/*
 * Gson maps a car wash order's JSON onto read-only fields, with the booked slot parsed into the
 * nested type.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class CarWashOrder(
    @SerializedName("carwashOrderID") val carwashOrderID: Int,
    @SerializedName("scheduledDate") val scheduledDate: String,
    @SerializedName("timeslot") val timeslot: TimeSlot,
    @SerializedName("_id") val id: String,
    @SerializedName("status") val status: String
) {
    /**
     * Slot start and end stay raw strings, so no time parsing happens here.
     */
    data class TimeSlot(
        @SerializedName("start") val start: String,
        @SerializedName("end") val end: String,
        @SerializedName("status") val status: Boolean
    )
}
