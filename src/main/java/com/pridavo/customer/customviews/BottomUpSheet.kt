/*
 * Keeps one shared BottomUpSheet, created on first read of the companion's sheet property.
 * buildBottomSheetImageChoose creates, shows and records a dialog, and show, hide and isShowing
 * then act on the most recently built one. The two listener setters only store the callbacks.
 */
package com.pridavo.customer.customviews

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R

class BottomUpSheet {

    interface OnBottomSheetClickListener {
		fun onLeftButtonClick(sheet_view: View)
		fun onRightButtonClick(sheet_view: View)
    }

    interface OnBottomSheetDoneListener {
		fun onDone(list: java.util.ArrayList<String>)
    }


    private var mListener: OnBottomSheetClickListener? = null
    private var mBottomSheetDoneListener: OnBottomSheetDoneListener? = null

    private var sheet: BottomSheetDialog? = null

    companion object {

        var mInstance: BottomUpSheet? = null

		/**
		 * After the first read, every read returns the same stored mInstance.
		 */
		val sheet: BottomUpSheet
			get() {
				if (mInstance != null)
					return mInstance!!

				mInstance = BottomUpSheet()
				return mInstance!!
			}
	}

    /**
     * The dialog is stored in sheet, so show, hide and isShowing act on it. Callers get only the
     * inflated view.
     */
    fun buildBottomSheetImageChoose(mActivity: Activity): View {
        val bottomSheetDialog = BottomSheetDialog(mActivity)
        // A later build replaces this reference, so hide and isShowing see only the newest dialog.
        sheet = bottomSheetDialog
        val sheetView = mActivity.layoutInflater.inflate(R.layout.dialog_image_choose, null)
        bottomSheetDialog.setContentView(sheetView)
        // Dismissing the chooser also leaves the current screen
        bottomSheetDialog.setOnDismissListener { mActivity.onBackPressed() }
        bottomSheetDialog.show()
        return sheetView
    }

    fun show() {
        sheet?.show()
    }

    fun hide() {
        // Dismissing fires the dismiss listener set in buildBottomSheetImageChoose, so hiding also
        // calls onBackPressed.
        sheet?.dismiss()
    }

    fun isShowing(): Boolean {
        // Reports false until a dialog has been built.
        return if (sheet == null) false else sheet!!.isShowing
    }

    fun setCustomObjectListener(listener: OnBottomSheetClickListener) {
        mListener = listener
    }

    fun setBottomSheetDoneListener(listener: OnBottomSheetDoneListener) {
        mBottomSheetDoneListener = listener
    }
}
