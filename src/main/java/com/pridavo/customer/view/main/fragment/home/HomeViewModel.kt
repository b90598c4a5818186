/*
 * Backs the home screen. It asks the repository for the customer's active orders and home
 * settings, then turns the reply into LiveData for bindings, values saved in shared preferences,
 * and one-off UI events posted on the inherited event field. Each network call takes the same
 * path: the launcher posts PROGRESS_SHOW and stores the repository result in a private
 * MutableLiveData. An Observer built at construction then hides progress and posts a success,
 * snackbar, toast or token-expired event. setObservers must be called for those observers to run,
 * and onCleared removes them again.
 */
package com.pridavo.customer.view.main.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.ClaimJoinBonusRequest
import com.pridavo.customer.model.request.CreateOrderRequest
import com.pridavo.customer.model.request.GetOrderRequest
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LatLongs
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PausedServices
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import kotlinx.coroutines.launch

class HomeViewModel(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Set from outside this class; while it is null the safe calls make every paused check false,
     * so cloth and carpet clicks go on to the active-order check.
     */
    var pausedServices: PausedServices? = null

    /** User */
    var locationInfo = Utils.getUtils().locationData

    var isShare = false

    /**
     * Overwritten on every 200 active-order reply from the reply's flag, which must be present
     * because it is read with a non-null assertion.
     */
    var areaFreeRechargeApplicable = false

    /**
     * Empty until the first 200 reply, then setDoubleOrInt's text for the reply's minimum with "
     * SR" appended; shown through the app:minOrder adapter below.
     */
    var minimumOrder = MutableLiveData("")
    var isNewCustomer = MutableLiveData(false)

    /** Request Active Orders*/
    var activeOrder = MutableLiveData(true)
    /**
     * Both flags start true, so the request-order click handlers return without acting until a 200
     * active-order reply sets them; the non-null assertions on activeOnlineOrder rely on this
     * initial value.
     */
    var activeOnlineOrder = MutableLiveData(true)

    /** Address*/
    var latLongs: LatLongs = LatLongs()

    /**LoyaltyPoints*/
    var points = MutableLiveData("0")
    /**
     * Loyalty values are reset to zeros when the reply has no loyalty config, and otherwise filled
     * from the customer and pointsProgress; startPoints and endPoints are written only in the
     * reset branch.
     */
    var pointsDouble = MutableLiveData(0.0)
    var pointsPercentage = MutableLiveData(0)
    var endPointsDouble = MutableLiveData(0)
    /**
     * Earn rate from the loyalty config, 0.0 when the rate is missing; left at its previous value
     * when the config itself is absent.
     */
    var earnPoints = 0.0
    var endPoints = MutableLiveData("0")
    var startPoints = MutableLiveData("0")

    /* whether to show the points card */
    var shouldShowPointsCard = MutableLiveData(false)

    /* Wallet Balance */
    var walletBalance = MutableLiveData("0 SR")

    /**
     * Written only by checkSubscriptionBanner when the reply has onlinePackageEnabled set to true;
     * otherwise it keeps whatever value it last had.
     */
    var shouldShowSubscriptionBanner = MutableLiveData(false)

    /**
     * Like the banner flag, both free-wash flags change only when onlinePackageEnabled is true in
     * the active-order reply.
     */
    var isFreeClothWash = MutableLiveData(false)
    var isFreeCarWash = MutableLiveData(false)

    /**
     * Data binding calls the adapter from layouts through app:minOrder and needs a static method,
     * which JvmStatic provides; for example, a value of "30 SR" is shown as the minimum order
     * label, then ": 30 SR".
     */
    companion object {
        @JvmStatic
        @BindingAdapter("app:minOrder")
        fun setMinOrder(textView: TextView, amount: MutableLiveData<String>?) {
            // The bound value is shown after the minimum order label.
            textView.text =
                textView.context.resources.getString(R.string.minimum_order) + ": " + amount?.value
        }
    }

    /**
     * Builds the request from the cached user's id and the saved location id (empty when none is
     * saved), logs it as JSON, sets Utils' user to null and starts fetchActiveOrder; the reply is
     * handled only if setObservers has already run.
     */
    fun checkActiveOrder() {
        val req =
            GetOrderRequest(
                Utils.getUtils().userData.id, SharedPreferenceUtility.getInstance()
                    .get<String>("pref_user_location_id", "")
            )
        Log.e("ReqActiveOrder", Gson().toJson(req))
        Utils.getUtils().user = null
        fetchActiveOrder(req)
    }

    /** Check if Booking------------------------------------------------------------*/
    fun isScheduledOrder(order: Order) = order.pickupTimeslot != null

    /** On Click Listeners --------------------------------------------------------*/
    /* contact customer service */
    fun onCustomerServiceClick(view: View) {
        // Nothing is launched here; an IMPLICIT_INTENT event tagged WHATSAPP is posted for whoever
        // observes event.
        event.value = Events(Events.EventType.IMPLICIT_INTENT, "WHATSAPP")
    }

    /* Click Help */
    fun onHelpClick(view: View) {
        // The bundle rides along with the START_ACTIVITY event and carries fromHome = true to the
        // help video screen.
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)

        event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.HELP_VIDEO), bundle
        )
    }

    /**
     * The analytics event is recorded before the navigation event is posted.
     */
    fun onPriceListClick(view: View) {
        //record event
        WebEngageEvents.recordEvent(WebEngageEventName.PRICE_LIST_CLICKED.value)

        event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.PRICE_LIST)
        )
    }

    /* Click Points */
    fun onPointsClick(view: View) {
        // The strings "points" here and "subscriptions" below are the keys carried by
        // FRAGMENT_CHANGE and must match what the event's observer expects.
        event.value = Events(Events.EventType.FRAGMENT_CHANGE, "points")
    }

    /* Click Subscripitons */
    fun onSubscriptionsClick(view: View) {
        event.value = Events(Events.EventType.FRAGMENT_CHANGE, "subscriptions")
    }

    /* Request Cloth Order Click */
    fun onRequestOrderClick(view: View) {

        // Checks run in this order. A paused cloth service shows the paused popup even while an
        // order is active. Otherwise an active online order makes the click do nothing. Otherwise
        // the dialog opens with the Pair's first value true, unless the saved location is an
        // apartment and the user already has a bag number, which gives false.
        if (pausedServices?.clothServiceConfig?.isPaused == true) {
            event.value = Events(
                Events.EventType.SHOW_PAUSED_SERVICE_MESSAGE_POPUP,
                Constants.ORDER_TYPE_CLOTH
            )

        } else if (activeOnlineOrder.value!!) {
            return
        } else {
            // The saved location JSON defaults to "{}" so parsing still yields an object when
            // nothing has been saved.
            val locationInfo = Gson().fromJson<LocationInfo>(
                SharedPreferenceUtility.getInstance().get(
                    "pref_user_location_info",
                    "{}"
                ), LocationInfo::class.java
            )
            if (locationInfo.type == "apartment") {
                if (!isBagAdded()) {
                    event.value =
                        Events(Events.EventType.SHOW_REQUEST_ORDER_DIALOG, Pair(true, OrderReqType.CLOTHS))

                } else {
                    event.value = Events(
                        Events.EventType.SHOW_REQUEST_ORDER_DIALOG,
                        Pair(false, OrderReqType.CLOTHS)
                    )

                }

            } else {
                event.value =
                    Events(Events.EventType.SHOW_REQUEST_ORDER_DIALOG, Pair(true, OrderReqType.CLOTHS))
            }
        }
    }

    /* Request Carpet Order Click */
    fun onRequestOrderClickCarpet(view: View) {
        // Follows the same order as the cloth handler, but the dialog always receives true because
        // no location or bag check applies to carpets.
        if (pausedServices?.carpetServiceConfig?.isPaused == true) {
            event.value = Events(
                Events.EventType.SHOW_PAUSED_SERVICE_MESSAGE_POPUP,
                Constants.ORDER_TYPE_CARPET
            )

        } else if (activeOnlineOrder.value!!) {
            return
        } else {
            event.value =
                Events(Events.EventType.SHOW_REQUEST_ORDER_DIALOG, Pair(true, OrderReqType.CARPET))
        }
    }

    /* Request Carwash Order Click */
    fun onRequestOrderCarWash(view: View) {
        // There is no paused-service check here. Only activeOnlineOrder blocks the car wash
        // screen, and because car wash orders in the reply also set that flag, a pending car wash
        // blocks this click too.
        if (activeOnlineOrder.value!!) {
            return
        } else {
            event.value =
                Events(Events.EventType.SHOW_CAR_WASH_ORDER)
        }
    }

    /** Validation ----------------------------------------------------------------*/
    fun isPlanSelected(): Boolean {
        // Reads the user straight from the saved JSON, so it reflects what observerActiveOrder
        // last saved; a null or empty plan counts as not selected, because TextUtils.isEmpty is
        // true for both.
        val user =
            Gson().fromJson<User>(
                SharedPreferenceUtility.getInstance()
                    .get("pref_user_data", "{}"), User::class.java
            )
        return !TextUtils.isEmpty(user.plan)
    }

    /**
     * Reads the same saved user JSON as isPlanSelected; a null or empty bag number means no bag,
     * which sends apartment customers into the first-value-true dialog path.
     */
    fun isBagAdded(): Boolean {
        val user =
            Gson().fromJson<User>(
                SharedPreferenceUtility.getInstance()
                    .get("pref_user_data", "{}"), User::class.java
            )
        return !TextUtils.isEmpty(user.bagNo)
    }

    /** Network Requests-----------------------------------------------------------*/
    private val _receiveFetchActiveOrderResponse =
        MutableLiveData<Resource<BaseResponse<List<Order>>>>()
    val receiveFetchActiveOrderResponse: LiveData<Resource<BaseResponse<List<Order>>>>
        get() = _receiveFetchActiveOrderResponse

    /**
     * Runs in viewModelScope, which uses the main dispatcher, so the repository result is assigned
     * on the main thread and the job is cancelled when the model is cleared; each call sets
     * exactly one Resource.
     */
    fun fetchActiveOrder(
        body: GetOrderRequest
    ) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveFetchActiveOrderResponse.value = repository.fetchActiveOrder(body)
    }

    /* Create Order */
    private val _receiveCreateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveCreateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveCreateOrderResponse

    fun createOrder(
        body: CreateOrderRequest
    ) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCreateOrderResponse.value = repository.createOrder(body)
    }

    /* Update Order */
    internal val _receiveUpdateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveUpdateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateOrderResponse

    fun updateOrder(
        body: OrderUpdateRequest
    ) = viewModelScope.launch {
        Log.e("UpdateBdy", Gson().toJson(body))
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUpdateOrderResponse.value = repository.updateOrder(body)
    }

    /* Rate Order */
    private val _receiveRateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveRateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveRateOrderResponse


    private val _receiveClaimBonusResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    val receiveClaimBonusResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveClaimBonusResponse

    private val _receiveCarWashAcceptResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    val receiveCarWashAcceptResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveCarWashAcceptResponse

    /* Claim Join Bonus */
    fun claimJoinBonus(
        body: ClaimJoinBonusRequest
    ) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveClaimBonusResponse.value = repository.claimJoinBonus(body)

    }


    /* Accept car wash */
    fun acceptCarWash(body: OrderUpdateRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCarWashAcceptResponse.value = repository.acceptCarWash(body)
    }

    /**
     * These observers are created once, during construction, so setObservers and onCleared
     * register and remove the very same objects; the lambdas touch event and state only when a
     * value arrives.
     */
    private val rateOrderObserver = observerRateOder()
    private val activeOrderObserver = observerActiveOrder()
    private val createOrderObserver = observerCreateOder()
    private val updateOrderObserver = observerUpdateOrder()
    private val claimJoinBonusObserver = observerClaimJoinBonus()
    private val acceptCarWashObserver = observerAcceptCarWash()

    /**
     * Should run before responses arrive. If a holder already has a value, observeForever delivers
     * it at once. Calling this again adds nothing, because LiveData ignores an observer that is
     * already registered with observeForever.
     */
    fun setObservers() {
        // observeForever has no lifecycle owner. The same observer instances are reused, so they
        // can be removed again in onCleared.
        receiveRateOrderResponse.observeForever(rateOrderObserver)
        receiveFetchActiveOrderResponse.observeForever(activeOrderObserver)
        receiveCreateOrderResponse.observeForever(createOrderObserver)
        receiveUpdateOrderResponse.observeForever(updateOrderObserver)
        receiveClaimBonusResponse.observeForever(claimJoinBonusObserver)
        receiveCarWashAcceptResponse.observeForever(acceptCarWashObserver)

    }

    /**
     * A success with status "200" posts IS_DATA_GET with "accepted". Any other status, or a
     * failure, posts the generic error snackbar. Progress is hidden before either message, but not
     * on TokenExpired.
     */
    private fun observerUpdateOrder(): Observer<Resource<BaseResponse<String>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (resource.value.status == "200") {
                        event.value =
                            Events(
                                Events.EventType.IS_DATA_GET,
                                "accepted"
                            )

                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )

                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * True only for category "offline" with loyaltyPoints present, in which case the offline flag
     * must be non-null; an online order returns false without touching the laundry.
     */
    fun checkOfflineLoyaltyEnabled(order: Order): Boolean {
        return when {
            order.category == "offline" -> {
                if (order.laundry.loyaltyPoints != null) {
                    order.laundry.loyaltyPoints.offline!!
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Mirrors the offline check but also accepts a null laundry; category "online" with
     * loyaltyPoints.online = true returns true, and any other category returns false.
     */
    fun checkOnlineLoyaltyEnabled(order: Order): Boolean {
        return when {
            order.category == "online" -> {
                if (order.laundry != null && order.laundry.loyaltyPoints != null) {
                    order.laundry.loyaltyPoints.online!!

                } else {
                    false
                }

            }
            else -> {
                false

            }
        }
    }

    /**
     * Handles the home refresh. On a 200 reply it posts user attributes, updates the order flags,
     * minimum order, banners and points, and rewrites the saved user with the reply's plan and bag
     * number. It then saves the version and flags and either forces an update or shows banners. A
     * non-200 reply shows the server message; a failure shows the API error snackbar.
     */
    fun observerActiveOrder(): Observer<Resource<BaseResponse<List<Order>>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (resource.value.status == "200") {
                        // Attributes for UPDATE_USER_ATTRIBUTE; a null location type is sent as an
                        // empty string.
                        val bundle = Bundle()
                        bundle.putString("bagNo", resource.value.customer.bagNo)
                        bundle.putInt("totalOrders", resource.value.customer.totalOrders)
                        bundle.putString("houseType", resource.value.location.type ?: "")
                        event.value = Events(Events.EventType.UPDATE_USER_ATTRIBUTE, bundle)

                        // The version comparison runs only after all state and preferences are
                        // saved, so a forced update still leaves them current; the reply's android
                        // value must be present and numeric for toInt.
                        val currentVersion = getCurrentVersion()
                        val androidVersion = resource.value.android
                        val latestVersion = androidVersion!!.toInt()
                        Constants.USER_REFERRAL_CODE =
                            resource.value.referralCode

                        // True when data holds any order or the reply lists car wash orders; a
                        // null data list counts as no orders, since null == true is false.
                        // Example: data empty with one car wash order gives true.
                        activeOrder.value = resource.value.data?.let {
                            isActiveOrderThere(it)
                        } == true || resource.value.carWashOrders.isNotEmpty()

                        // Same rule, limited to orders whose category is "online"; car wash orders
                        // count here as well.
                        activeOnlineOrder.value = resource.value.data?.let {
                            isActiveOnlineOrderThere(it)
                        } == true || resource.value.carWashOrders.isNotEmpty()

                        minimumOrder.value = Utils.getUtils().setDoubleOrInt(
                            resource.value.minimum
                        ) + " SR"
                        isNewCustomer.value = resource.value.newCustomer
                        // Must run after activeOnlineOrder is set above, because the banner
                        // decision reads that flag.
                        checkSubscriptionBanner(resource.value)
                        /*update address*/
                        latLongs = resource.value.location

                        Log.e(
                            "Customer", Gson().toJson(resource.value.customer)
                        )

                        Utils.getUtils().user = null

                        // The saved user is read back, patched with the reply's plan and bag
                        // number, and written again at the save step below; its other saved fields
                        // keep their stored values.
                        val user = Gson().fromJson<User>(
                            SharedPreferenceUtility.getInstance()
                                .get("pref_user_data", "{}"), User::class.java
                        )

                        // A null or empty plan from the server is stored as an empty string, so
                        // isPlanSelected then returns false.
                        user.plan = if (!TextUtils.isEmpty(resource.value.customer.plan))
                            resource.value.customer.plan else ""

                        // Copied as received; isBagAdded treats a null or empty value as no bag.
                        user.bagNo = resource.value.customer.bagNo


                        /* Update Points */

                        if (resource.value.loyaltyPointsConfig == null) {
                            // Without a loyalty config the card is hidden and every points value
                            // returns to zero, so numbers from an earlier reply do not stay on
                            // screen.
                            shouldShowPointsCard.value = false
                            points.value = "0"
                            pointsDouble.value = 0.0
                            pointsPercentage.value = 0
                            startPoints.value = "0"
                            endPoints.value = "0"
                            endPointsDouble.value = 0
                        } else {
                            earnPoints = resource.value.loyaltyPointsConfig?.earnRate ?: 0.0

                            val pointsProgress = resource.value.pointsProgress
                            shouldShowPointsCard.value = true
                            pointsDouble.value = resource.value.customer.loyaltyPoints
                            points.value = resource.value.customer.loyaltyPoints?.let {
                                Utils.getUtils().setDoubleToTworInt(
                                    it
                                )
                            }
                            // A missing percentage or missing end points from pointsProgress fall
                            // back to 0.
                            pointsPercentage.value = pointsProgress.percentage ?: 0
                            endPointsDouble.value = pointsProgress.endPoints ?: 0
                        }

                        // A null wallet shows "0 SR"; otherwise the formatted amount gets the same
                        // " SR" suffix.
                        walletBalance.value =
                            (resource.value.customer.wallet?.let {
                                Utils.getUtils().setDoubleToTworInt(
                                    it
                                )
                            } ?: "0") + " SR"

                        // Saves the patched user, the online-order flag and the server's version
                        // code as a string, in that order, before checkFirstTime reads
                        // preferences.
                        SharedPreferenceUtility.getInstance()
                            .save("pref_user_data", Gson().toJson(user))

                        SharedPreferenceUtility.getInstance().save(
                            "pref_is_active_online_order", activeOnlineOrder.value
                        )
                        SharedPreferenceUtility.getInstance()
                            .save("pref_version_code", androidVersion.toString())
                        /* Check First Time */
                        checkFirstTime()
                        Log.e("VerCodes", "$currentVersion $androidVersion $latestVersion")

                        areaFreeRechargeApplicable =
                            resource.value.areaFreeRechargeApplicable!!

                        // Example: the built-in "4.0.4" gives 404. A server value of "405" gives
                        // 405, so 404 < 405 opens FORCE_UPDATE in a new task and no SHOW_BANNERS
                        // event is posted. An equal or lower server value shows banners instead.
                        if (currentVersion < latestVersion) {
                            event.value = Events(
                                Events.EventType.START_ACTIVITY_NEW_TASK,
                                Events.ActivityNavigation(Events.ActivityName.FORCE_UPDATE)
                            )
                        } else {
                            event.value =
                                Events(Events.EventType.SHOW_BANNERS, resource.value)
                        }

                        /*Initialise all the values*/
                        val baseResponse = resource.value

                        // Gift limits default to 0.0 when missing and, like the duty hours below,
                        // are stored in static fields on HomeFragment and Utils rather than in
                        // this model.
                        val minGiftDiscount = baseResponse.minRefundCombineGift ?: 0.0
                        HomeFragment.minRefundCombineGift = minGiftDiscount

                        val maxGiftDiscount = baseResponse.maxGiftDiscountPerOrder ?: 0.0
                        HomeFragment.maxGiftDiscountPerOrder = maxGiftDiscount

                        Utils.pickupHours = baseResponse.dutyHours

                    } else {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(resource.value.message, false)
                        )
                    }
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    onAPIThrowErrorSnackBar(false)
                }
            }
        }
    }


    /**
     * Does nothing unless onlinePackageEnabled is true. With both remaining counts null, the
     * banner shows whenever there is no active online order. With either count present, it shows
     * only if both counts are exactly 0 and no online order is active. Example: cloth 0 with car
     * wash null gives false.
     */
    private fun checkSubscriptionBanner(baseResponse: BaseResponse<List<Order>>) {
        baseResponse.onlinePackageEnabled?.let {
            if (it) {
                if (baseResponse.remainingClothOrders == null &&
                    baseResponse.remainingCarwashOrders == null
                ) {
                    shouldShowSubscriptionBanner.value = !activeOnlineOrder.value!!
                } else {
                    shouldShowSubscriptionBanner.value = baseResponse.remainingClothOrders !=
                            null && baseResponse.remainingClothOrders == 0 && (
                            baseResponse.remainingCarwashOrders != null
                                    && baseResponse.remainingCarwashOrders == 0
                            ) && !activeOnlineOrder.value!!
                }

                // A free cloth wash needs at least one remaining cloth order and a remaining cloth
                // count above 0.0, so 2 orders with a count of 0.0 gives false; a free car wash
                // needs only a positive remaining car wash count.
                isFreeClothWash.value = baseResponse.remainingClothOrders != null &&
                        baseResponse.remainingClothOrders!! > 0 && baseResponse.remainingClothCount != null &&
                        baseResponse.remainingClothCount!! > 0.0

                isFreeCarWash.value = baseResponse.remainingCarwashOrders != null &&
                        baseResponse.remainingCarwashOrders!! > 0

            }
        }
    }

    /**
     * Returns on the first element, so the result equals data.isNotEmpty().
     */
    private fun isActiveOrderThere(data: List<Order>): Boolean {
        // any order in the list counts as active
        for (i in data) {
            return true
        }
        return false
    }

    /**
     * True when at least one order's category is exactly "online"; the comparison is
     * case-sensitive.
     */
    private fun isActiveOnlineOrderThere(data: List<Order>): Boolean {
        for (i in data) {
            if (i.category == "online") return true
        }
        return false

    }

    /**
     * False when the laundry has no area discount. Otherwise every condition must hold: discounts
     * enabled on the order, a percent above 0, not paid from discount per Utils, no promo code,
     * and either no gifts or a gift value of 0.0. Example: percent 10 with a promo code gives
     * false.
     */
    fun isOfflineAreaDiscountApplicable(order: Order): Boolean {
        return order.laundry.areaDiscount?.let {
            order.areaDiscountEnabled &&
                    order.laundry.areaDiscount.percent!! > 0 &&
                    !Utils.getUtils().isPaidFromDiscount(order) &&
                    order.promoCode == null &&
                    (order.gifts == null ||
                            Utils.getUtils().getGiftValue(true, order.gifts) == 0.0)
        } ?: false
    }

    /*Check whether area discount enabled */
    fun checkOfflineAreaDiscount(order: Order?): Double {
        // Returns the area discount percent only when order, laundry and area discount exist,
        // discounts are enabled on the order and the percent is above 0; every other case gives
        // 0.0. Example: enabled with percent 15 gives 15.0, disabled gives 0.0.
        return order?.laundry?.areaDiscount?.let {
            if (order.areaDiscountEnabled && order.laundry?.areaDiscount?.percent != null) {
                if (order.laundry.areaDiscount.percent?.toDouble()!!
                    > 0 && order.laundry?.areaDiscount?.percent != null
                )
                    order.laundry.areaDiscount.percent
                else 0.0
            } else 0.0
        } ?: 0.0
    }

    /**
     * Acts only while pref_is_first_time is still true (its default) and no online order is
     * active; it then clears the flag and resets both bag settings, once. With an active online
     * order the reset waits for a later reply, which is why it runs after activeOnlineOrder is
     * set.
     */
    private fun checkFirstTime() {
        if (SharedPreferenceUtility.getInstance().get<Boolean>("pref_is_first_time", true)) {
            if (!activeOnlineOrder.value!!) {
                Log.e("TAG", "checkFirstTime: ${true}")
                SharedPreferenceUtility.getInstance().save("pref_is_first_time", false)
                SharedPreferenceUtility.getInstance().save("pref_bag_settings", "")
                SharedPreferenceUtility.getInstance().save("pref_bag_settings_save", false)
            }
        }
    }

    /**
     * On status "200" the new order id from data is stored in Constants, with ACTIVE_ORDER_NO
     * reset to 0, before IS_DATA_GET is posted, so the event's handler can read them; data must be
     * non-null on success.
     */
    private fun observerCreateOder(): Observer<Resource<BaseResponse<String>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (resource.value.status == "200") {
                        Constants.ACTIVE_ORDER_ID = resource.value.data!!
                        Constants.ACTIVE_ORDER_NO = 0
                        event.value = Events(Events.EventType.IS_DATA_GET, "")

                    } else {
                        event.value =

                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Same shape as the update observer, but a success with status "200" posts IS_DATA_GET
     * carrying true.
     */
    private fun observerRateOder(): Observer<Resource<BaseResponse<String>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (resource.value.status == "200") {

                        event.value =
                            Events(Events.EventType.IS_DATA_GET, true)

                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Reports through toasts instead of snackbars. It posts IS_DATA_GET with 200 after a non-200
     * reply too, right after the toast. A null or empty server message falls back to the generic
     * error. A failure shows only the toast.
     */
    private fun observerClaimJoinBonus(): Observer<Resource<BaseResponse<Any>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)

                    if (resource.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, 200)
                    } else {
                        if (TextUtils.isEmpty(resource.value.message)) {
                            event.value = Events(
                                Events.EventType.SHOW_TOAST,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                        } else {
                            event.value = Events(
                                Events.EventType.SHOW_TOAST,
                                Events.Message(resource.value.message, false)
                            )
                        }

                        event.value = Events(Events.EventType.IS_DATA_GET, 200)
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * A success with status "200" posts IS_DATA_GET with a Pair of two empty strings. A non-200
     * reply shows the server message in a snackbar, or the generic error when the message is null
     * or empty.
     */
    private fun observerAcceptCarWash(): Observer<Resource<BaseResponse<Any>>> {
        return Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (resource.value.status == "200") {

                        event.value =
                            Events(Events.EventType.IS_DATA_GET, Pair("", ""))

                    } else {
                        if (TextUtils.isEmpty(resource.value.message)) {
                            event.value =
                                Events(
                                    Events.EventType.SNACK_BAR,
                                    Events.Message(
                                        Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                        false
                                    )
                                )
                        } else {
                            event.value = Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(resource.value.message, false)
                            )
                        }

                    }
                }

                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle and stay attached until
     * removed here; removing one that was never added does nothing, so this is safe to reach even
     * if setObservers never ran.
     */
    override fun onCleared() {
        receiveCreateOrderResponse.removeObserver(createOrderObserver)
        receiveRateOrderResponse.removeObserver(rateOrderObserver)
        receiveFetchActiveOrderResponse.removeObserver(activeOrderObserver)
        receiveUpdateOrderResponse.removeObserver(updateOrderObserver)
        receiveClaimBonusResponse.removeObserver(claimJoinBonusObserver)
        receiveCarWashAcceptResponse.removeObserver(acceptCarWashObserver)

        super.onCleared()
    }

    /**
     * The only caller is the force-update check; toInt requires the dot-free text to be all
     * digits.
     */
    private fun getCurrentVersion(): Int {
        /* app version name, compared as a number without dots */
        val version = "4.0.4"

        return version.replace(".", "").toInt()
    }
}
