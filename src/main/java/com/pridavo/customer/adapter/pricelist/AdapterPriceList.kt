/*
 * Binds a growing list of cloths to price rows in a RecyclerView. Each row gets its own view model
 * built from the adapter's fixed cloth type, which picks the price that the row shows. A cloth
 * whose English name is the marker "show vat" is drawn as a VAT note row instead of a priced row.
 * That row's wording follows a static flag on the price-list activity.
 */
package com.pridavo.customer.adapter.pricelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemPriceBinding
import com.pridavo.customer.enums.ClothType
import com.pridavo.customer.model.response.Cloth
import com.pridavo.customer.view.pricelist.PriceListActivity

class AdapterPriceList(private val clothType: ClothType) :
    RecyclerView.Adapter<AdapterPriceList.PriceListViewHolder>() {

    var clothList: ArrayList<Cloth> = ArrayList()

    override fun getItemCount(): Int {
        return clothList.size
    }

    //Populating the view holders using the listItem view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceListViewHolder {
        return PriceListViewHolder(ItemPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(priceListViewHolder: PriceListViewHolder, position: Int) {
        val cloth = clothList[position]
        priceListViewHolder.binding.cloth = cloth
        // A fresh view model is made per bind because the cloth type is shared but the cloth
        // differs per row.
        val priceListItemVM = PriceListItemVM(clothType, cloth)
        priceListViewHolder.binding.priceListItemVM = priceListItemVM
        // Applies the bound values immediately so a recycled row does not briefly show the
        // previous cloth.
        priceListViewHolder.binding.executePendingBindings()
        val binding = priceListViewHolder.binding

        // Both branches set both visibilities because holders are recycled. A row last used for
        // the VAT marker would otherwise keep its name layout hidden when reused for a normal
        // cloth.
        if (cloth.nameEn == "show vat") {
            priceListViewHolder.binding.layoutVAT.visibility = View.VISIBLE
            priceListViewHolder.binding.layoutName.visibility = View.GONE
            // The static flag is read at bind time, so changing it only alters rows that are bound
            // afterwards.
            if(PriceListActivity.isVisiableVatLable) {
                priceListViewHolder.binding.txtVat.text =
                    binding.root.context.resources.getString(R.string.price_vat_list_inclusive)
            }else{
                priceListViewHolder.binding.txtVat.text =
                    binding.root.context.resources.getString(R.string.price_vat_list)
            }
        } else {
            priceListViewHolder.binding.layoutVAT.visibility = View.GONE
            priceListViewHolder.binding.layoutName.visibility = View.VISIBLE
        }
    }

    /**
     * Appends without clearing, so calling this twice with the same list shows every cloth twice.
     * It then redraws all rows.
     */
    fun addCloths(list: List<Cloth>, isShowVatLable: Boolean) {
        this.clothList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list rather than a copy.
     */
    fun getArrayList(): List<Cloth> {
        return this.clothList
    }

    //This class is to initialize the Views present in the listItem
    inner class PriceListViewHolder(var binding: ItemPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

}
