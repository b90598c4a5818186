/*
 * English and Arabic title, description and button text, all empty by default; Serializable, with
 * property names as its keys.
 */
package com.pridavo.customer.model.response

import java.io.Serializable

data class AdvertiseConfig(

    var enTitle: String = "",
    var enDescription: String = "",
    var arTitle: String = "",
    var arDescription: String = "",
    var buttonEnText: String = "",
    var buttonArText: String = ""

) : Serializable
