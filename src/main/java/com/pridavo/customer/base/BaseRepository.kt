package com.pridavo.customer.base

import com.pridavo.customer.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

/**
 * Base of the repositories: every API call goes through [safeApiCall].
 */
abstract class BaseRepository {

    /**
     * Runs the call off the main thread. A 2xx answer with a body is a [Resource.Success] of that
     * body; HTTP 401 (token missing, unknown or expired) is [Resource.TokenExpired]; any other answer
     * is a [Resource.Failure] with its code and error body; no answer at all (I/O) is a network
     * [Resource.Failure].
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                val body = response.body()
                when {
                    response.isSuccessful && body != null -> Resource.Success(body)
                    response.code() == 401 -> Resource.TokenExpired()
                    else -> Resource.Failure(false, response.code(), response.errorBody()?.string())
                }
            } catch (exception: IOException) {
                Resource.Failure(true, null, null)
            } catch (exception: Exception) {
                Resource.Failure(false, null, exception.message)
            }
        }
    }
}
