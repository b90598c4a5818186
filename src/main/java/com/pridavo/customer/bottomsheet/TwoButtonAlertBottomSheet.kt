/*
 * Shows a bottom sheet with a message and two buttons whose texts come from the constructor.
 * onCreate inflates the layout, fills in the texts and attaches the click handlers, and only the
 * left button reports back to the listener.
 */
package com.pridavo.customer.bottomsheet

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R
import com.pridavo.customer.databinding.SheetTwoButtonAlertBinding
import com.pridavo.customer.helperinterface.GenericBottomSheetAlertListener

class TwoButtonAlertBottomSheet(
    context: Context,
    theme: Int,
    val listener: GenericBottomSheetAlertListener,
    val activity: AppCompatActivity,
    val msg: String,
    val leftBtnText: String,
    val rightBtnText: String
) :
    BottomSheetDialog(context, theme) {
    /**
     * Set in onCreate and null before the dialog is first created, which the non-null assertions
     * below rely on.
     */
    var bindingSheet: SheetTwoButtonAlertBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSheet = DataBindingUtil.inflate(layoutInflater, R.layout.sheet_two_button_alert, null, false)
        setContentView(bindingSheet!!.root)

        bindingSheet!!.txtMsg.setText(msg)
        bindingSheet!!.btnLeft.setText(leftBtnText)
        bindingSheet!!.btnRight.setText(rightBtnText)
        // The sheet is dismissed before onLeftButtonClick runs, so the callback runs while the
        // sheet is already closing.
        bindingSheet!!.btnLeft.setOnClickListener {
            dismiss()
            listener.onLeftButtonClick()
        }
        // The right button only closes the sheet
        bindingSheet!!.btnRight.setOnClickListener {
            dismiss()
        }
    }
}
