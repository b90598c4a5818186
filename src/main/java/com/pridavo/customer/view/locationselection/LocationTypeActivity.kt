/*
 * Screen where the user picks apartment or villa for a saved location, wired to
 * LocationTypeViewModel through data binding. During setup the location info saved in shared
 * preferences is parsed and bound to the layout alongside the view model. onCreate then registers
 * the view model's response observer and starts listening to its events, handling back itself and
 * passing every other event to the base class. Permission results are forwarded to an optional
 * PermissionHelper, and a granted permission opens ImagePicker1 with this activity registered as
 * its picker.
 */
package com.pridavo.customer.view.locationselection

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityLocationTypeBinding
import com.pridavo.customer.helperutils.ImagePicker1
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.LocationApi
import com.pridavo.customer.repositories.LocationRepository

class LocationTypeActivity :
    BaseActivity<LocationTypeViewModel, ActivityLocationTypeBinding, LocationRepository>(),ImagePicker1.Picker,PermissionHelper.PermissionCallback {

    var permissionHelper: PermissionHelper? = null
    var locationInfo = LocationInfo()
    var requestImgType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        // Registers the view model's own forever-observer on its response LiveData; it stays
        // attached until the view model's onCleared, not for the activity's lifecycle.
        viewModel.setObservers()
        handleEvents()
    }

    private fun handleEvents() {
        viewModel.event.observe(this) { events ->
            when (events.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    onBackPressed()
                }
                else -> {
                    handleEvent(events)
                }
            }
        }
    }

    override fun getActivityBinding(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ActivityLocationTypeBinding>(this, R.layout.activity_location_type)
        return binding
    }

    override fun setBindingLifeCycle() {
        // The "{}" default makes Gson return an empty LocationInfo when nothing has been saved
        // yet, so the binding gets an object even when the key is absent; the view model writes
        // this key each time Next passes validation.
        locationInfo = Gson().fromJson(SharedPreferenceUtility.getInstance().get(
            "pref_user_location_info","{}"), LocationInfo::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewmodel(viewModel)
        binding.locationInfo = (locationInfo)
    }

    override fun getViewModelClass(): Class<LocationTypeViewModel> {
        return LocationTypeViewModel::class.java
    }

    override fun getActivityRepository(): LocationRepository {
        return (LocationRepository(remoteDataSource.buildApi(LocationApi::class.java)))
    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when a helper has been assigned; with none, the result reaches only the
        // superclass.
        if (permissionHelper != null) permissionHelper!!.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onImagePicked(bitmap: Bitmap?, imagePath: String?) {

    }

    override fun onPermissionGranted(requestCode: Int) {
        ImagePicker1.setPicker(this)
        val i = Intent(this, ImagePicker1::class.java)
        startActivity(i)
    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>?, requestCode: Int) {

    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {

    }
}
