/*
 * Converts AptivadaPromo objects to and from JSON objects with Moshi, mapping nine JSON keys onto
 * constructor parameters. Reading walks the object key by key against a fixed options table and
 * hands each value to a per-type adapter. It then builds the object directly, or, when the
 * "exclusive" key was absent, through a reflectively found constructor that fills in that
 * parameter's default. Writing emits the same nine keys in a fixed order. The reflective
 * constructor is looked up once and cached in a shared field.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AptivadaPromoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AptivadaPromo>() {
    /**
     * Order matters: selectName returns the index of the matched key, and the when branches 0 to 8
     * in fromJson depend on this exact order; "aptivada_campaign_type" and "expiration" feed
     * properties with different names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle",
            "photo", "drawer", "aptivada_campaign_type", "expiration",
            "featured", "exclusive")

    /**
     * One adapter per value type is shared by every key of that type; the trailing string only
     * names a property in lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "featured")

    /**
     * Looked up with an UnsafeHubbardType qualifier instance, so Moshi uses whatever adapter is
     * registered for that qualifier; it is the only adapter here typed to allow null.
     */
    private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
            setOf(UnsafeHubbardType()), "exclusiveRaw")

    @Volatile
    private var constructorRef: Constructor<AptivadaPromo>? = null

    /**
     * Capacity 35 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AptivadaPromo").append(')')
    }

    /**
     * Keys may arrive in any order. A required key given an explicit null fails at once with
     * unexpectedNull, while one that never appears fails after the object ends with
     * missingProperty: {"id":null} throws at id, and {} reads through and then throws for id.
     */
    override fun fromJson(reader: JsonReader): AptivadaPromo {
        var id: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var photo: String? = null
        var drawer: String? = null
        var aptivadaType: String? = null
        var expirationString: String? = null
        var featured: Boolean? = null
        var exclusiveRaw: Boolean? = null
        // Bitmask of parameters still needing a default; -1 sets every bit, and bit 8 (0x100)
        // stands for exclusiveRaw, the ninth parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value must be consumed so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                            "subtitle", reader)
                }
                3 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo",
                            "photo", reader)
                }
                4 -> {
                    drawer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawer",
                            "drawer", reader)
                }
                5 -> {
                    aptivadaType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("aptivadaType", "aptivada_campaign_type",
                                    reader)
                }
                6 -> {
                    expirationString = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expirationString", "expiration", reader)
                }
                7 -> {
                    featured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featured",
                            "featured", reader)
                }
                8 -> {
                    exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // Mark the defaulted parameter as present, even when its value is null
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bit 8 was cleared, meaning "exclusive" appeared; with mask still -1 the
        // else branch runs so the constructor can apply exclusiveRaw's default.
        if (mask == 0xfffffeff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AptivadaPromo(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle",
                            reader),
                    photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
                    drawer = drawer ?: throw Util.missingProperty("drawer", "drawer", reader),
                    aptivadaType = aptivadaType ?:
                            throw Util.missingProperty("aptivadaType",
                                    "aptivada_campaign_type", reader),
                    expirationString = expirationString ?: throw Util.missingProperty("expirationString", "expiration",
                            reader),
                    featured = featured ?: throw Util.missingProperty("featured", "featured",
                            reader),
                    exclusiveRaw = exclusiveRaw
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor with a bitmask
            @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            val localConstructor: Constructor<AptivadaPromo> = this.constructorRef
                    ?: AptivadaPromo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The layout mirrors the lookup above: nine parameters, then the mask with bit 8 set,
            // then null for the marker slot. Required values are still checked, so a missing key
            // throws before any reflective call.
            val constructorArguments = arrayOfNulls<Any?>(11).apply {
                this[0] = id ?: throw Util.missingProperty("id", "id", reader)
                this[1] = title ?: throw Util.missingProperty("title", "title", reader)
                this[2] = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
                this[3] = photo ?: throw Util.missingProperty("photo", "photo", reader)
                this[4] = drawer ?: throw Util.missingProperty("drawer", "drawer", reader)
                this[5] = aptivadaType ?: throw Util.missingProperty("aptivadaType",
                        "aptivada_campaign_type", reader)
                this[6] = expirationString ?: throw Util.missingProperty("expirationString", "expiration",
                        reader)
                this[7] = featured ?: throw Util.missingProperty("featured", "featured", reader)
                this[8] = exclusiveRaw
                this[9] = mask
                this[10] = null
            }
            return localConstructor.newInstance(*constructorArguments)
        }
    }

    /**
     * Null is rejected, so nullable values need nullSafe(). All nine keys are written every time,
     * and whether a null exclusive appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AptivadaPromo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
        writer.name("drawer")
        stringAdapter.toJson(writer, value.drawer)
        writer.name("aptivada_campaign_type")
        stringAdapter.toJson(writer, value.aptivadaType)
        writer.name("expiration")
        stringAdapter.toJson(writer, value.expirationString)
        writer.name("featured")
        booleanAdapter.toJson(writer, value.featured)
        writer.name("exclusive")
        nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value.exclusiveRaw)
        writer.endObject()
    }
}
