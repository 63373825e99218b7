/*
 * Turns an image content URI into a downscaled, upright JPEG saved as a fixed file in the app's
 * external cache. getImageFromUri runs the steps in order. getImageResized tries decodeBitmap at
 * falling sample sizes, getRotationFromGallery reads the MediaStore orientation, rotate applies
 * it, and saveBitmap compresses the result at quality 90. Each call writes the same file name, so
 * a new result replaces the old one; null means decoding or saving failed.
 */
package com.quavaren.hubbard.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

private const val PICK_IMAGE_FILE = "profile.jpg"

fun getImageFromUri(context: Context, uri: Uri): File? {
    val imageFile = getImageFile(context)
    val sourceBitmap = getImageResized(context, uri) ?: return null
    val rotatedBitmap = rotate(sourceBitmap, getRotationFromGallery(context, uri))
    // rotate returns its input unchanged for 0 degrees, so only a distinct rotated copy allows the
    // source to be recycled without freeing the bitmap about to be saved.
    if (sourceBitmap != rotatedBitmap) {
        sourceBitmap.recycle()
    }
    return if (saveBitmap(rotatedBitmap, imageFile)) imageFile else null
}

private fun getImageFile(context: Context): File {
    context.externalCacheDir?.mkdirs()
    return File(context.externalCacheDir, PICK_IMAGE_FILE)
}

// Uses the largest sample size that still yields an image wider and taller than 240px
private fun getImageResized(context: Context, uri: Uri): Bitmap? {
    listOf(5, 3, 2, 1).forEach { inSampleSize ->
        val bitmap = decodeBitmap(context, uri, inSampleSize)
        // A failed decode ends the search rather than trying smaller sample sizes, and size 1 is
        // returned whatever its dimensions, so a small image comes back at full size.
        if (bitmap == null || (bitmap.width > 240 && bitmap.height > 240) || inSampleSize == 1) {
            return bitmap
        }
        bitmap.recycle()
    }

    return null
}

/**
 * Yields the Boolean from compress, or false when the file cannot be opened; other IOExceptions
 * propagate to the caller.
 */
private fun saveBitmap(image: Bitmap, file: File) = try {
    FileOutputStream(file).use { out ->
        image.compress(Bitmap.CompressFormat.JPEG, 90, out)
    }
} catch (e: FileNotFoundException) {
    false
}

private fun decodeBitmap(context: Context, uri: Uri, inSampleSize: Int) = try {
    context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { fd ->
        val bitmapOptions = BitmapFactory.Options().apply {
            this.inSampleSize = inSampleSize
        }
        BitmapFactory.decodeFileDescriptor(fd.fileDescriptor, null, bitmapOptions)
    }
} catch (e: IOException) {
    null
}

/**
 * Reads the orientation in degrees from the first row, falling back to 0 when the query gives no
 * cursor or no rows.
 */
private fun getRotationFromGallery(context: Context, imageUri: Uri): Int {
    val columns = arrayOf(MediaStore.Images.Media.ORIENTATION)
    context.contentResolver.query(imageUri, columns, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val orientationColumnIndex = cursor.getColumnIndexOrThrow(columns[0])
            return cursor.getInt(orientationColumnIndex)
        }
    }

    return 0
}

private fun rotate(source: Bitmap, rotate: Int): Bitmap {
    if (rotate == 0) {
        return source
    }

    val w = source.width
    val h = source.height
    val mtx = Matrix()

    mtx.postRotate(rotate.toFloat())
    return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true)
}
