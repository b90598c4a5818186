/*
 * Forwards location checks, reverse geocoding, creation, updates and lookups to LocationApi,
 * wrapping each suspend call in the inherited safeApiCall; the repository holds no state between
 * calls.
 */
package com.pridavo.customer.repositories

import com.pridavo.customer.base.BaseRepository
import com.pridavo.customer.model.request.LocationCheck
import com.pridavo.customer.model.request.LocationRequest
import com.pridavo.customer.network.LocationApi
import okhttp3.RequestBody

class LocationRepository constructor(private val api: LocationApi) : BaseRepository() {


    suspend fun checkLocation(body: LocationCheck) =
        safeApiCall { api.checkLocation(body) }

    /**
     * The full URL string goes to the API unchanged.
     */
    suspend fun reverseGeoCodeLocation(url: String) =
        safeApiCall { api.reverseGeoCodeLocation(url) }

    /**
     * Callers build the raw okhttp3 RequestBody themselves, as they also do for updateLocation1;
     * nothing is encoded here.
     */
    suspend fun createLocation(body: RequestBody) =
        safeApiCall { api.createLocation(body) }

    suspend fun updateLocation1(body: RequestBody) =
        safeApiCall { api.updateLocation1(body) }

    suspend fun getLocation(body: LocationRequest) =
        safeApiCall { api.getLocation(body) }

}
