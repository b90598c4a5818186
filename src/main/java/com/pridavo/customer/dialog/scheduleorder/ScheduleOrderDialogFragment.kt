/*
 * Shows a dialog in which a customer picks pickup and delivery dates and time slots for a clothes
 * or carpet order. Setup reads the fragment arguments, copies them into the view model and asks it
 * for pickup slots; the view model answers through IS_DATA_GET events, which handleEvent turns
 * into rows of radio buttons. The choices form a chain: pickup date, then pickup time, which
 * requests delivery slots, then delivery date, then delivery time. Each step clears the button
 * groups below it and resets the chosen delivery slot, so no later choice outlives the earlier one
 * it depended on.
 */
package com.pridavo.customer.dialog.scheduleorder

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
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

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.product.AdapterProduct
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.DialogScheduleOrderBinding
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogFragment
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.LinearRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.RequestDeliveryTimeSlot
import com.pridavo.customer.model.request.RequestPickupTimeSlot
import com.pridavo.customer.model.response.LatLongs
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.model.response.Products
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.model.response.TimeSlotData
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

import java.util.ArrayList
import java.util.Locale

class ScheduleOrderDialogFragment : BaseDialogFragment<ScheduleOrderDialogViewModel, DialogScheduleOrderBinding,
        OrderRepository>() {

    /**
     * Kept in a field so that the terms dialog's own click callback can reach the instance and
     * dismiss it.
     */
    var termOfUseDialogFragment: TermOfUseDialogFragment? = null
    lateinit var productAdapter: AdapterProduct
    var orderReqType = OrderReqType.CLOTHS
    var minOrder = ""
    var latLongs: LatLongs? = null
    var isProgressShown = false
    var isFreeClothWash = false

    /**
     * Set from the saved state in onCreate; when true, the dialog dismisses itself instead of
     * being rebuilt.
     */
    var isRecreated: Boolean = false

    override fun getDialogBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.dialog_schedule_order,
        container,
        false
    )

    override fun getViewModelClass(): Class<ScheduleOrderDialogViewModel> =
        ScheduleOrderDialogViewModel::class.java

    override fun getRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    /**
     * The order matters here: getBundleExtras must run before its values are copied into the view
     * model, and the pickup slot request goes out before initViews builds the rest of the screen.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        getBundleExtras()
        viewModel.orderReqType = orderReqType
        viewModel.isFreeClothWash = isFreeClothWash
        viewModel.minimumOrder = minOrder
        binding.viewmodel = viewModel
        binding.listener = genericClickListener

        binding.tvTermsOfUse.underLine()

        binding.ivEdit.setOnClickListener {
            editLocationListener?.onActionButtonClick()
        }

        binding.imgMap.setOnClickListener {
            editLocationListener?.onActionButtonClick()
        }

        binding.tvTermsOfUse.setOnClickListener {
            termOfUseDialogFragment = TermOfUseDialogFragment(object : GenericClickListener {
                override fun onActionButtonClick(value: Any?) {
                    termOfUseDialogFragment?.dismiss()
                }
            })
            termOfUseDialogFragment?.show(parentFragmentManager, "TAG")
        }

        // The location id comes from shared preferences and falls back to an empty string when
        // none is stored.
        val requestPickupTimeSlot = RequestPickupTimeSlot(
            orderReqType.value,
            SharedPreferenceUtility.getInstance().get("pref_user_location_id", "")
        )
        Log.e("PickupSlotReqBody", Gson().toJson(requestPickupTimeSlot))
        viewModel.getPickUpTimeSlots(requestPickupTimeSlot)

        initViews()
    }

    private fun getBundleExtras() {
        val bundle = requireArguments()
        orderReqType =
            if (bundle.getString(ORDER_REQ_TYPE) == "clothes") OrderReqType.CLOTHS else OrderReqType.CARPET
        minOrder = bundle.getString(MIN_ORDER, "")
        // A non-null cast, so the arguments must hold a LatLongs under this key or the cast
        // throws.
        latLongs = bundle.getSerializable(LAT_LONGS) as LatLongs
        isFreeClothWash = bundle.getBoolean(IS_FREE_CLOTH_WASH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSaveInstanceState writes true every time, so any instance restored from saved state
        // dismisses itself at once instead of showing with its time slot buttons gone.
        if(savedInstanceState!=null){
            isRecreated = savedInstanceState.getBoolean("isRecreateScheduleDialog",false)
            if(isRecreated){
                dismiss()
            }
        }else{
            isRecreated=false
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // The event observer is registered here, before setBindingLifeCycle sends the pickup slot
        // request whose answer it handles.
        handleEvent()

        // setBindingLifeCycle assigns minimumOrder again after it has read the arguments.
        viewModel.minimumOrder = minOrder
        viewModel.setObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isRecreateScheduleDialog",true)
    }

    fun initViews() {
        // Bag row rules: carpet orders hide it; clothes orders show it only for an apartment with
        // no plan selected. An apartment with a plan also hides the delivery date row.
        if (orderReqType == OrderReqType.CARPET)
            binding.llBag.visibility = View.GONE
        else {
            if (viewModel.isApartment()) {
                if (viewModel.isPlanSelected()) {
                    binding.llBag.visibility = View.GONE
                    binding.llDeliveryDate.visibility = View.GONE
                } else {
                    binding.llBag.visibility = View.VISIBLE
                }
            } else {
                binding.llBag.visibility = View.GONE
            }
        }

        // Adding a bag hides the delivery date row, and unticking brings it back; the choice is
        // also stored in the view model.
        binding.chkBoxAddBag.setOnCheckedChangeListener { compoundButton, checked ->
            viewModel.isBagAdd = checked
            if (checked) {
                binding.llDeliveryDate.visibility = View.GONE
            } else {
                binding.llDeliveryDate.visibility = View.VISIBLE
            }
        }

        // Both date groups are emptied so that calling initViews again does not leave duplicate
        // date buttons.
        binding.rgPickup.removeAllViews()
        binding.rgDelivery.removeAllViews()
        scrollStart(binding.hsPickup)
        val url = "https://maps.googleapis.com/maps/api/staticmap?center=${latLongs?.latitude},${latLongs?.longitude}&zoom=15&size=600x300&key=YOUR_MAPS_API_KEY"
        // The API key is left out of the log output
        Log.e("StaticUrl", url.substringBefore("&key="))

        Glide.with(binding.imgMap.context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imgMap.setImageBitmap(resource)
                }
            })
    }

    private fun addPickupDates(dateTimeslotsList: List<TimeSlotData>) {
        // Entries with a null date get no button. Choosing a date clears the pickup slots, the
        // delivery dates and the delivery slots before it lists that date's pickup slots.
        dateTimeslotsList.forEach { timeslotdata ->
            val function: () -> Unit = {
                binding.rgPickupSlots.removeAllViews()
                binding.rgDeliverySlots.removeAllViews()
                viewModel.deliveryTimeSlot = ""
                binding.rgDelivery.removeAllViews()
                viewModel.isGettingPickupTimeSlot = true
                timeslotdata.date?.let {
                    viewModel.pickingDate.value = timeslotdata.date
                }
                scrollStart(binding.hsDelivery)
                addPickupTimeSlots(timeslotdata.timeslots)
            }
            timeslotdata.date?.let {
                addRadioButton(
                    binding.rgPickup.context,
                    it,
                    binding.rgPickup,
                    it,
                    viewModel.getDayNameFromString(it) ?: "",
                    function = function
                )
            }
        }
    }

    /**
     * Unlike the pickup version, choosing a date here leaves the date row itself alone and only
     * replaces the delivery time slot buttons.
     */
    private fun addDeliveryDate(deliverTimeSlotData: List<TimeSlotData>) {
        deliverTimeSlotData.forEach { timeslotdata ->
            val function: () -> Unit = {
                binding.rgDeliverySlots.removeAllViews()
                viewModel.deliveryTimeSlot = ""
                viewModel.isGettingPickupTimeSlot = true
                timeslotdata.date?.let {
                    viewModel.deliveryDate.value = timeslotdata.date
                }
                addDeliveryTimeSlots(timeslotdata.timeslots)
            }
            timeslotdata.date?.let {
                addRadioButton(binding.rgDelivery.context,
                    it, binding.rgDelivery, it, viewModel.getDayNameFromString(it) ?: "", function = function)
            }
        }
    }

    /**
     * Each label reads "start - end", reversed to "end - start" when the language is not English.
     */
    private fun addPickupTimeSlots(timeSlots: List<TimeSlot>) {
        for (item in timeSlots.indices) {
            var time = "${mUtils.formatTimeTo12Format(timeSlots[item].start.orEmpty())} - ${mUtils.formatTimeTo12Format(
                timeSlots[item].end.orEmpty()
            )}"
            if (!viewModel.isEnglishLanguage())
                time = "${mUtils.formatTimeTo12Format(timeSlots[item].end.orEmpty())} - ${mUtils.formatTimeTo12Format(
                    timeSlots[item].start.orEmpty()
                )}"
            // Picking a slot takes the start time back out of the label: with "9:00 am - 11:00 am"
            // index 0 is "9:00 am", while the reversed label "11:00 am - 9:00 am" gives it at
            // index 1. That start, in 24-hour form, and the slot id are stored, and delivery slots
            // are then requested for this pickup slot and date.
            val function: () -> Unit = {
                binding.rgDelivery.removeAllViews()
                binding.rgDeliverySlots.removeAllViews()
                viewModel.pickingTimeSlot = timeSlots[item].id!!
                var timeSplit = time.split(" - ")[0]
                if (!viewModel.isEnglishLanguage())
                    timeSplit = time.split(" - ")[1]
                val formattedTime = mUtils.formatTimeTo24Format(timeSplit.lowercase(Locale.getDefault()))
                Log.e("PickingStartTime", formattedTime)
                viewModel.pickingTimeSlotStartTime = formattedTime

                binding.rgDelivery.visibility = View.VISIBLE

                viewModel.deliveryTimeSlot = ""
                viewModel.getDeliveryUpTimeSlots(
                    RequestDeliveryTimeSlot(
                        viewModel.pickingTimeSlot,
                        viewModel.pickingDate.value,
                        orderReqType.value,
                        SharedPreferenceUtility.getInstance().get("pref_user_location_id", "")
                    )
                )
            }
            // The button tag holds the slot id rather than the shown label.
            addRadioButton(
                binding.rgPickupSlots.context,
                time,
                binding.rgPickupSlots,
                timeSlots[item].id!!,
                function = function,
                timeSlot = timeSlots[item]
            )
        }
    }

    private fun addDeliveryTimeSlots(timeSlots: List<TimeSlot>) {
        // Labels are built and reversed the same way as the pickup slots, but choosing one only
        // stores the delivery slot id and its 24-hour start time; no request follows.
        for (item in timeSlots.indices) {
            var time = "${mUtils.formatTimeTo12Format(timeSlots[item].start.orEmpty())} - ${mUtils.formatTimeTo12Format(
                timeSlots[item].end.orEmpty()
            )}"
            if (!viewModel.isEnglishLanguage())
                time = "${mUtils.formatTimeTo12Format(timeSlots[item].end.orEmpty())} - ${mUtils.formatTimeTo12Format(
                    timeSlots[item].start.orEmpty()
                )}"
            val function: () -> Unit = {
                viewModel.deliveryTimeSlot = timeSlots[item].id!!
                var timeSplit = time.split(" - ")[0]
                if (!viewModel.isEnglishLanguage())
                    timeSplit = time.split(" - ")[1]
                val formattedTime = mUtils.formatTimeTo24Format(timeSplit.lowercase(Locale.getDefault()))
                Log.e("PickingStartTime", formattedTime)
                viewModel.deliveryTimeSlotStartTime = formattedTime
            }
            addRadioButton(
                binding.rgDeliverySlots.context,
                time,
                binding.rgDeliverySlots,
                timeSlots[item].id!!,
                function = function
            )
        }
    }

    /**
     * Builds one flat, selector-styled button and appends it to the group. The given callback runs
     * only when the button becomes checked. The group unchecks the previous button, which fires
     * with false and is ignored.
     */
    private fun addRadioButton(context: Context, text: String, rgGroup: RadioGroup, tag: String, dayName: String = "", timeSlot : TimeSlot? = null,function: () -> Unit): RadioButton {
        Log.e("TAG", "addRadioButton: addded")
        val rb = RadioButton(requireActivity())
        val rp = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        rp.marginStart = context.resources.getDimension(R.dimen._7sdp).toInt()
        rb.gravity = Gravity.CENTER_HORIZONTAL

        // With a day name the label takes two lines, such as the day, a blank line, then the date;
        // otherwise the text is shown alone.
        if (TextUtils.isEmpty(dayName))
            rb.text = text
        else
            rb.text = dayName + "\n\n" + text

        rb.layoutParams = rp

        rb.setPadding(context.resources.getDimension(R.dimen._30sdp).toInt(), context.resources.getDimension(R.dimen._8sdp).toInt(), context.resources.getDimension(R.dimen._30sdp).toInt(), context.resources.getDimension(R.dimen._8sdp).toInt())
        // RadioGroup tracks its checked button by view id. Each button gets a generated id that
        // no other view shares.
        rb.id = View.generateViewId()

        rb.tag = tag
        // Removing the radio circle leaves the background and text color selectors as the only
        // sign of which button is checked.
        rb.buttonDrawable = null
        rb.setBackgroundResource(R.drawable.radio_flat_selector)
        rb.setTextColor(context.resources.getColorStateList(R.color.radio_flat_text_selector))

        rb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                function()
            }
        }
        rgGroup.addView(rb)
        return rb
    }

    private fun handleEvent() {
        // IS_DATA_GET carries three payload shapes: a String means the listener is told true, a
        // Pair carries pickup dates in its second part, and anything else is taken as the list of
        // delivery dates.
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    if ((it.value as? String) != null)
                        genericClickListener?.onActionButtonClick(true)
                    else {
                        if ((it.value as? Pair<*, *>) != null) {
                            addPickupDates((it.value as Pair<Boolean, List<TimeSlotData>>).second)
                        } else {
                            this.isProgressShown = false
                            addDeliveryDate(it.value as List<TimeSlotData>)
                        }
                    }
                }
                Events.EventType.SHOW_INFORMATION_DIALOG -> {
                    // The title is a string resource id, and the description is either plain text
                    // or, when that text is empty or missing, a resource id stored under the same
                    // key.
                    val title = it.bundle?.getInt("title") ?: 0
                    var content  = it.bundle?.getString("description") ?: ""

                    if(content == ""){
                        val id = it.bundle?.getInt("description") ?: 0
                        content = getString(id)
                    }
                    // This flag decides whether pressing OK also calls the view model's
                    // onYesClick.
                    val isApartmentTermsCondition = it.bundle?.getBoolean("onYesClick") ?: false

                    showWorkingHourInformationDialog(getString(title),content,isApartmentTermsCondition)

                }
                Events.EventType.SHOW_FRIDAY_DIALOG -> {
                    // The Friday dialog is passed on only for carpet orders and is skipped for
                    // clothes.
                    if(orderReqType.value == "carpet"){
                        viewModel.showFridayDialogue()
                    }
                }
                else -> {
                    // Any other event type goes to the base class handler.
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * Copies each record field by field into a new Product, converting the numeric price fields to
     * Double and taking the quantity from _v.
     */
    private fun convertRecordsToProduct(productsList: List<Products>): ArrayList<Product> {
        Log.e("TAG", "convertRecordsToProduct: ${productsList.size}")
        val list: ArrayList<Product> = ArrayList()
        for (p in productsList) {
            val product = Product()
            product.setAvailableAreas(p.availableAreas)
            product.setId(p.Id)
            product.setImgPath(p.imgPath)
            product.setDescEn(p.descEn)
            product.setDescAr(p.descAr)
            product.setNameEn(p.nameEn)
            product.setNameAr(p.nameAr)
            product.setStatus(p.status)
            product.setBeforePrice(p.beforePrice?.toDouble())
            product.setCost(p.cost?.toDouble())
            product.setPrice(p.price?.toDouble())
            product.setQty(p._v)
            list.add(product)
        }
        return list
    }

    /**
     * After a 500 ms delay, scrolls to the left edge when the stored language is English (the
     * default when none is stored) and to the right edge otherwise, where the first buttons sit in
     * a right-to-left layout.
     */
    fun scrollStart(horizontalScrollView: HorizontalScrollView) {
        Handler().postDelayed({
            if (SharedPreferenceUtility.getInstance().get("pref_user_language", "en") == "en") {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT)
            } else {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
            }
        }, 500)
    }

    //-- Set data in product list
    private fun setProductAdapter(productList: List<Product>) {
        // Each call adds another decoration to the list.
        val decoration = LinearRecyclerItemDecorator(0, 0, 0, 0, 0, 0, 1)
        binding.rvProduct.addItemDecoration(decoration)
        // Any click reported by the adapter recomputes the total from its current list.
        productAdapter = AdapterProduct(object : GenericClickListener {
            override fun onActionButtonClick(value: Any?) {
                setProductTotal()
            }
        })
        binding.rvProduct.adapter = productAdapter
        productAdapter.addProducts(productList)
    }

    /**
     * Only products with a positive quantity count: quantity 2 at price 7.5 plus a quantity of 0
     * gives 15.0, which is formatted and followed by " SR".
     */
    private fun setProductTotal() {
        val size: Int = productAdapter.getArrayList().size

        var totalSum = 0.0
        for (i in 0 until size) {

            val product: Product = productAdapter.getArrayList()[i] as Product
            val qty = product.getQty()
            if (qty > 0) {
                totalSum += (qty * product.getPrice());
            }
        }
        binding.tvProductTotal.text =
            "${resources.getString(R.string.total)}" + ": " +
                    "${mUtils.setDoubleOrInt(totalSum)} SR"
    }

    /**
     * The OK button always dismisses the dialog, and it calls the view model first only when
     * onYesClick is true.
     */
    fun showWorkingHourInformationDialog(title: String, descriptionText: String, onYesClick : Boolean) {

        val builder =  AlertDialog.Builder(context)

        with(builder){
            setTitle(title)
            setMessage( descriptionText)
            setPositiveButton(R.string.ok){ dialog, which ->
                if(onYesClick){
                    viewModel.onYesClick()
                }
                dialog.dismiss()
            }
            setIcon(android.R.drawable.ic_dialog_alert)
            show()
        }

    }


    /**
     * The first four constants are the argument keys that getBundleExtras reads.
     */
    companion object {
        const val ORDER_REQ_TYPE = "orderReqType"
        const val MIN_ORDER = "minOrder"
        const val LAT_LONGS = "latLongs"
        const val IS_FREE_CLOTH_WASH = "isFreeClothWash"


        /**
         * Both listeners live in the companion object, so one value is shared by every instance,
         * outlives each dialog, and must be set before the dialog is shown.
         */
        var editLocationListener: GenericClickListener? = null
        var genericClickListener: GenericClickListener?  = null

    }
}
