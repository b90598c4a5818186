/*
 * Models a loyalty-points response as nested Gson-mapped data classes: an area with its loyalty
 * settings and redeem packages, and the customer with its balances. @field: puts each
 * SerializedName on the backing field that Gson reflects on; lacking a no-arg constructor, parsed
 * objects skip Kotlin defaults and null checks.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class CustomerPoints(

	@field:SerializedName("area")
	val area: Area,

	@field:SerializedName("customer")
	val customer: Customer
) {

	data class Area(

		@field:SerializedName("_id")
		val id: String,

		@field:SerializedName("loyaltyPoints")
		val loyaltyPoints: LoyaltyPoints,

		@field:SerializedName("name")
		val name: String,

		@field:SerializedName("status")
		val status: Boolean
	) {

		/**
		 * The flags default to false and terms to an empty string only for objects built in
		 * Kotlin; parsed JSON can still leave terms null.
		 */
		data class LoyaltyPoints(

			@field:SerializedName("burnPoints")
			val burnPoints: Double,

			@field:SerializedName("offline")
			val offline: Boolean = false,

			@field:SerializedName("online")
			val online: Boolean = false,

			@field:SerializedName("redeemPackages")
			val redeemPackages: List<RedeemPackage>,

			@field:SerializedName("terms")
			val terms: String? = ""
		) {

			data class RedeemPackage(

				@field:SerializedName("_id")
				val id: String,

				@field:SerializedName("packageType")
				val packageType: String,

				@field:SerializedName("points")
				val points: Double,

				@field:SerializedName("value")
				val value: Double
			)
		}
	}

	/**
	 * Balance fields are var so callers can update them in place after a response is parsed;
	 * loyaltyPoints stays nullable.
	 */
	data class Customer(

		@field:SerializedName("_id")
		val id: String,

		@field:SerializedName("customerID")
		val customerID: Int,

		@field:SerializedName("device")
		val device: String,

		@field:SerializedName("email")
		val email: String,

		@field:SerializedName("loyaltyPoints")
		var loyaltyPoints: Double?,

		@field:SerializedName("mobile")
		val mobile: String,

		@field:SerializedName("name")
		val name: String,

		@field:SerializedName("wallet")
		var wallet: Double=0.0,

		@field:SerializedName("gifts")
		var gifts: Gifts? = null,

		@field:SerializedName("refundBalance")
		var refundBalance: Refund?=null,

		@field:SerializedName("autopayment")
		var autopayment: Boolean=false


	)
}
