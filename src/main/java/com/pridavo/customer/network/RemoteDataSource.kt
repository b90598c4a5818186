/*
 * Builds Retrofit API objects on one base URL with Gson conversion and an OkHttp client that adds
 * a language header and reports calls to Sentry. Each buildApi call creates a new client and
 * Retrofit instance and captures the token value read at that moment. DecryptInterceptor is a
 * separate interceptor that swaps successful response bodies for text decrypted by EncUtils.
 */
package com.pridavo.customer.network

import android.text.TextUtils
import android.util.Log
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.EncUtils
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.nio.charset.Charset

class RemoteDataSource {

    /**
     * authToken is read once per buildApi call and only decides whether the language header is
     * sent; the Authorization header comes from the MainApi method parameters. Example: an API
     * built while the stored token is empty never sends the language header, even after a token is
     * saved later.
     */
    fun <Api> buildApi(
        api: Class<Api>,
        authToken: String = SharedPreferenceUtility.getInstance().get("pref_token", "")
    ): Api {


        // Interceptors run in the order they are added, so Sentry sees the request with the
        // language header already attached; responses with status 400 to 599 are reported as
        // failed requests.
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()


                    // The language header is only sent when an auth token is present
                    if (!TextUtils.isEmpty(authToken)) {
                        // The language preference is read on every request, so a change takes
                        // effect without rebuilding the API; it falls back to "en" when unset.
                        requestBuilder.addHeader("language", SharedPreferenceUtility.getInstance().get("pref_user_language", "en"))
                    }
                    return chain.proceed(requestBuilder.build())
                }
            }).addInterceptor(
                SentryOkHttpInterceptor(
                    captureFailedRequests = true,
                    failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))
                )
            ).eventListener(SentryOkHttpEventListener())
            .build()
        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }

    class DecryptInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            var response = chain.proceed(chain.request())
            // Only successful responses from hosts other than the maps API are decrypted; all
            // others pass through unchanged.
            if (response.isSuccessful && response.request.url.host != "maps.googleapis.com") {
                val body = response.body!!
                val contentType = body.contentType()
                // The charset comes from the Content-Type header when it names one, otherwise from
                // the platform default.
                val charset = contentType?.charset() ?: Charset.defaultCharset()
                val source = body.source()
                // Asks the source to buffer the whole body, then reads a clone, so the text is
                // taken without consuming the original buffer.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer().clone()
                var bodyString = buffer.readString(charset!!)
                // The replacement body keeps the original content type, so the converter parses
                // the decrypted text as the same media type.
                response = response.newBuilder()
                    .body(ResponseBody.create(contentType, decryptBody(bodyString)))
                    .build()
            }
            return response
        }

        private fun decryptBody(content: String): String {
            val decryptedBody = EncUtils.decrypt(content)
            // Logs only the length of the decrypted body, never its text.
            Log.e("DecryptedBody", "Decrypted body length: ${decryptedBody.length}")
            return decryptedBody
        }
    }

}
