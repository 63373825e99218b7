// Local stand-in for the app's servers (see StandInServer): requests, replies, routes and JSON.
package com.quavaren.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** A request as the APIs see it: the path under the API's prefix, the query, the body's fields. */
class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>) {
    /** Fields of a JSON object, form or multipart body (text parts). */
    var fields: Map<String, Any?> = emptyMap()

    /** File parts of a multipart body, by part name. */
    var files: Map<String, ByteArray> = emptyMap()

    /** A JSON body that is not an object (e.g. a list), as parsed. */
    var json: Any? = null

    /** Set by the route that matched: the values of its "{name}" path segments. */
    var params: Map<String, String> = emptyMap()

    fun field(name: String): String? = fields[name]?.let { Json.text(it) } ?: query[name]

    fun header(name: String): String? = headers[name.lowercase()]

    companion object {
        fun from(exchange: HttpExchange, path: String): Call {
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val call = Call(exchange.requestMethod, path, parseForm(exchange.requestURI.rawQuery), headers)
            val body = exchange.requestBody.readBytes()
            val type = headers["content-type"].orEmpty()
            when {
                body.isEmpty() -> Unit
                type.startsWith("application/json") -> {
                    val parsed = Json.parse(String(body))
                    @Suppress("UNCHECKED_CAST")
                    if (parsed is Map<*, *>) call.fields = parsed as Map<String, Any?> else call.json = parsed
                }
                type.startsWith("application/x-www-form-urlencoded") -> call.fields = parseForm(String(body))
                type.startsWith("multipart/") -> Multipart(body, type).let {
                    call.fields = it.texts
                    call.files = it.files
                }
            }
            return call
        }

        fun parseForm(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val name = it.substringBefore('=')
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

/** A reply: a status, a JSON body (null for none), extra headers, or raw bytes instead of JSON. */
class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null)

fun ok(body: Any?, headers: Map<String, String> = emptyMap()) = Reply(200, body, headers)

/** The WordPress REST error shape. */
fun wpError(status: Int, code: String, message: String) =
    Reply(status, mapOf("code" to code, "message" to message, "data" to mapOf("status" to status)))

/** Routes of one API: "GET wp/v2/posts/{id}" style patterns, matched segment by segment. */
open class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun route(spec: String, handler: (Call) -> Reply) {
        val (method, path) = spec.split(' ', limit = 2)
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    fun handle(call: Call): Reply? {
        val segments = call.path.trim('/').split('/')
        for (route in routes) {
            if (route.method != call.method || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val pattern = route.segments[i]
                if (pattern.startsWith("{")) {
                    params[pattern.trim('{', '}')] = segments[i]
                    true
                } else {
                    pattern == segments[i]
                }
            }
            if (matches) {
                call.params = params
                return route.handler(call)
            }
        }
        return null
    }
}

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = adapter.fromJson(text)

    /** Whole numbers are written without a fraction (the parser reads every number as a Double). */
    fun write(value: Any?): String = adapter.serializeNulls().toJson(whole(value))

    /** A scalar field as text: whole numbers without a fraction. */
    fun text(value: Any): String = whole(value).toString()

    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.entries.associate { it.key to whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }
}

/** A multipart/form-data body: text parts and file parts by name. */
private class Multipart(body: ByteArray, contentType: String) {
    val texts = mutableMapOf<String, Any?>()
    val files = mutableMapOf<String, ByteArray>()

    init {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val partStart = start + boundary.size + 2
            val end = indexOf(body, boundary, partStart)
            if (end < 0) break
            val part = body.copyOfRange(partStart, end - 2)
            val headerEnd = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (headerEnd >= 0) {
                val head = String(part, 0, headerEnd)
                val content = part.copyOfRange(headerEnd + 4, part.size)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
                if (head.contains("filename=")) files[name] = content else texts[name] = String(content)
            }
            start = end
        }
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}

internal fun HttpExchange.send(reply: Reply) {
    val bytes = reply.bytes ?: if (reply.body == null) ByteArray(0) else Json.write(reply.body).toByteArray()
    reply.headers.forEach { (name, value) -> responseHeaders.add(name, value) }
    if (reply.body != null) responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) responseBody.use { it.write(bytes) } else close()
}
