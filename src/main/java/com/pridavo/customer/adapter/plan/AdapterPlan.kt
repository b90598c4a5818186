/*
 * Shows exactly one plan row, binding a new PlanItemVM and the shared GenericClickListener into
 * each inflated item. addOrders replaces the held strings and requests a full rebind.
 */
package com.pridavo.customer.adapter.plan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridavo.customer.databinding.ItemPlanBinding
import com.pridavo.customer.helperinterface.GenericClickListener

class AdapterPlan(
    val listener: GenericClickListener
) : RecyclerView.Adapter<AdapterPlan.MyOrderViewHolder>() {

    var planList = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding = ItemPlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(myorderViewHolder: MyOrderViewHolder, position: Int) {

        myorderViewHolder.binding.planItemVM = PlanItemVM()
        myorderViewHolder.binding.listener = listener
        // Applies the binding variables set above right away, so a recycled row shows them before
        // it is measured rather than on the next frame.
        myorderViewHolder.binding.executePendingBindings()

    }

    // Always shows a single plan item, regardless of the list contents
    override fun getItemCount(): Int {
        return 1
    }


    /**
     * Clears and refills planList in place, then notifies; with the count fixed at one, this
     * rebinds that single row.
     */
    fun addOrders(list: List<String>) {
        planList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getArrayList(): List<String> = planList

    inner class MyOrderViewHolder(var binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root)
}
