/*
 * Runs a re-login dialog: it sends a login request built from `user`, then verifies an OTP, and it
 * can resend that OTP through `AuthRepository` from `viewModelScope`. Each call writes its
 * `Resource` result to its own LiveData, and the view model observes all three streams itself with
 * forever observers, turning results into `Events` (progress, toasts, data received, verify
 * success). A shared `CountDownTimer` starts after the first successful login and restarts after
 * each successful resend; a successful verify cancels it. `user` must be set and `setObservers`
 * called before `createLoginRequest`; the verify and resend calls reuse the `loginRequest` that
 * call fills in.
 */
package com.pridavo.customer.dialog.relogin

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.customviews.Pinview
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.request.VerifyOTPRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.AuthRepository

import kotlinx.coroutines.launch

class ReLoginViewModel(private val repository: AuthRepository) : BaseViewModel() {

    var fcmToken = ""
    /**
     * Shared request: `createLoginRequest` fills it, `resendOTP` sends it again, and
     * `createVerifyRequest` reads its mobile and email, so a login must be built first.
     */
    var loginRequest: LoginRequest = LoginRequest()
    /**
     * Written by the `app:verificationCode1` binding adapter below whenever the Pinview reports a
     * change.
     */
    var enteredVerificationCode: MutableLiveData<String> = MutableLiveData()

    // FOR LOGIN...
    var timerVisibility:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds "00:" plus the whole seconds left, e.g. 45500 ms gives "00:45" and 9000 ms gives
     * "00:9".
     */
    var timerText:MutableLiveData<String> = MutableLiveData()
    /**
     * Created once, by the first successful login or resend, then reused; it stays null until
     * then.
     */
    var timer: CountDownTimer? = null

    init{
        timerVisibility.value=true
        timerText.value=""
    }

