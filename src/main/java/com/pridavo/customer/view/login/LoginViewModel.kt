/*
 * Validates the login form, normalises the mobile number into finalMobile with the country prefix,
 * and sends the request through AuthRepository in viewModelScope. The result lands in a private
 * LiveData whose forever observer turns it into events: hide progress, open the OTP screen, show a
 * toast or report an expired token. The activity must call setObservers before a response can be
 * handled, and onCleared detaches that same observer instance. fcmToken stays empty unless the
 * token task has succeeded before createLoginRequest copies it.
 */
package com.pridavo.customer.view.login

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.AuthRepository
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: AuthRepository) : BaseViewModel() {

    var loginRequest: LoginRequest = LoginRequest()
    var isTermsAccepted: MutableLiveData<Boolean> = MutableLiveData()
    var fcmToken: String = ""


    init {
        // Starts false, so the non-null assertion in loginFieldsValidated cannot fail and login
        // stays blocked until the checkbox sets it.
        isTermsAccepted.value = false
    }

    fun getFirebaseToken() {
        // The listener runs asynchronously; on failure it only logs and returns, so fcmToken keeps
        // its previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("token_failed", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            fcmToken = token
            Log.e("TOKKN", token);
        })
    }

    fun onSelectTerms(view: View, selectTerms: Boolean) {
        // Stores the negation of selectTerms rather than the value itself.
        isTermsAccepted.value = !selectTerms
    }

    fun onTermsClick(view: View) {
        // The language decides which of two terms pages the WEB_VIEW activity is asked to load
        // under the "url" key.
        val bundle = Bundle()
        bundle.putString(
            "url",
            if (isEnglishLanguage()) "https://www.laundryapp.example/terms-conditions-2.html" else "https://www.laundryapp.example/terms-conditions.html"
        )
        event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.WEB_VIEW),
            bundle
        )
    }

    fun onPrivacyPolicyClick(view: View) {
        // Same WEB_VIEW navigation as onTermsClick, with the privacy page chosen by language.
        val bundle = Bundle()
        bundle.putString(
            "url",
            if (isEnglishLanguage()) "https://laundryapp.example/privacy-policy-customer-en.html" else "https://laundryapp.example/privacy-policy-customer-ar.html"
        )
        event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.WEB_VIEW),
            bundle
        )
    }

    fun onLoginSubmit(view: View, loginRequest: LoginRequest) {
        // The bound request replaces the stored one, so validation, the API call and the OTP
        // bundle all use what the form submitted.
        this.loginRequest = loginRequest
        if (loginFieldsValidated()) {
            createLoginRequest()
        }
    }

    private fun loginFieldsValidated(): Boolean {
        // The mobile is passed through convertArabicNumberToEnglish before any length check.
        loginRequest.mobile?.let { loginRequest.mobile = Utils.mInstance!!.convertArabicNumberToEnglish(it) }
        // Checks run in order and only the first failing one raises a message; branches without an
        // explicit return fall through to the final return false.
        if (loginRequest.name.isNullOrEmpty()) {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_full_name, false)
            )
        } else if (loginRequest.mobile.isNullOrEmpty()) {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_mobile_no, false)
            )
        } else if (loginRequest.mobile.trim().length < 9) {
            // Lengths use the trimmed text: under 9 characters is rejected here, and exactly 9
            // starting with "0" in the next branch.
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false)
            )
        } else if (loginRequest.mobile.trim().length == 9 && loginRequest.mobile.trim()
                .startsWith("0")
        ) {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false)
            )
            return false
        } else if (Constants.COUNTRY_CODE_PREFIX == "966" && loginRequest.mobile.trim().length == 10 && !loginRequest.mobile.trim()
                .startsWith("0")
        ) {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false)
            )
            return false
        } else if (!loginRequest.email.isNullOrEmpty() && !isValidEmail(loginRequest.email)) {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_valid_email, false)
            )
        } else if (!isTermsAccepted.value!!) {
            event.value = Events(
                Events.EventType.SNACK_BAR,
                Events.Message(R.string.please_accept_privacy_policy, false)
            )
        } else {
            // Example with prefix "966": "0512345678" drops its first character to "512345678" and
            // becomes "966512345678"; a 9-character "512345678" gives the same result. Other
            // prefixes keep the number as typed.
            if (Constants.COUNTRY_CODE_PREFIX == "966") {
                if (loginRequest.mobile.trim().length == 10)
                    loginRequest.finalMobile =
                        loginRequest.mobile.substring(1, loginRequest.mobile.length)
                else
                    loginRequest.finalMobile = loginRequest.mobile
            } else
                loginRequest.finalMobile = loginRequest.mobile

            loginRequest.finalMobile =
                Constants.COUNTRY_CODE_PREFIX + loginRequest.finalMobile
            loginRequest.finalMobile =
                Utils.mInstance!!.convertArabicNumberToEnglish(loginRequest.finalMobile)
            Log.e("Mobile", loginRequest.finalMobile)

            return true
        }
        return false
    }

    fun createLoginRequest() {
        loginRequest.firebaseToken = fcmToken
        // The language comes from the stored preference, with "en" as the default.
        loginRequest.device = "android"
        loginRequest.language =
            SharedPreferenceUtility.getInstance().get("pref_user_language", "en")

        // Progress is shown before the call; the Success and Failure paths in the observer both
        // hide it again.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        Log.e("LoginRequest", Gson().toJson(loginRequest))
        login(loginRequest)
    }

    private val _receiveLoginResponse: MutableLiveData<Resource<BaseResponse<User>>> =
        MutableLiveData()

    // Kept so that the same instance can be removed in onCleared
    private val loginObserver = observerLogin()

    val receiveLoginResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveLoginResponse

    /**
     * Returns the launched Job; the result is set on the LiveData from the coroutine, which
     * viewModelScope runs on the main thread.
     */
    fun login(body: LoginRequest) = viewModelScope.launch {
        _receiveLoginResponse.value = repository.checkLogin(body)
    }

    fun setObservers() {
        // observeForever has no lifecycle, so the observer stays attached until onCleared removes
        // it.
        receiveLoginResponse.observeForever(loginObserver)
    }

    private fun observerLogin() = Observer<Resource<BaseResponse<User>>> { it ->
        if (it is Resource.Success) {
            // Only Success, Failure and TokenExpired are handled; any other Resource value is
            // ignored.
            event.value = Events(Events.EventType.PROGRESS_HIDE)
            // status is compared as the string "200"; any other value counts as a refusal.
            if (it.value.status == "200") {
                val bundle = Bundle()
                bundle.putString("mobile", loginRequest.finalMobile)
                bundle.putSerializable("loginRequest", loginRequest)
                // The OTP screen receives the normalised mobile, the whole request and the signup
                // value, with whatsAppSupport defaulting to an empty string.
                bundle.putSerializable("signup", it.value.signup)
                bundle.putString("whatsAppSupport", it.value.whatsAppSupport ?: "")
                event.value = Events(
                    Events.EventType.START_ACTIVITY_NEW_TASK,
                    Events.ActivityNavigation(Events.ActivityName.OTP_ACTIVITY),
                    bundle
                )
            } else {
                // A blank server message falls back to the generic error text.
                if (TextUtils.isEmpty(it.value.message)) event.value = Events(
                    Events.EventType.SHOW_TOAST, Events.Message(
                        Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                    )
                )
                else
                    event.value =
                        Events(Events.EventType.SHOW_TOAST, Events.Message(it.value.message!!, false))
            }
        } else if (it is Resource.Failure) {
            Log.e("TAG", "loginfailure: $it")
            event.value = Events(Events.EventType.PROGRESS_HIDE)
            event.value = Events(
                Events.EventType.SHOW_TOAST, Events.Message(
                    Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                )
            )
        } else if (it is Resource.TokenExpired) {
            event.value = Events(Events.EventType.TOKEN_EXPIRED)
        }
    }

    override fun onCleared() {
        receiveLoginResponse.removeObserver(loginObserver)
        super.onCleared()
    }


    /**
     * Null or empty input fails before the pattern is applied, so the !! is never reached with
     * null.
     */
    private fun isValidEmail(target: CharSequence?) = !TextUtils.isEmpty(target) &&
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()


}
