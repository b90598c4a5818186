/*
 * Builds the navigation action from the saved-cards screen to the card form. A factory fills an
 * arguments Bundle with an optional order, an amount and a brand.
 */
package com.pridavo.customer.view.settings.savedcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

class SavedCardsFragmentDirections private constructor() {
    /**
     * The defaults mean a call without arguments still puts both strings in the bundle, as "0" and
     * "card".
     */
    private data class ActionSavedCardsFragmentToCardFormFragment(
        val activeOrder: Order? = null,
        val amount: String = "0",
        val brand: String = "card"
    ) : NavDirections {
        override val actionId: Int = R.id.action_savedCardsFragment_to_cardFormFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks Order's class at runtime to choose between a parcelable and a serializable
            // entry; if Order is neither, activeOrder is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("activeOrder", this.activeOrder as Serializable?)
            }
            result.putString("amount", this.amount)
            result.putString("brand", this.brand)
            return result
        }
    }

    companion object {
        /**
         * Only way to get the action, because the outer constructor is private.
         */
        fun actionSavedCardsFragmentToCardFormFragment(
            activeOrder: Order? = null,
            amount: String = "0",
            brand: String = "card"
        ): NavDirections = ActionSavedCardsFragmentToCardFormFragment(activeOrder, amount, brand)
    }
}
