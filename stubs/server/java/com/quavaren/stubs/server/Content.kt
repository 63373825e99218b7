// Local stand-in for the app's content servers (see StandInServer): the news site's and the
// app-settings site's WordPress JSON APIs, the transit-incidents API and the weather API, all
// answered from the data folder. Lists page, filter and search as the real routes do.
package com.quavaren.stubs.server

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.hypot

typealias Item = Map<String, Any?>

internal fun Item.text(key: String): String? = this[key]?.let { Json.text(it) }

/** The "rendered" text of a WordPress field, or the field itself when it is plain. */
internal fun Item.rendered(key: String): String =
    (this[key] as? Map<*, *>)?.get("rendered")?.toString() ?: this[key]?.toString().orEmpty()

internal fun List<Item>.byId(id: String?): Item? = firstOrNull { it.text("id") == id }

/**
 * Paging as the app reads it: per_page (default 10, at most 100) and page (from 1; past the last
 * page an empty list, which tells the app the list is complete); totals go in headers.
 */
internal fun page(items: List<Any?>, call: Call): Reply {
    val perPage = call.query["per_page"]?.toIntOrNull()?.coerceIn(1, 100) ?: 10
    val page = call.query["page"]?.toIntOrNull() ?: 1
    val pages = (items.size + perPage - 1) / perPage
    if (page < 1) return wpError(400, "rest_invalid_param", "Invalid parameter(s): page")
    return ok(items.drop((page - 1) * perPage).take(perPage), mapOf("X-WP-Total" to "${items.size}", "X-WP-TotalPages" to "$pages"))
}

/**
 * Keeps the items whose field (a value or a list of values; "a.b" for a nested one) holds one of
 * the query's comma-separated values.
 */
internal fun List<Item>.filterBy(call: Call, param: String, field: String = param): List<Item> {
    val wanted = call.query[param]?.split(',')?.map { it.trim() }?.toSet() ?: return this
    return filter { item ->
        val value = field.split('.').fold(item as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }
        when (value) {
            is List<*> -> value.any { it != null && Json.text(it) in wanted }
            null -> false
            else -> Json.text(value) in wanted
        }
    }
}

/** Case-insensitive match of every word of the query against the title and content. */
internal fun Item.matches(query: String): Boolean {
    val text = (rendered("title") + " " + rendered("content")).replace(Regex("<[^>]*>"), " ")
    return query.split(Regex("\\s+")).filter { it.isNotEmpty() }.all { text.contains(it, ignoreCase = true) }
}

internal fun newestFirst(items: List<Item>, dateField: String = "date_gmt") =
    items.sortedByDescending { it.text(dateField).orEmpty() }

internal fun notFound(code: String, message: String) = wpError(404, code, message)

/** The news site's API (WtopService): posts, categories, media, search, home drawers, alerts, traffic. */
class NewsApi(data: DataFolder) : Routes() {
    init {
        val posts = { newestFirst(data.list("posts.json")) }
        route("GET wp/v2/posts") { call ->
            var found = posts().filterBy(call, "slug").filterBy(call, "categories")
            call.query["search"]?.let { query -> found = found.filter { it.matches(query) } }
            page(found, call)
        }
        route("GET wp/v2/posts/{id}") { call ->
            posts().byId(call.params["id"])?.let(::ok) ?: notFound("rest_post_invalid_id", "Invalid post ID.")
        }
        route("GET wp/v2/categories") { call -> page(data.list("categories.json").filterBy(call, "slug"), call) }
        route("GET wp/v2/categories/{id}") { call ->
            data.list("categories.json").byId(call.params["id"])?.let(::ok) ?: notFound("rest_term_invalid", "Term does not exist.")
        }
        route("GET wp/v2/media/{id}") { call ->
            data.list("media.json").byId(call.params["id"])?.let(::ok) ?: notFound("rest_post_invalid_id", "Invalid post ID.")
        }
        route("GET app/v1/search") { call -> search(call, posts(), data.list("media.json")) }
        route("GET app/v1/homepage") { ok(data.read("homepage.json")) }
        // The site's app settings, feedback parts and home drawers (ApiService).
        route("GET app/v1/settings") { ok(data.read("settings.json")) }
        route("GET app/v1/feedback") { call -> authorized(call) { feedbackParts(data) } }
        route("GET app/v1/drawers") { ok((data.list("homepage.json").first()["data"])) }
        route("GET app/v1/alerts") { ok(data.read("alerts.json")) }
        route("GET app/v1/traffic") { ok(data.read("traffic.json")) }
        route("GET app/v1/traffic/report") { ok(data.read("traffic-report.json")) }
        route("GET app/v1/weather/forecast") { ok(newestFirst(data.list("weather-forecast.json"))) }
    }

