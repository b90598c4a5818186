/*
 * Shows coupon rows in a RecyclerView. onBindViewHolder puts the coupon at each position and a new
 * CouponItemVM into the data binding, and wires the redeem text to the GenericClickListener given
 * at construction. addCoupons appends to couponList and refreshes all rows, and getItemCount
 * follows couponList's size, so rows appear only after coupons are added.
 */
package com.pridavo.customer.adapter.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.databinding.ItemCouponBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.model.response.Coupon

class AdapterCoupon(val listener: GenericClickListener) :
    RecyclerView.Adapter<AdapterCoupon.CouponViewHolder>() {
    var couponList: java.util.ArrayList<Coupon> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(couponViewHolder: CouponViewHolder, position: Int) {
        // Captured per bind, so the redeem click reports the coupon shown when the row was bound.
        val coupon = couponList[position]
        couponViewHolder.binding.apply {
            this.coupon = coupon
            couponItemVM = CouponItemVM()
            tvRedeem.setOnClickListener {
                listener.onActionButtonClick(coupon)
            }
            // Applies the bound values immediately so a recycled row does not briefly show the
            // previous coupon until the next frame.
            executePendingBindings()
        }
    }

    fun addCoupons(list: List<Coupon>) {
        couponList.addAll(list)
        notifyDataSetChanged()
    }
    val arrayList: List<Coupon>
        get() = couponList

    override fun getItemCount(): Int {
        return couponList.size
    }

    inner class CouponViewHolder(var binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root)
}
