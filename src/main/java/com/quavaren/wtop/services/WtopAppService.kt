package com.quavaren.wtop.services

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PollResult
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.NetworkResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app-settings site's WordPress JSON API (base ".../wp-json/"): the app settings, podcasts and
 * their episodes (wp/v2 routes), and its forms (gf/v2 routes: polls and the feedback form). The
 * form routes need the site's key (BasicAuthInterceptor).
 */
interface WtopAppService {
    @GET("app/v1/settings")
    suspend fun getSettings(): NetworkResponse<ApiSettings>

    @GET("wp/v2/podcasts?per_page=100")
    suspend fun getPodcasts(): NetworkResponse<List<PodcastItem>>

    @GET("wp/v2/podcasts/{id}")
    suspend fun getPodcast(@Path("id") id: Int): NetworkResponse<PodcastItem>

    @GET("wp/v2/episodes")
    suspend fun getEpisodes(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("podcasts") podcastId: Int,
    ): NetworkResponse<List<EpisodeItem>>

    @GET("wp/v2/episodes/{id}")
    suspend fun getEpisode(@Path("id") id: Int): NetworkResponse<EpisodeItem>

    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @GET("gf/v2/forms/{id}/results")
    suspend fun getPollResults(@Path("id") pollId: Int): NetworkResponse<PollResult>

    /** A vote: each checked input's id ("1", or "1.2" for a checkbox) and its choice value. */
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendPoll(@Path("id") pollId: Int, @Body choices: Map<String, String>): NetworkResponse<FeedbackResponse>

    @Multipart
    @Headers(BasicAuthInterceptor.HEADER_REQUIRED)
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedbackWithFile(
        @Path("id") formId: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): NetworkResponse<FeedbackResponse>
}
