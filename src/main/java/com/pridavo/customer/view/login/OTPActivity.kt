/*
 * Runs the one-time-password step of login. The screen reads the phone number, support number,
 * login request and signup flag from the launching intent and hands them to OTPViewModel. It then
 * listens for that view model's events. A successful verification marks the user as logged in,
 * tags the AppsFlyer session with the user's mobile number and records the user with WebEngage.
 * Only after WebEngage calls back does goNext pick the next screen, which depends on whether the
 * user already has saved location details.
 */
package com.pridavo.customer.view.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityOtpBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.helperutils.setTextDecorator
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import kotlinx.coroutines.launch

class OTPActivity : BaseActivity<OTPViewModel, ActivityOtpBinding, AuthRepository>() {
    var mobile = ""
    var loginRequest: LoginRequest = LoginRequest()
    var user: User = User()
    /**
     * Passed to WebEngageEvents.recordWebEngageUser to tell a new signup from a returning login.
     */
    var signup = false
    override fun getViewModelClass(): Class<OTPViewModel> {
        return OTPViewModel::class.java
    }
    /**
     * Stays empty when the intent carries no "whatsAppSupport" extra, and then the support row is
     * never shown.
     */
    var whatsapSupportNumber = ""

    override fun getActivityBinding(): ViewDataBinding {

        return DataBindingUtil.setContentView(this, R.layout.activity_otp)
    }

    override fun setBindingLifeCycle() {
        // Every read uses extras!!, so the activity must be started with an extras bundle or this
        // throws.
        mobile = intent.extras!!.getString("mobile", "")
        whatsapSupportNumber = intent.extras!!.getString("whatsAppSupport", "")
        // The cast is to a non-null type, so a missing or non-LoginRequest "loginRequest" extra
        // throws here.
        loginRequest = intent.extras!!.getSerializable("loginRequest") as LoginRequest
        signup = intent.extras!!.getBoolean("signup")
        viewModel.mobile = mobile
        viewModel.email = loginRequest.email
        viewModel.loginRequest = loginRequest
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository(): AuthRepository {
        return AuthRepository(remoteDataSource.buildApi(AuthApi::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        // Registers the event observer before the view model's observers and timer start; keys not
        // handled here fall through to BaseActivity.handleEvent.
        handleLoginEvents()
        viewModel.setObservers()
        viewModel.startTimer()
        binding.tvDidntReceiveOTP.setTextDecorator(
            text = getString(R.string.didnt_received_otp_yet),
            textColor = R.color.colorPrimary,
            textFont = R.font.work_sans_semi_bold,
            isUnderLineText = true
        ) {
            // For example, mobile "9876543210" produces the localized issue message followed by a
            // space and "9876543210".
            val strWhatsappMessage =
                getString(R.string.i_am_facing_issue_message) + " " + binding.viewmodel?.mobile
            Utils.getUtils().openWhatsAppWithNumberAndText(
                this, whatsapSupportNumber, strWhatsappMessage
            )
        }
    }

    private fun handleLoginEvents() {
        viewModel.event.observe(this, { event ->
            when (event.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    onBackPressed()
                }
                Events.EventType.ON_VISIBLE_WHATSAPP_SUPPORT -> {
                    // Showing the row is one-way: this branch never hides it again.
                    if (whatsapSupportNumber.isNotEmpty())
                        binding.llWpsupport.visibility = View.VISIBLE
                }
                Events.EventType.VERIFY_SUCCESS -> {
                    SharedPreferenceUtility.getInstance()
                        .save("pref_is_logged_in", true)
                    // Assumes the view model always sends a User as the value of VERIFY_SUCCESS;
                    // any other type fails the cast.
                    user = event.value as User
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(user.mobile, this)
                    recordWebEngageUser()
                }
                else -> handleEvent(event)
            }
        })
    }

    private fun recordWebEngageUser() {
        lifecycleScope.launch {
            // Navigation happens inside this callback, so the screen stays open until WebEngage
            // recording completes.
            WebEngageEvents.recordWebEngageUser(user, signup) {
                goNext()
            }
        }
    }
    fun goNext(){
        Log.e("GoNext","gonext")
        // Saved location details send the user to MainActivity; otherwise they go to map-based
        // location selection.
        if (user.locationDetails != null) {
            // The location is stored as Gson JSON under "pref_user_location_info", with its id
            // stored separately when it is non-null.
            user.locationDetails?.let {
                SharedPreferenceUtility.getInstance().save(
                    "pref_user_location_info",
                    Gson().toJson(it)
                )
            }
            user.locationDetails?.id?.let {
                SharedPreferenceUtility.getInstance().save(
                    "pref_user_location_id",
                    it
                )
            }
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task removes the login screens from the back stack, so Back from the
            // next screen does not return to OTP entry.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent)
        } else {
            user.locationDetails?.let {
                SharedPreferenceUtility.getInstance().save(
                    "pref_user_location_info",
                    Gson().toJson(it)
                )
            }
            user.locationDetails?.id?.let {
                SharedPreferenceUtility.getInstance().save(
                    "pref_user_location_id",
                    it
                )
            }
            val intent = Intent(this, MapLocationSelectionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent)
        }
        // Finishes this screen on both branches, after the next activity has been started.
        finish()
    }
}
