/*
 * Backs a RecyclerView of contact rows inflated from the ItemContactsBinding layout. Each bound
 * row gets a freshly created Contact and ContactItemVM, addContacts appends to contactsList, and
 * arrayList hands out that same list typed as List.
 */
package com.pridavo.customer.adapter.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemContactsBinding
import com.pridavo.customer.model.response.Contact

class AdapterContacts : RecyclerView.Adapter<AdapterContacts.ContactsViewHolder>() {
    /**
     * Grows only through addContacts; arrayList returns this same instance rather than a copy.
     */
    var contactsList: java.util.ArrayList<Contact> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder =
        ContactsViewHolder(ItemContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(referralViewHolder: ContactsViewHolder, position: Int) {
        referralViewHolder.binding.apply {
            contact = Contact()
            contactItemVM = ContactItemVM()
            executePendingBindings()
        }
    }

    /**
     * Appends without clearing, so repeated calls with the same data accumulate entries;
     * notifyDataSetChanged then redraws every row.
     */
    fun addContacts(list: List<Contact>) {
        contactsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 2
    }
    val arrayList: List<Contact>
        get() = contactsList

    /**
     * Inner, so it keeps a reference to the adapter; binding holds the inflated views for reuse on
     * rebinding.
     */
    inner class ContactsViewHolder(var binding: ItemContactsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
