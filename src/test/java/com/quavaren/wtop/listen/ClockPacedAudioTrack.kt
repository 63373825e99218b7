package com.quavaren.wtop.listen

import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's sound output for the listen tests. Robolectric's takes any amount of sound at once,
 * so an hour of live stream "played" in seconds and episodes ended as they started; this one takes
 * sound only as fast as the clock plays it (a quarter second ahead), as a device's does.
 */
@Implements(AudioTrack::class)
class ClockPacedAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack

    /** The clock's time at which the frames written since then began to play. */
    private var start = SystemClock.uptimeMillis()
    private var frames = 0L

    @Implementation
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int {
        val rate = track.sampleRate.toLong()
        val now = SystemClock.uptimeMillis()
        // Paused or short of sound: the clock plays on from what was written.
        if ((now - start) * rate / 1000 > frames) start = now - frames * 1000 / rate
        val frameSize = track.format.frameSizeInBytes
        val room = ((now - start) * rate / 1000 + rate / 4 - frames) * frameSize
        val written = super.native_write_native_bytes(audioData, positionInBytes, room.coerceIn(0, sizeInBytes.toLong()).toInt(), format, isBlocking)
        frames += written / frameSize
        return written
    }

    @Implementation
    override fun flush() {
        super.flush()
        frames = 0
        start = SystemClock.uptimeMillis()
    }
}
