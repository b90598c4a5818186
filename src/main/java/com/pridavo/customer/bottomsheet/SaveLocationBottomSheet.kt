/*
 * Collects details for a saved location, namely floor, apartment and two photos, in a single
 * LocationInfo that is bound to the sheet's layout. Save validates the fields, closes the sheet
 * and hands that same LocationInfo to the listener. Tapping either image records which photo is
 * wanted in requestImgType, installs a new PermissionHelper on the host activity and requests
 * storage and camera access. Once permission is granted, the sheet registers itself as the
 * ImagePicker1 picker and starts it, and onImagePicked uses the stored requestImgType to decide
 * which image and which path field receive the result.
 */
package com.pridavo.customer.bottomsheet

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R
import com.pridavo.customer.databinding.SheetSaveLocationBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.ImagePicker1
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity

class SaveLocationBottomSheet(
    context: Context,
    theme: Int,
    val listener: GenericClickListener,
    val activity: MapLocationSelectionActivity
) : BottomSheetDialog(context, theme), PermissionHelper.PermissionCallback, ImagePicker1.Picker {
    var bindingSheet: SheetSaveLocationBinding? = null
    /**
     * One instance serves the whole life of the sheet: it is bound to the layout, receives the
     * photo paths, and is the object passed to the listener on save.
     */
    var locationInfo= LocationInfo()
    /**
     * 1 means the building photo, and any other value is treated as the apartment photo in
     * onImagePicked; it has to be set before the permission request because the picked image
     * arrives later.
     */
    var requestImgType=1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSheet =
            DataBindingUtil.inflate(layoutInflater, R.layout.sheet_save_location, null, false)
        setContentView(bindingSheet!!.root)
        // Bound before the click listeners are attached, so the fields validated on Save are those
        // of this instance.
        bindingSheet!!.locationInfo = locationInfo

        bindingSheet!!.btnSave.setOnClickListener {
            if (validated(locationInfo)) {
                // Dismisses before notifying, so the listener runs after the sheet has started to
                // close.
                dismiss()
                listener.onActionButtonClick(locationInfo)
            }
        }
        bindingSheet!!.imgBuilding.setOnClickListener {
            requestImgType=1
            // Replaces any helper already on the activity; both buttons use request code 123, so
            // only requestImgType tells the two requests apart.
            activity.permissionHelper = PermissionHelper(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                123
            )
            activity.permissionHelper?.request(this)
        }
        bindingSheet!!.imgApartment.setOnClickListener {
            requestImgType=2
            activity.permissionHelper = PermissionHelper(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                123
            )
            activity.permissionHelper?.request(this)
        }
    }

    /**
     * Checks floor first, then apartment, shows a toast for the first empty one and returns true
     * only when both are non-empty; the photos are not checked.
     */
    private fun validated(locationInfo: LocationInfo): Boolean {
        locationInfo.let {
            if (it.floor.isNullOrEmpty()) {
                ErrorUtils.showToast(context, context.resources.getString(R.string.enter_floor_number))
            } else if (it.apt.isNullOrEmpty()) {
                ErrorUtils.showToast(
                    context,
                    context.resources.getString(R.string.enter_apartment_number)
                )
            } else {
                return true
            }
        }
        return false
    }


    /**
     * Expansion happens only when something calls setOnShowListener; the zero-delay post defers
     * the lookup until after the current message, and the !! throws if the design_bottom_sheet
     * frame is not found.
     */
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
        // Open the sheet fully expanded
        Handler().postDelayed({
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 0)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // The picker is registered before the activity starts so the chosen image is delivered
        // back to this sheet.
        ImagePicker1.setPicker(this)
        context.startActivity(Intent(context, ImagePicker1::class.java))
    }

    /**
     * A denial leaves the images and paths unchanged and shows nothing.
     */
    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {

    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>?, requestCode: Int) {

    }

    /**
     * Routes the result using requestImgType from the most recent image tap, setting both the
     * preview bitmap and the matching path field.
     */
    override fun onImagePicked(bitmap: Bitmap?, imagePath: String?) {
        if (requestImgType==1){
            bindingSheet?.imgBuilding?.setImageBitmap(bitmap)
            locationInfo.buildingPhotoPath=imagePath!!
        }else{
            bindingSheet?.imgApartment?.setImageBitmap(bitmap)
            locationInfo.apartmentPhotoPath=imagePath!!
        }
    }
}
