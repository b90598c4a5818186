package com.pridavo.customer.testing

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.pridavo.customer.R
import com.pridavo.customer.customviews.Pinview
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.view.login.LoginActivity
import com.pridavo.customer.view.login.OTPActivity

/**
 * The first-run steps a new install takes to sign in: splash, intro pages, login form, one-time
 * password; each through the views a person uses.
 */
object SignInSteps {

    /** From the launcher with English already chosen: splash → intro page 1 → page 2 → login. */
    fun toLogin(): LoginActivity {
        SharedPreferenceUtility.getInstance().save("pref_user_language", "en")
        val intro1 = AppDriver.afterSplash()
        AppDriver.click(intro1, "Next")
        val intro2 = AppDriver.next(intro1)
        AppDriver.click(intro2, "Next")
        return AppDriver.next(intro2) as LoginActivity
    }

    /** Types the login form; [acceptTerms] taps the acceptance row when it is not in that state yet. */
    fun fillLogin(login: Activity, name: String, mobile: String, email: String = "", acceptTerms: Boolean = true) {
        login.findViewById<EditText>(R.id.etName)!!.setText(name)
        login.findViewById<EditText>(R.id.etMobileNumber)!!.setText(mobile)
        login.findViewById<EditText>(R.id.etEmail)!!.setText(email)
        if ((login as LoginActivity).viewModel.isTermsAccepted.value != acceptTerms) {
            login.findViewById<View>(R.id.llTerms)!!.performClick()
        }
        AppDriver.idle()
    }

    /** Fills the form, taps Next and waits for the OTP screen. */
    fun requestCode(login: Activity, name: String, mobile: String, email: String = ""): OTPActivity {
        fillLogin(login, name, mobile, email)
        login.findViewById<View>(R.id.btnNext)!!.performClick()
        return AppDriver.waitForNext(login) as OTPActivity
    }

    /** Types [code] into the PIN boxes under [root] and taps the button [submitId]. */
    fun enterCode(root: View, code: String, submitId: Int) {
        root.findViewById<Pinview>(R.id.pinViewOtp)!!.value = code
        root.findViewById<View>(submitId)!!.performClick()
        AppDriver.idle()
    }

    /** How many codes the backend has issued to [mobile] since it started (its console lines). */
    fun codesIssued(mobile: String): Int =
        Backend.console.toString().lines().count { it.startsWith("OTP for $mobile:") }
}
