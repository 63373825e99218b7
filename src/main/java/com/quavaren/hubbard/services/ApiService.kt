package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The site's app settings API (WordPress JSON routes under wp-json/), read by
 * AppConfigRepository: the app settings, the feedback forms and polls, and the home drawers.
 */
interface ApiService {
    @GET("app/v1/settings")
    suspend fun getSettings(): NetworkResponse<ApiSettings>

    /** The forms need the site's key (BasicAuthInterceptor adds it). */
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @GET("app/v1/feedback")
    suspend fun getFeedbackParts(): NetworkResponse<FeedbackParts>

    @GET("app/v1/drawers")
    suspend fun getHomeDrawers(): NetworkResponse<List<Drawer>>
}
