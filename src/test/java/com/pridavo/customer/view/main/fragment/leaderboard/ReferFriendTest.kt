/*
 * Opens the leaderboard tab of a signed-in customer and checks the referral code shown, the share
 * chooser and the clipboard copy, both of which carry the same message with the code and a share
 * link. The second case clears the code held in Constants, so the screen must fill it from the
 * profile instead.
 */
package com.pridavo.customer.view.main.fragment.leaderboard

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.SettingsSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ReferFriendTest : AppTest() {

    @Test
    fun referralCodeIsSharedAndCopied() {
        // the customer's referral code, as the home answer gives it
        val main = SettingsSteps.mainScreen()
        AppDriver.tab(main, R.id.leaderBoardFragment)
        val refer = AppDriver.fragment<LeaderBoardFragment>(main)!!
        assertEquals("DEMO1001", refer.binding.tvReferralCode.text.toString())
        // The shared text and the copied text must both be this one message.
        val message = "Use my referral code and get 25 SR: DEMO1001\nhttps://sparkle.example/share"

        refer.binding.tvShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT))

        refer.binding.tvCopy.performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCodeShownIsTheProfiles() {
        val main = SettingsSteps.mainScreen()
        Constants.USER_REFERRAL_CODE = "" // as before the home answer comes
        AppDriver.tab(main, R.id.leaderBoardFragment)
        val refer = AppDriver.fragment<LeaderBoardFragment>(main)!!
        // The test uses waitFor because the code reaches the view only after the profile answer is
        // loaded.
        AppDriver.waitFor("the profile's code") { refer.binding.tvReferralCode.text.toString() == "DEMO1001" }
    }
}
