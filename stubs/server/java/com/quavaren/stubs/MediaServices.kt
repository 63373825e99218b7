// Test-side helper for the media library stand-in (stubs/src/main/java/com/quavaren/media): under
// Robolectric, bindService creates no service, so this builds MediaService (and the app's companion
// service first, when the Application names one) and registers their binders, so that
// bindService connects as on a device.
package com.quavaren.stubs

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.service.MediaService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

object MediaServices {
    /**
     * Makes later bindService calls for MediaService connect to one created instance, which is
     * returned; its controller destroys it (and the companion's onMediaServiceDestroyed runs).
     */
    @JvmStatic
    fun register(application: Application): ServiceController<MediaService> {
        (application as? MediaCompanionApplication)?.mediaCompanionIntent?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Service>
            val companion = Robolectric.buildService(type, intent).create().get()
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, companion.onBind(intent))
        }
        val intent = Intent(application, MediaService::class.java)
        val controller = Robolectric.buildService(MediaService::class.java, intent)
        // Registered before create(): the companion it binds may bind MediaService in turn.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(application, MediaService::class.java), controller.get().onBind(intent),
        )
        return controller.create()
    }
}
