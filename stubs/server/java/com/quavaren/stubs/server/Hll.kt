// Local stand-in for the HLL account API (see StandInServer): accounts, sessions (a cookie),
// listening stats, saved stories, likes, rewards and their entries kept in memory; the station's
// settings, rewards, contests and promos read from the data folder. Every answer comes in the HLL
// envelope {"data": ...}; a refusal is a 4xx status with {"message": ...}.
package com.quavaren.stubs.server

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class HllApi(private val data: DataFolder) : Routes() {
    private class Account(val id: Int, val uuid: String, var email: String, var password: String, val createdAt: Date) {
        val profile = mutableMapOf<String, Any?>()
        val optIns = mutableMapOf<String, Any?>()
        val notificationFields = mutableMapOf<String, List<Any?>?>()
        var photo: String? = null
        val saved = linkedMapOf<Int, Map<String, Any?>>()
        val likedTracks = linkedSetOf<String>()
        val likedArtists = linkedSetOf<String>()
        val podcastListens = linkedMapOf<Int, Int>()
        val history = mutableListOf<Map<String, Any?>>()
        /** Reward id to the times of its entries. */
        val entries = mutableMapOf<Int, MutableList<Date>>()
        val achieved = mutableSetOf<Int>()
        /** Reward id to its own fields for this user: listen-and-win times, promo day entries, notifications. */
        val rewardFields = mutableMapOf<Int, MutableMap<String, Any?>>()
        val stats = Stats()
    }

    /** Listened time, in seconds, per day, week, month and in all. */
    private class Stats {
        var day = ""
        var week = ""
        var month = ""
        var today = 0L
        var thisWeek = 0L
        var thisMonth = 0L
        var all = 0L
        var lastPing = 0L

        fun add(seconds: Long, now: ZonedDateTime) {
            val d = now.toLocalDate()
            if (d.toString() != day) today = 0
            if (d.with(java.time.DayOfWeek.MONDAY).toString() != week) thisWeek = 0
            if (d.withDayOfMonth(1).toString() != month) thisMonth = 0
            day = d.toString()
            week = d.with(java.time.DayOfWeek.MONDAY).toString()
            month = d.withDayOfMonth(1).toString()
            today += seconds
            thisWeek += seconds
            thisMonth += seconds
            all += seconds
        }
    }

    private val accounts = mutableListOf<Account>()
    private val sessions = mutableMapOf<String, Account>()
    /** Listening of devices not signed in, by the device id the app sends (X-Device-Id). */
    private val deviceStats = mutableMapOf<String, Stats>()
    private val resetCodes = mutableMapOf<String, String>()
    private val trackLikes = mutableMapOf<String, MutableSet<Int>>()
    private val artistLikes = mutableMapOf<String, MutableSet<Int>>()
    private var nextId = 1
    /** Per listener (account id or device id): notification id to its marks ("seen", "viewed", "clicked") and their time. */
    private val notificationMarks = mutableMapOf<String, MutableMap<String, MutableMap<String, String>>>()
    private val photos = mutableMapOf<String, ByteArray>()
    private val rewardsUpdated = System.currentTimeMillis()

    /** What the devices registered, by kind ("device", "ad_id", "location_services", "push_open", "notifications_seen", ...). */
    val recorded = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    /** The last reset code sent to an address (the stand-in sends no mail: tests and the log read it here). */
    fun resetCode(email: String): String? = resetCodes[email.lowercase()]

    init {
        val api = "wp-content/plugins/listen-live/api/"
        fun post(name: String, handler: (Call) -> Reply) = route("POST $api$name", handler)

        route("GET ${api}hll_settings_get.php") { data(this.data.read("hll-settings.json")) }
        post("hll_frontend_data.php") { call -> ping(call, listening = false) }
        post("hll_listen_ping.php") { call -> ping(call, listening = true) }
        post("hll_rewards_get.php") { call -> data(rewards(session(call))) }
        post("hll_contests_get.php") { data(this.data.read("hll-contests.json")) }
        post("hll_aptivada_promos_get.php") { data(this.data.read("hll-aptivada.json")) }

        post("hll_account_signup.php") { call -> register(call) }
        post("hll_account_login.php") { call ->
            val account = accounts.firstOrNull { it.email.equals(call.field("email"), ignoreCase = true) }
            if (account == null || account.password != call.field("password")) {
                fail(401, "The e-mail address or password is incorrect.")
            } else {
                signIn(account)
            }
        }
        for (name in listOf("hll_facebook_token_ex.php", "hll_twitter_token_ex.php", "hll_account_facebook_register.php", "hll_account_twitter_register.php")) {
            post(name) { fail(400, "Social sign-in is not available on this server.") }
        }
        route("GET ${api}hll_account_logout.php") { call ->
            call.cookie()?.let { sessions.remove(it) }
            Reply(200, mapOf("data" to true), mapOf("Set-Cookie" to "$COOKIE=; Max-Age=0; Path=/"))
        }
        post("hll_account_edit.php") { call -> signedIn(call) { account -> edit(account, call) } }
        post("hll_account_delete.php") { call ->
            signedIn(call) { account ->
                accounts.remove(account)
                sessions.values.removeAll { it == account }
                Reply(200, mapOf("data" to true), mapOf("Set-Cookie" to "$COOKIE=; Max-Age=0; Path=/"))
            }
        }
        post("hll_account_password_reset.php") { call ->
            signedIn(call) { account ->
                val password = call.field("password").orEmpty()
                if (password.length < MIN_PASSWORD) fail(400, PASSWORD_TOO_SHORT) else data(true.also { account.password = password })
            }
        }
        post("hll_account_forgot.php") { call -> sendCode(call) }
        post("hll_account_forgot_code.php") { call -> sendCode(call) }
        post("hll_account_recover.php") { call ->
            val email = call.field("email").orEmpty().lowercase()
            val account = accounts.firstOrNull { it.email.lowercase() == email }
            val password = call.field("password").orEmpty()
            when {
                account == null || resetCodes[email] == null || resetCodes[email] != call.field("key")?.trim() ->
                    fail(400, "The code is not valid.")
                password != call.field("confirmPassword") -> fail(400, "The passwords do not match.")
                password.length < MIN_PASSWORD -> fail(400, PASSWORD_TOO_SHORT)
                else -> {
                    account.password = password
                    resetCodes.remove(email)
                    data("Your password has been changed.")
                }
            }
        }
        post("hll_account_get_email.php") { call ->
            accounts.firstOrNull { it.uuid == call.field("uuid") }?.let { data(it.email) } ?: fail(404, "No account was found.")
        }
        route("POST wp-admin/admin-ajax.php") { call ->
            signedIn(call) { account ->
                val bytes = call.files.values.firstOrNull()
                if (call.query["action"] != "hll_account_photo_upload" || bytes == null || bytes.isEmpty()) {
                    fail(400, "No photo was sent.")
                } else {
                    photos[account.uuid] = bytes
                    account.photo = "{server}hll/wp-content/uploads/hll/${account.uuid}-${bytes.contentHashCode().toUInt()}.jpg"
                    data(mapOf("photo" to account.photo))
                }
            }
        }
        route("GET wp-content/uploads/hll/{name}") { call ->
            photos[call.params["name"]!!.substringBeforeLast('-')]?.let { Reply(200, null, mapOf("Content-Type" to "image/jpeg"), it) }
                ?: Reply(404, null)
        }
        post("hll_account_photo_delete.php") { call -> signedIn(call) { account -> data(true.also { account.photo = null; photos.remove(account.uuid) }) } }

        post("hll_track_like.php") { call -> like(call, trackLikes, "track_id", { it.likedTracks }, true) }
        post("hll_track_unlike.php") { call -> like(call, trackLikes, "track_id", { it.likedTracks }, false) }
        post("hll_artist_like.php") { call -> like(call, artistLikes, "artist_id", { it.likedArtists }, true) }
        post("hll_artist_unlike.php") { call -> like(call, artistLikes, "artist_id", { it.likedArtists }, false) }
        post("hll_saved_stories_get.php") { call ->
            signedIn(call) { account -> data(account.saved.values.sortedByDescending { it["date_saved_gmt"] as String }) }
        }
        post("hll_saved_stories_add.php") { call ->
            signedIn(call) { account ->
                val id = call.field("ID")?.toIntOrNull()
                val post = this.data.list("posts.json").byId(id?.toString())
                if (id == null || post == null) {
                    fail(404, "The story was not found.")
                } else {
                    account.saved.remove(id)
                    account.saved[id] = mapOf(
                        "id" to id,
                        "title" to post.rendered("title"),
                        "link" to post["link"],
                        "image_url" to this.data.list("media.json").byId(post.text("featured_media"))?.get("source_url"),
                        "date_saved_gmt" to gmt("yyyy-MM-dd'T'HH:mm:ss", Date()),
                    )
                    data(account.saved[id])
                }
            }
        }
        post("hll_saved_stories_remove.php") { call ->
            signedIn(call) { account ->
                val id = call.field("ID")?.toIntOrNull()
                if (id == null || account.saved.remove(id) == null) fail(404, "The story was not saved.") else data(mapOf("unsaved" to id))
            }
        }
        post("hll_article_history_add.php") { call -> signedIn(call) { account -> data(call.fields.also { account.history += it }) } }
        post("hll_podcast_listen.php") { call ->
            @Suppress("UNCHECKED_CAST")
            val records = call.fields["listen_records"] as? List<Map<String, Any?>> ?: emptyList()
            val account = session(call)
            val stats = account?.stats ?: device(call)?.let { deviceStats.getOrPut(it) { Stats() } } ?: Stats()
            for (record in records) {
                val start = record["start_time_idx"]?.let { Json.text(it).toLongOrNull() } ?: 0
                val end = record["end_time_idx"]?.let { Json.text(it).toLongOrNull() } ?: start
                stats.add(maxOf(0, end - start), ZonedDateTime.now())
                val episode = record["episode_id"]?.let { Json.text(it).toIntOrNull() } ?: continue
                account?.podcastListens?.set(episode, end.toInt())
            }
            record("podcast_listens", call)
            data(statsJson(stats))
        }
        post("hll_timeline_songs.php") { call -> data(timelineSongs(call)) }
        post("hll_timeline_shows.php") { call -> shows(call) }

        post("hll_rewards_enter.php") { call -> signedIn(call) { account -> enter(account, call) } }
        post("hll_listen_and_win_enter.php") { call ->
            signedIn(call) { account ->
                val reward = reward(call) ?: return@signedIn fail(404, NO_REWARD)
                @Suppress("UNCHECKED_CAST")
                val times = (call.fields["times"] as? Map<String, Any?>).orEmpty().filterValues { it == true }.keys.toList()
                account.rewardFields.getOrPut(reward.id()) { mutableMapOf() }.apply {
                    this["times_user_preferences"] = times
                    this["enable_notifications"] = call.fields["enable_notifications"] == true
                }
                account.entries.getOrPut(reward.id()) { mutableListOf() } += Date()
                data(true)
            }
        }
        post("hll_comparison_reward.php") { call -> signedIn(call) { account -> check(account, call) } }
        post("hll_smack_the_track.php") { call ->
            signedIn(call) { account ->
                val cut = call.field("track_cut_id")
                val won = this.data.list("hll-rewards.json").filter { reward ->
                    ((reward["smackTheTrackFields"] as? Map<*, *>)?.get("eligible_track_cut_ids") as? List<*>).orEmpty().contains(cut)
                }.map { it.id() }
                account.achieved += won
                data(mapOf("rewards_achieved" to won))
            }
        }
        post("hll_update_promocode_reward_notification_preference.php") { call ->
            signedIn(call) { account ->
                val reward = reward(call) ?: return@signedIn fail(404, NO_REWARD)
                account.rewardFields.getOrPut(reward.id()) { mutableMapOf() }["enable_notifications"] = call.fields["enable_notifications"] == true
                data(true)
            }
        }

        post("hll_register_device.php") { call -> record("device", call) }
        post("hll_register_device_ad_id.php") { call -> record("ad_id", call) }
        post("hll_register_device_location_services.php") { call -> record("location_services", call) }
        post("hll_push_notification_open.php") { call -> record("push_open", call) }
        post("notification_mark_as_read.php") { call -> mark(call, "viewed") }
        post("notification_mark_as_clicked.php") { call -> mark(call, "clicked") }
        post("notification_mark_as_seen.php") { call -> mark(call, "seen") }
    }

    private fun data(value: Any?) = ok(mapOf("data" to value))

    private fun listener(call: Call): String = session(call)?.id?.toString() ?: device(call).orEmpty()

    /** The app's X-Device-Id header (its Firebase installation id; empty until that id arrives). */
    private fun device(call: Call): String? = call.header("X-Device-Id")?.ifEmpty { null }

    /** Marks the listed notifications for this listener (and records the call, as the other device calls). */
    private fun mark(call: Call, field: String): Reply {
        val marks = notificationMarks.getOrPut(listener(call)) { mutableMapOf() }
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
        (call.fields["notification_ids"] as? List<*>).orEmpty().forEach { id ->
            marks.getOrPut(Json.text(id!!)) { mutableMapOf() }[field] = now
        }
        return record("notifications_$field", call)
    }

    /** The station's notifications (newest first) with this listener's marks. */
    private fun notifications(call: Call): List<Map<String, Any?>> {
        val marks = notificationMarks[listener(call)].orEmpty()
        return data.list("hll-notifications.json").map { it + marks[it.text("id")].orEmpty() }
    }

    private fun fail(status: Int, message: String) = Reply(status, mapOf("message" to message))

    private fun record(kind: String, call: Call): Reply {
        val entry = call.fields + ("device" to device(call)) + ("account" to session(call)?.id)
        recorded.getOrPut(kind) { mutableListOf() } += entry
        return data(true)
    }

    private fun Call.cookie(): String? =
        header("cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')

    private fun session(call: Call): Account? = call.cookie()?.let { sessions[it] }

    private fun signedIn(call: Call, answer: (Account) -> Reply): Reply =
        session(call)?.let(answer) ?: fail(401, "Please sign in.")

    private fun signIn(account: Account): Reply {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return Reply(200, mapOf("data" to userResponse(account)), mapOf("Set-Cookie" to "$COOKIE=$token; Path=/; HttpOnly"))
    }

    private fun register(call: Call): Reply {
        val email = call.field("email")?.trim().orEmpty()
        val password = call.field("password").orEmpty()
        return when {
            !EMAIL.matches(email) -> fail(400, "Please enter a valid e-mail address.")
            accounts.any { it.email.equals(email, ignoreCase = true) } -> fail(409, "An account with this e-mail address already exists.")
            password.length < MIN_PASSWORD -> fail(400, PASSWORD_TOO_SHORT)
            call.field("first_name").isNullOrBlank() || call.field("last_name").isNullOrBlank() -> fail(400, "Please enter your name.")
            else -> {
                val account = Account(nextId++, UUID.randomUUID().toString(), email, password, Date())
                accounts += account
                edit(account, call)
                device(call)?.let { deviceStats.remove(it) }?.let { account.stats.all += it.all }
                signIn(account)
            }
        }
    }

    /** Profile and notification edits share the endpoint: only the fields sent change. */
    private fun edit(account: Account, call: Call): Reply {
        val email = call.field("email")?.trim()
        if (email != null && !email.equals(account.email, ignoreCase = true)) {
            if (!EMAIL.matches(email)) return fail(400, "Please enter a valid e-mail address.")
            if (accounts.any { it.email.equals(email, ignoreCase = true) }) return fail(409, "An account with this e-mail address already exists.")
            account.email = email
        }
        for ((field, key) in PROFILE_FIELDS) {
            if (call.fields.containsKey(field)) account.profile[key] = call.field(field)
        }
        // A date of birth typed as MM/dd/yyyy is kept as yyyy-MM-dd, the form the user's JSON gives.
        (account.profile["dateOfBirth"] as? String)?.let { typed ->
            Regex("(\\d{2})/(\\d{2})/(\\d{4})").matchEntire(typed)?.destructured?.let { (month, day, year) ->
                account.profile["dateOfBirth"] = "$year-$month-$day"
            }
        }
        call.field("photo")?.let { account.photo = it }
        for ((field, key) in listOf("opt_in_fields" to "optInFields", "notification_category_fields" to "notificationCategoryFields",
            "push_notification_category_fields" to "pushNotificationCategoryFields")) {
            if (call.fields.containsKey(field)) account.notificationFields[key] = call.fields[field] as? List<*>
        }
        return data(userResponse(account))
    }

    private fun sendCode(call: Call): Reply {
        val email = call.field("email")?.trim().orEmpty()
        val account = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: return fail(404, "No account uses this e-mail address.")
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        resetCodes[account.email.lowercase()] = code
        println("Stand-in server: password reset code for ${account.email} is $code")
        return data("We sent a code to ${account.email}.")
    }

    private fun userResponse(account: Account): Map<String, Any?> = mapOf(
        "rewards" to rewards(account),
        "users" to listOf(user(account)),
        "likedTracks" to account.likedTracks.map { mapOf("track" to it) },
        "likedArtists" to account.likedArtists.map { mapOf("artist" to it) },
    )

    private fun user(account: Account): Map<String, Any?> {
        val stats = statsJson(account.stats)
        return account.profile + stats + account.notificationFields + mapOf(
            "id" to account.id,
            "uuid" to account.uuid,
            "email" to account.email,
            "nickName" to (account.profile["nickName"] ?: account.profile["firstName"] ?: ""),
            "firstName" to account.profile["firstName"].textOrEmpty(),
            "lastName" to account.profile["lastName"].textOrEmpty(),
            "photo" to account.photo,
            "likedArtists" to account.likedArtists.toList(),
            "likedTracks" to account.likedTracks.toList(),
            "createdAt" to gmt("yyyy-MM-dd'T'HH:mm:ssZ", account.createdAt),
            "eligibleForRewards" to REQUIRED_FOR_REWARDS.all { !account.profile[it]?.toString().isNullOrBlank() },
            "podcast_listens_idx" to account.podcastListens.map { (id, position) -> mapOf("id" to id, "idx" to position) },
        )
    }

    private fun Any?.textOrEmpty(): String = this?.toString().orEmpty()

    /** Whole hours listened, and the account's rank among all accounts by listening (1 = most). */
    private fun statsJson(stats: Stats): Map<String, Any?> = mapOf(
        "listenedToday" to (stats.today / 3600).toInt(),
        "listenedWeek" to (stats.thisWeek / 3600).toInt(),
        "listenedMonth" to (stats.thisMonth / 3600).toInt(),
        "listenedAll" to (stats.all / 3600).toInt(),
        "rankingAllTime" to (accounts.count { it.stats.all > stats.all } + 1).toString(),
        "rankingThisWeek" to (accounts.count { it.stats.thisWeek > stats.thisWeek } + 1).toString(),
    )

    /** A listening ping adds the time since the last one (at most a ping interval) to the listener's stats. */
    private fun ping(call: Call, listening: Boolean): Reply {
        val account = session(call)
        val stats = account?.stats ?: device(call)?.let { deviceStats.getOrPut(it) { Stats() } }
        if (stats != null) {
            val now = System.currentTimeMillis()
            if (listening) {
                val seconds = if (stats.lastPing == 0L) 0 else minOf((now - stats.lastPing) / 1000, MAX_PING_SECONDS)
                stats.add(seconds, ZonedDateTime.now())
            }
            stats.lastPing = if (listening) now else 0
        }
        return data(mapOf("rewards_last_updated" to rewardsUpdated / 1000, "stats" to stats?.let(::statsJson), "notifications" to notifications(call)))
    }

    private fun Map<String, Any?>.id(): Int = Json.text(this["id"]!!).toInt()

    private fun reward(call: Call): Map<String, Any?>? = data.list("hll-rewards.json").firstOrNull { it.text("id") == call.field("reward_id") }

    /** The rewards as this listener sees them: server-only fields ("_...") dropped, entries and schedules filled in. */
    private fun rewards(account: Account?): List<Map<String, Any?>> = data.list("hll-rewards.json").map { reward ->
        val id = reward.id()
        val entries = account?.entries?.get(id).orEmpty()
        val own = account?.rewardFields?.get(id).orEmpty()
        val shown = reward.filterKeys { !it.startsWith("_") }.toMutableMap()
        shown["entered"] = entries.isNotEmpty()
        shown["entries"] = entries.size
        shown["achieved"] = account?.achieved?.contains(id) == true
        shown["available"] = if (account != null && canEnter(account, reward, entries)) 1 else 0
        shown["totalEntries"] = accounts.sumOf { it.entries[id]?.size ?: 0 }
        (reward["promocodeFields"] as? Map<*, *>)?.let { fields ->
            val schedule = reward["_daily_times"]?.let { mapOf("datetimes" to schedule(reward), "timezone" to reward["_timezone"]) }
            shown["promocodeFields"] = fields + listOfNotNull(
                schedule?.let { "datetimesWeb" to it },
                own["user_date_time_entries"]?.let { "user_date_time_entries" to it },
                own["enable_notifications"]?.let { "enable_notifications" to it },
            )
        }
        (reward["listenAndWinFields"] as? Map<*, *>)?.let { fields ->
            shown["listenAndWinFields"] = fields + listOfNotNull(
                own["times_user_preferences"]?.let { "times_user_preferences" to it },
                own["enable_notifications"]?.let { "enable_notifications" to it },
            )
        }
        shown
    }

    /** An advanced promo's entry times: its daily times on each of the next seven days, keyed MMddyyyy. */
    private fun schedule(reward: Map<String, Any?>): List<Map<String, Any?>> {
        val today = ZonedDateTime.now(zone(reward)).toLocalDate()
        val times = (reward["_daily_times"] as List<*>).map { it.toString() }
        return (0L until 7L).map { day ->
            mapOf("date" to today.plusDays(day).format(DAY_KEY), "times" to times.associateBy { it })
        }
    }

    private fun zone(reward: Map<String, Any?>): ZoneId = (reward["_timezone"] as? String)?.let(ZoneId::of) ?: ZoneId.of("UTC")

    /** An entry; a reward is entered once (once a day when daily), an advanced promo once per time slot. */
    private fun enter(account: Account, call: Call): Reply {
        val reward = reward(call) ?: return fail(404, NO_REWARD)
        val id = reward.id()
        val entries = account.entries.getOrPut(id) { mutableListOf() }
        val daily = reward["isDailyFrequency"] == true
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (!call.fields.containsKey("dateTime") && entries.any { !daily || SimpleDateFormat("yyyyMMdd", Locale.US).format(it) == today }) {
            return fail(409, if (daily) "You have already entered today." else "You have already entered.")
        }
        val hours = hours(reward)
        val listened = listened(account, reward)
        if (listened != null && listened < hours * 3600L) return fail(403, "Keep listening: you have not reached $hours hours yet.")
        @Suppress("UNCHECKED_CAST")
        (call.fields["opt_in_fields"] as? List<Map<String, Any?>>)?.forEach { account.optIns[it["key"].toString()] = it["value"] }
        entries += Date()
        return data(mapOf("message" to (reward["appMessageLoggedIn"] ?: "You're in!"), "reward_id" to id))
    }

    private fun hours(reward: Map<String, Any?>): Int = reward["hours"]?.let { Json.text(it).toIntOrNull() } ?: 0

    /** Seconds listened in the period of a listening reward; null for the other types. */
    private fun listened(account: Account, reward: Map<String, Any?>): Long? = when (reward["type"]) {
        "daily" -> account.stats.today
        "weekly" -> account.stats.thisWeek
        "monthly" -> account.stats.thisMonth
        "alltime" -> account.stats.all
        else -> null
    }

    /**
     * The entry "available" to the listener now: not entered yet (today, when daily), with the
     * hours listened for a listening reward and the track smacked for smack the track.
     */
    private fun canEnter(account: Account, reward: Map<String, Any?>, entries: List<Date>): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (entries.any { reward["isDailyFrequency"] != true || SimpleDateFormat("yyyyMMdd", Locale.US).format(it) == today }) return false
        val listened = listened(account, reward)
        return when {
            listened != null -> listened >= hours(reward) * 3600L
            reward["type"] == "smack-the-track" -> reward.id() in account.achieved
            else -> true
        }
    }

    /** Promo code, advanced promo code, geolocation and QR checks, each against the reward's own data. */
    private fun check(account: Account, call: Call): Reply {
        val reward = reward(call) ?: return fail(404, NO_REWARD)
        val codes = { key: String -> (reward[key] as? List<*>).orEmpty().map { it.toString().uppercase() } }
        val valid = when {
            call.fields.containsKey("qrcode") -> call.field("qrcode")?.trim()?.uppercase() in codes("_qrcodes")
            call.fields.containsKey("lat") -> {
                val lat = call.field("lat")?.toDoubleOrNull()
                val lng = call.field("lng")?.toDoubleOrNull()
                val radius = reward["_radius_m"]?.let { Json.text(it).toDouble() } ?: DEFAULT_RADIUS_M
                lat != null && lng != null && (reward["geolocation"] as? List<*>).orEmpty().any { place ->
                    place as Map<*, *>
                    meters(lat, lng, place["geolocation_lat"].toString().toDouble(), place["geolocation_lng"].toString().toDouble()) <= radius
                }
            }
            call.fields.containsKey("dateTime") -> {
                val (day, time) = call.field("dateTime").orEmpty().split('|', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val slot = schedule(reward).firstOrNull { it["date"] == day }?.let { (it["times"] as Map<*, *>).containsKey(time) } == true
                val limit = ((reward["promocodeFields"] as? Map<*, *>)?.get("timeLimitMin") as? String)?.toLongOrNull() ?: 0
                val open = slot && (limit <= 0 || runCatching {
                    val start = java.time.LocalDate.parse(day, DAY_KEY).atTime(LocalTime.parse(time)).atZone(zone(reward))
                    val now = ZonedDateTime.now(zone(reward))
                    !now.isBefore(start) && Duration.between(start, now).toMinutes() < limit
                }.getOrDefault(false))
                if (open && call.field("promocode")?.trim()?.uppercase() in codes("_promocodes")) {
                    val own = account.rewardFields.getOrPut(reward.id()) { mutableMapOf() }
                    @Suppress("UNCHECKED_CAST")
                    val days = (own["user_date_time_entries"] as? Map<String, List<String>>).orEmpty().toMutableMap()
                    days[day] = days[day].orEmpty() + time
                    own["user_date_time_entries"] = days
                    true
                } else {
                    false
                }
            }
            else -> call.field("promocode")?.trim()?.uppercase() in codes("_promocodes")
        }
        if (!valid) return fail(400, "Sorry, that is not a valid entry for this reward.")
        // An advanced promo code enters its time slot at once; the other checks qualify the
        // listener ("achieved"), and the app then enters the reward itself.
        if (call.fields.containsKey("dateTime")) return enter(account, call)
        account.achieved += reward.id()
        return data(mapOf("message" to "Checked.", "reward_id" to reward.id()))
    }

    private fun like(call: Call, likes: MutableMap<String, MutableSet<Int>>, field: String, own: (Account) -> MutableSet<String>, on: Boolean): Reply =
        signedIn(call) { account ->
            val id = call.field(field) ?: return@signedIn fail(400, "Nothing to like.")
            val likers = likes.getOrPut(id) { mutableSetOf() }
            if (on) {
                likers += account.id
                own(account) += id
            } else {
                likers -= account.id
                own(account) -= id
            }
            data(mapOf("likes" to likers.size, "message" to if (on) "Liked." else "Unliked."))
        }

    /**
     * The stream's timeline: one song of its list every few minutes, the newest (now playing)
     * first, going back in time; offset and limit page through it.
     */
    private fun timelineSongs(call: Call): List<Map<String, Any?>> {
        val playlist = data.obj("hll-songs.json")
        val songs = (playlist["streams"] as Map<*, *>)[call.query["station"] ?: "main"] as? List<*> ?: return emptyList()
        val slotSeconds = Json.text(playlist["minutes_per_song"]!!).toLong() * 60
        val slot = System.currentTimeMillis() / 1000 / slotSeconds
        val offset = call.field("offset")?.toIntOrNull() ?: 0
        val limit = call.field("limit")?.toIntOrNull() ?: 20
        return (offset until offset + limit).map { back ->
            val song = songs[Math.floorMod(slot - back, songs.size.toLong()).toInt()] as Map<*, *>
            val cut = song["cut_id"].toString()
            mapOf("id" to "${call.query["station"] ?: "main"}-${slot - back}", "timestamp" to (slot - back) * slotSeconds,
                "cut_id" to cut, "data" to song["data"], "likes" to trackLikes[cut]?.size)
        }
    }

    /** The schedule's shows that end after "since" (UTC), in time order, for the coming week. */
    private fun shows(call: Call): Reply {
        val schedule = data.obj("hll-shows.json")
        val zone = ZoneId.of(schedule["timezone"].toString())
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val since = runCatching { java.time.LocalDateTime.parse(call.field("since"), utc).atZone(ZoneId.of("UTC")) }
            .getOrElse { return fail(400, "Invalid since.") }
        val limit = call.field("limit")?.toIntOrNull() ?: 20
        val firstDay = since.withZoneSameInstant(zone).toLocalDate().minusDays(1)
        val occurrences = (0L..7L).flatMap { day ->
            val date = firstDay.plusDays(day)
            (schedule["shows"] as List<*>).map { it as Map<*, *> }.filter { date.dayOfWeek.name in (it["days"] as List<*>) }.map { show ->
                val start = date.atTime(LocalTime.parse(show["start"].toString())).atZone(zone)
                var end = date.atTime(LocalTime.parse(show["end"].toString())).atZone(zone)
                if (!end.isAfter(start)) end = end.plusDays(1)
                show to (start to end)
            }
        }.filter { it.second.second.isAfter(since) }.sortedBy { it.second.first }.take(limit)
        val response = occurrences.map { (show, time) ->
            val fields = show.filterKeys { it !in setOf("days", "start", "end") }.mapKeys { it.key.toString() }
            fields + mapOf(
                "start_date" to time.first.format(utc),
                "start_date_utc" to time.first.withZoneSameInstant(ZoneId.of("UTC")).format(utc),
                "end_date_utc" to time.second.withZoneSameInstant(ZoneId.of("UTC")).format(utc),
            )
        }
        return data(mapOf("checksum" to Integer.toHexString(response.hashCode()), "response" to response))
    }

    private fun gmt(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_M * asin(sqrt(a))
    }

    private companion object {
        const val COOKIE = "hll_session"
        const val MIN_PASSWORD = 6
        const val PASSWORD_TOO_SHORT = "The password must have at least 6 characters."
        const val NO_REWARD = "The reward was not found."
        const val MAX_PING_SECONDS = 300L
        const val DEFAULT_RADIUS_M = 200.0
        const val EARTH_RADIUS_M = 6_371_000.0
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val DAY_KEY: DateTimeFormatter = DateTimeFormatter.ofPattern("MMddyyyy")
        /** Request fields of a profile to the user's JSON names. */
        val PROFILE_FIELDS = listOf(
            "first_name" to "firstName", "last_name" to "lastName", "nick_name" to "nickName", "zip" to "zip", "gender" to "gender",
            "date_of_birth" to "dateOfBirth", "phone" to "phone", "address" to "address", "city" to "city", "state" to "state",
        )
        val REQUIRED_FOR_REWARDS = listOf("firstName", "lastName", "zip", "dateOfBirth")
    }
}
