/*
 * Gson maps a customer record's JSON onto mutable, nullable fields, so a key missing from the
 * response leaves its property null instead of failing deserialization.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Property names such as Id and _v differ from their JSON keys, so the SerializedName annotations
 * carry the mapping; renaming a property leaves parsing unchanged, but editing an annotation
 * string changes which key is read.
 */
data class Customer(
    @SerializedName("_id") var Id: String? = null,
    @SerializedName("firebaseToken") var firebaseToken: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("device") var device: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("bagNo") var bagNo: String? = null,
    @SerializedName("wallet") var wallet: Int? = null,
    @SerializedName("autopayment") var autopayment: Boolean? = null,
    @SerializedName("referralcode") var referralcode: String? = null,
    @SerializedName("newCustomer") var newCustomer: Boolean? = null,
    @SerializedName("registrationDate") var registrationDate: String? = null,
    @SerializedName("registrationDateTime") var registrationDateTime: String? = null,
    @SerializedName("customerID") var customerID: Int? = null,
    @SerializedName("__v") var _v: Int? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("subscription") var subscription: String? = null
)
