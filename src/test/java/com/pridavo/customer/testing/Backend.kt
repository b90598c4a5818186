package com.pridavo.customer.testing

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
