/*
 * Celebrates a delivery-fee discount on an order. On creation it raises a global flag, sizes the
 * window to almost the screen width, and picks message and button texts from three cases based on
 * the order's discount and the percentage string. The OK button closes the dialog and then
 * notifies the caller.
 */
package com.pridavo.customer.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogCelebrateDelDiscountBinding
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.Order

class CelebrateDelFeeDiscDialog(
    val _context: Context,
    var percentageValue: String,
    var order: Order,
    val callBack: () -> Unit,
) :
    Dialog(_context, R.style.OrderDialogStyle) {

    private lateinit var _binding:DialogCelebrateDelDiscountBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before anything else in onCreate, so the flag is true even when none of the
        // message cases below matches.
        Constants.IS_DELFEE_POPUP_DISPLAY = true
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_celebrate_del_discount,null,false)

        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        val display: Display = (_context as Activity).getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        val width: Int = size.x

        setContentView(binding.root)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        // This leaves a 15-pixel margin in total, so a 1080-pixel-wide display gives a 1065-pixel
        // dialog.
        layoutParams.width = width-15
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        window!!.attributes = layoutParams

        binding.tvOk.setOnClickListener {
            dismiss()
            callBack.invoke()
        }

        // First case: a new customer whose discount amount equals its original amount.
        if (Utils.utils.isCustomerNewForDelDiscount(order) && order.delFeeDiscount != null && order.delFeeDiscount!!.original == order.delFeeDiscount!!.discount) {
            binding.tvDiscMessage1.text = _context.getString(R.string.delivery_free_new_100_1)
            binding.tvDiscMessage2.text = _context.getString(R.string.delivery_free_new_100_2)
            binding.tvOk.text = _context.getString(R.string.ok_delFee_celeb)
        } else if (Utils.utils.isCustomerNewForDelDiscount(order) && order.delFeeDiscount != null && order.delFeeDiscount!!.original != order.delFeeDiscount!!.discount && (percentageValue=="50"|| percentageValue=="50.0" ||  percentageValue=="50.00")) {
            binding.tvDiscMessage1.text = _context.getString(R.string.delivery_free_new_50_1)
            binding.tvDiscMessage2.text = _context.getString(R.string.delivery_free_new_50_2)
            binding.tvOk.text = _context.getString(R.string.ok_delFee_celeb)
        } else if (!Utils.utils.isCustomerNewForDelDiscount(order) && order.delFeeDiscount != null) {
            binding.tvDiscMessage1.text = _context.getString(R.string.delivery_free_existing_1)
            binding.tvDiscMessage2.text = _context.getString(R.string.delivery_free_existing_2)
            binding.tvOk.text = _context.getString(R.string.ok_del_fee_info)
        }



        setCancelable(true)
    }
}
