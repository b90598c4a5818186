/*
 * id may be null and goes out as "_id", while name, email and mobile are non-null.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String
)
