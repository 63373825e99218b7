/*
 * Converts ApiSettings to and from JSON, handing each of seven keys to its own Moshi adapter.
 * fromJson gathers values into locals and tracks in a bit mask which of the two nullable
 * properties appeared. It then calls either the plain constructor or, when either one was absent,
 * the Kotlin synthetic default-arguments constructor so the class's defaults apply. The reflected
 * constructor is looked up once and cached in constructorRef. toJson writes every key in a fixed
 * order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings>() {
    /**
     * Cached synthetic constructor, volatile so a value set by one thread is seen by others; two
     * threads racing may both look it up, each getting an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSettings>? = null

    /**
     * Order matters: fromJson's when cases 0 to 6 follow these positions, so theme is 0 and
     * reward_layout is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("theme", "app_admin_settings",
            "icon_navigation", "feedback", "menus", "social_links", "reward_layout")

    private val settingsThemeAdapter: JsonAdapter<SettingsTheme> = moshi.adapter(SettingsTheme::class.java,
            emptySet(), "theme")

    /**
     * Declared nullable, so a JSON null is accepted here rather than rejected as it is for theme
     * or menus.
     */
    private val appAdminSettingsAdapter: JsonAdapter<AppAdminSettings?> =
            moshi.adapter(AppAdminSettings::class.java, emptySet(), "appAdminSettings")

    private val iconNavigationAdapter: JsonAdapter<IconNavigation> = moshi.adapter(IconNavigation::class.java,
            emptySet(), "navigation")

    private val feedbackSettingsAdapter: JsonAdapter<FeedbackSettings> =
            moshi.adapter(FeedbackSettings::class.java, emptySet(), "feedback")

    private val menusAdapter: JsonAdapter<Menus> = moshi.adapter(Menus::class.java, emptySet(), "menus")

    private val socialLinksAdapter: JsonAdapter<SocialLinks> =
            moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

    private val rewardLayoutAdapter: JsonAdapter<List<RewardDrawer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RewardDrawer::class.java), emptySet(), "rewardLayout")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiSettings").append(')') }

    override fun fromJson(reader: JsonReader): ApiSettings {
        reader.beginObject()
        var theme: SettingsTheme? = null
        // Bits cleared here mark the optional properties that were present in the JSON
        var mask = -1
        var appAdminSettings: AppAdminSettings? = null
        var iconNavigation: IconNavigation? = null
        var feedback: FeedbackSettings? = null
        var menus: Menus? = null
        var socialLinks: SocialLinks? = null
        var rewardLayout: List<RewardDrawer>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // Required and non-null: a JSON null fails immediately here, while a missing key
                // fails only after endObject, when the constructor arguments are built.
                theme = settingsThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                    "theme", reader)
            }
            1 -> {
                appAdminSettings = appAdminSettingsAdapter.fromJson(reader)
                // Clears bit 1, the position of appAdminSettings among the constructor parameters;
                // a JSON null clears it too, so an explicit null overrides the default rather than
                // triggering it.
                mask = mask and 0x2.inv()
            }
            2 -> {
                iconNavigation = iconNavigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "navigation", "icon_navigation", reader)
            }
            3 -> {
                feedback = feedbackSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "feedback", "feedback", reader)
            }
            4 -> {
                menus = menusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menus",
                    "menus", reader)
            }
            5 -> {
                socialLinks = socialLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "socialLinks", "social_links", reader)
            }
            6 -> {
                rewardLayout = rewardLayoutAdapter.fromJson(reader)
                // Clears bit 6 for rewardLayout, the seventh parameter; 0x40 is 1 shl 6.
                mask = mask and 0x40.inv()
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 6 cleared is -1 - 2 - 64 = -67, so this path runs only when both
        // optional keys were present; if only reward_layout came, mask is -65 and the synthetic
        // constructor is used instead.
        if (mask == -67) {
            return ApiSettings(
                theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
                appAdminSettings = appAdminSettings,
                navigation = iconNavigation ?: throw Util.missingProperty("navigation",
                        "icon_navigation", reader),
                feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
                menus = menus ?: throw Util.missingProperty("menus", "menus", reader),
                socialLinks = socialLinks ?: throw Util.missingProperty("socialLinks", "social_links",
                        reader),
                rewardLayout = rewardLayout
            )
        }
        // Some optional properties were absent, so let the synthetic constructor apply their defaults
        val localConstructor: Constructor<ApiSettings> = this.constructorRef
            ?: ApiSettings::class.java.getDeclaredConstructor(SettingsTheme::class.java,
                AppAdminSettings::class.java, IconNavigation::class.java, FeedbackSettings::class.java,
                Menus::class.java, SocialLinks::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the getDeclaredConstructor signature: the seven properties, then mask,
        // then null for the DefaultConstructorMarker parameter; required values are still checked
        // for presence before the call.
        return localConstructor.newInstance(
            theme ?: throw Util.missingProperty("theme", "theme", reader),
            appAdminSettings,
            iconNavigation ?: throw Util.missingProperty("navigation", "icon_navigation", reader),
            feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
            menus ?: throw Util.missingProperty("menus", "menus", reader),
            socialLinks ?: throw Util.missingProperty("socialLinks", "social_links", reader),
            rewardLayout,
            mask,
            null
        )
    }

    /**
     * Writes all seven keys, including the two nullable ones; how a null value appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ApiSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("theme")
        settingsThemeAdapter.toJson(writer, value.theme)
        writer.name("app_admin_settings")
        appAdminSettingsAdapter.toJson(writer, value.appAdminSettings)
        writer.name("icon_navigation")
        iconNavigationAdapter.toJson(writer, value.navigation)
        writer.name("feedback")
        feedbackSettingsAdapter.toJson(writer, value.feedback)
        writer.name("menus")
        menusAdapter.toJson(writer, value.menus)
        writer.name("social_links")
        socialLinksAdapter.toJson(writer, value.socialLinks)
        writer.name("reward_layout")
        rewardLayoutAdapter.toJson(writer, value.rewardLayout)
        writer.endObject()
    }
}
