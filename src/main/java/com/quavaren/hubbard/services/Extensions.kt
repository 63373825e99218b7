package com.quavaren.hubbard.services

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The first loaded response: suspends while the flow holds the Success(null) that stands for "not
 * loaded yet".
 */
suspend fun <T> StateFlow<NetworkResponse<T>>.await(): NetworkResponse<T> =
    first { it !is NetworkResponse.Success || it.data != null }

/** The profile photo as the "file" part of the upload, named as the file. */
fun File.wrapPhotoUpload(mimeType: String): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", name, asRequestBody(mimeType.toMediaTypeOrNull()))

/**
 * The content behind this uri as a form part named [name], with the uri's last path segment as
 * file name; null when it cannot be read.
 */
fun Uri.asMultipartBodyPart(contentResolver: ContentResolver, name: String, mediaType: MediaType): MultipartBody.Part? {
    val bytes = try {
        contentResolver.openInputStream(this)?.use { it.readBytes() }
    } catch (e: IOException) {
        null
    } ?: return null
    return MultipartBody.Part.createFormData(name, lastPathSegment ?: name, bytes.toRequestBody(mediaType))
}

/** Form fields as plain-text parts of a multipart request. */
fun Map<String, String>.toPartMap(): Map<String, RequestBody> =
    mapValues { (_, value) -> value.toRequestBody("text/plain".toMediaTypeOrNull()) }
