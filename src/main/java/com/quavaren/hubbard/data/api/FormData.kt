package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A form of the app-settings site (the feedback form, or the one field of a poll). A submission
 * names each value after its field or input id ("input_<id>").
 */
@JsonClass(generateAdapter = true)
data class FormData(
    @Json(name = "form_id") val id: String,
    @Json(name = "form_fields") val fields: List<FormField>,
) {
    /** The recipient choice of the feedback form (its select field). */
    val toField: FormField? get() = fields.firstOrNull { it.type == FieldType.SELECT }

    /** The message box of the feedback form (its text area). */
    val messageField: FormField? get() = fields.firstOrNull { it.type == FieldType.TEXTAREA }
}

@JsonClass(generateAdapter = true)
data class FormField(
    val id: Int,
    val type: FieldType,
    val label: String,
    val customNameField: String?,
    val description: String,
    @UnsafeHubbardType val choices: List<FieldChoice>?,
    @Json(name = "inputs") val pollInputs: List<PollInput>?,
    @Json(name = "poll_field_type") val pollFieldType: PollFieldType?,
) {
    /** A poll's picture: its description, when that is a web address. */
    val imageLink: String?
        get() = description.trim().takeIf { it.startsWith("https://") || it.startsWith("http://") }
}

/** Field types; any other type reads as HIDDEN (AppModule's Moshi). */
enum class FieldType {
    @Json(name = "text") TEXT,
    @Json(name = "textarea") TEXTAREA,
    @Json(name = "select") SELECT,
    @Json(name = "email") EMAIL,
    @Json(name = "name") NAME,
    @Json(name = "phone") PHONE,
    @Json(name = "fileupload") FILEUPLOAD,
    @Json(name = "poll") POLL,
    @Json(name = "hidden") HIDDEN,
}

@JsonClass(generateAdapter = true)
data class FieldChoice(
    val text: String,
    val value: String,
)

/** One checkbox of a poll field; a checked one is sent under its id (such as "1.2"). */
@JsonClass(generateAdapter = true)
data class PollInput(
    val id: String,
    val label: String,
)

enum class PollFieldType {
    @Json(name = "checkbox") CHECKBOX,
    @Json(name = "radio") RADIO_BUTTON,
}
