package com.quavaren.hubbard.manager

/**
 * Which control asked the player to play or stop.
 */
enum class PlayStopSource {
    UNKNOWN,
    ALARM,
    ANDROID_AUTO,
    TIMELINE,
    MINI_PLAYER,
    EPISODE_PLAYER,
    NAV_OR_MENU,
}
