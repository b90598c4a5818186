/*
 * Checks the new-card form reached from settings. Each bad field gives its own toast, while the
 * form stays open and nothing is saved. One valid card is then stored, and a second card with the
 * same number is not. savedCount reads the pref_saved_cards JSON array, defaulting to empty, as
 * the measure of what was saved.
 */
package com.pridavo.customer.view.order.card

import com.google.gson.JsonParser
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.CardSteps
import com.pridavo.customer.testing.SettingsSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CardFormChecksTest : AppTest() {

    private fun savedCount() =
        JsonParser.parseString(SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")).asJsonArray.size()

    @Test
    fun eachFieldIsCheckedInTurnAndACardIsSavedOnce() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        CardSteps.savedCards(main)
        val form = CardSteps.newCard(main)

        // Checks all three outcomes together: the expected toast, the form still resumed and no
        // card saved.
        fun refused(holder: String, number: String, month: String?, year: String?, cvv: String, message: String) {
            CardSteps.fill(form, holder, number, month, year, cvv)
            CardSteps.save(form)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(form.isResumed)
            assertEquals(0, savedCount())
        }
        // The cases go holder, English-only text, number, expiry and CVV in turn, each with the
        // fields before it valid.
        refused("", "4111111111111111", null, null, "123", "Error holdername invalid")
        refused("سارة", "4111111111111111", null, null, "123", "Error params must in english")
        refused("Sara", "41111111", null, null, "123", "Error card number invalid")
        refused("Sara", "4111111111111111", "05", null, "123", "Error expiry date invalid")
        refused("Sara", "4111111111111111", "05", "2027", "12", "Error cvv invalid")

        CardSteps.fill(form, "Sara", "4111111111111111", "05", "2027", "123")
        CardSteps.save(form)
        assertEquals(1, savedCount())

        // the same number again is not stored twice: the form stays open
        val again = CardSteps.newCard(main)
        // Only the number repeats; expiry and CVV differ. The form stays resumed and the count
        // stays at 1.
        CardSteps.fill(again, "Sara", "4111111111111111", "06", "2028", "456")
        CardSteps.save(again)
        assertTrue(again.isResumed)
        assertEquals(1, savedCount())
    }
}
