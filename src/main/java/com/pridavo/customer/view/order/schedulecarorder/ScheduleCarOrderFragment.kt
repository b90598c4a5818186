/*
 * Builds the car-wash booking screen, where the user picks a pickup location on a map, a pickup
 * date and time slot, and car photos. Creating the fragment wires view-model events and observers
 * first, and binding setup then requests the time slots for the saved user location. The slot data
 * comes back as an IS_DATA_GET event and is drawn as rows of flat radio buttons: one per date, and
 * after a date is chosen, one per time slot. The choices, the map coordinates and the picked image
 * paths are written into the shared view model. Image picking runs a permission request, then the
 * picker activity, and the result returns through onImagePicked.
 */
package com.pridavo.customer.view.order.schedulecarorder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentScheduleCarOrderBinding
import com.pridavo.customer.enums.CarImageType
import com.pridavo.customer.helperutils.ImagePicker1
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.RequestPickupTimeSlot
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.model.response.TimeSlotData
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import java.io.File

/**
 * Hosts the schedule screen and acts as the callback target for both the permission helper and the
 * image picker, so their results come back through its overrides.
 */
class ScheduleCarOrderFragment :
    BaseFragment<ScheduleCarOrderViewModel, FragmentScheduleCarOrderBinding, OrderRepository>(),
    ImagePicker1.Picker, PermissionHelper.PermissionCallback {

    override fun getViewModelClass(): Class<ScheduleCarOrderViewModel> {
        return ScheduleCarOrderViewModel::class.java
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_car_order,
            container,
            false
        )
    }

    /**
     * Each call builds a new OrderRepository over an OrderApi created by remoteDataSource.
     */
    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(
            remoteDataSource.buildApi(
                OrderApi::class.java
            )
        )
    }

    /**
     * Runs after the binding exists; it assumes viewModel is already available, since it is
     * assigned to the layout and used for the slot request here.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The service type is fixed to "carwash", and the location id falls back to an empty
        // string when none has been saved.
        viewModel.getPickUpTimeSlots(
            RequestPickupTimeSlot(
                "carwash",
                SharedPreferenceUtility.getInstance().get("pref_user_location_id", "")
            )
        )
        // The "carwash" extra is sent to the map screen, whose result is handled by
        // mapActivityResultLaunhcer.
        binding.tvSelectLoc.setOnClickListener {

            val intent = Intent(context, MapLocationSelectionActivity::class.java)
                .putExtra("carwash", true)

            mapActivityResultLaunhcer.launch(intent)

        }
        initViews()
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val mapActivityResultLaunhcer: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Missing extras default to 0.0, so a result without coordinates sets the
                    // location to 0.0, 0.0.
                    viewModel.latitude = data.getDoubleExtra("latitude", 0.0)
                    viewModel.longitude = data.getDoubleExtra("longitude", 0.0)

                    // Loads a 600x300 static map image at zoom 15, centred on the chosen
                    // coordinates, and sets it on imgMap by hand once the bitmap is ready.
                    Glide.with(binding.imgMap.context)
                        .asBitmap()
                        .load("https://maps.googleapis.com/maps/api/staticmap?center=${viewModel.latitude},${viewModel.longitude}&zoom=15&size=600x300&key=YOUR_MAPS_API_KEY")
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.imgMap.setImageBitmap(resource)
                            }


                        })
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event observer and the view-model observers are attached here, before
        // setBindingLifeCycle triggers the slot request whose result arrives as an event.
        handleEvent()
        viewModel.setObservers()
    }

    /**
     * Clears any old date buttons and schedules the delayed scroll of the date strip to its
     * starting edge.
     */
    fun initViews() {
        binding.rgPickup.removeAllViews()
        binding.hsPickup.apply { scrollStart(this) }

    }

    var permissionHelper: PermissionHelper? = null

    private fun selectNewImage() {
        // On SDK levels above 32 the helper asks for READ_MEDIA_IMAGES, otherwise
        // WRITE_EXTERNAL_STORAGE, plus CAMERA in both cases, under request code 123; results come
        // back through onRequestPermissionsResult.
        permissionHelper =
            PermissionHelper(
                this, arrayOf(
                (if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Manifest.permission.CAMERA),
                123
            )
        permissionHelper?.request(this)

    }

    /**
     * Entries with a null date are skipped, and each remaining date becomes a button tagged with
     * the date and labelled with its day name above it.
     */
    private fun addPickupDates(dateTimeslotsList: List<TimeSlotData>) {
        dateTimeslotsList.forEach {
            it.date?.let { date ->
                addRadioButton(
                    binding.rgPickup.context,
                    date,
                    binding.rgPickup,
                    date,
                    viewModel.getDayNameFromString(date) ?: "",
                    null
                ) {
                    // on pickup date select
                    binding.rgPickupSlots.removeAllViews()
                    // Picking a date clears the slot buttons, stores the date and rebuilds the
                    // slots from that entry's own list, so only one date's slots are shown at a
                    // time.
                    viewModel.pickingDate.value = date
                    addPickupTimeSlots(it.timeslots)
                }
            }
        }
    }

    private fun addPickupTimeSlots(timeSlots: List<TimeSlot>) {
        timeSlots.forEachIndexed { index, timeSlot ->
            val timeText =
                (mUtils.formatTimeTo12Format(timeSlot.start ?: "") + " - " + mUtils.formatTimeTo12Format(
                    timeSlot.end ?: ""
                ))
            var finalTimeText: String = timeText
            // In non-English mode the label is written end first, for example "E - S" instead of
            // "S - E" for a slot with start S and end E.
            if (viewModel.isEnglishLanguage().not()) {
                finalTimeText = mUtils.formatTimeTo12Format(timeSlot.end ?: "") + " - " + mUtils.formatTimeTo12Format(timeSlot.start ?: "")
            }
            // Each slot button is tagged with the slot id; a null id throws here.
            addRadioButton(
                binding.rgPickupSlots.context,
                finalTimeText,
                binding.rgPickupSlots,
                timeSlots[index].id!!,
                "",
                timeSlots[index],
            ) {
                // on pickup time slot select
                viewModel.pickingTimeSlot = timeSlots[index].id!!
                // Splitting on " - " takes index 0 in English and index 1 otherwise, so both
                // orders yield the slot's start time S.
                val langSafeTimeText = if(viewModel.isEnglishLanguage()){
                    val durationSplit = finalTimeText.split(" - ")

                    durationSplit[0]
                }else{
                    val durationSplit = finalTimeText.split(" - ")
                    durationSplit[1]
                }
                // The start time is lowercased and converted back to 24-hour form before it is
                // stored as the picking start time.
                val convertedTime =
                    mUtils.formatTimeTo24Format(langSafeTimeText.lowercase())
                Log.e("PickingStartTime", convertedTime)
                viewModel.pickingTimeSlotStartTime = convertedTime
            }
        }

    }

    /**
     * Creates a styled, checkable flat button, adds it to rgGroup and returns it; the RadioGroup
     * keeps only one button in the group checked.
     */
    private fun addRadioButton(
        context: Context, text: String, rgGroup: RadioGroup, tag: String, dayName: String = "",
        timeSlot: TimeSlot? = null, function: () -> Unit
    ): RadioButton {
        Log.e("TAG", "addRadioButton: addded")
        val rb = RadioButton(requireActivity())
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.marginStart = context.resources.getDimension(R.dimen._7sdp).toInt()

        rb.run {
            gravity = Gravity.CENTER_HORIZONTAL

            // With a day name the text becomes three lines, for example "Monday", a blank line,
            // then the date.
            if (TextUtils.isEmpty(dayName)) {
                this.text = text
            } else {
                this.text = dayName + "\n" + "\n" + text
            }

            layoutParams = params
            setPadding(
                context.resources.getDimension(R.dimen._30sdp).toInt(),
                context.resources.getDimension(R.dimen._8sdp).toInt(),
                context.resources.getDimension(R.dimen._30sdp).toInt(),
                context.resources.getDimension(R.dimen._8sdp).toInt()
            )
            // A generated id is set because a RadioGroup tracks its checked child by view id.
            setId(View.generateViewId())
            setTag(tag)
            // Removing the radio circle leaves the selector background and text colour list as the
            // only sign of the checked state.
            buttonDrawable = null
            setBackgroundResource(R.drawable.radio_flat_selector)
            setTextColor(context.resources.getColorStateList(R.color.radio_flat_text_selector))
            // The callback fires only when a button becomes checked, not when the group unchecks
            // the previous one.
            setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {
                    function()
                }

            }

        }
        rgGroup.addView(rb)
        return rb
    }

    /**
     * function to handle view model events
     */
    private fun handleEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    if (it.value is Pair<*, *>) {
                        // The cast assumes the pair's second element is a list of TimeSlotData;
                        // only the second element is used.
                        val data = it.value as Pair<*, List<TimeSlotData>>
                        addPickupDates(data.second)
                    } else {
                        // Any other IS_DATA_GET payload closes the screen.
                        requireActivity().onBackPressed()
                    }
                }

                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }

                Events.EventType.IMPLICIT_INTENT -> {
                    selectNewImage()
                }

                else -> handleEvent(it)
            }
        }
    }

    fun scrollStart(horizontalScrollView: HorizontalScrollView) {
        // The scroll runs 500 ms later on the current thread's looper; English scrolls fully left,
        // any other language fully right, with "en" assumed when no language is saved.
        Handler().postDelayed({
            if (SharedPreferenceUtility.getInstance().get(
                    "pref_user_language",
                    "en"
                ) == "en"
            ) {
                horizontalScrollView.fullScroll(View.FOCUS_LEFT)
            } else {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }
        }, 500)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only after selectNewImage has created a helper.
        if (permissionHelper != null) {
            permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        // The picker is registered as this fragment before the activity starts, so its result can
        // reach onImagePicked.
        ImagePicker1.setPicker(this)
        startActivity(
            Intent(
                requireActivity(),
                ImagePicker1::class.java
            )
        )
    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<String>, requestCode: Int) {
    }

    override fun onPermissionDenied(requestCode: Int) {
    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {
    }

    /**
     * function to store and show the picked image for the selected car image type
     */
    override fun onImagePicked(bitmap: Bitmap?, imagePath: String?) {
        // Which image is set depends on the carImageType the view model held before picking; other
        // types store nothing, and a null path throws in any listed branch.
        when (viewModel.carImageType) {
            CarImageType.FRONT -> {
                viewModel.frontImg = imagePath!!
                Glide.with(requireActivity()).load(File(imagePath)).into(binding.ivCarFront)
            }

            CarImageType.BACK -> {
                viewModel.backImg = imagePath!!
                Glide.with(requireActivity()).load(File(imagePath)).into(binding.ivCarBack)
            }

            CarImageType.SIDE -> {
                viewModel.sideImg = imagePath!!
                Glide.with(requireActivity()).load(File(imagePath)).into(binding.ivCarSide)
            }

            CarImageType.LANDMARK -> {
                viewModel.landMarkImg = imagePath!!
                Glide.with(requireActivity()).load(File(imagePath)).into(binding.ivLandmark)
            }
            else -> {}
        }
    }

}
