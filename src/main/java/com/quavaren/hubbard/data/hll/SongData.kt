/*
 * Moshi codegen builds this adapter, mapping art_url to artworkUrl, description to title, and
 * metadata unchanged.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongData(
  @Json(name = "art_url") internal val artworkUrl: String?,
  @Json(name = "description") internal val title: String,
  internal val metadata: SongMetadata
)
