package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * One day of pickup or delivery slots. Every parameter has a default, so a missing "timeslots" key
 * leaves an empty list.
 */
data class TimeSlotData(
    @SerializedName("date") var date: String? = null,
    @SerializedName("timeslots") var timeslots: ArrayList<TimeSlot> = arrayListOf()
)
