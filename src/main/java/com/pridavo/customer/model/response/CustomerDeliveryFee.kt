/*
 * Gson reads the nullable isNew flag, and Serializable permits Java serialization of instances.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerDeliveryFee(
    @SerializedName("isNew") val isNew: Boolean?,
) :
    Serializable
