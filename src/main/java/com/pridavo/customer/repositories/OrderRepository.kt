/*
 * Wraps the remote order service so callers get each response as a Resource instead of calling
 * OrderApi directly. Each suspend method passes a lambda to safeApiCall, inherited from
 * BaseRepository, and that lambda calls one OrderApi method with the caller's argument unchanged.
 * The method returns whatever Resource safeApiCall produces. The class keeps no state besides the
 * api reference, so calls are independent and nothing here enforces an order between them, such as
 * creating an order before paying for it.
 */
package com.pridavo.customer.repositories

import com.google.gson.JsonObject
import com.pridavo.customer.base.BaseRepository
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
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.network.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The api is supplied through the constructor and never reassigned, so the repository can be built
 * over any OrderApi implementation.
 */
class OrderRepository(private val api: OrderApi) : BaseRepository() {
    /**
     * The OrderApi call is written inside the lambda, so it runs only when safeApiCall invokes it;
     * calling it outside would make the request before safeApiCall sees it.
     */
    suspend fun fetchActiveOrder(body: GetOrderRequest): Resource<BaseResponse<List<Order>>> {
        return safeApiCall {
            api.fetchActiveOrder(body)
        }
    }

    /**
     * Takes the same GetOrderRequest type as fetchActiveOrder but goes to a different endpoint, so
     * which orders come back depends on the endpoint and not on the body type.
     */
    suspend fun getMyOrders(body: GetOrderRequest): Resource<BaseResponse<List<Order>>> {
        return safeApiCall {
            api.getMyOrders(body)
        }
    }

