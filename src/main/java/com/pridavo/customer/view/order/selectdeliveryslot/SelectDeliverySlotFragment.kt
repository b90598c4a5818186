/*
 * Shows a dialog where the user picks a delivery date and then a delivery time slot for an
 * existing order. setBindingLifeCycle reads the order from the navigation arguments, wires both
 * radio groups and fills the date group with three dates after pickup. Checking a date clears the
 * slot group and asks the view model for that date's slots. The IS_DATA_GET event then does one of
 * three things: it fills the slot group, repeats the request if the date changed in the meantime,
 * or, for a non-list value, confirms the update and closes. isProgressShown and
 * isSlotRequestPending keep at most one slot request in flight.
 */
package com.pridavo.customer.view.order.selectdeliveryslot

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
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
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentSelectDeliverySlotBinding
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.RequestTimeSlot
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment

class SelectDeliverySlotFragment : BaseDialogFragment<SelectDeliverySlotViewModel, FragmentSelectDeliverySlotBinding, OrderRepository>() {

    /**
     * True while a slot request is outstanding. getDeliveryTimeSlots sets it and the IS_DATA_GET
     * handler clears it when a list arrives.
     */
    var isProgressShown = false
    /**
     * Set when the date changes while a request is already in flight. The next list that arrives
     * is then discarded and a new request is made for the current date.
     */
    var isSlotRequestPending = false
    lateinit var order: Order
    /**
     * Holds the most recent slot list received. It stays empty until the first result arrives.
     */
    var deliveryTimeSlotData: List<TimeSlot> = ArrayList()
    val args: SelectDeliverySlotFragmentArgs by navArgs()

    override fun getViewModelClass(): Class<SelectDeliverySlotViewModel> {
        return SelectDeliverySlotViewModel::class.java
    }

