package com.pridavo.customer.testing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pridavo.customer.helperutils.SharedPreferenceUtility

/**
 * A returning customer: signed in on the stand-in backend through its login and one-time-password
 * calls, with the session stored in the app's preferences under the keys the OTP screen writes
 * (pref_user_data, pref_token, pref_is_logged_in, pref_user_location_info / _id). Starting the app
 * from the launcher then routes by that state, as after a real sign-in.
 */
object Session {

    /** The customer's record (User JSON) as verify_otp answered it. */
    lateinit var user: JsonObject
    lateinit var token: String

    fun signIn(mobile: String = "966500000001", name: String = "Test Customer", language: String = "en"): JsonObject {
        val prefs = SharedPreferenceUtility.getInstance()
        prefs.save("pref_user_language", language)
        Backend.post("apis/customers/login_register",
            """{"name":"$name","mobile":"${mobile.takeLast(9)}","finalMobile":"$mobile","device":"android","language":"$language"}""")
        val otp = Backend.otp(mobile)
        val verified = JsonParser.parseString(Backend.post("apis/customers/verify_otp",
            """{"otp":"$otp","mobile":"$mobile"}""")).asJsonObject
        check(verified["statusCode"].asString == "200") { "verify_otp: $verified" }
        user = verified["record"].asJsonObject
        token = verified["token"].asString
        prefs.save("pref_user_data", user.toString())
        prefs.save("pref_token", "Bearer $token")
        prefs.save("pref_is_logged_in", true)
        val location = user["locationDetails"]
        if (location != null && location.isJsonObject) {
            prefs.save("pref_user_location_info", location.toString())
            prefs.save("pref_user_location_id", location.asJsonObject["_id"].asString)
        }
        return user
    }

    /** An authorised call to the backend as the signed-in customer. */
    fun call(path: String, json: String): JsonObject =
        JsonParser.parseString(Backend.postWithToken(path, json, "Bearer $token")).asJsonObject

    /** [call] for set-up steps that must succeed: the answer, checked to be statusCode 200. */
    fun callOk(path: String, json: String): JsonObject {
        val answer = call(path, json)
        check(answer["statusCode"].asString == "200") { "$path: $answer" }
        return answer
    }
}
