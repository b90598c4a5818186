/*
 * Shows a bottom-sheet dialog that lists the coupons passed in at construction and reports the one
 * the user taps. onCreate inflates the layout, wraps the caller's listener in an adapter listener,
 * fills the adapter, then sets up spacing, the entry animation and the adapter on the
 * RecyclerView. Tapping a coupon forwards it to the outer listener and closes the sheet. The list
 * is loaded only once, in onCreate.
 */
package com.pridavo.customer.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R
import com.pridavo.customer.adapter.coupon.AdapterCoupon
import com.pridavo.customer.databinding.SheetChooseCouponBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.model.response.Coupon

class ChooseCouponBottomSheet(
    context: Context,
    theme: Int,
    val listener: GenericClickListener,
    val activity: AppCompatActivity,
    val list: ArrayList<Coupon>
) : BottomSheetDialog(context, theme) {

    /**
     * Null until onCreate runs; the code after inflation dereferences it with !!.
     */
    var bindingSheet: SheetChooseCouponBinding? = null
    lateinit var adapter: AdapterCoupon
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSheet =
            DataBindingUtil.inflate(layoutInflater, R.layout.sheet_choose_coupon, null, false)
        setContentView(bindingSheet!!.root)

        adapter = AdapterCoupon(object : GenericClickListener {
            override fun onActionButtonClick(value: Any?) {
                // The adapter must deliver a Coupon here; any other type throws
                // ClassCastException.
                val coupon = value as Coupon
                listener.onActionButtonClick(coupon)
                // The outer listener runs before dismiss, while the sheet is still showing.
                dismiss()
            }
        })
        adapter.addCoupons(list)
        adapter.notifyDataSetChanged()
        val controller = AnimationUtils.loadLayoutAnimation(
            activity,
            R.anim.layout_bottom_to_up
        )

        // Item spacing comes from the _9sdp dimension, whose fractional pixels are truncated by
        // toInt.
        bindingSheet!!.recyclerview.addItemDecoration(
            GridRecyclerItemDecorator(
                1,
                activity.resources.getDimension(R.dimen._9sdp).toInt(),
                true
            )
        )
        // The layout animation is set before the adapter, so the items animate in on their first
        // layout.
        bindingSheet!!.recyclerview.layoutAnimation = controller
        bindingSheet!!.recyclerview.adapter = adapter
    }
}
