/*
 * Gson fills this from a response with products and dateTimeslots lists, each empty when its key
 * is absent.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetProductResponse (
        @SerializedName("products") var products: ArrayList<Products> = arrayListOf(),
        @SerializedName("dateTimeslots") var dateTimeslots: ArrayList<DateTimeslots> = arrayListOf()
)
