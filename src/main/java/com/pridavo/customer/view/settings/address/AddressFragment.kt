/*
 * Shows the user's saved address and lets them go back, add a new address or edit this one. When
 * the binding is set up, a cached LocationInfo read from shared preferences fills the layout at
 * once, and a fresh lookup by the stored location id is started through the view model. Results
 * come back only as events on the view model's event LiveData. handleAddressEvent turns them into
 * rebinding, a static map image, optional apartment and building photos, or navigation. onCreate
 * registers that event observer and calls the view model's setObservers, so a response from
 * getLocation is turned into an event.
 */
package com.pridavo.customer.view.settings.address

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentAddressBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LocationRequest
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.LocationApi
import com.pridavo.customer.repositories.LocationRepository

class AddressFragment : BaseFragment<AddressViewModel, FragmentAddressBinding, LocationRepository>() {
    /**
     * Starts as an empty object so bindings and onResume never see null. Each IS_DATA_GET event
     * replaces it, and the edit navigation passes it along.
     */
    var locationInfo: LocationInfo = LocationInfo()

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)

    override fun getViewModelClass()   = AddressViewModel::class.java

    override fun getFragmentRepository()  = LocationRepository(remoteDataSource.buildApi(LocationApi::class.java))

    override fun setBindingLifeCycle() {

        (locationInfo) = Gson().fromJson(SharedPreferenceUtility.instance.get("pref_user_location_info", "{}"), LocationInfo::class.java)

        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.locationInfo = locationInfo

        Log.e("TAG", "setBindingLifeCycle: ${Gson().toJson(locationInfo)}" )

        Log.e("AddressFragmentxx", "setBindingLifeCycle: ${Gson().toJson(locationInfo)}" )

        // With no stored id the default is an empty string, and the request below is still sent
        // with it.
        val locationId = SharedPreferenceUtility.instance.get("pref_user_location_id", "")

        Log.e ("LocId", locationId)


        // The reply arrives later as an IS_DATA_GET or SNACK_BAR event, handled in
        // handleAddressEvent.
        viewModel.getLocation(LocationRequest(locationId))


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAddressEvent()
        viewModel.setObservers()
    }

    private fun handleAddressEvent() {
        // Observed with the fragment as lifecycle owner, so events stop while the fragment is
        // destroyed.
        viewModel.event.observe(this) { events ->
            when(events.key){
                Events.EventType.IS_DATA_GET -> {
                    // The view model sends the first entry of the response's data list as this
                    // event's value.
                    locationInfo = events.value as LocationInfo
                    binding.locationInfo = locationInfo
                    showLocationType()
                    // The map is centred on the fetched coordinates. For example, latitude 25.2
                    // and longitude 55.3 give center=25.2,55.3, at zoom 15 and 600x300 pixels.
                    val url = "https://maps.googleapis.com/maps/api/staticmap?" +
                            "center=${locationInfo.latitude.toString()},${locationInfo.longitude.toString()}" +
                            "&zoom=15&size=600x300" +
                            "&key=YOUR_GOOGLE_MAPS_API_KEY"
                    Log.e("StaticUrl", url)
                    // The image is loaded as a bitmap into a custom target that sets it on img
                    // once decoded.
                    Glide.with(binding.img.context)
                        .asBitmap()
                        .load(url)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                binding.img.setImageBitmap(resource)
                            }
                        })

                    // TextUtils.isEmpty is true for both null and "", so a missing photo path
                    // hides the whole apartment section.
                    if (TextUtils.isEmpty(locationInfo.apartmentPhotoPath)) {
                        binding.llApartment?.visibility = View.GONE
                    } else {
                        binding.llApartment?.visibility = View.VISIBLE
                        Glide.with(requireActivity())
                            .load(locationInfo.apartmentPhotoPath)
                            .placeholder(R.drawable.ic_baseline_image_24)
                            .error(R.drawable.ic_baseline_image_24)
                            .into(binding.imgApartment!!)
                    }

                    if (TextUtils.isEmpty(locationInfo.buildingPhotoPath)) {
                        binding.llBuilding?.visibility = View.GONE
                    } else {
                        binding.llBuilding?.visibility = View.VISIBLE
                        Glide.with(requireActivity())
                            .load(locationInfo.buildingPhotoPath)
                            .placeholder(R.drawable.ic_baseline_image_24)
                            .error(R.drawable.ic_baseline_image_24)
                            .into(binding.imgBuilding!!)
                    }
                }
                Events.EventType.ON_BACK_ARROW_PRESSED-> { requireActivity().onBackPressed() }
                Events.EventType.FRAGMENT_CHANGE -> {
                    // Sends whichever locationInfo is current, the fetched one or the cached one
                    // from preferences if no fetch has completed yet.
                    val action = AddressFragmentDirections.actionAddressFragmentToAddAddressFragment(locationInfo)
                    Navigation.findNavController(requireView()).navigate(action)
                }
                else -> handleEvent(events)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on return to this screen so the layout shows the latest locationInfo.
        binding.locationInfo = locationInfo
        showLocationType()
    }

    private fun showLocationType() {
        // Only the exact lowercase value "apartment" shows the apartment compound label. Any other
        // value, including null, shows villa.
        binding.locationType.text = if (locationInfo.type == "apartment")getString(R.string.apartment_compound) else getString(R.string.villa)
    }


}