    override fun getDialogBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_delivery_slot, container, false
        )
    }

    override fun getRepository(): OrderRepository {
        return OrderRepository(
            remoteDataSource.buildApi(OrderApi::class.java)
        )
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this@SelectDeliverySlotFragment
        binding.viewmodel = viewModel
        // The !! throws if the navigation arguments carry no order. order must be assigned before
        // initViews and addDeliveryDate, because the listeners and the date offsets both read it.
        order = args.activeOrder!!
        (viewModel as SelectDeliverySlotViewModel).orderId = order._id
        initViews()
        addDeliveryDate()
    }

    private fun addDeliveryDate() {
        val newDate: String?
        val newDate1: String?
        val newDate2: String?

        val newDateName: String?
        val newDateName1: String?
        val newDateName2: String?


        val pickupDate = order.pickupDate
        // For ordinary orders the offered dates are 1, 2 and 3 days after the pickup date. The
        // carpet branch below shadows these names with its own values.
        newDate = Utils.utils.getNewDate(1, pickupDate)
        newDate1 = Utils.utils.getNewDate(2, pickupDate)
        newDate2 = Utils.utils.getNewDate(3, pickupDate)

        newDateName = Utils.utils.getNewDayName(1, pickupDate)
        newDateName1 = Utils.utils.getNewDayName(2, pickupDate)
        newDateName2 = Utils.utils.getNewDayName(3, pickupDate)

        // Carpet orders start later, at 3, 4 and 5 days after pickup. Each button's tag is its
        // date and its slotDate is the day name, so the label reads as the day name above the
        // date.
        if (order.type == OrderReqType.CARPET.value) {
            val newDate = Utils.utils.getNewDate(3, pickupDate)
            val newDate1 = Utils.utils.getNewDate(4, pickupDate)
            val newDate2 = Utils.utils.getNewDate(5, pickupDate)
            val daynewDate = Utils.utils.getNewDayName(3, pickupDate)
            val daynewDate1 = Utils.utils.getNewDayName(4, pickupDate)
            val daynewDate2 = Utils.utils.getNewDayName(5, pickupDate)

            addRadioButton(
                binding.rgDelivery.context,
                newDate,
                binding.rgDelivery,
                1,
                newDate,
                daynewDate
            )
            addRadioButton(
                binding.rgDelivery.context,
                newDate1,
                binding.rgDelivery,
                2,
                newDate1,
                daynewDate1
            )
            addRadioButton(
                binding.rgDelivery.context,
                newDate2,
                binding.rgDelivery,
                3,
                newDate2,
                daynewDate2
            )
        } else {
            addRadioButton(
                binding.rgDelivery.context,
                newDate,
                binding.rgDelivery,
                1,
                newDate,
                newDateName
            )
            addRadioButton(
                binding.rgDelivery.context,
                newDate1,
                binding.rgDelivery,
                2,
                newDate1,
                newDateName1
            )
            addRadioButton(
                binding.rgDelivery.context,
                newDate2,
                binding.rgDelivery,
                3,
                newDate2,
                newDateName2
            )
        }
    }

    /**
     * Events are observed from onCreate with the fragment itself as lifecycle owner. This means
     * results are handled as soon as the view model emits them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
        handleEvent()
        (viewModel as SelectDeliverySlotViewModel).setObservers()
    }

    fun initViews() {
        binding.rgDelivery.removeAllViews()
        // Changing the date empties the slot group and deliveryTimeSlot, so a slot chosen for the
        // previous date cannot stay selected. The new date is then requested.
        binding.rgDelivery.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            binding.rgDeliverySlots.removeAllViews()
            viewModel.deliveryTimeSlot = ""
            val checkedRadioButtonId = binding.rgDelivery.checkedRadioButtonId
            val radioButton = binding.rgDelivery.findViewById<RadioButton>(checkedRadioButtonId)!!
            val position = binding.rgDelivery.indexOfChild(radioButton)
            // The tag holds the date string that addDeliveryDate passed to addRadioButton.
            viewModel.deliveryDate.value = radioButton.tag as String
            getDeliveryTimeSlots()
        }

        // The tag of a slot button is the slot id. The start time is parsed back out of the label
        // that handleEvent built.
        binding.rgDeliverySlots.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val radioButton = binding.rgDeliverySlots.findViewById<RadioButton>(checkedId)!!
            viewModel.deliveryTimeSlot = radioButton.tag as String
            // The label is built as "start - end", for example "9:00 am - 11:00 am", so index 0
            // gives "9:00 am". It is lowercased and passed to formatTimeTo24Format.
            var sTime: String = radioButton.text.toString().split(" - ").get(0)
            // In RTL languages the slot text is shown as "end - start"
            if (!viewModel.isEnglishLanguage())
                sTime = radioButton.text.toString().split(" - ").get(1)

            sTime = sTime.lowercase()

            val startTime = mUtils.formatTimeTo24Format(sTime)
            Log.e("DeliveryStartTime", startTime)
            (viewModel as SelectDeliverySlotViewModel).deliveryTimeSlotStartTime = startTime
        }
    }

    /**
     * The request combines several values: the area id from preferences (with an empty default),
     * the chosen date, the pickup moment, the order type and the user id. The pickup moment is
     * built as the pickup date followed by the slot start plus ":00", so a start of "10:00" gives
     * "10:00:00".
     */
    private fun getDeliveryTimeSlots() {
        val user = mUtils.userData
        val requestTimeSlot = RequestTimeSlot(
            SharedPreferenceUtility.getInstance().get("pref_user_area_id", ""),
            viewModel.deliveryDate.value,
            "${order.pickupDate} ${order.pickupTimeslot.start}:00",
            order.type, user.id
        )

        Log.e("DelReqBody", Gson().toJson(requestTimeSlot))
        // If a request is already running, the call only records that another one is needed. The
        // IS_DATA_GET handler issues it when the running one returns.
        if (!isProgressShown) {
            isProgressShown = true
            viewModel.getTimeSlots(requestTimeSlot)
        } else {
            isSlotRequestPending = true
        }
    }


    /**
     * Builds a flat, selectable button with no radio circle, styled by a selector background and
     * text colour, and adds it to the given group. A non-empty slotDate puts the day name two
     * lines above the text.
     */
    private fun addRadioButton(
        context: Context, text: String?, rgGroup: RadioGroup, id: Int, tag: String?,
        slotDate: String? = "", timespot: TimeSlot? = null
    ): RadioButton {
        val radioButton = RadioButton(requireActivity())
        val flp = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This dimension is used as the start margin between neighbouring buttons.
        val radius = context.resources.getDimension(R.dimen._7sdp).toInt()
        flp.marginStart = radius
        radioButton.gravity = Gravity.CENTER_HORIZONTAL

        if (slotDate.isNullOrEmpty()) {
            radioButton.text = text
        } else {
            radioButton.text = slotDate + "\n\n" + text
        }

        radioButton.layoutParams = flp
        radioButton.setPadding(
            context.resources.getDimension(R.dimen._30sdp).toInt(),
            context.resources.getDimension(R.dimen._8sdp).toInt(),
            context.resources.getDimension(R.dimen._30sdp).toInt(),
            context.resources.getDimension(R.dimen._8sdp).toInt()
        )

        // Each button gets an id of its own, since the listeners look up the checked button by id
        // and read its tag; a random offset could give two slots the same id.
        radioButton.id = View.generateViewId()
        // The listeners read this tag back. It holds a date for date buttons and a slot id for
        // slot buttons.
        radioButton.tag = tag
        radioButton.buttonDrawable = null
        radioButton.setBackgroundResource(R.drawable.radio_flat_selector)
        radioButton.setTextColor(context.resources.getColorStateList(R.color.radio_flat_text_selector))
        rgGroup.addView(radioButton)
        return radioButton
    }


    private fun handleEvent() {
        viewModel.event.observe(this,
            { events: Events<Any> ->
                when (events.key) {
                    Events.EventType.IS_DATA_GET -> {
                        // A list that arrives while a newer request is waiting belongs to the old
                        // date. It is dropped, both flags are cleared and the current date is
                        // requested again.
                        if (events.value is List<*> && isSlotRequestPending) {
                            // The date changed while this list was loading, so it is dropped and
                            // the slots for the current date are requested.
                            isProgressShown = false
                            isSlotRequestPending = false
                            getDeliveryTimeSlots()
                        } else if (events.value is List<*>) {
                            isProgressShown = false
                            deliveryTimeSlotData = events.value as List<TimeSlot>
                            // An empty list only triggers a toast through the event stream. The
                            // loop then adds nothing, so the slot group stays empty.
                            if (deliveryTimeSlotData.size == 0)
                                viewModel.event.value = Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(
                                        R.string.Error_no_slots_found,
                                        false
                                    )
                                )
                            // Each slot gets one button. Its label shows the 12-hour start and
                            // end, for example "9:00 am - 11:00 am", and is reversed to "end -
                            // start" when the language is not English. Its tag is the slot id.
                            for (i in deliveryTimeSlotData.indices) {
                                var timeSlot =
                                    mUtils.formatTimeTo12Format(deliveryTimeSlotData[i].start) + " - " +
                                            mUtils.formatTimeTo12Format(deliveryTimeSlotData[i].end)

                                if (!viewModel.isEnglishLanguage())
                                    timeSlot =
                                        mUtils.formatTimeTo12Format(deliveryTimeSlotData[i].end) + " - " +
                                                mUtils.formatTimeTo12Format(deliveryTimeSlotData[i].start)

                                addRadioButton(
                                    binding.rgDeliverySlots.context,
                                    timeSlot,
                                    binding.rgDeliverySlots, i + 1,
                                    deliveryTimeSlotData[i].id,
                                    timespot = deliveryTimeSlotData[i]
                                )
                            }
                            // scrollStart posts its own 500 ms delay as well, so the scroll runs
                            // about one second after the slots arrive. That gives the new buttons
                            // time to be laid out.
                            Handler().postDelayed({ scrollStart(binding.hsDeliverySlots) }, 500)
                        } else {
                            // Any IS_DATA_GET value that is not a list is taken as confirmation
                            // that the slot was saved. The code shows a toast, resets the order
                            // status flag and closes the dialog.
                            ErrorUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.delivery_time_slot_updated_successfully)
                            )
                            // onResume sets this flag to true. It is cleared here before the
                            // dialog closes.
                            NewOrderStatusFragment.orderStatusShown = false
                            requireActivity().onBackPressed()
                        }
                    }

                    Events.EventType.ON_BACK_ARROW_PRESSED -> {
                        requireActivity().onBackPressed()
                    }
                    else -> handleEvent(events)
                }
            })
    }

    /**
     * Scrolls to the left edge for English and to the right edge for other languages, which
     * matches the side where handleEvent's labels begin for each direction.
     */
    @SuppressLint("RtlHardcoded")
    fun scrollStart(horizontalScrollView: HorizontalScrollView) {
        Handler().postDelayed({
            if (SharedPreferenceUtility.getInstance().get("pref_user_language", "en") == "en") {
                horizontalScrollView.fullScroll(View.FOCUS_LEFT)
            } else {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
            }
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Marks the order status as shown while this dialog is in front. A successful slot update
        // resets it to false.
        NewOrderStatusFragment.orderStatusShown = true
    }
}
