// Local stand-in for the app's five servers (the HLL account API, the news site's and the
// app-settings site's WordPress JSON APIs, the transit-incidents API and the weather API), which
// cannot be reached here. One loopback HTTP server answers all of them under their own path
// prefixes, from the JSON files of a data folder (content) and from memory (HLL accounts).
// The app is pointed at it by the system property URL_PROPERTY (read in wtop/di/AppModule.kt).
package com.quavaren.stubs.server

import com.quavaren.wtop.di.AppModule
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class StandInServer(dataDir: File? = null) {
    val data = DataFolder(dataDir)

    /** The HLL API's state: reset codes sent, device registrations recorded. */
    val hll = HllApi(data)

    /** Path prefix under the server root to the API answering it; longer prefixes first. */
    private val apis: List<Pair<String, Routes>> = listOf(
        "hll/" to hll,
        "app/wp-json/" to AppApi(data),
        "wp-json/" to NewsApi(data),
        "metro/" to MetroApi(data),
        "weather/" to WeatherApi(data),
    )

    private var server: HttpServer? = null

    /** The root URL, "http://127.0.0.1:<port>/", once started. */
    lateinit var url: String
        private set

    /** Starts on the given loopback port; 0 takes a free one. */
    fun start(port: Int = 0): StandInServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { task -> Thread(task, "stand-in-server").apply { isDaemon = true } }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path.removePrefix("/")
            if (path.startsWith(FILES)) {
                return sendFile(exchange, path.removePrefix(FILES))
            }
            val api = apis.firstOrNull { path.startsWith(it.first) }
            val call = Call.from(exchange, path.removePrefix(api?.first.orEmpty()))
            // One request at a time: the APIs keep their state in plain collections.
            api?.let { synchronized(this) { it.second.handle(call) } }
                ?: wpError(404, "rest_no_route", "No route was found matching the URL and request method.")
        } catch (e: Exception) {
            Reply(500, mapOf("code" to "server_error", "message" to e.toString()))
        }
        exchange.send(Reply(reply.status, withServerUrl(reply.body), reply.headers, reply.bytes))
    }

    /** Data files name this server's own files as "{server}files/...": the URL is filled in here. */
    private fun withServerUrl(value: Any?): Any? = when (value) {
        is String -> value.replace(SERVER_PLACEHOLDER, url)
        is Map<*, *> -> value.entries.associate { it.key to withServerUrl(it.value) }
        is List<*> -> value.map { withServerUrl(it) }
        else -> value
    }

    /** A file of the data folder's files/; a VAST or other XML file gets the server's URL filled in too. */
    private fun sendFile(exchange: HttpExchange, name: String) {
        SILENCE.matchEntire(name)?.let { return sendSilence(exchange, it.groupValues[1].toInt()) }
        var bytes = data.file("files/$name")
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        if (name.endsWith(".xml")) bytes = String(bytes).replace(SERVER_PLACEHOLDER, url).toByteArray()
        val type = mapOf("png" to "image/png", "wav" to "audio/wav", "xml" to "application/xml")[name.substringAfterLast('.')]
        exchange.responseHeaders.add("Content-Type", type ?: "application/octet-stream")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * files/silence-<seconds>.wav: that many seconds of silence (8 kHz, 16-bit mono), made as it is
     * sent, so a stream can last as long as a live one without a file that size.
     */
    private fun sendSilence(exchange: HttpExchange, seconds: Int) {
        val size = seconds * 16000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(size).array()
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, 44L + size)
        try {
            exchange.responseBody.use { body ->
                body.write(header)
                val second = ByteArray(16000)
                repeat(seconds) { body.write(second) }
            }
        } catch (e: IOException) {
            // The player stopped reading (stopped, or has enough buffered).
        }
    }

    companion object {
        /** The app's setting: the root URL of this server. */
        const val URL_PROPERTY = AppModule.SERVER_URL_PROPERTY

        /** A data folder to read instead of the sample on the class path (stubs/server/resources/stubs-data). */
        const val DATA_PROPERTY = "wtop.server.data"

        private const val FILES = "files/"
        private val SILENCE = Regex("silence-(\\d+)\\.wav")
        private const val SERVER_PLACEHOLDER = "{server}"

        private var forTests: StandInServer? = null

        /**
         * Starts one server for this class loader (on a free port, with the data folder named by
         * DATA_PROPERTY or the sample) and points the app at it. Call it before the app builds its
         * services, e.g. in @BeforeClass.
         */
        @JvmStatic
        @Synchronized
        fun startForTests(): StandInServer = forTests ?: StandInServer(System.getProperty(DATA_PROPERTY)?.let(::File))
            .start()
            .also {
                forTests = it
                System.setProperty(URL_PROPERTY, it.url)
            }

        /** Command line: StandInServer [port [dataFolder]]; serves until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.getOrNull(1)?.let(::File)).start(args.getOrNull(0)?.toInt() ?: 8080)
            println("Stand-in server at ${server.url} (set -D$URL_PROPERTY=${server.url} for the app)")
            Thread.currentThread().join()
        }
    }
}

/** The JSON files of a data folder, or of the sample on the class path when none is given. */
class DataFolder(private val dir: File?) {
    private val cache = mutableMapOf<String, Any?>()

    /** The parsed JSON file, shared: callers copy before they change it. */
    fun read(name: String): Any? = cache.getOrPut(name) {
        Json.parse(String(file(name) ?: error("no data file $name")))
    }

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<Map<String, Any?>> = read(name) as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): Map<String, Any?> = read(name) as Map<String, Any?>

    fun file(name: String): ByteArray? {
        if (name.contains("..")) return null
        return if (dir != null) {
            File(dir, name).takeIf { it.isFile }?.readBytes()
        } else {
            DataFolder::class.java.getResourceAsStream("/stubs-data/$name")?.use { it.readBytes() }
        }
    }
}
