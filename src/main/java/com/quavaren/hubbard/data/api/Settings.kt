package com.quavaren.hubbard.data.api

/**
 * The settings as the earlier settings collectors read them; ApiSettings is the one that is loaded.
 */
interface Settings {
    val theme: SettingsTheme
    val bottomNav: IconNavigation
    val feedback: FeedbackSettings
    val mainMenuItems: List<MenuItem>
    val socialLinks: SocialLinks
    val helpMenuItems: List<MenuItem>
}
