/*
 * Shows a cancelable dialog with "rate now" and "remind me later" buttons, sized to 90% of the
 * screen width on a transparent window background. Each button tap only calls the
 * PlayStoreRatingDialogListener passed in, so closing the dialog is left to that listener.
 */
package com.pridavo.customer.dialog.rateorder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogPlayStoreRatingBinding
import com.pridavo.customer.helperinterface.PlayStoreRatingDialogListener

class PlayStoreRatingDialog(context: Context, val listener: PlayStoreRatingDialogListener) : Dialog(context) {

    var binding: DialogPlayStoreRatingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_play_store_rating,
            null,
            false
        )
        setContentView(binding?.root!!)
        setCancelable(true)

        // Set width to 90% of screen width
        val metrics = context!!.resources.displayMetrics
        // On a 1080-pixel-wide screen this gives 972 pixels; toInt truncates any fraction.
        val width = (metrics.widthPixels * 0.9).toInt()
        binding?.root?.let { root ->
            val params = root.layoutParams
            params?.width = width
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setAllClick()
    }

    private fun setAllClick() {

        binding?.apply {
            // Neither handler calls dismiss; the listener decides what happens to the dialog.
            btnRemindMeLater?.setOnClickListener { listener.onDismiss() }
            btnRateNow?.setOnClickListener { listener.onRatingClicked() }
        }
    }
}
