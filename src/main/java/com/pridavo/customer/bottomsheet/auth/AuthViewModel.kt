/*
 * Drives a phone-number login sheet. onLoginSubmit validates and normalizes the number, adds
 * device, location, language and push token, then sends it through the repository. A successful
 * reply reveals the OTP field and starts a 60-second countdown, and onOTPSubmit sends the entered
 * code with the same normalized number. Repository results land in two LiveData fields whose
 * observers, registered by setObservers, turn them into progress, toast, VERIFY_SUCCESS or
 * TOKEN_EXPIRED events. locationData must be assigned before a login is sent, and fcmToken is
 * filled asynchronously by getFirebaseToken.
 */
package com.pridavo.customer.bottomsheet.auth

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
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
import com.pridavo.customer.customviews.Pinview
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.request.VerifyOTPRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.AuthRepository
import kotlinx.coroutines.launch

class AuthViewModel(val repository: AuthRepository) : BaseViewModel() {
    /**
     * Set from outside the class. When true, the end of the countdown hides the timer but sends no
     * new login.
     */
    var isSheetDismissed = false
    /**
     * Holds city, province and area in that order. It is lateinit, so createLoginRequest throws if
     * this was never assigned.
     */
    lateinit var locationData: Triple<String, String, String>
    var timer: CountDownTimer? = null
    /**
     * Written by the binding adapter on every pin event and read by onOTPSubmit.
     */
    var enteredVerificationCode = MutableLiveData<String>()
    var isOTPFieldShown = MutableLiveData<Boolean>()
    var timerVisibility = MutableLiveData<Boolean>()
    var timerText = MutableLiveData<String>()
    /**
     * A login sent before the token callback completes carries this initial value.
     */
    var fcmToken = ""

    var loginRequest: LoginRequest = LoginRequest()

    companion object {
        // Binding adapter that copies the Pinview's current value into the bound LiveData on every
        // listener event, whether or not the user caused it. A null LiveData is ignored.
        @JvmStatic
        @BindingAdapter("app:verificationCode1")
        fun setVerificationCode1(
            pinView: Pinview,
            verificationCode: MutableLiveData<String>?
        ) {
            pinView.setPinViewEventListener { pinView, fromUser ->
                if (verificationCode != null) {
                    verificationCode.value = pinView.value
                }
            }

        }
    }

    /**
     * Starting UI state: OTP field hidden, timer visible, no countdown text.
     */
    init {
        isOTPFieldShown.value = false
        timerVisibility.value = true
        timerText.value = ""
    }

    fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e("token_failed", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // The !! throws if a successful task has a null result.
                fcmToken = task.result!!
                Log.e("TOKKN",fcmToken)
            }
        )
    }

    fun onLoginSubmit(v: View,loginRequest: LoginRequest){
        // Stores the request so that validation normalizes this same object's mobile in place
        // before it is sent.
        this.loginRequest = loginRequest
        if(loginFieldsValidated()){
            createLoginRequest()
        }
    }


    fun onOTPSubmit(v:View){
        // isEmpty is also true for null, so a missing code shows the same toast.
        if(!TextUtils.isEmpty(enteredVerificationCode.value)){
            createVerifyRequest(enteredVerificationCode.value!!)
        } else {
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_verification_code, false))
        }
    }

    private fun loginFieldsValidated(): Boolean {
        // Checks run in order and only the first failure shows a toast. With trimmed length, 9
        // digits not starting with 0 or 10 digits starting with 0 pass. For example, "0512345678"
        // passes and becomes "512345678", while "012345678" and "5123456789" are rejected.
        if(loginRequest.name.isNullOrEmpty()){
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_full_name, false))
        } else if(loginRequest.mobile.isNullOrEmpty()){
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_mobile_no, false))
        } else if(loginRequest.mobile.trim().length < 9){
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false))
        } else if(loginRequest.mobile.trim().length == 9 && loginRequest.mobile.trim().startsWith("0")){
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false))
        } else if(loginRequest.mobile.trim().length == 10 && !loginRequest.mobile.trim().startsWith("0")){
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_enter_correct_mobile_no, false))
        } else {
            // Drop the leading zero of a 10-digit local number
            if (loginRequest.mobile.trim().length == 10) {
                loginRequest.mobile = loginRequest.mobile.substring(1,loginRequest.mobile.length)
            }

            // The !! throws a NullPointerException if Utils.mInstance has not been set.
            loginRequest.mobile = Utils.mInstance!!.convertArabicNumberToEnglish(loginRequest.mobile)
            Log.e("Mobile",loginRequest.mobile)
            return true
        }

        return false
    }

    fun createLoginRequest() {
        // Uses whatever token getFirebaseToken has stored at this moment.
        loginRequest.firebaseToken = fcmToken
        loginRequest.device = "android"
        loginRequest.city = locationData.first
        loginRequest.province = locationData.second
        loginRequest.area = locationData.third
        loginRequest.language = SharedPreferenceUtility.getInstance()
            .get("pref_user_language", "en")
        // Progress shown here is hidden by the observers on Success or Failure.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        login(loginRequest)
    }

    fun createVerifyRequest(otp:String) {
        // The mobile is the value normalized during login validation, so verification expects a
        // login submitted earlier.
        val apiRequest = VerifyOTPRequest(
            otp,
            loginRequest.mobile,
            ""
        )
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        verifyOTP(apiRequest)
    }

    private fun setTimer(){
        // Counts down 60 s and ticks every 1 s.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
               // Integer division gives whole seconds. For example, 59000 ms left shows "00:59".
               timerText.value = "00:"+millisUntilFinished/1000
            }

            override fun onFinish() {
                timerVisibility.value = false
                if(!isSheetDismissed){
                    // Request a new code once the countdown ends
                    event.value = Events(Events.EventType.PROGRESS_SHOW)
                    // Resends the last stored request, including the token it carried.
                    login(loginRequest)
                }
            }

        }
        timer?.start()
    }

    private val _receiveLoginResponse = MutableLiveData<Resource<BaseResponse<User>>>()

    val receiveLoginResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveLoginResponse

    /**
     * Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. The result
     * is stored for the forever observer.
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

    private fun observerLogin() = Observer<Resource<BaseResponse<User>>> { it ->
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Status is compared as the string "200".
                if (it.value.status == "200") {
                    val json = Gson().toJson(it.value.data)
                    SharedPreferenceUtility.getInstance().save("pref_user_data", json)
                    // Only the first successful login opens the OTP field and starts the
                    // countdown. Later successes, such as the resend from onFinish, only save the
                    // user data.
                    if(timer == null){
                        isOTPFieldShown.value = true
                        setTimer()
                    }
                } else {
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    } else {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(it.value.message, false)
                        )
                    }
                }
            }
            is Resource.Failure -> {
                // Hides progress before the toast so the spinner does not stay over the message.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            }
            is Resource.TokenExpired -> {
                // Emits only the TOKEN_EXPIRED event and sends no PROGRESS_HIDE.
                event.value =
                    Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    private fun observerVerify() = Observer<Resource<BaseResponse<User>>> { it ->
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    // Cancelling stops onFinish from resending a login after the code is accepted.
                    timer?.cancel()
                    event.value = Events(Events.EventType.VERIFY_SUCCESS)
                } else {
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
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
                event.value = Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            }
            is Resource.TokenExpired -> {
                event.value =
                    Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Each call to observerLogin or observerVerify builds a new observer. Keeping these instances
     * lets onCleared remove exactly the ones that were registered.
     */
    private val loginObserver = observerLogin()
    private val verifyObserver = observerVerify()

    fun setObservers(){
        // observeForever is not tied to any lifecycle. Calling setObservers again reuses the same
        // pair of observers, so each response is delivered once.
        receiveLoginResponse.observeForever(loginObserver)
        receiveOTPVerifyResponse.observeForever(verifyObserver)
    }

    override fun onCleared() {
        // Without this, a running timer could fire onFinish and start a login after the ViewModel
        // is gone.
        timer?.cancel()
        // Forever observers are not bound to a lifecycle, so they stay registered until they are
        // removed here.
        receiveLoginResponse.removeObserver(loginObserver)
        receiveOTPVerifyResponse.removeObserver(verifyObserver)
        super.onCleared()
    }
}
