package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * The results of a poll: how many entries were sent, the votes per choice value of each field
 * (field id -> choice value -> votes) and the labels of each field.
 */
@JsonClass(generateAdapter = true)
class PollResult(
    val entries: Int,
    val fieldData: PollResultFieldData?,
    val labels: PollResultLabelWrapper?,
) {
    /**
     * Each choice's share of the entries in whole percent, in the choices' order (0 with no
     * entries). A checkbox poll's shares may add up to more than 100.
     */
    fun getPercentages(choices: List<FieldChoice>): List<PollPercentage> = choices.map { choice ->
        val votes = fieldData?.votes?.values?.sumOf { it[choice.value] ?: 0 } ?: 0
        PollPercentage(choice.text, if (entries > 0) votes * 100 / entries else 0)
    }
}

@JsonClass(generateAdapter = true)
class PollResultFieldData(val votes: Map<String, Map<String, Int>>)

@JsonClass(generateAdapter = true)
class PollResultLabelWrapper(val labels: Map<String, PollResultLabel>)

@JsonClass(generateAdapter = true)
data class PollResultLabel(
    val label: String,
    val choices: Map<String, String>,
)

/** A choice's text and its share of the votes, in percent. */
data class PollPercentage(val text: String, val percentage: Int)
