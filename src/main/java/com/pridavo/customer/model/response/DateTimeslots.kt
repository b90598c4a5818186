/*
 * Gson model of one date and its time slots; all-default parameters give it a no-arg constructor.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DateTimeslots (
    @SerializedName("date") var date : String? = null,
    @SerializedName("timeslots") var timeslots : ArrayList<Timeslots> = arrayListOf()
)
