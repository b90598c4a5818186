/*
 * Shows laundries in a RecyclerView with exactly one selected row. Items are added with
 * addLaundries. Each bind gives the row its Laundry and a new LaundryItemVM that records whether
 * that position is selected. Tapping a different row stores its position and redraws the whole
 * list, so the old row and the new row both update.
 */
package com.pridavo.customer.adapter.laundry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemLaundryBinding
import com.pridavo.customer.model.response.Laundry

class AdapterLaundry : RecyclerView.Adapter<AdapterLaundry.LaundryViewHolder>() {

    var laundryList: ArrayList<Laundry> = ArrayList()
    /**
     * Starts at 0, so the first row shows as selected before any tap, and adding more items does
     * not reset it.
     */
    var mSelectedPosition: Int = 0

    inner class LaundryViewHolder(var binding: ItemLaundryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaundryViewHolder {
        val binding: ItemLaundryBinding =
            ItemLaundryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LaundryViewHolder(binding)
    }

    override fun onBindViewHolder(laundryViewHolder: LaundryViewHolder, position: Int) {
        val laundry: Laundry = laundryList[position]
        // The listener keeps the position from bind time, and tapping the row that is already
        // selected skips the redraw.
        laundryViewHolder.binding.root.setOnClickListener {
            if (mSelectedPosition != position) {
                mSelectedPosition = position
                notifyDataSetChanged()
            }
        }
        laundryViewHolder.binding.laundry = laundry
        laundryViewHolder.binding.laundryItemVM =
            LaundryItemVM(mSelectedPosition == position)
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        laundryViewHolder.binding.executePendingBindings()
    }

    fun addLaundries(list: List<Laundry>) {
        laundryList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes to it skip the adapter's notify call.
     */
    fun getArrayList(): List<Laundry> {
        return laundryList
    }

    override fun getItemCount(): Int {
        return laundryList.size
    }
}
