/*
 * Robolectric test that parses a hand-written settings JSON with the Moshi instance the app's DI
 * module provides. It checks the fields derived from the menus and the defaults of settings the
 * JSON leaves out.
 */
package com.quavaren.hubbard.data.api

import android.app.Application
import com.quavaren.wtop.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App settings that the sample settings (and so the screen tests) don't have, parsed with the app's Moshi (AppModule). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiSettingsTest {
    @Test
    fun categoryIdGivenAsAStringAndMissingOrUnknownKeys() {
        // The JSON gives menu_item_category as the string "7", adds an unknown top-level key and
        // has no help menu or reset-code setting. Parsing must still give a result, hence the !!.
        val settings = AppModule.provideMoshi().adapter(ApiSettings::class.java).fromJson("""{
            "theme": {"global": {"highlight_color": "#c8102e", "station_logo": "https://radio.example/logo.png"},
              "header": {"background_color": "#ffffff", "icon_color": "#1a1a1a"},
              "footer": {"background_color": "#000000", "icon_color": "#5c5c5c", "highlight_color": "#c8102e"},
              "hamburger": {"text_color": "#ffffff"}},
            "icon_navigation": {"bottom1": "podcasts", "bottom2": "listen-live"},
            "feedback": {"enabled": true, "title": "Talk to us",
              "sections": {"message": {"enabled": true, "label": "Send a message"}}},
            "social_links": {"twitter": "https://x.example/radio"},
            "menus": {"main": [
              {"menu_item_type": "in_app", "menu_item_label": "Home", "menu_item_in_app_screen": "home"},
              {"menu_item_type": "in_app", "menu_item_label": "Local", "menu_item_in_app_screen": "category",
               "menu_item_category": "7"}]},
            "unknown_key": 1
        }""")!!

        // Only the category item is a top-navigation tab.
        assertEquals(listOf(7), settings.topNav.map { it.categoryId })
        // An absent help menu parses to an empty list, not null.
        assertEquals(emptyList<MenuItem>(), settings.helpMenu)
        // Without a reset-code setting, the feature reads as disabled.
        assertFalse(settings.resetCodeEnabled)
    }
}