    /**
     * The token arrives asynchronously, so `fcmToken` keeps its earlier value until the callback
     * succeeds; on failure it is only logged.
     */
    fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e(
                        "token_failed",
                        "Fetching FCM registration token failed",
                        task.exception
                    )
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result!!
                fcmToken = token
                Log.e("TOKKN",token)
            }
    }

    /**
     * Calls the same `checkLogin` endpoint as login, but through `resendOTP1`, so the result
     * reaches the resend observer, which restarts the timer instead of emitting `IS_DATA_GET`.
     */
    fun resendOTP(view: View) {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        resendOTP1(loginRequest)
    }

    // FOR OTP...
    fun onOTPSubmit(view: View) {
        // `TextUtils.isEmpty` treats both a null value and an empty code as missing, and either
        // case shows the toast.
        if (enteredVerificationCode != null && !TextUtils.isEmpty(enteredVerificationCode.value)) {
            createVerifyRequest(enteredVerificationCode.value!!)
        } else {
            event.value = Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_verification_code, false)
            )
        }
    }

    // FOR VERIFY...
    fun createVerifyRequest(otp: String) {
        val verifyOTPRequest = VerifyOTPRequest(otp, loginRequest.finalMobile, loginRequest.email)
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        verifyOTP(verifyOTPRequest)
    }

    // FOR LOGIN...
    fun onLoginSubmit(view: View) {
    }

    /**
     * Copies the identity fields from `user`, fixes the device to "android", reads the language
     * from preferences with "en" as the default, and shows progress before the request launches.
     */
    fun createLoginRequest() {
       loginRequest.name=user.name
        loginRequest.email=user.email
        loginRequest.finalMobile=user.mobile
        loginRequest.firebaseToken=user.firebaseToken
        loginRequest.device="android"
        loginRequest.language=SharedPreferenceUtility.getInstance().get("pref_user_language","en")
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        Log.e("DATA",Gson().toJson(loginRequest))
        login(loginRequest)
    }

    /**
     * Must be assigned before `createLoginRequest`, otherwise the request is built from a default
     * `User()`.
     */
    var user: User = User()

    private val _receiveLoginResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveLoginResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveLoginResponse

    /**
     * `viewModelScope` runs on the main dispatcher, so assigning `.value` here happens on the main
     * thread as LiveData requires.
     */
    fun login(body: LoginRequest) = viewModelScope.launch {
        _receiveLoginResponse.value = repository.checkLogin(body)
    }

    private val _receiveOTPVerifyResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveOTPVerifyResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveOTPVerifyResponse

    fun verifyOTP(body: VerifyOTPRequest) = viewModelScope.launch {
        _receiveOTPVerifyResponse.value = repository.verifyOTP(body)
    }

    private val _receiveResendOTPResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveResendOTPResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveResendOTPResponse

    fun resendOTP1(body: LoginRequest) = viewModelScope.launch {
        _receiveResendOTPResponse.value = repository.checkLogin(body)
    }

    // Kept so that onCleared removes the same instances that were registered
    private val loginObserver = observerLogin()
    private val verifyObserver = observerVerify()
    private val resendOTPObserver = observerResendOTP()

    /**
     * `observeForever` is not tied to a lifecycle, so these registrations last until `onCleared`
     * removes them; a newly added observer also receives the stream's latest value if one is set.
     */
    fun setObservers() {
        receiveLoginResponse.observeForever(loginObserver)
        receiveOTPVerifyResponse.observeForever(verifyObserver)
        receiveResendOTPResponse.observeForever(resendOTPObserver)
    }

    /**
     * Every branch hides progress first. Status is compared as the string "200"; on success the
     * timer starts only if none exists, so a repeated login does not run a second countdown.
     */
    private fun observerLogin(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, "")
                        if (timer == null) {
                            setTimer()
                        }
                    } else {
                        // An empty server message falls back to the generic error; otherwise the
                        // server text is shown.
                        if (TextUtils.isEmpty(it.value.message)) {
                            event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                        } else {
                            event.value = Events(
                                Events.EventType.SHOW_TOAST,
                                Events.Message(it.value.message, false)
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                else -> {}
            }
        }
    }

    /**
     * On success the countdown is cancelled and the token is saved with a "Bearer " prefix before
     * `VERIFY_SUCCESS` is emitted, so a listener that reads preferences on that event finds the
     * token.
     */
    private fun observerVerify(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        if (timer != null && timer != null) {
                            timer!!.cancel()
                        }
                        SharedPreferenceUtility.getInstance().save("pref_token", "Bearer "+it.value.getaToken())
                        event.value = Events(Events.EventType.VERIFY_SUCCESS)
                    } else {
                        if (TextUtils.isEmpty(it.value.message)) {
                            event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                        } else {
                            event.value = Events(
                                Events.EventType.SHOW_TOAST,
                                Events.Message(it.value.message, false)
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                else -> {}
            }
        }
    }

    /**
     * On success the timer is shown again. An existing timer is restarted by `start()`, which
     * begins again from the full 60 seconds; if no timer exists yet, a new one is created.
     */
    private fun observerResendOTP(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                       timerVisibility.value=true
                        if (timer==null)
                        {
                            setTimer()
                        }else
                        {
                            if (timer!=null) {
                               timer?.start()
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(it.value.message)) {
                            event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                        } else {
                            event.value = Events(
                                Events.EventType.SHOW_TOAST,
                                Events.Message(it.value.message, false)
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                else -> {}
            }
        }
    }

    // FOR LOGIN...
    private fun setTimer() {
        // Counts down 60000 ms and ticks every 1000 ms; when it finishes, the timer display is
        // hidden.
        val timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerText.value="00:"+(millisUntilFinished/1000)
            }

            override fun onFinish() {
                timerVisibility.value = false
            }
        }
        // The local `timer` shadows the field, so the instance is stored explicitly for the
        // observers and `onCleared` to cancel or restart.
        this.timer = timer
        timer.start()
    }

    /**
     * Cancelling first stops further ticks from writing LiveData after clearing; the observers are
     * removed with the same instances that were registered.
     */
    override fun onCleared() {
        timer?.cancel()
        receiveLoginResponse.removeObserver(loginObserver)
        receiveOTPVerifyResponse.removeObserver(verifyObserver)
        receiveResendOTPResponse.removeObserver(resendOTPObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Registers a listener that copies the Pinview's value into `code` on every pin event,
         * whether `fromUser` is true or not; a null `code` leaves the listener doing nothing.
         */
        @BindingAdapter("app:verificationCode1")
        @JvmStatic
        fun setVerificationCode1(pinView: Pinview, code: MutableLiveData<String>?) {
            pinView.setPinViewEventListener { pinview, fromUser ->
                if (code != null)
                    code.value = pinview.value
            }
        }
    }
}
