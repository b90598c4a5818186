/*
 * Shows a fixed delivery-fee information message in a centred dialog sized to almost the full
 * screen width, with an OK button that only closes it.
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
import com.pridavo.customer.databinding.DialogDelFeesInfoBinding

class DelFeesInfoDialog(
    val _context: Context,
    var percentageValue: String) :
    Dialog(_context, R.style.OrderDialogStyle) {

    private lateinit var _binding:DialogDelFeesInfoBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_del_fees_info,null,false)

        // The context must be an Activity, or this cast throws ClassCastException, and the display
        // width is read only once, at creation.
        val display: Display = (_context as Activity).getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        val width: Int = size.x

        setContentView(binding.root)

        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first keeps the style's other window settings, so only
        // width, height and gravity are overridden.
        layoutParams.copyFrom(window!!.attributes)
        // The width is 15 pixels less than the display, so a 720-pixel display gives 705.
        layoutParams.width = width-15
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        window!!.attributes = layoutParams

        binding.tvMsg.text = binding.tvMsg.context.resources.getString(R.string.delivery_info_msg_new)

        binding.tvOk.setOnClickListener {
            dismiss()
        }
        setCancelable(true)
    }
}
