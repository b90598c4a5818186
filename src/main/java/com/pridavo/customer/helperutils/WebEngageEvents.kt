/*
 * Reports user identity and sign-up or log-in events to the WebEngage and Adjust SDKs.
 * recordWebEngageUser sets the WebEngage profile, logs the user in and tracks the matching event
 * on an IO coroutine. It suspends until that work finishes and then invokes the callback.
 * recordEvent is the single path for WebEngage event tracking, and recordWebEngageUser uses it
 * too.
 */
package com.pridavo.customer.helperutils

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.model.response.User
import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object WebEngageEvents {
    /**
     * Lazy, so the analytics instance is fetched from WebEngage on first access rather than when
     * the object loads.
     */
    val webEngageAnalytics: Analytics by lazy { WebEngage.get().analytics() }

    suspend fun recordWebEngageUser(user: User, signup: Boolean, callBack: () -> Unit) {
        // Await suspends the caller until the IO work ends. If the block throws, await rethrows
        // and the callback does not run.
        val mCallBackJob = CoroutineScope(Dispatchers.IO).async {
            val webEngageUser = WebEngage.get().user()
            // Missing phone, name or email are sent as empty strings.
            webEngageUser.setUserProfile(UserProfile.Builder()
                    .setPhoneNumber(user.mobile?:"")
                    .setFirstName(user.name?:"")
                    .setEmail(user.email?:"")
                    .build()
            )
            Log.e("RecordUser", "RecordUser")
            webEngageUser.login(user.customerID)
            if(signup) {
                val eventData: MutableMap<String,Any> = HashMap()
                eventData["Email"] = user.email ?: ""
                eventData["Name"] = user.name ?: ""
                // Sign-up needs a non-null mobile number, because !! throws otherwise.
                eventData["number"] = user.mobile!!
                eventData["user ID"] = user.customerID
                recordEvent(WebEngageEventName.SIGN_UP.value, eventData)
                // The same four fields go to Adjust as both callback and partner parameters.
                val adjustEvent = AdjustEvent(AdjustEventName.SIGN_UP.value)
                adjustEvent.addCallbackParameter("Email", user.email ?: "")
                adjustEvent.addCallbackParameter("Name", user.name ?: "")
                adjustEvent.addCallbackParameter("number", user.mobile!!)
                adjustEvent.addCallbackParameter("user ID", user.customerID)
                adjustEvent.addPartnerParameter("Email", user.email ?: "")
                adjustEvent.addPartnerParameter("Name", user.name ?: "")
                adjustEvent.addPartnerParameter("number", user.mobile!!)
                adjustEvent.addPartnerParameter("user ID", user.customerID)
                Adjust.trackEvent(adjustEvent)
            }else{
                // Log-in events carry no attributes.
                recordEvent(WebEngageEventName.LOG_IN.value)
                Adjust.trackEvent(AdjustEvent(AdjustEventName.LOG_IN.value))
            }
        }
        mCallBackJob.await()
        callBack()
    }

    fun recordEvent(eventName: String, eventData: Map<String, Any?>? = null){
        Log.e("TAG", "recordEvent: $eventName", )
        // A null map uses the name-only overload. Otherwise the map is passed unchanged.
        if(eventData == null) {
            webEngageAnalytics.track(eventName)
        }else{
            webEngageAnalytics.track(eventName, eventData)
        }
    }

}
