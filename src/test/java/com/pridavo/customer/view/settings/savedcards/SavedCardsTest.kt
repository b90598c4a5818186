/*
 * Robolectric test of the saved cards screen in Settings: adding a card through the new card form,
 * finding it on the list and deleting it. savedCards parses the JSON array stored under
 * pref_saved_cards. Its default "[]" makes an absent value read as no cards, and each step checks
 * that array alongside the visible texts.
 */
package com.pridavo.customer.view.settings.savedcards

import com.google.gson.JsonParser
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.CardSteps
import com.pridavo.customer.testing.SettingsSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SavedCardsTest : AppTest() {

    private fun savedCards() =
        JsonParser.parseString(SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")).asJsonArray

    @Test
    fun addListAndDeleteACard() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        CardSteps.savedCards(main)
        val form = CardSteps.newCard(main)

        form.binding.rbVisa.performClick()
        CardSteps.fill(form, "Sara Ahmed", "4111111111111111", "05", "2027", "123")
        // Sixteen digits typed in a row are grouped in fours in the field.
        assertEquals("4111 1111 1111 1111", form.binding.etCardNumber.text.toString())
        CardSteps.save(form)

        // back on the list, which shows the stored card
        val cards = AppDriver.fragment<SavedCardsFragment>(main)!!
        assertTrue(cards.isResumed)
        // single() fails unless exactly one card is stored.
        val card = savedCards().single().asJsonObject
        assertEquals("4111 1111 1111 1111", card["card_number"].asString)
        assertEquals("1111", card["last_4"].asString)
        assertEquals("VISA", card["type"].asString)
        val texts = AppDriver.visibleTexts(main)
        // The list masks all but the last four digits. The texts are passed as the failure message
        // to show what was found.
        assertTrue(texts.toString(), texts.containsAll(listOf("**** **** **** 1111", "Sara Ahmed", "05/2027")))

        AppDriver.click(main, "Delete")
        // The stored array is empty straight after the tap, with no wait.
        assertEquals(0, savedCards().size())
        assertFalse(AppDriver.visibleTexts(main).contains("**** **** **** 1111"))
    }
}
