package com.pridavo.customer.view.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OtpSupportTest : AppTest() {

    @Test
    fun whatsAppSupportFromTheOtpScreen() {
        Backend.post("stub/settings", """{"whatsAppSupport":"966511112222"}""")
        SharedPreferenceUtility.getInstance().save("pref_user_language", "en")
        val splash = AppDriver.launch()
        AppDriver.idle(3_000)
        val help1 = AppDriver.next(splash)
        help1.findViewById<View>(R.id.btnNext)!!.performClick()
        val help2 = AppDriver.next(help1)
        help2.findViewById<View>(R.id.btnNext)!!.performClick()
        val login = AppDriver.next(help2)
        login.findViewById<EditText>(R.id.etName)!!.setText("Sara Ahmed")
        login.findViewById<EditText>(R.id.etMobileNumber)!!.setText("512345678")
        login.findViewById<View>(R.id.llTerms)!!.performClick()
        login.findViewById<View>(R.id.btnNext)!!.performClick()
        val otp = AppDriver.waitForNext(login) as OTPActivity

        // the support link shows once the code has been awaited for a while
        val support = otp.findViewById<View>(R.id.ll_wpsupport)!!
        assertEquals(View.GONE, support.visibility)
        AppDriver.idle(11_000)
        assertEquals(View.VISIBLE, support.visibility)

        val link = otp.findViewById<TextView>(R.id.tvDidntReceiveOTP)!!
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val whatsApp = shadowOf(otp).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("https://api.whatsapp.com/send?phone=966511112222&text=I+am+facing+issue+message+966512345678", whatsApp.dataString)
    }
}
