/*
 * Declares the Retrofit endpoints for searching, checking, creating and updating customer
 * locations, plus a reverse-geocode GET. The authenticated calls default their Authorization
 * header to the token saved under "pref_token". This default is read again on every call, so
 * callers normally leave it out and pick up a refreshed token automatically.
 */
package com.pridavo.customer.network

import com.google.gson.JsonObject
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LocationCheck
import com.pridavo.customer.model.request.LocationRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LocationApi {

    @POST("apis/location/search")
    suspend fun getLocation(
        @Body body: LocationRequest,
        @Header("Authorization") token: String = SharedPreferenceUtility.getInstance()
            .get("pref_token", "123456")
    ): Response<BaseResponse<List<LocationInfo>>>

    @POST("apis/areas/checkAvailability")
    suspend fun checkLocation(
        @Body body: LocationCheck,
        @Header("Authorization") token: String = SharedPreferenceUtility.getInstance()
            .get("pref_token", "123456")
    ): Response<BaseResponse<String>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the encoding and content type; the
     * response data stays an untyped JsonObject.
     */
    @POST("apis/location/create")
    suspend fun createLocation(
        @Body body: RequestBody,
        @Header("Authorization") token: String = SharedPreferenceUtility.getInstance()
            .get("pref_token", "123456")
    ): Response<BaseResponse<JsonObject>>

    @GET
    suspend fun reverseGeoCodeLocation(@Url fullUrl: String): Response<JsonObject>

    /**
     * Uses the same header default as the other calls; the caller builds the body, and the reply
     * carries a String payload.
     */
    @POST("apis/location/update")
    suspend fun updateLocation1(@Body body: RequestBody,
                                @Header("Authorization") token: String = SharedPreferenceUtility.getInstance()
                                    .get("pref_token", "123456")): Response<BaseResponse<String>>
}
