/*
 * Shows the pickup working hours and the time the pickup timer resumes, both taken from the shared
 * Utils.pickupHours and formatted to 12-hour form, and OK only closes the dialog.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogInfoPausedTimerBinding
import com.pridavo.customer.helperutils.Utils

class PausedTimerInfoDialog(context: Context, val callback: () -> Unit) : Dialog(context, R.style.OrderDialogStyle){

    private lateinit var _binding:DialogInfoPausedTimerBinding
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_info_paused_timer,null,false)
        setContentView(binding.root)

        // Utils.pickupHours and both its start and end must be set before the dialog is shown,
        // because any null makes the !! throw NullPointerException in onCreate.
        binding.tvWorkingHours.text = binding.tvWorkingHours.context.resources.getString(R.string.pause_timer_info
            ,Utils.utils.formatTimeTo12Format(Utils.pickupHours!!.start!!)
            ,Utils.utils.formatTimeTo12Format(Utils.pickupHours!!.end!!))


        // The resume time is the same start value used in the working-hours range above.
        binding.tvTimerResumeAt.text = binding.tvTimerResumeAt.context.resources.getString(R.string.pickup_timer_will_resume_at
            ,Utils.utils.formatTimeTo12Format(Utils.pickupHours!!.start!!))


        binding.tvOk.setOnClickListener {
            dismiss()
        }

        setCancelable(true)
    }




}
