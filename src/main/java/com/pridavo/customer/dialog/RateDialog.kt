/*
 * Shows a fixed, non-cancelable rating dialog for the active order and passes the chosen star
 * value to a GenericClickListener. onCreate inflates the layout and sizes the window from the
 * activity's display width. It fills in the order number and wires Submit. The rating goes out
 * only through the listener, and the dialog closes itself after a valid submit.
 */
package com.pridavo.customer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pridavo.customer.R
import com.pridavo.customer.databinding.DialogRatingOldBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.ErrorUtils

class RateDialog(
    context: Context,
    val listener: GenericClickListener,
    val activity: AppCompatActivity
) : Dialog(context) {

    var binding: DialogRatingOldBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the root has no layout params from a
        // container, and the window size is set explicitly further down.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_rating_old,
            null,
            false
        )

        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x

        // requestWindowFeature has to run before setContentView; after content is added the
        // platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show, instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding!!.root)

        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        // The width is the display width minus 35 pixels, so a 1080 px wide screen gives a 1045 px
        // dialog; the height wraps its content.
        params.width = (width - 35)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = 0 or Gravity.CENTER
        window!!.attributes = params

        // With cancel turned off, back and outside taps do nothing, so a valid Submit is the only
        // way this code closes the dialog.
        setCancelable(false)

        // The order number comes from the shared Constants.ACTIVE_ORDER_NO, so it has to be set
        // before the dialog is shown.
        binding!!.tvOrderId.text =
            activity.resources.getString(R.string.order_id) + ": " + Constants.ACTIVE_ORDER_NO


        binding!!.btnSubmit.setOnClickListener {
            // With no star chosen (rating below 1), Submit only shows a toast. Otherwise the
            // listener gets the rating and the dialog closes.
            if (binding!!.ratingBar?.rating!! < 1) ErrorUtils.showToast(
                activity,
                activity.resources.getString(R.string.please_select_a_rating)
            ) else {
                listener.onActionButtonClick(binding!!.ratingBar.rating)
                dismiss()
            }
        }

    }
}
