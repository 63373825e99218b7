/*
 * Converts between JSON objects and Reward instances through Moshi, handing each property to a
 * per-type adapter that is fetched once from the Moshi instance when the adapter is built.
 * fromJson matches each key to its index in a fixed name table and fills a local variable per
 * property. It also tracks in a bitmask which properties that have default values were present. If
 * all of them were present it calls Reward's constructor directly; otherwise it calls a
 * default-arguments constructor found by reflection and cached in constructorRef. toJson writes
 * the same thirty keys in the same order. The name table, the when branches, the mask constants
 * and the reflective parameter list all follow Reward's constructor parameter order, so they must
 * change together.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.setOf
import kotlin.collections.emptySet

/**
 * Every adapter field is resolved from moshi as soon as this object is built, so a type or
 * qualifier with no registered adapter fails here rather than during parsing.
 */
class RewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reward>() {

    /**
     * A key's position here is the number selectName returns, and fromJson's when maps that number
     * to a property, so inserting or reordering a key shifts every later branch. Entries are JSON
     * names, not property names: index 8 "expiration" fills expirationString and index 18
     * "appIsFeatured" fills isFeatured.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "type", "drawer", "photo", "hours", "content", "description",
        "expiration", "entered", "achieved", "entries", "available", "rulesUrl",
        "hoursMessage", "totalWinners", "totalEntries", "featured", "appIsFeatured",
        "appIsFeaturedTitle", "appMessageNotLoggedIn", "appMessageLoggedIn",
        "isDailyFrequency", "geolocation", "qrcodeLocation", "extraFields",
        "listenAndWinFields", "promocodeFields", "smackTheTrackFields", "exclusive"
    )

    /**
     * This one Int adapter serves id, hours, entries, available, totalWinners and totalEntries;
     * the trailing "id" is only the name handed to the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Non-null String adapter for the required text keys; a JSON null it reads is rejected by the
     * null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val rewardTypeAdapter: JsonAdapter<Reward.RewardType> =
        moshi.adapter(Reward.RewardType::class.java, emptySet(), "type")

    /**
     * Same String lookup as stringAdapter but typed String?, so drawer, content and description
     * may hold an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "drawer")

    /**
     * Primitive Boolean adapter shared by entered, achieved, featured, isFeatured and
     * isDailyFrequency.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "entered")

    /**
     * Requested with the UnsafeHubbardType qualifier, so Moshi resolves the adapter registered for
     * that qualifier and list type, not the plain list adapter; the qrcodeLocation adapter below
     * is looked up the same way.
     */
    private val nullableListOfGeolocationAtUnsafeHubbardTypeAdapter: JsonAdapter<List<Reward.Geolocation>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.Geolocation::class.java),
            setOf(UnsafeHubbardType()),
            "geolocation"
        )

    private val nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter: JsonAdapter<List<Reward.QrCodeLocation>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.QrCodeLocation::class.java),
            setOf(UnsafeHubbardType()),
            "qrCodeLocation"
        )

    /**
     * Plain list lookup with no qualifier, unlike the geolocation and QR code lists.
     */
    private val nullableListOfExtraFieldAdapter: JsonAdapter<List<Reward.ExtraField>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Reward.ExtraField::class.java),
            emptySet(),
            "extraFields"
        )

    private val nullableListenAndWinFieldsAdapter: JsonAdapter<Reward.ListenAndWinFields?> =
        moshi.adapter(Reward.ListenAndWinFields::class.java, emptySet(), "listenAndWinFields")

    private val nullablePromoCodeFieldsAdapter: JsonAdapter<Reward.PromoCodeFields?> =
        moshi.adapter(Reward.PromoCodeFields::class.java, emptySet(), "promoCodeFields")

    private val nullableSmackTheTrackFieldsAdapter: JsonAdapter<Reward.SmackTheTrackFields?> =
        moshi.adapter(Reward.SmackTheTrackFields::class.java, emptySet(), "smackTheTrackFields")

    /**
     * Boxed Boolean with the UnsafeHubbardType qualifier, so "exclusive" may be null; the value
     * goes to exclusiveRaw.
     */
    private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(UnsafeHubbardType()), "exclusiveRaw")

    /**
     * Fixed label naming the handled type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Reward)"

    /**
     * Expects the reader at the start of a JSON object; beginObject fails on any other token,
     * including a top-level null.
     */
    override fun fromJson(reader: JsonReader): Reward? {
        var id: Int? = null
        var title: String? = null
        var type: Reward.RewardType? = null
        var drawer: String? = null
        var photo: String? = null
        var hours: Int? = null
        var content: String? = null
        var description: String? = null
        var expirationString: String? = null
        // Defaulted primitives start as false or 0, not null, because reflection cannot unbox null
        // into a primitive parameter. When the key is absent this initial value fills the slot,
        // and the still-set mask bit makes the constructor use Reward's own default instead.
        var entered: Boolean? = false
        var achieved: Boolean? = false
        var entries: Int? = 0
        var available: Int? = 0
        var rulesUrl: String? = null
        var hoursMessage: String? = null
        var totalWinners: Int? = null
        var totalEntries: Int? = null
        var featured: Boolean? = null
        var isFeatured: Boolean? = null
        var appIsFeaturedTitle: String? = null
        var appMessageNotLoggedIn: String? = null
        var appMessageLoggedIn: String? = null
        var isDailyFrequency: Boolean? = null
        var geolocation: List<Reward.Geolocation>? = null
        var qrCodeLocation: List<Reward.QrCodeLocation>? = null
        var extraFields: List<Reward.ExtraField>? = null
        var listenAndWinFields: Reward.ListenAndWinFields? = null
        var promoCodeFields: Reward.PromoCodeFields? = null
        var smackTheTrackFields: Reward.SmackTheTrackFields? = null
        var exclusiveRaw: Boolean? = null

        // Bit i stands for constructor parameter i, and a set bit asks the default-arguments
        // constructor for the declared default. Starting from -1 sets every bit. Each defaulted
        // branch clears its bit once a value is read, e.g. drawer clears bit 3 (0xFFFFFFF7 is
        // ~0x8) and exclusive clears bit 29 (0xDFFFFFFF is ~0x20000000).
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is simply read again, so the last occurrence wins, and clearing an
            // already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and then
                    // its value are both skipped; unknown keys are ignored rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // unexpectedNull covers a key that is present with a JSON null. A key that
                    // never appears is caught after the loop by missingProperty. Required
                    // properties clear no mask bit.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    type = rewardTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // drawer has a default but accepts null: an explicit null is kept and still clears
                // bit 3, so null is passed instead of the default.
                3 -> {
                    drawer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    photo = stringAdapter.fromJson(reader)
                    if (photo == null) {
                        throw Util.unexpectedNull("photo", "photo", reader)
                    }
                }
                5 -> {
                    hours = intAdapter.fromJson(reader)
                    if (hours == null) {
                        throw Util.unexpectedNull("hours", "hours", reader)
                    }
                }
                6 -> {
                    // content and description have no mask bit, so an absent key and an explicit
                    // null both reach the constructor as null.
                    content = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    expirationString = stringAdapter.fromJson(reader)
                    if (expirationString == null) {
                        throw Util.unexpectedNull("expirationString", "expiration", reader)
                    }
                }
                9 -> {
                    entered = booleanAdapter.fromJson(reader)
                    if (entered == null) {
                        throw Util.unexpectedNull("entered", "entered", reader)
                    }
                    // Clears bit 9; the next three branches clear bits 10, 11 and 12 for achieved,
                    // entries and available, matching their constructor positions.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    achieved = booleanAdapter.fromJson(reader)
                    if (achieved == null) {
                        throw Util.unexpectedNull("achieved", "achieved", reader)
                    }
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    entries = intAdapter.fromJson(reader)
                    if (entries == null) {
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    available = intAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    rulesUrl = stringAdapter.fromJson(reader)
                    if (rulesUrl == null) {
                        throw Util.unexpectedNull("rulesUrl", "rulesUrl", reader)
                    }
                }
                14 -> {
                    hoursMessage = stringAdapter.fromJson(reader)
                    if (hoursMessage == null) {
                        throw Util.unexpectedNull("hoursMessage", "hoursMessage", reader)
                    }
                }
                15 -> {
                    totalWinners = intAdapter.fromJson(reader)
                    if (totalWinners == null) {
                        throw Util.unexpectedNull("totalWinners", "totalWinners", reader)
                    }
                }
                16 -> {
                    totalEntries = intAdapter.fromJson(reader)
                    if (totalEntries == null) {
                        throw Util.unexpectedNull("totalEntries", "totalEntries", reader)
                    }
                }
                17 -> {
                    featured = booleanAdapter.fromJson(reader)
                    if (featured == null) {
                        throw Util.unexpectedNull("featured", "featured", reader)
                    }
                }
                // The JSON key appIsFeatured fills isFeatured, and the error names both.
                18 -> {
                    isFeatured = booleanAdapter.fromJson(reader)
                    if (isFeatured == null) {
                        throw Util.unexpectedNull("isFeatured", "appIsFeatured", reader)
                    }
                }
                19 -> {
                    appIsFeaturedTitle = stringAdapter.fromJson(reader)
                    if (appIsFeaturedTitle == null) {
                        throw Util.unexpectedNull("appIsFeaturedTitle", "appIsFeaturedTitle", reader)
                    }
                }
                20 -> {
                    appMessageNotLoggedIn = stringAdapter.fromJson(reader)
                    if (appMessageNotLoggedIn == null) {
                        throw Util.unexpectedNull("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader)
                    }
                }
                21 -> {
                    appMessageLoggedIn = stringAdapter.fromJson(reader)
                    if (appMessageLoggedIn == null) {
                        throw Util.unexpectedNull("appMessageLoggedIn", "appMessageLoggedIn", reader)
                    }
                }
                22 -> {
                    isDailyFrequency = booleanAdapter.fromJson(reader)
                    if (isDailyFrequency == null) {
                        throw Util.unexpectedNull("isDailyFrequency", "isDailyFrequency", reader)
                    }
                }
                // The list and field-object properties from here to smackTheTrackFields clear no
                // bit, so a missing key leaves null.
                23 -> {
                    geolocation = nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                24 -> {
                    qrCodeLocation = nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                25 -> {
                    extraFields = nullableListOfExtraFieldAdapter.fromJson(reader)
                }
                26 -> {
                    listenAndWinFields = nullableListenAndWinFieldsAdapter.fromJson(reader)
                }
                27 -> {
                    promoCodeFields = nullablePromoCodeFieldsAdapter.fromJson(reader)
                }
                28 -> {
                    smackTheTrackFields = nullableSmackTheTrackFieldsAdapter.fromJson(reader)
                }
                29 -> {
                    exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // Bit 29 is the last defaulted parameter; a JSON null here is passed as null,
                    // not replaced by the default.
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace; the reader must be back at this object's level, which holds
        // because every value was read or skipped in full.
        reader.endObject()

        // 0xDFFFE1F7 is -1 with bits 3, 9, 10, 11, 12 and 29 cleared (~0x20001E08), so it matches
        // only when all six defaulted keys were seen. The "as Boolean" and "as Int" casts below
        // then cannot fail, because those bits are cleared only after a null check. Example: a
        // response lacking only "drawer" leaves 0xDFFFE1FF, which takes the reflective branch.
        if (mask0 == 0xDFFFE1F7.toInt()) {
            // every parameter with a default value was read, so the primary constructor is called directly
            return Reward(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                drawer,
                photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours ?: throw Util.missingProperty("hours", "hours", reader),
                content,
                description,
                expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
                entered as Boolean,
                achieved as Boolean,
                entries as Int,
                available as Int,
                rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured ?: throw Util.missingProperty("featured", "featured", reader),
                isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader),
                appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                geolocation,
                qrCodeLocation,
                extraFields,
                listenAndWinFields,
                promoCodeFields,
                smackTheTrackFields,
                exclusiveRaw
            )
        } else {
            // The reflective lookup runs at most once per thread that finds the cache empty; if
            // two threads race, each stores an equal constructor.
            val constructor = constructorRef ?: run {
                // The types must list Reward's thirty constructor parameters in order, then Int
                // for the mask, then the marker class. Primitive entries must stay primitive, and
                // only exclusiveRaw uses the boxed Boolean. Any mismatch throws
                // NoSuchMethodException on the first parse that reaches this branch.
                val ctor = Reward::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Reward.RewardType::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Reward.ListenAndWinFields::class.java,
                    Reward.PromoCodeFields::class.java,
                    Reward.SmackTheTrackFields::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                ctor
            }

            // Thirty parameter slots, then the mask at index 30 and the marker at 31.
            val args = arrayOfNulls<Any?>(32)
            // Required keys that never appeared throw missingProperty, which names both the
            // property and its JSON key, e.g. expirationString and expiration.
            args[0] = id ?: throw Util.missingProperty("id", "id", reader)
            args[1] = title ?: throw Util.missingProperty("title", "title", reader)
            args[2] = type ?: throw Util.missingProperty("type", "type", reader)
            args[3] = drawer
            args[4] = photo ?: throw Util.missingProperty("photo", "photo", reader)
            args[5] = hours ?: throw Util.missingProperty("hours", "hours", reader)
            args[6] = content
            args[7] = description
            args[8] = expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader)
            args[9] = entered
            args[10] = achieved
            args[11] = entries
            args[12] = available
            args[13] = rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader)
            args[14] = hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader)
            args[15] = totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader)
            args[16] = totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader)
            args[17] = featured ?: throw Util.missingProperty("featured", "featured", reader)
            args[18] = isFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader)
            args[19] = appIsFeaturedTitle ?: throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader)
            args[20] = appMessageNotLoggedIn ?: throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn", reader)
            args[21] = appMessageLoggedIn ?: throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader)
            args[22] = isDailyFrequency ?: throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader)
            args[23] = geolocation
            args[24] = qrCodeLocation
            args[25] = extraFields
            args[26] = listenAndWinFields
            args[27] = promoCodeFields
            args[28] = smackTheTrackFields
            args[29] = exclusiveRaw
            // The mask exactly as accumulated; e.g. an object missing drawer and entries gives
            // 0xDFFFE9FF, with bits 3 and 11 set.
            args[30] = mask0
            // Only the marker's parameter type matters for choosing the constructor, so its
            // argument is null.
            args[31] = null

            // An exception thrown inside Reward's constructor arrives here wrapped in
            // InvocationTargetException.
            return constructor.newInstance(*args)
        }
    }

    /**
     * Emits all thirty keys in the options order, using the same adapters as reading. A null
     * property still gets its name written; whether the null is kept or dropped with its name
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Reward?) {
        // A null Reward fails before anything is written, so the writer is left unchanged.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        rewardTypeAdapter.toJson(writer, value.type)
        writer.name("drawer")
        nullableStringAdapter.toJson(writer, value.drawer)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
        writer.name("hours")
        intAdapter.toJson(writer, value.hours)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.contentString)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.descriptionString)
        writer.name("expiration")
        stringAdapter.toJson(writer, value.expirationString)
        writer.name("entered")
        booleanAdapter.toJson(writer, value.entered)
        writer.name("achieved")
        booleanAdapter.toJson(writer, value.achieved)
        writer.name("entries")
        intAdapter.toJson(writer, value.entries)
        writer.name("available")
        intAdapter.toJson(writer, value.available)
        writer.name("rulesUrl")
        stringAdapter.toJson(writer, value.rulesUrl)
        writer.name("hoursMessage")
        stringAdapter.toJson(writer, value.hoursMessage)
        writer.name("totalWinners")
        intAdapter.toJson(writer, value.totalWinners)
        writer.name("totalEntries")
        intAdapter.toJson(writer, value.totalEntries)
        writer.name("featured")
        booleanAdapter.toJson(writer, value.featured)
        writer.name("appIsFeatured")
        booleanAdapter.toJson(writer, value.isFeatured)
        writer.name("appIsFeaturedTitle")
        stringAdapter.toJson(writer, value.appIsFeaturedTitle)
        writer.name("appMessageNotLoggedIn")
        stringAdapter.toJson(writer, value.appMessageNotLoggedIn)
        writer.name("appMessageLoggedIn")
        stringAdapter.toJson(writer, value.appMessageLoggedIn)
        writer.name("isDailyFrequency")
        booleanAdapter.toJson(writer, value.isDailyFrequency)
        // The keys written from here on include qrcodeLocation, promocodeFields and exclusive,
        // which differ from the property names; they must match the options entries for a written
        // object to read back.
        writer.name("geolocation")
        nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.toJson(writer, value.geolocation)
        writer.name("qrcodeLocation")
        nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.toJson(writer, value.qrCodeLocation)
        writer.name("extraFields")
        nullableListOfExtraFieldAdapter.toJson(writer, value.extraFields)
        writer.name("listenAndWinFields")
        nullableListenAndWinFieldsAdapter.toJson(writer, value.listenAndWinFields)
        writer.name("promocodeFields")
        nullablePromoCodeFieldsAdapter.toJson(writer, value.promoCodeFields)
        writer.name("smackTheTrackFields")
        nullableSmackTheTrackFieldsAdapter.toJson(writer, value.smackTheTrackFields)
        writer.name("exclusive")
        nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value.exclusiveRaw)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor stored by one thread is visible to others. It stays null
     * until the first object with a missing defaulted key is read.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null
}
