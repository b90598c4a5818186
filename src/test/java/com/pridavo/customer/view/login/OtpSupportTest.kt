/*
 * Checks that the WhatsApp support number comes from the server settings. The support row stays
 * hidden until 11 simulated seconds pass on the OTP screen, and its single link then opens a chat
 * with that number and a message that carries the customer's mobile.
 */
package com.pridavo.customer.view.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OtpSupportTest : AppTest() {

    @Test
    fun whatsAppSupportFromTheOtpScreen() {
        Backend.post("stub/settings", """{"whatsAppSupport":"966511112222"}""")
        val login = SignInSteps.toLogin()
        // Nine digits with no leading 0 are accepted and become 966512345678, as the link's text
        // shows.
        val otp = SignInSteps.requestCode(login, "Sara Ahmed", "512345678")

        // the support link shows once the code has been awaited for a while
        val support = otp.findViewById<View>(R.id.ll_wpsupport)!!
        assertEquals(View.GONE, support.visibility)
        AppDriver.idle(11_000)
        assertEquals(View.VISIBLE, support.visibility)

        // Using single() on the spans also requires the text to hold exactly one clickable span.
        val link = otp.findViewById<TextView>(R.id.tvDidntReceiveOTP)!!
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val whatsApp = shadowOf(otp).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("https://api.whatsapp.com/send?phone=966511112222&text=I+am+facing+issue+message+966512345678", whatsApp.dataString)
    }
}
