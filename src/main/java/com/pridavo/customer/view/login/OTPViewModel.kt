/*
 * Runs the one-time code screen: it gathers the typed code, sends it with the stored mobile and
 * email for verification, resends the code through a login call, and runs a 60 second resend
 * countdown. Repository calls run in viewModelScope and place their result in private LiveData,
 * which two observers kept for the whole ViewModel lifetime turn into UI events, saved preferences
 * and timer starts. setObservers must run before any result arrives, or that result is never
 * handled. onCleared cancels the timer and detaches both observers.
 */
package com.pridavo.customer.view.login

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.customviews.Pinview
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.request.VerifyOTPRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OTPViewModel(
    val repository: AuthRepository
) : BaseViewModel() {
    /**
     * Null means no countdown exists; onFinish resets it to null, so startTimer can build a new
     * one.
     */
    var timer: CountDownTimer? = null
    /**
     * Written by the pin view listener in the binding adapter below and read by onOTPSubmit.
     */
    var enteredVerificationCode: MutableLiveData<String> = MutableLiveData()
    var mobile: String = ""
    var email: String? = null
    /**
     * Sent again unchanged by resendOTP, so it must already hold the original login data.
     */
    var loginRequest: LoginRequest = LoginRequest()
    var timerVisibility: MutableLiveData<Boolean> = MutableLiveData()
    var timerText: MutableLiveData<String> = MutableLiveData()

    /**
     * The timer area starts visible with blank text until the first tick fills it.
     */
    init {
        timerVisibility.setValue(true)
        timerText.value = ""
    }

    companion object {
        @BindingAdapter("app:verificationCode")
        @JvmStatic
        fun setVerificationCode(pinView: Pinview, code: MutableLiveData<String>?) {
            // Every pin change, whether from the user or not, copies the whole pin value into the
            // bound LiveData; a null LiveData just drops it.
            pinView.setPinViewEventListener { pinview, fromUser ->
                code?.value = pinview.value
            }
        }
    }

    /**
     * Submits the entered verification code
     */
    fun onOTPSubmit(view: View) {
        val enteredCode = enteredVerificationCode.value
        // isEmpty is true for both null and "", so the !! below is only reached with a non-empty
        // code.
        if (!TextUtils.isEmpty(enteredCode)) {
            createVerifyRequest(enteredCode!!)
        } else {
            event.value =
                Events(
                    EventType.SHOW_TOAST,
                    Events.Message(R.string.please_enter_verification_code, false)

                )
        }
    }

    fun resendOTP(view: View) {
        // The progress indicator is hidden by loginObserver on Success or Failure; TokenExpired
        // emits only TOKEN_EXPIRED.
        event.value = Events(EventType.PROGRESS_SHOW)
        login(loginRequest)
    }
    /**
     *  Back navigation
     */
    fun onBack(view: View) {
        timer?.cancel()
        event.value = Events(EventType.ON_BACK_ARROW_PRESSED)
    }

    /*
    Create verify request and send it
     */
    fun createVerifyRequest(otp: String) {
        // A null email is sent as an empty string.
        val request = VerifyOTPRequest(otp, mobile, email ?: "")
        event.value = Events(EventType.PROGRESS_SHOW)
        verifyOTP(request)
    }

    fun startTimer() {
        // The timer is set back to null only when it finishes, so while it runs or after being
        // cancelled, later calls do nothing.
        if (timer == null) setTimer()
    }
    /**
     * 60 second countdown; hides the timer when it finishes
     */
    private fun setTimer() {
        // 60000 ms in total, with onTick about every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Seconds are not zero-padded: 9400 ms left shows "00:9".
                timerText.value = "00:${millisUntilFinished / 1000}"
                // The event is sent on every tick from the point the remaining whole seconds reach
                // 49, about ten seconds in; 49500 ms gives 49 and fires it.
                if (millisUntilFinished / 1000 <= 49) {
                    event.value = Events(Events.EventType.ON_VISIBLE_WHATSAPP_SUPPORT)
                }
            }

            override fun onFinish() {
                timerVisibility.value = false
                timer = null

            }
        }
        timerVisibility.value = true
        timer?.start()
    }

    private val _receiveLoginResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveLoginResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveLoginResponse

    /**
     * viewModelScope runs on the main thread, so setting value directly after the suspending call
     * returns is allowed; the Job is returned to the caller.
     */
    fun login(body: LoginRequest) = viewModelScope.launch {
        _receiveLoginResponse.value = repository.checkLogin(body)
    }

    private val _receiveOTPVerifyResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveOTPVerifyResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveOTPVerifyResponse

    /**
     * Its result is handled only by verifyObserver, once setObservers has run.
     */
    fun verifyOTP(body: VerifyOTPRequest) = viewModelScope.launch {
        _receiveOTPVerifyResponse.value = repository.verifyOTP(body)
    }

    private fun observerLogin(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // Status is compared as the string "200"; any other value leads to a toast
                    // instead.
                    if (it.value.status == "200") {
                        val gson = Gson()
                        val userdata = it.value.data
                        val json = gson.toJson(userdata)
                        SharedPreferenceUtility.getInstance()
                            .save("pref_user_data", json)
                        // The countdown starts only after a resend whose login response has status
                        // "200", and only if no countdown already exists.
                        startTimer()
                    } else {
                        // A null or empty server message falls back to the generic error text.
                        if (TextUtils.isEmpty(it.value.message)) {
                            event.value = Events(
                                EventType.SHOW_TOAST,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                        } else {
                            event.value =
                                Events(EventType.SHOW_TOAST, Events.Message(it.value.message!!, false))
                        }
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(
                        EventType.SHOW_TOAST,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }

                else -> {}
            }
        }
    }

    private fun observerVerify(): Observer<Resource<BaseResponse<User>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // cancel stops the countdown but leaves timer non-null, so a later
                        // startTimer does nothing.
                        timer?.cancel()
                        val gson = Gson()
                        val userdata = it.value.data as User
                        val json = gson.toJson(userdata)
                        // The user JSON is saved under the same key that the login path uses, so
                        // this overwrites it.
                        SharedPreferenceUtility.getInstance()
                            .save("pref_user_data", json)
                        // The token is stored with a "Bearer " prefix, ready to be used as a
                        // header value.
                        SharedPreferenceUtility.getInstance()
                            .save("pref_token", "Bearer ${it.value.getaToken()}")
                        // The verified user goes with the event so the screen can act on it.
                        event.value =
                            Events(Events.EventType.VERIFY_SUCCESS, it.value.data)
                    } else {
                        if (TextUtils.isEmpty(it.value.message)) {
                            event.value = Events(
                                EventType.SHOW_TOAST,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                        } else {
                            event.value =
                                Events(EventType.SHOW_TOAST, Events.Message(it.value.message!!, false))
                        }
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(
                        EventType.SHOW_TOAST,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }

                else -> {}
            }
        }
    }

    /**
     * Each observer is created once and kept so that removeObserver in onCleared gets the same
     * instance that observeForever registered.
     */
    private val loginObserver = observerLogin()
    private val verifyObserver = observerVerify()

    fun setObservers() {
        // observeForever is not tied to any lifecycle, so the same observers stay registered
        // until onCleared removes them.
        receiveLoginResponse.observeForever(loginObserver)
        receiveOTPVerifyResponse.observeForever(verifyObserver)
    }

    override fun onCleared() {
        // Cancelling keeps onTick and onFinish from writing LiveData after the ViewModel is gone.
        timer?.cancel()
        // Without these removals the forever observers would stay attached to the LiveData after
        // clearing.
        receiveLoginResponse.removeObserver(loginObserver)
        receiveOTPVerifyResponse.removeObserver(verifyObserver)
        super.onCleared()
    }

}