    /**
     * The result is a String inside BaseResponse, not an Order, so a caller wanting the full order
     * has to fetch it separately, for example through getOrderByOrderId.
     */
    suspend fun createOrder(body: CreateOrderRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.createOrder(body)
        }
    }

    /**
     * Even a lookup by one order id yields a List<Order>, so callers must handle an empty list or
     * more than one element themselves.
     */
    suspend fun getOrderByOrderId(body: GetOrderRequestByOrderId): Resource<BaseResponse<List<Order>>> {
        return safeApiCall {
            api.getOrderByOrderId(body)
        }
    }

    suspend fun updateOrder(body: OrderUpdateRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.updateOrder(body)
        }
    }

    suspend fun cancelOrder(body: OrderCancellationRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.cancelOrder(body)
        }
    }

    suspend fun getReasons(body: ReasonsRequest): Resource<BaseResponse<List<Reason>>> {
        return safeApiCall {
            api.getReasons(body)
        }
    }

    /**
     * Shares OrderUpdateRequest with updateOrder and acceptCarWash; the three differ only in which
     * OrderApi endpoint receives the body.
     */
    suspend fun updateDelivery(body: OrderUpdateRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.updateDelivery(body)
        }
    }

    /**
     * Calls api.getReasons exactly as getReasons does, so nothing here separates positive from
     * negative reasons; any such distinction has to be set in body by the caller.
     */
    suspend fun getPositiveReasons(body: ReasonsRequest): Resource<BaseResponse<List<Reason>>> {
        return safeApiCall {
            api.getReasons(body)
        }
    }

    /**
     * Makes the same call as getPositiveReasons; changing how reasons are filtered means changing
     * the request body, since all three reason methods reach one endpoint.
     */
    suspend fun getNegativeReasons(body: ReasonsRequest): Resource<BaseResponse<List<Reason>>> {
        return safeApiCall {
            api.getReasons(body)
        }
    }

    suspend fun updateCart(body: CartUpdateRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.updateCart(body)
        }
    }

    suspend fun rateOrder(body: RateOrderRequest): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.rateOrder(body)
        }
    }

    /**
     * Returns the checkout id as a String; checkPaymentStatus takes its own CheckPaymentStatus
     * body, and this class does not carry the id from one call to the other.
     */
    suspend fun requestCheckoutId(body: RequestCheckoutId): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.requestCheckoutId(body)
        }
    }

    /**
     * The data is an untyped Gson JsonObject, so callers read fields by name and get no
     * compile-time check of its shape; updateWallet returns the same kind of result.
     */
    suspend fun checkPaymentStatus(body: CheckPaymentStatus): Resource<BaseResponse<JsonObject>> {
        return safeApiCall {
            api.checkPaymentStatus(body)
        }
    }

    suspend fun updateOrderPayment(body: PaymentUpdateRequestNew): Resource<BaseResponse<String>> {
        return safeApiCall {
            api.updateOrderPayment(body)
        }
    }

    /**
     * Uses the same PaymentUpdateRequestNew as updateOrderPayment but a separate endpoint, and its
     * data is typed Any, so callers must cast it.
     */
    suspend fun updateOfflineOrderPayment(body: PaymentUpdateRequestNew): Resource<BaseResponse<Any>> {
        return safeApiCall {
            api.updateOfflineOrderPayment(body)
        }
    }

    /**
     * Accepts a raw OkHttp RequestBody rather than a request model, so the caller builds and
     * encodes the body, including its media type.
     */
    suspend fun getCoupons(body: RequestBody): Resource<BaseResponse<List<Coupon>>> {
        return safeApiCall {
            api.getCoupons(body)
        }
    }

    suspend fun updateWallet(body: UpdateWalletRequest): Resource<BaseResponse<JsonObject>> {
        return safeApiCall {
            api.updateWallet(body)
        }
    }

    suspend fun getUserProfile(body: ProfileRequest): Resource<BaseResponse<List<User>>> {
        return safeApiCall {
            api.getUserProfile(body)
        }
    }

    /**
     * Returns an Order, as does removePromoCode, so both applying and removing a code hand back
     * order data for the caller to show.
     */
    suspend fun checkPromoCode(body: CheckCode): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.checkPromoCode(body)
        }
    }

    suspend fun removePromoCode(body: RemovePromoCode): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.removePromoCode(body)
        }
    }

    /**
     * Uses the same CheckCode body as checkPromoCode but a different endpoint, and its data is
     * typed Any instead of Order.
     */
    suspend fun checkReferralCode(body: CheckCode): Resource<BaseResponse<Any>> {
        return safeApiCall {
            api.checkReferralCode(body)
        }
    }

    /**
     * Both this and saveBagSetting return a User, so the caller receives the user record after the
     * change.
     */
    suspend fun toggleAutoPayment(body: AutoPaymentChangeRequest): Resource<BaseResponse<User>> {
        return safeApiCall {
            api.toggleAutoPayment(body)
        }
    }

    suspend fun saveBagSetting(body: RequestSaveBag): Resource<BaseResponse<User>> {
        return safeApiCall {
            api.saveBagSetting(body)
        }
    }

    suspend fun getTimeSlots(body: RequestTimeSlot): Resource<BaseResponse<List<TimeSlot>>> {
        return safeApiCall {
            api.getTimeSlots(body)
        }
    }

    /**
     * Pickup and delivery slot calls return TimeSlotData lists, while getTimeSlots returns
     * TimeSlot, so the slot models are not interchangeable.
     */
    suspend fun getPickUpTimeSlots(body: RequestPickupTimeSlot): Resource<BaseResponse<List<TimeSlotData>>> {
        return safeApiCall {
            api.getPickUpTimeSlots(body)
        }
    }

    suspend fun getDeliveryUpTimeSlots(body: RequestDeliveryTimeSlot): Resource<BaseResponse<List<TimeSlotData>>> {
        return safeApiCall {
            api.getDeliveryUpTimeSlots(body)
        }
    }

    suspend fun getProductList(body: ProductRequest): Resource<BaseResponse<GetProductResponse>> {
        return safeApiCall {
            api.getProductList(body)
        }
    }

    suspend fun createQrOrder(body: CreateQROrderRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.createQrOrder(body)
        }
    }

    suspend fun getQrOrder(body: GetQROrderRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.getQrOrder(body)
        }
    }

    /**
     * Takes no argument, as does getCarpetWashAvailibility; the wrapped api method is called with
     * no request body.
     */
    suspend fun getDutyHours(): Resource<BaseResponse<DutyHoursResponse>> {
        return safeApiCall {
            api.getDutyHours()
        }
    }

    suspend fun getCarpetWashAvailibility(): Resource<BaseResponse<CarpetWashAvailable>> {
        return safeApiCall {
            api.getCarpetWashAvailibility()
        }
    }

    /**
     * Reuses ProfileRequest from getUserProfile, so one profile request object can drive both
     * calls.
     */
    suspend fun getCustomerPoints(body: ProfileRequest): Resource<BaseResponse<CustomerPoints>> {
        return safeApiCall {
            api.getCustomerPoints(body)
        }
    }

    suspend fun claimJoinBonus(body: ClaimJoinBonusRequest): Resource<BaseResponse<Any>> {
        return safeApiCall {
            api.claimJoinBonus(body)
        }
    }

    /**
     * Takes a prebuilt MultipartBody, so the caller decides every part, its name and its content
     * type; the repository adds none.
     */
    suspend fun createCarWashOrder(body: MultipartBody): Resource<BaseResponse<Any>> {
        return safeApiCall {
            api.createCarWashOrder(body)
        }
    }

    /**
     * Sends an OrderUpdateRequest like updateOrder, but its data is typed Any, so callers must
     * cast it.
     */
    suspend fun acceptCarWash(body: OrderUpdateRequest): Resource<BaseResponse<Any>> {
        return safeApiCall {
            api.acceptCarWash(body)
        }
    }

    /**
     * Apply, remove and reapply cashback all take a CashbackRequest and return an Order, so the
     * caller gets order data back after each change.
     */
    suspend fun applyCashback(body: CashbackRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.applyCashback(body)
        }
    }

    suspend fun removeCashback(body: CashbackRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.removeCashback(body)
        }
    }

    suspend fun reApplyCashback(body: CashbackRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.reApplyCashback(body)
        }
    }

    /**
     * Like the cashback calls, returns an Order, so callers receive order data after the area
     * discount is applied.
     */
    suspend fun applyAreaDiscount(body: ApplyAreaDiscountRequest): Resource<BaseResponse<Order>> {
        return safeApiCall {
            api.applyAreaDiscount(body)
        }
    }
}
