/*
 * Holds a ServiceConfig for the cloth and carpet services, either of which may be null; the class
 * implements Serializable for Java serialization.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PausedServices(
    @SerializedName("cloth")
    val clothServiceConfig: ServiceConfig? = null,
    @SerializedName("carpet")
    val carpetServiceConfig: ServiceConfig? = null
): Serializable
