/*
 * Declares the backend endpoints as Retrofit suspend functions. Each one is a POST that sends a
 * JSON body and returns the raw Retrofit Response wrapping a BaseResponse of the typed payload.
 * Every method fills its Authorization header from a default argument that reads the stored
 * "pref_token" preference, so callers usually pass only the body. Kotlin evaluates default
 * arguments on every call, so a token saved after the API object is built is still used by the
 * next request. Callers check Response.isSuccessful and the BaseResponse contents themselves.
 */
package com.pridavo.customer.network

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.AutoPaymentChangeRequest
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.request.LoyaltyRequest
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.PlanUpdateRequest
import com.pridavo.customer.model.request.PointHistoryRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.ProfileUpdateRequest
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.request.RedeemRequest
import com.pridavo.customer.model.request.Request
import com.pridavo.customer.model.request.RequestBagPurchase
import com.pridavo.customer.model.request.RequestPartnerReg
import com.pridavo.customer.model.request.RequestPriceList
import com.pridavo.customer.model.request.RequestSubscriptionPackages
import com.pridavo.customer.model.request.SubscriptionHistoryRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Cloth
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Laundry
import com.pridavo.customer.model.response.Loyalty
import com.pridavo.customer.model.response.OnlineSubscriptionPackageData
import com.pridavo.customer.model.response.Plan
import com.pridavo.customer.model.response.PointHistory
import com.pridavo.customer.model.response.Subscription
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.model.response.User
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Instances come from RemoteDataSource.buildApi, where Gson serialises the request objects and
 * parses each BaseResponse into the generic type named here. When no token is stored, the header
 * falls back to a fixed literal instead of being left out.
 */
interface MainApi {


    /**
     * Sends the same ProfileRequest body as getCustomerPoints, but the payload is a list of users,
     * so the caller picks the profile out of that list.
     */
    @POST("apis/customers/search")
    suspend fun getUserProfile(@Body body: ProfileRequest, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<User>>>

    /**
     * This is one of three methods posting to apis/customers/update; it sends ProfileUpdateRequest
     * and reads only a string payload.
     */
    @POST("apis/customers/update")
    suspend fun updateUserProfile(@Body body: ProfileUpdateRequest, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<String>>

    /**
     * Takes a raw OkHttp RequestBody instead of a model class, so the caller builds the JSON and
     * its media type itself; getPlans works the same way.
     */
    @POST("apis/laundries/search")
    suspend fun getLaundries(@Body body: RequestBody, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<Laundry>>>

    @POST("apis/subscriptions/search")
    suspend fun getSubscriptionHistory(@Body body: SubscriptionHistoryRequest, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<SubscriptionData>>>


    /**
     * Posts to the same path as updateUserProfile and updateCustomer, but declares the payload as
     * User, so Gson parses the reply into a customer object.
     */
    @POST("apis/customers/update")
    suspend fun toggleAutoPayment(@Body body: AutoPaymentChangeRequest, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<User>>


    /**
     * The payload is a single OnlineSubscriptionPackageData object, unlike the list returned by
     * getSubscriptionPackages.
     */
    @POST("apis/customers/subscriptions")
    suspend fun getSubscriptionList(@Body body: Request, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<OnlineSubscriptionPackageData>>

    @POST("apis/plans/search")
    suspend fun getPlans(@Body body: RequestBody, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<Plan>>>

    @POST("apis/subscriptions/create")
    suspend fun createSubscriptionPayment(@Body body: PaymentUpdateRequestNew, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<SubscriptionData>>

    @POST("apis/packages/search")
    suspend fun getSubscriptionPackages(@Body body: RequestSubscriptionPackages, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<Subscription>>>

    @POST("apis/pricelist/search")
    suspend fun getPriceList(@Body body: RequestPriceList, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<Cloth>>>

    @POST("apis/customers/update")
    suspend fun updateCustomer(@Body body: PlanUpdateRequest, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<String>>

    /**
     * The payload is typed Int, while updateBagPurchase on the same sales path prefix declares a
     * string.
     */
    @POST("apis/sales/updatePartnerRegistration")
    suspend fun updatePartnerRegistration(@Body body: RequestPartnerReg, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<Int>>


    @POST("apis/sales/updateBagPurchase")
    suspend fun updateBagPurchase(@Body body: RequestBagPurchase, @Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<String>>

    /**
     * Reuses the ProfileRequest body from getUserProfile to fetch a single CustomerPoints object.
     */
    @POST("apis/customers/myPoints")
    suspend fun getCustomerPoints(@Body body: ProfileRequest,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<CustomerPoints>>

    /**
     * getLoyaltyPts and getPointHistory post to the same apis/loyaltypoints/search path with
     * different request and element types, so both model classes must fit what that endpoint
     * returns.
     */
    @POST("apis/loyaltypoints/search")
    suspend fun getLoyaltyPts(@Body body: LoyaltyRequest,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<Loyalty>>>

    /**
     * With Any as the payload type, Gson yields maps, lists or primitives, so callers read the
     * result without a typed model; checkPromoCode does the same.
     */
    @POST("apis/loyaltypoints/redeemPoints")
    suspend fun redeemPoints(@Body body: RedeemRequest,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<Any>>

    /**
     * Returns CustomerPoints, the same payload type as getCustomerPoints.
     */
    @POST("apis/loyaltypoints/packageRedeem")
    suspend fun redeemPackage(@Body body: RedeemPackageRequest,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<CustomerPoints>>

    @POST("apis/promocode/verifyPromoCode")
    suspend fun checkPromoCode(@Body body: CheckCode,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<Any>>


      @POST("apis/loyaltypoints/search")
    suspend fun getPointHistory(@Body body: PointHistoryRequest,@Header("Authorization") token: String = SharedPreferenceUtility.getInstance().get("pref_token", "123456")): Response<BaseResponse<List<PointHistory>>>

}
