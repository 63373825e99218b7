package com.quavaren.hubbard.data.api

import android.app.Application
import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app settings parse into ApiSettings. The Moshi is the settings part of
 * AppModule.provideMoshi (AppModule itself does not compile yet: replace it by
 * AppModule.provideMoshi() when it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiSettingsTest {
    private val moshi = Moshi.Builder()
        .add(CustomJsonAdapterFactory())
        .add(FieldType::class.java, EnumJsonAdapter.create(FieldType::class.java).withUnknownFallback(FieldType.HIDDEN))
        .build()

    @Test
    fun settingsParseIntoThemeNavigationMenusAndFeedback() {
        val settings = moshi.adapter(ApiSettings::class.java).fromJson("""{
            "theme": {"global": {"highlight_color": "#c8102e", "station_logo": "https://radio.example/logo.png"},
              "header": {"background_color": "#ffffff", "icon_color": "#1a1a1a"},
              "footer": {"background_color": "#000000", "icon_color": "#5c5c5c", "highlight_color": "#c8102e"},
              "hamburger": {"text_color": "#ffffff"}},
            "icon_navigation": {"bottom1": "podcasts", "bottom2": "listen-live"},
            "feedback": {"enabled": true, "title": "Talk to us",
              "sections": {"message": {"enabled": true, "label": "Send a message"},
                "audio": {"enabled": false, "label": "Record"}},
              "custom_links": [["Newsroom", "https://radio.example/contact/"]]},
            "menus": {"main": [
              {"menu_item_type": "in_app", "menu_item_label": "Home", "menu_item_in_app_screen": "home"},
              {"menu_item_type": "in_app", "menu_item_label": "Local", "menu_item_in_app_screen": "category",
               "menu_item_category": "7"}]},
            "social_links": {"twitter": "https://x.example/radio"},
            "unknown_key": 1
        }""")!!

        assertEquals("#c8102e", settings.theme.global.highlightColor)
        assertEquals("#1a1a1a", settings.theme.header.iconColor)
        assertEquals("#c8102e", settings.theme.footer.highlightColor)
        assertEquals(listOf(AppScreen.PODCASTS, AppScreen.LISTEN_LIVE),
            listOf(settings.bottomNav.bottom1.toAppScreen(), settings.bottomNav.bottom2.toAppScreen()))
        // The category id may come as a string; only the category item is a top-navigation tab.
        assertEquals(listOf(7), settings.topNav.map { it.categoryId })
        assertEquals(emptyList<MenuItem>(), settings.helpMenu)
        assertFalse(settings.resetCodeEnabled)
        assertEquals(listOf("Send a message", "Newsroom"), settings.feedback.items.map { it.label })
    }
}
