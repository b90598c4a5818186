/*
 * Turns cloth entries into invoice rows, producing up to two rows per cloth: one for normal
 * service and one for express service. addCloths rebuilds clothList from scratch, keeping the
 * original object when any normal count is positive and adding a new Cloth, marked express, that
 * copies the id, cloth and the three express counts and prices when any express count is positive.
 * Each row is bound with a fresh InvoiceItemVM.
 */
package com.pridavo.customer.adapter.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemInvoiceBinding
import com.pridavo.customer.model.response.Cloth

class AdapterInvoice() : RecyclerView.Adapter<AdapterInvoice.MyViewHolder>() {
    var clothList: ArrayList<Cloth> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val cloth = clothList[position]
        myViewHolder.binding.apply {
            this.cloth = cloth
            invoiceItemVM = InvoiceItemVM()
            executePendingBindings()
        }
    }

    fun addCloths(list: List<Cloth>) {
        // Cleared first so repeated calls replace the rows instead of appending.
        clothList.clear()
        list.forEach {
            // For a cloth with wCount 2 and dExpressCount 1 both checks pass, adding the original
            // and then an express copy; with all six counts at 0 it adds no row.
            if (hasNormalService(it))
                clothList.add(it)
            if (hasExpressService(it)) {
                // Normal counts and prices are not copied, so the express row carries only express
                // data.
                clothList.add(Cloth().apply {
                    id = it.id
                    cloth = it.cloth
                    express = true
                    setwExpressCount(it.getwExpressCount())
                    setiExpressCount(it.getiExpressCount())
                    setdExpressCount(it.getdExpressCount())
                    setwExpressPrice(it.getwExpressPrice())
                    setiExpressPrice(it.getiExpressPrice())
                    setdExpressPrice(it.getdExpressPrice())
                })
            }
        }

        notifyDataSetChanged()
    }

    private fun hasExpressService(it: Cloth): Boolean {

        // One positive express count is enough; zero or negative counts are treated as no service.
        if (it.getwExpressCount() > 0 || it.getiExpressCount() > 0 || it.getdExpressCount() > 0)
            return true
        return false
    }

    private fun hasNormalService(it: Cloth): Boolean {
        if (it.getwCount() > 0 || it.getiCount() > 0 || it.getdCount() > 0)
            return true
        return false
    }

    val arrayList: List<Cloth>
        get() = clothList

    override fun getItemCount(): Int {
        return clothList.size
    }

    inner class MyViewHolder(var binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
