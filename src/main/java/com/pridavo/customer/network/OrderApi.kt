/*
 * Declares the Retrofit endpoints the customer app calls for orders, QR and car wash orders, time
 * slots, cart, coupons, promo and referral codes, wallet cashback, payments, profile settings and
 * points. Every method is a suspend POST to a path resolved against the Retrofit base URL. Each
 * one returns a retrofit2 Response around BaseResponse, so HTTP error statuses come back as a
 * Response for the caller to check, while transport failures still throw. The trailing auth
 * parameter defaults to the token SharedPreferenceUtility returns for the pref_token key, so
 * callers usually pass only the body. Several methods share one path and differ only in the body
 * class they serialize.
 */
package com.pridavo.customer.network

import com.google.gson.JsonObject
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.ApplyAreaDiscountRequest
import com.pridavo.customer.model.request.AutoPaymentChangeRequest
import com.pridavo.customer.model.request.CartUpdateRequest
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.request.CheckPaymentStatus
import com.pridavo.customer.model.request.ClaimJoinBonusRequest
import com.pridavo.customer.model.request.CreateOrderRequest
import com.pridavo.customer.model.request.CreateQROrderRequest
import com.pridavo.customer.model.request.GetOrderRequest
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.GetQROrderRequest
import com.pridavo.customer.model.request.OrderCancellationRequest
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.ProductRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RateOrderRequest
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.request.RemovePromoCode
import com.pridavo.customer.model.request.RequestCheckoutId
import com.pridavo.customer.model.request.RequestDeliveryTimeSlot
import com.pridavo.customer.model.request.RequestPickupTimeSlot
import com.pridavo.customer.model.request.RequestSaveBag
import com.pridavo.customer.model.request.RequestTimeSlot
import com.pridavo.customer.model.request.UpdateWalletRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CarpetWashAvailable
import com.pridavo.customer.model.response.Coupon
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.DutyHoursResponse
import com.pridavo.customer.model.response.GetProductResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.model.response.TimeSlotData
import com.pridavo.customer.model.response.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime as a proxy. Kotlin evaluates the default auth
 * expressions at each call site that leaves out the argument, so a token stored after startup is
 * read on the next call without rebuilding the proxy.
 */
interface OrderApi {

