/*
 * Lists saved payment methods in one of two modes chosen by isInvoice. In invoice mode each row
 * shows a selection icon and a tap on the row reports its position. Otherwise each row shows an
 * underlined delete label, and only a tap on that label reports the position. Both paths call the
 * same onActionButtonClick, so the listener reads the position according to the mode it built the
 * adapter with.
 */
package com.pridavo.customer.adapter.savedcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemSavedCardBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.response.PaymentMethod

class AdapterSavedCard(
    val listener: GenericClickListener,
    val isInvoice: Boolean = true
) : RecyclerView.Adapter<AdapterSavedCard.SavedCardViewHolder>() {

    var savedCards: ArrayList<PaymentMethod> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        return SavedCardViewHolder(
            ItemSavedCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(savedCardViewHolder: SavedCardViewHolder, position: Int) {
        // Each bind attaches a new SavedCardtemVM and the PaymentMethod at this position.
        savedCardViewHolder.binding.savedCardItemVM = SavedCardtemVM()
        savedCardViewHolder.binding.paymentMethod = savedCards[position]
        // Applies the bound values now, so the row is filled before it is drawn rather than on the
        // next frame.
        savedCardViewHolder.binding.executePendingBindings()

        if (isInvoice) {
            savedCardViewHolder.binding.ivSelection.visibility = View.VISIBLE
            savedCardViewHolder.binding.tvDelete.visibility = View.GONE
        } else {
            savedCardViewHolder.binding.ivSelection.visibility = View.GONE
            savedCardViewHolder.binding.tvDelete.visibility = View.VISIBLE
            savedCardViewHolder.binding.tvDelete.underLine()
        }

        // Both click listeners are always set; the isInvoice check inside each one makes only one
        // of them act.
        savedCardViewHolder.binding.llMain.setOnClickListener {
            if (isInvoice) listener.onActionButtonClick(position)
        }

        savedCardViewHolder.binding.tvDelete.setOnClickListener {
            if (!isInvoice) listener.onActionButtonClick(position)
        }
    }

    override fun getItemCount(): Int {
        return savedCards.size
    }

    /**
     * The caller's elements are copied into savedCards, so clearing the caller's list later does
     * not empty the adapter.
     */
    fun addSavedCards(list: ArrayList<PaymentMethod>) {
        savedCards.clear()
        savedCards.addAll(list)
        notifyDataSetChanged()
    }

    inner class SavedCardViewHolder(var binding: ItemSavedCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the mutable backing list; changing it alters the data without notifying the
     * RecyclerView.
     */
    val arrayList: ArrayList<PaymentMethod>
        get() = savedCards
}
