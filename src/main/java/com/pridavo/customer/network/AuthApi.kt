/*
 * Declares the Retrofit endpoints for customer sign-in: a login-or-register POST and an OTP
 * verification POST. Each one suspends and returns the raw Response wrapping a BaseResponse of
 * User.
 */
package com.pridavo.customer.network

import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.request.VerifyOTPRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

	@POST("apis/customers/login_register")
	suspend fun checkLogin(@Body body: LoginRequest): Response<BaseResponse<User>>

	@POST("apis/customers/verify_otp")
	suspend fun verifyOTP(@Body body: VerifyOTPRequest): Response<BaseResponse<User>>

}