    /**
     * The reply is typed BaseResponse<String>, so the data part has to parse as a string under the
     * Retrofit instance's converter, or the call fails during conversion.
     */
    @POST("apis/orders/create")
    suspend fun createOrder(
        @Body payload: CreateOrderRequest,
        @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
            "pref_token", "123456"
        )
    ): Response<BaseResponse<String>>


    /**
     * Unlike createOrder, this reply carries a full Order, so the caller gets the created QR order
     * back without a second lookup.
     */
    @POST("apis/orders/createQROrder")
    suspend fun createQrOrder(@Body payload: CreateQROrderRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>

    /**
     * This takes the same GetOrderRequest class as getMyOrders but posts it to a different path,
     * and it also returns a list.
     */
    @POST("apis/orders/customerHomeScreen")
    suspend fun fetchActiveOrder(@Body payload: GetOrderRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<Order>>>

    /**
     * This shares apis/orders/search with getOrderByOrderId, and only the serialized request class
     * differs between the two.
     */
    @POST("apis/orders/search")
    suspend fun getMyOrders(@Body payload: GetOrderRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<Order>>>

    /**
     * The result is still typed as a list even for a single id, so callers must handle an empty
     * list or more than one entry.
     */
    @POST("apis/orders/search")
    suspend fun getOrderByOrderId(@Body payload: GetOrderRequestByOrderId, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<Order>>>

    /**
     * This fetches selectable reasons as a list, whose shape depends on the ReasonsRequest sent.
     */
    @POST("apis/reasons/search")
    suspend fun getReasons(@Body payload: ReasonsRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<Reason>>>

    /**
     * The general time slot search returns TimeSlot items, while the pickup and delivery variants
     * below return TimeSlotData.
     */
    @POST("apis/timeslots/search")
    suspend fun getTimeSlots(@Body payload: RequestTimeSlot, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<TimeSlot>>>

    /**
     * Pickup slots come from their own endpoint and request class, separate from delivery slots.
     */
    @POST("apis/timeslots/pickupTimeslots")
    suspend fun getPickUpTimeSlots(@Body payload: RequestPickupTimeSlot, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<TimeSlotData>>>

    /**
     * This mirrors getPickUpTimeSlots with a delivery request class and the same TimeSlotData
     * reply type.
     */
    @POST("apis/timeslots/deliveryTimeslots")
    suspend fun getDeliveryUpTimeSlots(@Body payload: RequestDeliveryTimeSlot, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<TimeSlotData>>>

    /**
     * updateOrder is the first of five methods posting to apis/orders/update. The others are
     * cancelOrder, rateOrder, updateCart and updateOrderPayment, each with its own body class.
     */
    @POST("apis/orders/update")
    suspend fun updateOrder(@Body payload: OrderUpdateRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>

    /**
     * The data part comes back as a raw Gson JsonObject, so callers read its fields by name
     * instead of through a typed model.
     */
    @POST("apis/customers/rechargeWallet")
    suspend fun updateWallet(@Body payload: UpdateWalletRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<JsonObject>>

    /**
     * Cancellation uses the shared order update path, with OrderCancellationRequest as the body.
     */
    @POST("apis/orders/update")
    suspend fun cancelOrder(@Body payload: OrderCancellationRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>

    /**
     * Rating also goes through the shared order update path, using RateOrderRequest.
     */
    @POST("apis/orders/update")
    suspend fun rateOrder(@Body payload: RateOrderRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>

    /**
     * This looks up a QR order and returns a single Order, not a list.
     */
    @POST("apis/orders/qrorder")
    suspend fun getQrOrder(@Body payload: GetQROrderRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>

    /**
     * This reuses OrderUpdateRequest against the car wash update path. With data typed Any, Gson
     * hands back generic maps, lists, numbers or strings.
     */
    @POST("apis/carwashorders/update")
    suspend fun acceptCarWash(@Body payload: OrderUpdateRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Any>>

    /**
     * The data is untyped Any, so callers mainly rely on the status of the response.
     */
    @POST("apis/customers/claimJoiningBonus")
    suspend fun claimJoinBonus(@Body payload: ClaimJoinBonusRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Any>>

    //apis/coupons/search
    @POST("apis/coupons/search")
    suspend fun getCoupons(@Body payload: RequestBody, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<Coupon>>>

    //apis/orders/update

    @POST("apis/orders/update")
    suspend fun updateCart(@Body payload: CartUpdateRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>

    //apis/products/search
    @POST("apis/products/search")
    suspend fun getProductList(@Body payload: ProductRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<GetProductResponse>>


    /**
     * The customer search returns a list of User, so callers must handle an empty list before
     * taking the profile.
     */
    @POST("apis/customers/search")
    suspend fun getUserProfile(@Body payload: ProfileRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<List<User>>>

    /**
     * This sends the same PaymentUpdateRequestNew as updateOfflineOrderPayment, but through the
     * shared order update path with a String reply.
     */
    @POST("apis/orders/update")
    suspend fun updateOrderPayment(@Body payload: PaymentUpdateRequestNew, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>

    /**
     * The same payload goes to a separate offline-payment path, and its data is untyped Any.
     */
    @POST("apis/orders/markOfflinePaid")
    suspend fun updateOfflineOrderPayment(@Body payload: PaymentUpdateRequestNew, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Any>>

    /**
     * This shares apis/customers/update with toggleAutoPayment, and both return the updated User.
     */
    @POST("apis/customers/update")
    suspend fun saveBagSetting(@Body payload: RequestSaveBag, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<User>>

    //apis/promocode/verifyPromoCode
    @POST("apis/promocode/verifyPromoCode")
    suspend fun checkPromoCode(@Body payload: CheckCode, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    //apis/promocode/removePromoCode

    @POST("apis/promocode/removePromoCode")
    suspend fun removePromoCode(@Body payload: RemovePromoCode, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    /**
     * Delivery changes use their own path, even though the body class is the same
     * OrderUpdateRequest used by updateOrder.
     */
    @POST("apis/orders/update_delivery")
    suspend fun updateDelivery(@Body payload: OrderUpdateRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>


    /**
     * applyCashback, reApplyCashback and removeCashback all send CashbackRequest, and each returns
     * the Order for the caller to refresh totals from.
     */
    @POST("apis/orders/applyWalletCashback")
    suspend fun applyCashback(@Body payload: CashbackRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    /**
     * This uses the same request and reply types as applyCashback, on the reapply path.
     */
    @POST("apis/orders/reApplyWalletCashback")
    suspend fun reApplyCashback(@Body payload: CashbackRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    /**
     * This removes wallet cashback and returns the resulting Order.
     */
    @POST("apis/orders/removeWalletCashback")
    suspend fun removeCashback(@Body payload: CashbackRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    /**
     * The area discount result comes back as an Order, like the cashback and promo code calls.
     */
    @POST("apis/orders/applyAreaDiscount")
    suspend fun applyAreaDiscount(@Body payload: ApplyAreaDiscountRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<Order>>


    @POST("apis/settings/carpetOrder")
    suspend fun getCarpetWashAvailibility(@Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<CarpetWashAvailable>>

    /**
     * The data part is a String, which holds whatever checkout id the server returns.
     */
    @POST("apis/payments/createCheckoutID")
    suspend fun requestCheckoutId(@Body payload: RequestCheckoutId, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<String>>


    /**
     * The payment status comes back as an untyped JsonObject, so callers read its fields by name.
     */
    @POST("apis/payments/checkPaymentStatus")
    suspend fun checkPaymentStatus(@Body body: CheckPaymentStatus, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )
    ):Response<BaseResponse<JsonObject>>

    //apis/orders/verifyReferralCode
    @POST("apis/orders/verifyReferralCode")
    suspend fun checkReferralCode(@Body body: CheckCode, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )
    ):Response<BaseResponse<Any>>


    /**
     * This reuses ProfileRequest, the same class getUserProfile sends, but returns CustomerPoints.
     */
    @POST("apis/customers/myPoints")
    suspend fun getCustomerPoints(@Body body: ProfileRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<CustomerPoints>>


    /**
     * Like getCarpetWashAvailibility, this has no body parameter and sends an empty POST body.
     */
    @POST("apis/settings/dutyHours")
    suspend fun getDutyHours( @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<DutyHoursResponse>>

    @POST("apis/carwashorders/create")
    suspend fun createCarWashOrder(
        @Body payload: MultipartBody,
        @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
            "pref_token", "123456"
        )
    ): Response<BaseResponse<Any>>

    /**
     * This posts AutoPaymentChangeRequest to the customer update path shared with saveBagSetting,
     * and returns the updated User.
     */
    @POST("apis/customers/update")
    suspend fun toggleAutoPayment(@Body payload: AutoPaymentChangeRequest, @Header("Authorization") auth: String = SharedPreferenceUtility.getInstance().get(
        "pref_token", "123456"
    )):Response<BaseResponse<User>>

}
