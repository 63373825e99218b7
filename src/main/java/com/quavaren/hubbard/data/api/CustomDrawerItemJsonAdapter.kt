/*
 * Deserializes CustomDrawerItem from JSON, requiring contest_type and tracking which of the three
 * optional string keys appeared, so that Kotlin default values apply to the absent ones. fromJson
 * collects values into locals and clears one mask bit for each optional key it sees. If all three
 * keys were seen, it calls the ordinary constructor. Otherwise it calls the synthetic defaults
 * constructor, found by reflection and cached in constructorRef, and passes it the mask. toJson
 * writes all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomDrawerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomDrawerItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contest_type", "reward_id", "aptivada_id", "reward_contest_id"
    )

    private val customDrawerItemTypeAdapter: JsonAdapter<CustomDrawerItemType> =
        moshi.adapter(CustomDrawerItemType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rewardId")

    @Volatile
    private var constructorRef: Constructor<CustomDrawerItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomDrawerItem)"

    override fun fromJson(reader: JsonReader): CustomDrawerItem {
        var type: CustomDrawerItemType? = null
        var rewardId: String? = null
        var aptivadaId: String? = null
        var contestId: String? = null
        // Cleared bits mark parameters that were present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = customDrawerItemTypeAdapter.fromJson(reader)
                    // A JSON null for contest_type fails at once, while a missing key is caught
                    // only after the loop.
                    if (type == null) throw Util.unexpectedNull("type", "contest_type", reader)
                }

                1 -> {
                    rewardId = nullableStringAdapter.fromJson(reader)
                    // Bit 1 belongs to rewardId, bit 2 to aptivadaId and bit 3 to contestId; bit
                    // 0, for type, is never cleared here.
                    mask = mask and 2.inv()
                }

                2 -> {
                    aptivadaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    contestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys were
        // seen. For example, seeing only reward_id gives 0xFFFFFFFD, which takes the else branch.
        return if (mask == 0xFFFFFFF1.toInt()) {
            if (type == null) throw Util.missingProperty("type", "contest_type", reader)

            CustomDrawerItem(type, rewardId, aptivadaId, contestId)
        } else {
            // Synthetic constructor that fills in defaults for the missing parameters
            val localConstructor = constructorRef ?: CustomDrawerItem::class.java.getDeclaredConstructor(
                CustomDrawerItemType::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            if (type == null) throw Util.missingProperty("type", "contest_type", reader)

            // The synthetic constructor uses the default for each parameter whose mask bit is set,
            // so the null passed for an absent key is ignored. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(type, rewardId, aptivadaId, contestId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CustomDrawerItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest_type")
        customDrawerItemTypeAdapter.toJson(writer, value.type)
        writer.name("reward_id")
        nullableStringAdapter.toJson(writer, value.rewardId)
        writer.name("aptivada_id")
        nullableStringAdapter.toJson(writer, value.aptivadaId)
        writer.name("reward_contest_id")
        nullableStringAdapter.toJson(writer, value.contestId)
        writer.endObject()
    }
}
