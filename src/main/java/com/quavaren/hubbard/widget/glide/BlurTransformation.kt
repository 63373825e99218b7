/*
 * Glide transformation that blurs a bitmap with RenderScript's intrinsic blur, running repeat
 * passes that compound. Radius and repeat feed equals, hashCode and the disk cache key, so each
 * setting is cached apart.
 */
package com.quavaren.hubbard.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.nio.ByteBuffer
import java.security.MessageDigest

class BlurTransformation(
    private val context: Context,
    radius: Int,
    private val repeat: Int = 1
) : BitmapTransformation() {

    /**
     * Clamped to the range ScriptIntrinsicBlur accepts: 40 becomes 25 and 0 becomes 1. repeat is
     * not clamped.
     */
    private val radius = radius.coerceIn(RADIUS_RANGE)

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.repeat == repeat
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius, Util.hashCode(repeat)))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Each int is written as four big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
        messageDigest.update(ByteBuffer.allocate(4).putInt(repeat).array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val startTime = System.currentTimeMillis()

        // The result keeps the source size; outWidth and outHeight do not change it.
        val blurredBitmap = Bitmap.createBitmap(toTransform)

        val renderScript = RenderScript.create(context)
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        blurScript.setRadius(radius.toFloat())

        // Each pass blurs the current bitmap into a fresh allocation and copies it back, so the
        // next pass blurs that result. A repeat of zero or less runs no pass.
        for (i in 0 until repeat) {

            val allocIn = Allocation.createFromBitmap(renderScript, blurredBitmap)
            val allocOut = Allocation.createTyped(renderScript, allocIn.type)

            blurScript.setInput(allocIn)
            blurScript.forEach(allocOut)
            allocOut.copyTo(blurredBitmap)
            allocIn.destroy()
            allocOut.destroy()
        }

        // Releases the native RenderScript objects made for this call.
        blurScript.destroy()
        renderScript.destroy()

        LogInstrumentation.d("BlurTransformation", "Blur Time: ${System.currentTimeMillis() - startTime}ms")

        return blurredBitmap
    }

    companion object {
        private const val ID = "com.quavaren.hubbard.widget.glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray()

        private val RADIUS_RANGE = 1..25
    }
}
