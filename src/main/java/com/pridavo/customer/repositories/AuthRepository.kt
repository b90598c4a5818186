/*
 * Passes login and OTP verification requests to AuthApi, running each call inside safeApiCall
 * inherited from BaseRepository, so callers receive its result type.
 */
package com.pridavo.customer.repositories

import com.pridavo.customer.base.BaseRepository
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.request.VerifyOTPRequest
import com.pridavo.customer.network.AuthApi

class AuthRepository constructor(private val api: AuthApi) : BaseRepository() {

    suspend fun checkLogin(body: LoginRequest) = safeApiCall { api.checkLogin(body) }

    suspend fun verifyOTP(body: VerifyOTPRequest) = safeApiCall { api.verifyOTP(body) }
}
