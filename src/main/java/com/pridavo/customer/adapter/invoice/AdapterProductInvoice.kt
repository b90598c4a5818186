/*
 * Binds product invoice rows: each position gets its ProductData from productList and a new
 * ProductInvoiceItemVM through the item's data binding. addProducts appends to productList and
 * redraws all rows, and arrayList exposes the same list instance.
 */
package com.pridavo.customer.adapter.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemProductInvoiceBinding
import com.pridavo.customer.model.response.ProductData

class AdapterProductInvoice() : RecyclerView.Adapter<AdapterProductInvoice.ProductViewHolder>() {

    var productList: ArrayList<ProductData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemProductInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(productViewHolder: ProductViewHolder, position: Int) {
        productViewHolder.binding.apply {
            this.product = productList[position]
            productInvoiceItemVM = ProductInvoiceItemVM()
            // Applies values at once so a recycled row does not briefly show the previous product.
            executePendingBindings()
        }
    }

    /**
     * Appends without clearing, so calling it twice with the same data shows each product twice.
     */
    fun addProducts(list: List<ProductData>) {
        productList.addAll(list)
        notifyDataSetChanged()
    }

    val arrayList: List<ProductData>
        get() = productList

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class ProductViewHolder(var binding: ItemProductInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
