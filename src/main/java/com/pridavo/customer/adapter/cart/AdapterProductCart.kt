/*
 * Lists cart products in a RecyclerView with data binding. Each row receives its product, the
 * order status shared by the whole adapter and a ProductCartItemVM that formats prices.
 */
package com.pridavo.customer.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridavo.customer.databinding.ItemProductCartBinding
import com.pridavo.customer.model.response.ProductData

class AdapterProductCart(val orderStatus: String) :
    RecyclerView.Adapter<AdapterProductCart.ProductViewHolder>() {
    var productList = ArrayList<ProductData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(productViewHolder: ProductViewHolder, position: Int) {

        val productItem = productList[position]
        productViewHolder.binding.product = productItem
        productViewHolder.binding.orderStatus = orderStatus
        // ProductCartItemVM has no stored fields, so a new one per bind gives the same text as a
        // shared one.
        val productCartItemVM = ProductCartItemVM()
        productViewHolder.binding.productCartItemVM = productCartItemVM
        // Binding right away keeps a recycled holder from briefly showing the previous product.
        productViewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class ProductViewHolder(var binding: ItemProductCartBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun addProducts(list : List<ProductData>) {
        /**
         * This appends without clearing, so passing the same list twice shows every product twice.
         */
        productList.addAll(list)
        notifyDataSetChanged()
    }

    fun getArrayList(): List<ProductData> = productList
}
