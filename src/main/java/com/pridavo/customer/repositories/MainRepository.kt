/*
 * Gives the rest of the app one suspending entry point per server call. Each method passes its
 * request body unchanged to the MainApi method of the same name and runs that call inside
 * safeApiCall, inherited from BaseRepository, so callers get whatever safeApiCall returns rather
 * than the raw API result. The methods share no state besides the injected api, and as suspend
 * functions they must be called from a coroutine.
 */
package com.pridavo.customer.repositories

import com.pridavo.customer.base.BaseRepository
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
import com.pridavo.customer.network.MainApi
import okhttp3.RequestBody

/**
 * The api is passed in by the caller. Each method's return type is inferred from safeApiCall, so
 * changing a MainApi return type silently changes the matching method here and its callers.
 */
class MainRepository(private val api: MainApi):BaseRepository() {
    /**
     * Takes a raw OkHttp RequestBody, so the caller must build and encode the body itself;
     * getPlans works the same way, while the other methods take a typed request model.
     */
    suspend fun getLaundries(body: RequestBody) = safeApiCall {
        api.getLaundries(body)
    }
    suspend fun getPriceList(body: RequestPriceList) = safeApiCall {
        api.getPriceList(body)
    }
    suspend fun getUserProfile(body: ProfileRequest) = safeApiCall {
        api.getUserProfile(body)
    }

    /**
     * Uses the same ProfileRequest type as getUserProfile, so one request object can serve both
     * calls.
     */
    suspend fun getCustomerPoints(body: ProfileRequest) = safeApiCall {
        api.getCustomerPoints(body)
    }

    suspend fun getPlans(body: RequestBody) = safeApiCall {
        api.getPlans(body)
    }
    suspend fun updateCustomer(body: PlanUpdateRequest) = safeApiCall {
        api.updateCustomer(body)
    }
    suspend fun updatePartnerRegistration(body: RequestPartnerReg) = safeApiCall {
        api.updatePartnerRegistration(body)
    }
    suspend fun updateBagPurchase(body: RequestBagPurchase) = safeApiCall {
        api.updateBagPurchase(body)
    }

    suspend fun getSubscriptionPackages(body: RequestSubscriptionPackages) = safeApiCall {
        api.getSubscriptionPackages(body)
    }

   suspend fun createSubscriptionPayment(body: PaymentUpdateRequestNew) = safeApiCall {
        api.createSubscriptionPayment(body)
    }

    suspend fun getSubscriptionHistory(body: SubscriptionHistoryRequest) = safeApiCall {
        api.getSubscriptionHistory(body)
    }

    suspend fun getPointHistory(body: PointHistoryRequest) = safeApiCall {
        api.getPointHistory(body)
    }

    suspend fun updateUserProfile(body: ProfileUpdateRequest) = safeApiCall {
        api.updateUserProfile(body)
    }

    suspend fun getLoyaltyPts(body: LoyaltyRequest) = safeApiCall {
        api.getLoyaltyPts(body)
    }

    suspend fun redeemPoints(body: RedeemRequest) = safeApiCall {
        api.redeemPoints(body)
    }

    suspend fun redeemPackage(body: RedeemPackageRequest) = safeApiCall {
        api.redeemPackage(body)
    }

    suspend fun toggleAutoPayment(body: AutoPaymentChangeRequest) = safeApiCall {
        api.toggleAutoPayment(body)
    }

    suspend fun checkPromoCode(body: CheckCode) = safeApiCall {
        api.checkPromoCode(body)
    }

    /**
     * Takes the general Request type rather than a dedicated request model like its neighbours.
     */
    suspend fun getSubscriptionList(body: Request) = safeApiCall {
        api.getSubscriptionList(body)
    }
}
