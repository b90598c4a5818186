package com.pridavo.customer.testing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * The stand-in backend (stubs/server/server.py) the app talks to in the tests: started once per test
 * JVM on the port of the system property backend.url (set by the pom, read by the app's
 * helperutils.Constants), restored to its start data before each test.
 */
object Backend {

    val url: String = System.getProperty("backend.url") ?: "http://127.0.0.1:18089/"

    private val port = URL(url).port

    @Volatile
    private var process: Process? = null

    /** Console output of the server (the one-time passwords it "sends" are printed there). */
    val console = StringBuffer()

    @Synchronized
    fun ensureStarted() {
        if (isListening()) return
        val baseDir = File(System.getProperty("project.basedir") ?: ".")
        val started = ProcessBuilder("python3", "stubs/server/server.py", "--port", port.toString())
            .directory(baseDir)
            .redirectErrorStream(true)
            .start()
        process = started
        Thread {
            started.inputStream.bufferedReader().forEachLine { console.append(it).append('\n') }
        }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        val deadline = System.currentTimeMillis() + 15_000
        while (!isListening()) {
            check(started.isAlive) { "stub server exited: $console" }
            check(System.currentTimeMillis() < deadline) { "stub server did not start: $console" }
            Thread.sleep(50)
        }
    }

    private fun isListening(): Boolean = try {
        Socket("127.0.0.1", port).use { true }
    } catch (e: Exception) {
        false
    }

    /** Back to the start data: no customers, orders or payments from earlier tests. */
    fun reset() {
        ensureStarted()
        post("stub/reset", "{}")
    }

    fun get(path: String): String = call("GET", path, null)

    fun post(path: String, json: String): String = call("POST", path, json)

    fun postWithToken(path: String, json: String, authorization: String): String = call("POST", path, json, authorization)

    /** The order [orderId] as the backend holds it (Order shape). */
    fun order(orderId: String): JsonObject = JsonParser.parseString(get("stub/orders/$orderId")).asJsonObject

    /** Moves the order along on the backend through [statuses] in turn, as the laundry would. */
    fun advanceOrder(orderId: String, vararg statuses: String) {
        for (status in statuses) post("stub/orders/$orderId/status", """{"status":"$status"}""")
    }

    /** A walk-in order made at the counter (stub/orders/offline with [json]); the order. */
    fun offlineOrder(json: String): JsonObject = JsonParser.parseString(post("stub/orders/offline", json)).asJsonObject

    /** The customer's state (User shape + balances), by _id or mobile ("966…"). */
    fun customer(idOrMobile: String): JsonObject = JsonParser.parseString(get("stub/customers/$idOrMobile")).asJsonObject

    /** The last one-time password the backend issued to [mobile] ("966…"). */
    fun otp(mobile: String): String = JsonParser.parseString(get("stub/otp/$mobile")).asJsonObject["otp"].asString

    /** The card checkout [checkoutId] as the payment stand-in holds it. */
    fun checkout(checkoutId: String): JsonObject = JsonParser.parseString(get("stub/oppwa/checkouts/$checkoutId")).asJsonObject

    /**
     * Polls the checkout [checkoutId] (without running the main looper, so the app does not ask
     * for its status meanwhile) until [condition] holds, by default until the payment SDK stand-in
     * has posted a card payment to it; that checkout.
     */
    fun awaitCheckout(
        checkoutId: String,
        what: String = "a card payment posted",
        condition: (JsonObject) -> Boolean = { !it["result"].isJsonNull },
    ): JsonObject {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            val checkout = checkout(checkoutId)
            if (condition(checkout)) return checkout
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun call(method: String, path: String, json: String?, authorization: String? = null): String {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (authorization != null) connection.setRequestProperty("Authorization", authorization)
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream?.bufferedReader()?.readText() ?: ""
    }
}