    /** The site search: posts matching the query, newest first, as search records with paging info. */
    private fun search(call: Call, posts: List<Item>, media: List<Item>): Reply {
        val query = call.query["query"].orEmpty()
        val perPage = call.query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val found = posts.filter { it.matches(query) }
        val records = found.drop((page - 1) * perPage).take(perPage).map { post ->
            mapOf(
                "id" to post.text("id"),
                "publish_date" to post.text("date_gmt") + "Z",
                "image" to media.byId(post.text("featured_media"))?.get("source_url"),
                "url" to post["link"],
                "title" to post.rendered("title"),
                "primary_category" to post["primary_category"],
            )
        }
        val info = mapOf(
            "query" to query,
            "current_page" to page,
            "num_page" to (found.size + perPage - 1) / perPage,
            "per_page" to perPage,
            "total_result_count" to found.size,
        )
        return ok(mapOf("info" to mapOf("page" to info), "records" to mapOf("page" to records)))
    }
}

/** The forms routes need the site's key (any Basic credentials here). */
internal fun authorized(call: Call, answer: () -> Reply): Reply =
    if (call.header("authorization")?.startsWith("Basic ") == true) answer()
    else wpError(401, "rest_forbidden", "Sorry, you are not allowed to do that.")

/** The feedback form and the polls (feedback.json): live polls are those not ended yet. */
internal fun feedbackParts(data: DataFolder): Reply {
    val feedback = data.obj("feedback.json")
    val now = java.time.LocalDateTime.now(ZoneOffset.UTC).toString().replace('T', ' ')
    val (live, archived) = (feedback["polls"] as List<*>).map { it as Item }.partition { (it["end_date"] as? String ?: "9") > now }
    val form = (feedback["form"] as Item).filterKeys { !it.startsWith("_") }
    return ok(mapOf("polls" to mapOf("live_polls" to live, "archived_polls" to archived), "form_data" to form))
}

/** A form value's input name ("input_1", "input_1_2", "1" or "1.2") as a field id ("1"). */
internal fun fieldId(input: String): String = input.removePrefix("input_").replace('_', '.').substringBefore('.')

/** The app-settings site's API (WtopAppService): settings, podcasts and episodes, polls and the feedback form. */
class AppApi(data: DataFolder) : Routes() {
    /** Submissions by form id: each one's values by input name. */
    private val submissions = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    init {
        route("GET app/v1/settings") { ok(data.read("settings.json")) }
        route("GET wp/v2/podcasts") { call -> page(data.list("podcasts.json"), call) }
        route("GET wp/v2/podcasts/{id}") { call ->
            data.list("podcasts.json").byId(call.params["id"])?.let(::ok) ?: notFound("rest_post_invalid_id", "Invalid post ID.")
        }
        route("GET wp/v2/episodes") { call -> page(newestFirst(data.list("episodes.json")).filterBy(call, "podcasts", "meta_box.podcasts"), call) }
        route("GET wp/v2/episodes/{id}") { call ->
            data.list("episodes.json").byId(call.params["id"])?.let(::ok) ?: notFound("rest_post_invalid_id", "Invalid post ID.")
        }
        route("GET gf/v2/forms/{id}/results") { call -> authorized(call) { pollResults(data, call.params["id"]!!) } }
        route("POST gf/v2/forms/{id}/submissions") { call -> authorized(call) { submit(data, call) } }
    }

