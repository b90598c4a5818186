/*
 * Asks the user to confirm redeeming a loyalty package, with the package's points formatted into
 * the question. No only closes the dialog, while Yes closes it and hands the same package object
 * back through the callback, so the caller decides what redeeming does.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogConfirmRedeemBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.CustomerPoints

class ConfirmRedeemDialog(context: Context, val redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage, val callBack: (CustomerPoints.Area.LoyaltyPoints.RedeemPackage)-> Unit) : Dialog(context, R.style.OrderDialogStyle) {

    private lateinit var _binding:DialogConfirmRedeemBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_confirm_redeem,null,false)
        setContentView(binding.root)

        binding.tvMsg.text = binding.tvMsg.context.resources.getString(R.string.are_you_sure_to_redeem_x_points,Utils.utils.setDoubleToTworInt(redeemPackage.points))

        binding.tvNo.setOnClickListener {
            dismiss()
        }
        binding.tvYes.setOnClickListener {
            // Dismissal comes before the callback, so the dialog is already closing when the
            // caller acts on the package.
            dismiss()
            callBack(redeemPackage)
        }

        setCancelable(true)
    }

}
