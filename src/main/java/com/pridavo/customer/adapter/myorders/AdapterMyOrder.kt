/*
 * Shows a list of orders in a RecyclerView, one data-bound row per order. addOrders swaps in a
 * whole new list and redraws every row. onBindViewHolder gives each row its Order, a new
 * MyOrderItemVM built from that order, and the one click listener shared by all rows, and the
 * row's layout bindings read their text and clicks from these.
 */
package com.pridavo.customer.adapter.myorders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemMyOrderBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.model.response.Order

class AdapterMyOrder(val listener: GenericClickListener) :
    RecyclerView.Adapter<AdapterMyOrder.MyOrderViewHolder>() {

    var orderList: ArrayList<Order> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding: ItemMyOrderBinding =
            ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(myorderViewHolder: MyOrderViewHolder, position: Int) {
        val order = orderList[position]
        myorderViewHolder.binding.order = order
        // A new item view-model is made on every bind, so it never carries state from the order a
        // recycled row showed before.
        val itemVM = MyOrderItemVM(order)
        myorderViewHolder.binding.myOrderItemVM = itemVM
        myorderViewHolder.binding.listener = listener
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous order's values.
        myorderViewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    fun addOrders(list: List<Order>) {
        orderList.clear()
        orderList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy; changing it without a notify call leaves the
     * RecyclerView out of step.
     */
    fun getArrayList(): List<Order> {
        return orderList
    }

    inner class MyOrderViewHolder(var binding: ItemMyOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
