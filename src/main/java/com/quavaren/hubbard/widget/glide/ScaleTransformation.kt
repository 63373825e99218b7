/*
 * Glide transformation that scales a bitmap by one factor on both axes through a prebuilt matrix.
 * The factor is what equals, hashCode and the disk cache key depend on.
 */
package com.quavaren.hubbard.widget.glide

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest

class ScaleTransformation(private val scale: Float) : BitmapTransformation() {

    /**
     * Built once per instance and reused by every transform call.
     */
    private val matrix = Matrix().apply {
        postScale(scale, scale)
    }

    override fun equals(other: Any?): Boolean {
        return other is ScaleTransformation && other.scale == scale
    }

    override fun hashCode(): Int {
        return Util.hashCode(TRANSFORMATION_ID.hashCode(), Util.hashCode(scale))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(TRANSFORMATION_ID_BYTES)
        messageDigest.update(scale.toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The output size is the source size times scale, whatever outWidth and outHeight are:
        // 200x100 at 0.5 gives 100x50. Passing false for filter turns off bilinear filtering.
        val scaledBitmap = Bitmap.createBitmap(
            toTransform, 0, 0, toTransform.width, toTransform.height, matrix, false
        )

        return scaledBitmap
    }

    override fun toString(): String = "ScaleTransformation[$scale]"

    companion object {
        private const val TRANSFORMATION_ID = "com.quavaren.hubbard.widget.glide.ScaleTransformation"
        private val TRANSFORMATION_ID_BYTES = TRANSFORMATION_ID.toByteArray()

        private fun Float.toByteArray() : ByteArray {
            // Writes the IEEE bits in big-endian order, so 1.0f (0x3F800000) becomes the bytes 3F
            // 80 00 00.
            val bits = java.lang.Float.floatToIntBits(this)
            return byteArrayOf(
                (bits shr 24).toByte(),
                (bits shr 16).toByte(),
                (bits shr 8).toByte(),
                bits.toByte()
            )
        }
    }
}
