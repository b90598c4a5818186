/*
 * Shows products in a RecyclerView with an image, a struck-through earlier price and buttons that
 * change each product's quantity in place. A tap edits the Product object held in the list and
 * rebinds it to its row. It then calls the shared listener, so the owner can read the updated
 * quantities through getArrayList. addProducts replaces the whole list and redraws every row.
 */
package com.pridavo.customer.adapter.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemProductBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.makeStrikeThrough
import com.pridavo.customer.model.response.Product

class AdapterProduct(val listener: GenericClickListener) :
    RecyclerView.Adapter<AdapterProduct.ProductViewHolder>() {
    var productList: ArrayList<Product> = ArrayList()

    override fun getItemCount(): Int {
        return productList.size
    }

    //Populating the view holders using the listItem view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(productViewHolder: ProductViewHolder, position: Int) {
        // Applied on every bind because a holder may be reused for any row.
        productViewHolder.binding.tvBeforePrice.makeStrikeThrough()
       val product= productList[position]
        productViewHolder.binding.product = product
        val productItemVM = ProductItemVM()
        productViewHolder.binding.productItemVM = productItemVM
        // Loads the product image path, falling back to the banner drawable if loading fails.
        Glide.with(productViewHolder.binding.imgProduct.context)
            .load(product.imgPath)
            .error(R.drawable.banner_en)
            .into(productViewHolder.binding.imgProduct)
        // Listeners are reset on each bind so a recycled holder's buttons act on the product now
        // shown at this position.
        productViewHolder.binding.ivDecrement.setOnClickListener{
            val quantity=product.qty
            // A quantity of 3 becomes 2. A quantity of 0 stays 0 with no callback, and null stays
            // null but still notifies the listener.
            if (quantity==null||quantity!=0){
                product.qty=if(quantity!=null)quantity-1 else null
                productViewHolder.binding.product = product
                listener.onActionButtonClick()
            }
        }
        productViewHolder.binding.ivIncrement.setOnClickListener{
            val quantity=product.qty
            // A null quantity stays null, and any other value grows by one, for example 2 to 3.
            // The listener is notified either way.
            product.qty=if(quantity!=null)quantity+1 else null
            productViewHolder.binding.product = product
            listener.onActionButtonClick()
        }
        productViewHolder.binding.executePendingBindings()
    }


    /**
     * Clearing first makes this a full replacement, unlike an append.
     */
    fun addProducts(list: List<Product>) {
        this.productList.clear()
        this.productList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so quantity changes made by the buttons are visible to the caller.
     */
    fun getArrayList(): List<Product> {
        return this.productList
    }

    //This class is to initialize the Views present in the listItem
    inner class ProductViewHolder(var binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
