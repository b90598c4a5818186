/*
 * Lets the user change an address's type (apartment or villa) and attach apartment and building
 * photos. The LocationInfo passed in by navigation is bound to the layout, and the radio listeners
 * change it in place. Tapping a photo area records which photo is wanted in requestImgType and
 * asks for camera and image-storage permissions through a PermissionHelper. Once permission is
 * granted, the fragment registers itself with ImagePicker1 and starts that activity, and the
 * result comes back through onImagePicked, which stores the path on the view model. A preference
 * flag for an ongoing order, read when the fragment is created, locks the type selection.
 */
package com.pridavo.customer.view.settings.address

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentAddAddressBinding
import com.pridavo.customer.helperutils.ImagePicker1
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.LocationApi
import com.pridavo.customer.repositories.LocationRepository

class AddUpdateAddressFragment :
    BaseFragment<AddAddressViewModel, FragmentAddAddressBinding, LocationRepository>(),
    ImagePicker1.Picker, PermissionHelper.PermissionCallback {

    /**
     * A new helper replaces this one on each photo tap, and permission results are forwarded only
     * to the most recent one.
     */
    var permissionHelper: PermissionHelper? = null
    val args: AddUpdateAddressFragmentArgs by navArgs()
    /**
     * This empty instance lasts only until setBindingLifeCycle swaps in the navigation argument,
     * which the radio listeners then change and rebind.
     */
    var locationInfo: LocationInfo = LocationInfo()
    /**
     * 1 means the apartment photo and 2 the building photo; onImagePicked sends any value other
     * than 1 to the building photo.
     */
    var requestImgType = 1
    /**
     * Read once when the fragment object is built, so a preference change made while it exists is
     * not seen here.
     */
    val isActiveOrder: Boolean =
        SharedPreferenceUtility.getInstance().get("pref_is_active_online_order", false)

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        DataBindingUtil.inflate<FragmentAddAddressBinding>(
            inflater,
            R.layout.fragment_add_address,
            container,
            false
        )

    override fun getViewModelClass(): Class<AddAddressViewModel> {
        return AddAddressViewModel::class.java
    }

    override fun getFragmentRepository(): LocationRepository {
        return LocationRepository(
            remoteDataSource.buildApi(
                LocationApi::class.java
            )
        )
    }

    override fun setBindingLifeCycle() {
        // Navigation must supply locationInfo; a missing argument throws here.
        locationInfo = args.locationInfo!!
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.locationInfo = locationInfo
        // Stored photos are loaded only when a path exists, and the placeholder icon shows while
        // loading and on failure.
        if (!TextUtils.isEmpty(locationInfo.apartmentPhotoPath)) {
            Glide.with(requireActivity()).load(locationInfo.apartmentPhotoPath)
                .placeholder(R.drawable.ic_baseline_image_24)
                .error(R.drawable.ic_baseline_image_24).into(binding.imgApartment)
        }
        if (!TextUtils.isEmpty(locationInfo.buildingPhotoPath)) {
            Glide.with(requireActivity()).load(locationInfo.buildingPhotoPath)
                .placeholder(R.drawable.ic_baseline_image_24)
                .error(R.drawable.ic_baseline_image_24).into(binding.imgBuilding)
        }
        binding.llApartment.setOnClickListener { view: View? ->
            requestImgType = 1
            // Both photo areas ask for the same permissions under the same request code, so
            // requestImgType, not the code, tells which image a result is for. API 33 and above
            // asks for READ_MEDIA_IMAGES, and older versions ask for WRITE_EXTERNAL_STORAGE.
            permissionHelper = PermissionHelper(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                123
            )
            permissionHelper!!.request(this)
        }
        binding.llBuilding.setOnClickListener { view: View? ->
            requestImgType = 2
            permissionHelper = PermissionHelper(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                123
            )
            permissionHelper!!.request(this)
        }
        // This runs before the type listeners are attached, so the first check does not fire them.
        setCheckbox()
        if (isActiveOrder) {
            // A tap toggles the radio button before this click listener runs, so calling
            // setCheckbox after the snackbar re-checks the button that matches the stored type and
            // undoes the tap.
            binding.radioApartment.setOnClickListener { view: View? ->
                viewModel.event.setValue(
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.cant_change_address_there_is_an_ongoing_order, false)
                    )
                )
                setCheckbox()
            }
            binding.radioVilla.setOnClickListener { view: View? ->
                viewModel.event.setValue(
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.cant_change_address_there_is_an_ongoing_order, false)
                    )
                )
                setCheckbox()
            }
        } else {
            // Only the newly checked button acts. Reassigning the binding variable refreshes the
            // layout with the new type, and the apartment photo section is shown only for an
            // apartment.
            binding.radioApartment.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
                if (b) {
                    locationInfo.type = "apartment"
                    binding.locationInfo = locationInfo
                    binding.llApartment.visibility = View.VISIBLE
                }
            }
            binding.radioVilla.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
                if (b) {
                    locationInfo.type = "villa"
                    binding.locationInfo = locationInfo
                    binding.llApartment.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAddressEvent()
        viewModel.setObservers()
    }

    private fun handleAddressEvent() {
        // The fragment is the lifecycle owner here. A back-arrow event closes the screen through
        // the activity, and every other event goes to BaseFragment's handleEvent.
        viewModel.event.observe(this) { events ->
            when (events.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> requireActivity().onBackPressed()
                else -> handleEvent(events)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is null until a photo area has been tapped, and then the result is ignored.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // The picker callback must be registered before the activity starts so that the chosen
        // image comes back to onImagePicked.
        ImagePicker1.setPicker(this);
        startActivity(Intent(requireActivity(), ImagePicker1::class.java))
    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>?, requestCode: Int) {
        Log.e("AAAA", "aaa")
    }

    override fun onPermissionDenied(requestCode: Int) {
        Log.e("BBBb", "aaa")
    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {
        Log.e("CCCC", "aaa")
    }

    override fun onImagePicked(bitmap: Bitmap?, imagePath: String?) {
        // For example, after a tap on the building area requestImgType is 2, so the bitmap goes to
        // imgBuilding and the path to bldngImagePath. A null path throws.
        if (requestImgType == 1) {
            binding.imgApartment.setImageBitmap(bitmap)
            viewModel.aptImagePath = imagePath!!
        } else {
            binding.imgBuilding.setImageBitmap(bitmap)
            viewModel.bldngImagePath = imagePath!!
        }
    }

    private fun setCheckbox() {
        // Any type other than "apartment", including null, is treated as a villa and hides the
        // apartment photo section.
        if (locationInfo.type == "apartment") {
            binding.radioApartment.isChecked = (true)
        } else {
            binding.radioVilla.isChecked = (true)
            binding.llApartment.visibility = View.GONE
        }
    }
}
