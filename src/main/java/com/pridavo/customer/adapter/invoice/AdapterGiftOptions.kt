/*
 * Lists gift options with an apply or remove action per row and reports taps through the callback
 * with the tapped option and its current position. The caller drives the applied state:
 * addGiftOptions replaces the list, applyGift and removeGift(position) flip one option's isApplied
 * and redraw that row, and removeGift() clears every flag. onBindViewHolder reads isApplied to
 * choose the action label, so the label changes only after one of these methods runs.
 */
package com.pridavo.customer.adapter.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemGiftOptionsBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.GiftOptions

class AdapterGiftOptions(
    val callback: (GiftOptions, Int) -> Unit
) :
    RecyclerView.Adapter<AdapterGiftOptions.MyViewHolder>() {
    var giftList: ArrayList<GiftOptions> = arrayListOf()

    /**
     * Cached from the first bound row's view to read string resources; stays null until a row has
     * been bound.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemGiftOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        if (context == null) {
            context = myViewHolder.binding.tvName.context
        }
        val gift = giftList[position]
        myViewHolder.binding.apply {
            giftOption = gift
            // value must be non-null for every option, since the !! throws otherwise.
            tvValue.text = Utils.utils.setDoubleToTworInt(gift.value!!) + " SR"
            tvAction.underLine()
            if (gift.isApplied) {
                tvAction.text= context?.resources?.getString(R.string.remove)
            } else {
                tvAction.text= context?.resources?.getString(R.string.apply)
            }

            // Position is read at tap time rather than captured at bind, because rows can shift
            // afterwards; NO_POSITION means the row is no longer in the adapter, so the tap is
            // dropped.
            tvAction.setOnClickListener {
                val pos = myViewHolder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                callback(giftList[pos], pos)
            }

            executePendingBindings()
        }


    }

    fun addGiftOptions(list: List<GiftOptions>) {
        giftList.clear()
        giftList.addAll(list)
        notifyDataSetChanged()
    }

    val arrayList: List<GiftOptions>
        get() = giftList

    override fun getItemCount(): Int {
        return giftList.size
    }

    inner class MyViewHolder(var binding: ItemGiftOptionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears the flag on every option and redraws all rows, unlike the positional overload below,
     * which redraws one row.
     */
    fun removeGift() {
        giftList.forEach {
            it.isApplied = false
        }
        notifyDataSetChanged()
    }

    fun applyGift(position: Int) {
        // Guards only -1; any other index outside giftList throws from the list access.
        if (position == -1) return;

        giftList[position].isApplied = true
        notifyItemChanged(position)
    }

    fun removeGift(position: Int) {
        if (position == -1) return;

        giftList[position].isApplied = false
        notifyItemChanged(position)
    }
}
