/*
 * Drives the saved-cards screen and its card form the way a person does, for Robolectric tests.
 * The steps run in order: savedCards from the main screen, then newCard, then fill, then save.
 * Each step after the first needs the previous screen to be showing, and every `!!` lookup fails
 * the test if it is not. AppDriver.idle runs after each click, so the next step sees the result.
 */
package com.pridavo.customer.testing

import android.view.View
import android.app.AlertDialog
import com.pridavo.customer.R
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.order.card.CardFormFragmentNew
import com.pridavo.customer.view.settings.savedcards.SavedCardsFragment
import org.robolectric.shadows.ShadowDialog

/** Settings → Saved cards → the card form, and filling it in as a person does. */
object CardSteps {

    /**
     * Opens the saved-cards screen from the settings row llSavedCards and returns its fragment.
     */
    fun savedCards(main: MainActivity): SavedCardsFragment {
        main.findViewById<View>(R.id.llSavedCards)!!.performClick()
        AppDriver.idle()
        return AppDriver.fragment<SavedCardsFragment>(main)!!
    }

    /** The saved-cards screen's "new card" button. */
    fun newCard(main: MainActivity): CardFormFragmentNew {
        val cards = AppDriver.fragment<SavedCardsFragment>(main)!!
        val add = main.getString(R.string.saved_cards_add_new)
        // The add button is matched by its content description from saved_cards_add_new, not by a
        // view id.
        AppDriver.findView(cards.binding.root) { it.contentDescription == add }!!.performClick()
        AppDriver.idle()
        return AppDriver.fragment<CardFormFragmentNew>(main)!!
    }

    /** Picks [item] from the list the month or year field opens. */
    fun pick(field: View, item: String) {
        field.performClick()
        AppDriver.idle()
        // The cast fails the test if the most recent dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Matches the adapter item's text exactly: an item of "12" is found by "12" but not by "12
        // ". If nothing matches, first throws NoSuchElementException.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, position, 0)
        AppDriver.idle()
    }

    fun fill(form: CardFormFragmentNew, holder: String, number: String, month: String?, year: String?, cvv: String) {
        form.binding.etName.setText(holder)
        form.binding.etCardNumber.setText(number)
        // A null month or year skips its picker, so that field stays empty.
        if (month != null) pick(form.binding.etMonth, month)
        if (year != null) pick(form.binding.etYear, year)
        form.binding.etCVV.setText(cvv)
    }

    fun save(form: CardFormFragmentNew) {
        form.binding.btnSave.performClick()
        AppDriver.idle()
    }
}
