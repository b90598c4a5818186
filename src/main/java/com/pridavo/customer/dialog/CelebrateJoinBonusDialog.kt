/*
 * Celebrates a joining bonus by showing its amount in SR. Tapping the view-balance text runs the
 * caller's callback and then closes the dialog.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogCelebrateJoinBonusBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.JoiningBonus

class CelebrateJoinBonusDialog(
    context: Context,
    val joiningBonus: JoiningBonus,
    val callback: () -> Unit
) : Dialog(context, R.style.OrderDialogStyle){

    private lateinit var _binding:DialogCelebrateJoinBonusBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_celebrate_join_bonus,null,false)
        setContentView(binding.root)

        binding.tvViewBalance.setOnClickListener {
            callback()
            dismiss()
        }

        // A null bonus amount is shown as 0.0 passed through the same formatter, with " SR"
        // appended after the formatted value.
        binding.tvBonusAmt.text = "${Utils.utils.setDoubleToTworInt(joiningBonus.joiningBonusAmount?:0.0)} SR"


        setCancelable(true)
    }




}
