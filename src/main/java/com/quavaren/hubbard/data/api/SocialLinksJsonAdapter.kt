/*
 * Reads a social links object into SocialLinks and writes it back. fromJson keeps one local per
 * network, fills it when that network's key comes up, and skips anything it does not recognize.
 * toJson writes all nine keys in the order listed in options. A single nullable string adapter,
 * fetched once at construction, reads and writes every value.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Written by hand in the shape Moshi's code generator gives a class of nullable strings: every
 * key is optional and an absent or null key reads as null.
 */
class SocialLinksJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLinks>() {
    /**
     * Index i here is branch i in fromJson. Adding a network means adding its name, a local, a
     * branch, a constructor argument and a toJson pair, all in matching positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "instagram", "pinterest", "snapchat", "threads", "tiktok", "twitch", "twitter", "youtube")

    /**
     * The "facebook" argument only names the lookup; this adapter is used for all nine keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "facebook")

    override fun toString(): String = "GeneratedJsonAdapter(SocialLinks)"

    override fun fromJson(reader: JsonReader): SocialLinks {
        var facebook: String? = null
        var instagram: String? = null
        var pinterest: String? = null
        var snapchat: String? = null
        var threads: String? = null
        var tiktok: String? = null
        var twitch: String? = null
        var twitter: String? = null
        var youtube: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is given twice, its last value wins. A JSON number is returned in its
                // string form, while an object or array value makes the adapter throw.
                0 -> facebook = nullableStringAdapter.fromJson(reader)
                1 -> instagram = nullableStringAdapter.fromJson(reader)
                2 -> pinterest = nullableStringAdapter.fromJson(reader)
                3 -> snapchat = nullableStringAdapter.fromJson(reader)
                4 -> threads = nullableStringAdapter.fromJson(reader)
                5 -> tiktok = nullableStringAdapter.fromJson(reader)
                6 -> twitch = nullableStringAdapter.fromJson(reader)
                7 -> twitter = nullableStringAdapter.fromJson(reader)
                8 -> youtube = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as a network not in options, are skipped with their whole
                    // value so reading can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"twitter":"x"} gives a SocialLinks with twitter set and the other eight networks null.
        return SocialLinks(
            facebook = facebook,
            instagram = instagram,
            pinterest = pinterest,
            snapchat = snapchat,
            threads = threads,
            tiktok = tiktok,
            twitch = twitch,
            twitter = twitter,
            youtube = youtube,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook")
        nullableStringAdapter.toJson(writer, value_.facebook)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.instagram)
        writer.name("pinterest")
        nullableStringAdapter.toJson(writer, value_.pinterest)
        writer.name("snapchat")
        nullableStringAdapter.toJson(writer, value_.snapchat)
        writer.name("threads")
        nullableStringAdapter.toJson(writer, value_.threads)
        writer.name("tiktok")
        nullableStringAdapter.toJson(writer, value_.tiktok)
        writer.name("twitch")
        nullableStringAdapter.toJson(writer, value_.twitch)
        writer.name("twitter")
        nullableStringAdapter.toJson(writer, value_.twitter)
        writer.name("youtube")
        nullableStringAdapter.toJson(writer, value_.youtube)
        writer.endObject()
    }
}
