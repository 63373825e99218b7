package com.quavaren.hubbard.messaging

import android.content.Context
import android.graphics.BitmapFactory
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import java.net.URL

/**
 * Shows an image push notification once its picture ([HubbardMessagingService.RICH_URL] of the
 * input data) is downloaded; without the picture the notification is shown as text.
 */
class NotificationWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val bitmap = inputData.getString(HubbardMessagingService.RICH_URL)?.let { url ->
            try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                LogInstrumentation.w(TAG, "image not loaded: $url", e)
                null
            }
        }
        HubbardMessagingService.showNotification(applicationContext, inputData, bitmap)
        return Result.success()
    }

    companion object {
        private const val TAG = "NotificationWorker"
    }
}
