/*
 * Tells the user the maximum gift discount allowed per order, and closes on OK or back.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogInfoMaxGiftValueBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.view.main.fragment.home.HomeFragment

class InfoMaxGiftValueDialog(context: Context) : Dialog(context, R.style.OrderDialogStyle) {

    private lateinit var _binding:DialogInfoMaxGiftValueBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_info_max_gift_value,null,false)
        setContentView(binding.root)

        // HomeFragment.maxGiftDiscountPerOrder is read when onCreate runs, so the dialog shows the
        // value current at its first display rather than at construction, and later changes don't
        // update a dialog already created.
        binding.tvMsg.text = binding.tvMsg.context.resources.getString(R.string.the_max_discount_on_this_order_is,
            Utils.utils.setDoubleToTworInt(HomeFragment.maxGiftDiscountPerOrder)
            )

        binding.tvOk.setOnClickListener {
            dismiss()
        }

        setCancelable(true)
    }
}
