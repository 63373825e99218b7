package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app settings (WtopAppService.getSettings): theme, navigation, feedback, menus, social links
 * and the reward drawers. The derived members are the names the repositories read.
 */
@JsonClass(generateAdapter = true)
data class ApiSettings(
    override val theme: SettingsTheme,
    @Json(name = "app_admin_settings") val appAdminSettings: AppAdminSettings? = null,
    @Json(name = "icon_navigation") val navigation: IconNavigation,
    override val feedback: FeedbackSettings,
    val menus: Menus,
    @Json(name = "social_links") override val socialLinks: SocialLinks,
    @Json(name = "reward_layout") val rewardLayout: List<RewardDrawer>? = null,
) : Settings {
    override val bottomNav: IconNavigation get() = navigation
    override val mainMenuItems: List<MenuItem> get() = menus.main
    override val helpMenuItems: List<MenuItem> get() = menus.help
    val mainMenu: List<MenuItem> get() = mainMenuItems
    val helpMenu: List<MenuItem> get() = helpMenuItems

    /** The main-menu items that also show as top-navigation tabs. */
    val topNav: List<MenuItem> get() = menus.main.filter { it.isTopNavItem }

    /** Missing admin settings count as disabled. */
    val resetCodeEnabled: Boolean get() = appAdminSettings?.isForgotPasswordEnabled ?: false
}