    /** A poll vote or a feedback form: every required field (the poll's own field) must have a value. */
    private fun submit(data: DataFolder, call: Call): Reply {
        val id = call.params["id"]!!
        val feedback = data.obj("feedback.json")
        val form = (feedback["form"] as Item).takeIf { it["form_id"] == id }
        val poll = (feedback["polls"] as List<*>).map { it as Item }.firstOrNull { it.text("id") == id }
        val required = when {
            form != null -> (form["_required"] as List<*>).map { it.toString() }
            poll != null -> listOf((poll["field"] as Item).text("id")!!)
            else -> return notFound("not_found", "Form not found.")
        }
        val values = call.fields.filterValues { it != null && Json.text(it).isNotEmpty() } + call.files
        val filled = values.keys.map(::fieldId).toSet()
        val valid = required.all { it in filled }
        if (valid) submissions.getOrPut(id) { mutableListOf() } += values
        return ok(mapOf("is_valid" to valid))
    }

    /** Counts of each choice per field over the poll's votes, with the field's label and choices. */
    private fun pollResults(data: DataFolder, id: String): Reply {
        val poll = (data.obj("feedback.json")["polls"] as List<*>).map { it as Item }.firstOrNull { it.text("id") == id }
            ?: return notFound("not_found", "Form not found.")
        val field = poll["field"] as Item
        val entries = submissions[id].orEmpty()
        val votes = mutableMapOf<String, MutableMap<String, Int>>()
        for (entry in entries) {
            for ((input, value) in entry) {
                if (value !is String) continue
                val counts = votes.getOrPut(fieldId(input)) { mutableMapOf() }
                counts[value] = (counts[value] ?: 0) + 1
            }
        }
        val choices = (field["choices"] as List<*>?).orEmpty().associate { (it as Item)["value"] to it["text"] }
        val labels = mapOf(field.text("id") to mapOf("label" to field["label"], "choices" to choices))
        return ok(mapOf("entry_count" to entries.size, "field_data" to votes, "labels" to labels))
    }
}

/** The transit authority's incidents API (MetroService). */
class MetroApi(data: DataFolder) : Routes() {
    init {
        route("GET Incidents") { ok(mapOf("Incidents" to data.list("rail-incidents.json"))) }
        route("GET BusIncidents") { call ->
            val route = call.query["Route"]
            ok(mapOf("BusIncidents" to data.list("bus-incidents.json").filter { route == null || (it["RoutesAffected"] as? List<*>).orEmpty().contains(route) }))
        }
    }
}

/**
 * The weather API (WeatherService): per place of the data folder, current conditions, a 2-day
 * hourly and a 10-day daily forecast whose times and days are counted from now; the place nearest
 * to a point.
 */
class WeatherApi(data: DataFolder) : Routes() {
    init {
        val places = { data.list("weather.json") }
        fun place(call: Call): Item? = places().firstOrNull { (it["location"] as Item)["placeId"] == call.query["placeid"] }
        fun unknown() = Reply(400, mapOf("errors" to listOf(mapOf("error" to mapOf("code" to "PLA-0001", "message" to "Invalid placeid.")))))

        route("GET wx/observations/current") { call -> place(call)?.let { ok(it["current"]) } ?: unknown() }
        route("GET wx/forecast/hourly/2day") { call ->
            place(call)?.let { place ->
                @Suppress("UNCHECKED_CAST")
                val hourly = place["hourly"] as Item
                val firstHour = System.currentTimeMillis() / 3_600_000 + 1
                val count = (hourly["temperature"] as List<*>).size
                ok(hourly + ("validTimeUtc" to List(count) { (firstHour + it) * 3600 }))
            } ?: unknown()
        }
        route("GET wx/forecast/daily/10day") { call ->
            place(call)?.let { place ->
                val daily = place["daily"] as Item
                val zone = ((place["location"] as Item)["ianaTimeZone"] as? String)?.let(ZoneId::of) ?: ZoneOffset.UTC
                val today = LocalDate.now(zone)
                val count = (daily["narrative"] as List<*>).size
                ok(daily + ("dayOfWeek" to List(count) { today.plusDays(it.toLong()).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US) }))
            } ?: unknown()
        }
        route("GET location/point") { call ->
            val point = call.query["geocode"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            if (point == null || point.size != 2) {
                Reply(400, mapOf("errors" to listOf(mapOf("error" to mapOf("code" to "GEO-0001", "message" to "Invalid geocode.")))))
            } else {
                val nearest = places().map { it["location"] as Item }.minByOrNull {
                    hypot((it["latitude"] as Double) - point[0], (it["longitude"] as Double) - point[1])
                }
                ok(mapOf("location" to nearest))
            }
        }
    }
}
