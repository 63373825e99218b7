/*
 * Caches palette colors extracted from images that Glide loads, one entry per URL.
 * getPaletteExtract hands out a StateFlow seeded with DEFAULT. The transformation from
 * getPaletteTransformation returns each bitmap unchanged. When that URL's flow still holds DEFAULT
 * or null, it also launches extraction on Dispatchers.Default, which writes into the same map. A
 * flow must be requested before the image loads, because transform only launches work for URLs
 * already in the map.
 */
package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.quavaren.hubbard.widget.colors.colorBrightness
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.colors.isSimilarTo
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class MediaRepository @Inject constructor() {

    /**
     * Shared by collectors and background extraction; entries are never removed, so each URL keeps
     * one flow for the repository's lifetime.
     */
    private val paletteExtracts: ConcurrentHashMap<String, MutableStateFlow<PaletteExtract?>> =
        ConcurrentHashMap()

    data class PaletteExtract(
        val foregroundColor: Int,
        val backgroundColor: Int,
        val isDarkShadow: Boolean,
        val isDefault: Boolean = false
    ) {
        companion object {
            /**
             * isDarkShadow uses the same 0.13 brightness threshold as processBitmap.
             */
            val DEFAULT = PaletteExtract(
                foregroundColor = Color.WHITE,
                backgroundColor = Color.BLACK,
                isDarkShadow = Color.BLACK.colorBrightness() >= 0.13f,
                isDefault = true
            )
        }

        // Clearing isDefault makes the copy unequal to DEFAULT, so transform stops relaunching
        // extraction for that URL.
        fun withForegroundColor(foregroundColor: Int) = copy(isDefault = false, foregroundColor = foregroundColor)
    }

    /**
     * Concurrent first calls for one URL all receive whichever flow was stored.
     */
    fun getPaletteExtract(url: String): StateFlow<PaletteExtract?> = paletteExtracts.getOrPut(url) {
        MutableStateFlow(PaletteExtract.DEFAULT)
    }.asStateFlow()

    fun getPaletteTransformation(url: String, coroutineScope: CoroutineScope): BitmapTransformation = PaletteTransformation(url, coroutineScope)

    // Leaves the bitmap unchanged; only extracts its palette colors in the background.
    private inner class PaletteTransformation(val url: String, private val coroutineScope: CoroutineScope): BitmapTransformation() {

        // Identity depends on url alone, so transformations for one URL with different scopes
        // compare equal for Glide's caching.
        override fun equals(other: Any?): Boolean {
            return other is PaletteTransformation && url == other.url
        }

        override fun hashCode(): Int {
            return Util.hashCode(TRANSFORMATION_ID.hashCode(), Util.hashCode(url.hashCode()))
        }

        override fun toString(): String {
            return "MediaRepository.PaletteTransformation[$url]"
        }

        // Writing the fixed ID before the URL gives each URL its own disk cache key for this
        // transformation.
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(TRANSFORMATION_ID_BYTES)
            messageDigest.update(url.toByteArray())
        }

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val flow = paletteExtracts[url]
            // Extraction reruns only while no real result exists; two loads of one URL before the
            // first finishes both launch work.
            if (flow != null && (flow.value == null || flow.value == PaletteExtract.DEFAULT)) {
                coroutineScope.launch {
                    processBitmap(toTransform)
                }
            }

            // The launched coroutine still reads this bitmap after it is returned.
            return toTransform
        }

        suspend fun processBitmap(bitmap: Bitmap) {
            withContext(Dispatchers.Default) {
                try {
                    val palette = Palette.from(bitmap).generate()
                    // Light vibrant, else light muted, else white.
                    val foreground = palette.getLightVibrantColor(palette.getLightMutedColor(Color.WHITE))
                    // Dominant swatch first, then dark vibrant, dark muted, black.
                    var background = palette.getDominantColor(palette.getDarkVibrantColor(palette.getDarkMutedColor(Color.BLACK)))

                    // For a mostly white image, dominant would be light, so the dark swatch chain
                    // supplies a contrasting background.
                    if (background.isSimilarTo(foreground) || background.isLightColor()) {
                        background = palette.getDarkVibrantColor(palette.getDarkMutedColor(Color.BLACK))
                    }

                    val extract = PaletteExtract(
                        foregroundColor = foreground,
                        backgroundColor = background,
                        isDarkShadow = background.colorBrightness() >= 0.13f
                    )

                    paletteExtracts.getOrPut(url) {
                        MutableStateFlow(null)
                    }.update { extract }
                } catch (e: IllegalArgumentException) {
                    paletteExtracts.getOrPut(url) {
                        MutableStateFlow(null)
                    }.update {
                        PaletteExtract.DEFAULT
                    }
                }
            }
        }
    }

    companion object {
        private const val TRANSFORMATION_ID = "com.quavaren.hubbard.repository.MediaRepository.PaletteTransformation"
        private val TRANSFORMATION_ID_BYTES = TRANSFORMATION_ID.toByteArray()
    }
}
