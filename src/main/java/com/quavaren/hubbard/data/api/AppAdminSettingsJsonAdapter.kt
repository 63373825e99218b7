/*
 * Reads and writes AppAdminSettings as a JSON object with one required boolean,
 * forgot_password_enabled, using Moshi's boolean adapter for the value.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppAdminSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AppAdminSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forgot_password_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isForgotPasswordEnabled")

    /**
     * 38 is the length of GeneratedJsonAdapter(AppAdminSettings): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AppAdminSettings").append(')') }

    override fun fromJson(reader: JsonReader): AppAdminSettings {
        reader.beginObject()
        var isForgotPasswordEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here rather than treated as false; the Boolean?
                    // local only stays null when the key never appears.
                    isForgotPasswordEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isForgotPasswordEnabled", "forgot_password_enabled",
                                    reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after the whole object is consumed, so any unknown keys before
        // or after it have already been skipped.
        return AppAdminSettings(
            isForgotPasswordEnabled = isForgotPasswordEnabled ?: throw
                    Util.missingProperty("isForgotPasswordEnabled", "forgot_password_enabled",
                            reader))
    }

    override fun toJson(writer: JsonWriter, value: AppAdminSettings?) {
        // Callers with nullable values must wrap this adapter with nullSafe(), as the message
        // says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forgot_password_enabled")
        booleanAdapter.toJson(writer, value.isForgotPasswordEnabled)
        writer.endObject()
    }
}
