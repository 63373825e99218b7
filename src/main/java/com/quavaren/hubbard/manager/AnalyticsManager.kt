/*
 * Keeps one injected, app-wide Firebase Analytics instance together with a shared name for custom
 * mobile events.
 */
package com.quavaren.hubbard.manager

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor() {

    private val firebaseAnalytics = Firebase.analytics

    companion object {
        const val CUSTOM_NEW_RELIC_EVENT = "CustomMobileEvent"
    }
}
