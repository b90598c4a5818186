/*
 * Shows a success dialog whose one wired action is the contact-care text: tapping it runs the
 * caller's callback and then closes the dialog, while the back key closes it without running the
 * callback.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogCarWashRedeemSuccessBinding

class CarWashRedeemSuccessDialog(context: Context, val callback: () -> Unit) : Dialog(context, R.style.OrderDialogStyle){

    private lateinit var _binding:DialogCarWashRedeemSuccessBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_car_wash_redeem_success,null,false)
        setContentView(binding.root)

        // The callback runs first, so it executes while the dialog is still showing.
        binding.tvContactCare.setOnClickListener {
            callback()
            dismiss()
        }

        setCancelable(true)
    }




}
