package com.quavaren.wtop.services

import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.AlertList
import com.quavaren.wtop.data.HomepageDrawerCollection
import com.quavaren.wtop.data.Post
import com.quavaren.wtop.data.PostCategory
import com.quavaren.wtop.data.PostMedia
import com.quavaren.wtop.data.SearchResponse
import com.quavaren.wtop.data.TrafficFeed
import com.quavaren.wtop.data.TrafficFileLocation
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The news site's WordPress JSON API (base ".../wp-json/"): the wp/v2 routes for posts, categories
 * and media, and the site's own app/v1 routes for what WordPress has no route for.
 */
interface WtopService {
    @GET("app/v1/alerts")
    suspend fun getAlerts(): NetworkResponse<AlertList>

    @GET("app/v1/homepage")
    suspend fun getHomepageDrawers(): NetworkResponse<List<HomepageDrawerCollection>>

    @GET("wp/v2/posts/{id}")
    suspend fun getPost(@Path("id") id: Int): NetworkResponse<Post>

    @GET("wp/v2/posts")
    suspend fun getPostsForSlug(@Query("slug") slug: String): NetworkResponse<List<Post>>

    @GET("wp/v2/posts")
    suspend fun getPostsForCategory(
        @Query("categories") categoryId: Int,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
    ): NetworkResponse<List<Post>>

    @GET("app/v1/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
    ): NetworkResponse<SearchResponse>

    @GET("wp/v2/media/{id}")
    suspend fun getMedia(@Path("id") id: Int): NetworkResponse<PostMedia>

    @GET("wp/v2/categories/{id}")
    suspend fun getCategoryById(@Path("id") id: Int): NetworkResponse<PostCategory>

    @GET("wp/v2/categories")
    suspend fun getCategoryBySlug(@Query("slug") slug: String): NetworkResponse<List<PostCategory>>

    @GET("app/v1/traffic")
    suspend fun getTraffic(): NetworkResponse<TrafficFeed>

    /** The latest traffic report; the time only keeps caches from answering. */
    @GET("app/v1/traffic/report")
    suspend fun getTrafficFileLocation(@Query("time") time: Long): NetworkResponse<TrafficFileLocation>

    /** The staff weather forecast: the newest forecast post first. */
    @GET("app/v1/weather/forecast")
    suspend fun getWeatherForecast(): NetworkResponse<List<PostItem>>
}
