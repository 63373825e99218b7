/*
 * Builds the app-wide Hilt singletons. These are the HTTP cache and OkHttp clients, the Moshi
 * instance, the Retrofit services, the Room databases, shared state flows, and resource values
 * read from the application context. Network objects form a chain: the disk Cache feeds a base
 * client, and two clients derive from it, one for services and one for images. The service client
 * feeds every Retrofit service, and each service has its own base URL, converters and error
 * handling. A JVM system property can move every service onto one local root URL, so it has to be
 * set before the first service is injected. Providers without @Singleton run again on each
 * injection, which re-reads strings, colors and dimensions.
 */
package com.quavaren.wtop.di

import android.content.Context
import android.os.Build
import android.os.StatFs
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.quavaren.hubbard.data.CustomJsonAdapterFactory
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FieldType
import com.quavaren.hubbard.data.api.LayoutPostType
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.HllEnvelopeConverterFactory
import com.quavaren.hubbard.data.hll.HllEnvelopeJsonAdapterFactory
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.PusherEventData
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AlarmDatabase
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponseAdapterFactory
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.wtop.R
import com.quavaren.wtop.repository.AlertDatabase
import com.quavaren.wtop.repository.ArticleHistoryDatabase
import com.quavaren.wtop.repository.PodcastDatabase
import com.quavaren.wtop.repository.WeatherDatabase
import com.quavaren.wtop.services.MetroService
import com.quavaren.wtop.services.WeatherService
import com.quavaren.wtop.services.WtopAppService
import com.quavaren.wtop.services.WtopService
import com.quavaren.wtop.widget.resources.getLargeItemWidth
import com.quavaren.wtop.widget.resources.getSliderWidth
import com.quavaren.wtop.widget.resources.getSmallItemWidth
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.net.CookieHandler
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Name of the subdirectory under the app cache dir that holds the OkHttp response cache.
     */
    private const val WTOP_CACHE = "wtop-cache"

    /**
     * Upper bound for the HTTP disk cache: 100 MiB, i.e. 104,857,600 bytes.
     */
    private const val MAX_CACHE_SIZE = (100 * 1024 * 1024).toLong()
    /**
     * Lower bound for the HTTP disk cache, and the size used when the filesystem cannot be
     * queried: 5 MiB, i.e. 5,242,880 bytes.
     */
    private const val MIN_CACHE_SIZE = (5 * 1024 * 1024).toLong()

    @Provides
    @Named("ApplicationScope")
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope. Nothing here cancels the scope, so it lives as long as the process, and its work
        // runs on the main thread unless a coroutine switches dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @Provides
    @Named("UserAgent")
    fun provideUserAgent(
        @ApplicationContext context: Context
    ): String {
        // Locale.US keeps the format independent of the device locale. The result has the shape
        // "<app name>/Android <version> (<device model>/Android <OS release> Build <build id>)".
        return String.format(
            Locale.US,
            "%s/Android %s (%s/Android %s Build %s)",
            context.getString(R.string.app_name),
            "4.0.9",
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.ID,
        )
    }

    @Provides
    @Named("fullAppVersionString")
    fun provideFullAppVersionString(
        @ApplicationContext context: Context
    ): String {
        // Fills the app_version_format resource with three arguments: the app name, the version
        // name and the numeric code that follows it.
        return context.getString(
            R.string.app_version_format,
            context.getString(R.string.app_name),
            "4.0.9",
            300109
        )
    }

    @Provides
    @Named("helpEmailFormat")
    fun provideHelpEmailFormat(
        @ApplicationContext context: Context
    ): String {
        return context.getString(R.string.help_email_format)
    }

    @Provides
    @Singleton
    fun provideOkHttpCache(
        @ApplicationContext context: Context
    ): Cache {
        // The return value of mkdirs is ignored. If the directory still does not exist, StatFs in
        // calculateDiskCacheSize can throw, and the cache then falls back to MIN_CACHE_SIZE.
        val cacheDir = File(context.cacheDir, WTOP_CACHE)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        return Cache(cacheDir, calculateDiskCacheSize(cacheDir))
    }

    @Provides
    @Named("BaseOkHttpClient")
    @Singleton
    fun provideBaseOkHttpClient(
        cache: Cache,
    ): OkHttpClient {
        // Base of both derived clients. Because they are built with newBuilder, they share this
        // client's disk cache, cookie jar, connection pool and dispatcher.
        return OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(JavaNetCookieJar(CookieHandler.getDefault()))
            .build()
    }

    @Provides
    @Named("ServiceOkHttpClient")
    @Singleton
    fun provideServiceOkHttpClient(
        @Named("BaseOkHttpClient") okHttpClient: OkHttpClient,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        customHeaderInterceptor: CustomHeaderInterceptor,
        @Named("UserAgent") userAgent: String,
    ): OkHttpClient {
        // Application interceptors run in the order they are added: offline-cache handling first,
        // then the User-Agent header, then the custom headers. The 20-second connect and read
        // timeouts replace OkHttp's 10-second defaults for every service call.
        return okHttpClient.newBuilder()
            .addInterceptor(offlineCacheInterceptor)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
                // header() replaces any User-Agent header already on the request rather than
                // adding a second one.
                chain.proceed(request)
            }
            .addInterceptor(customHeaderInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Named("ImageOkHttpClient")
    @Singleton
    fun provideImageOkHttpClient(
        @Named("BaseOkHttpClient") okHttpClient: OkHttpClient,
        offlineCacheInterceptor: OfflineCacheInterceptor,
    ): OkHttpClient {
        // Image requests get the offline-cache interceptor and the Accept rewrite but no
        // User-Agent or custom headers, and they keep OkHttp's default timeouts.
        return okHttpClient.newBuilder()
            .addInterceptor(offlineCacheInterceptor)
            .addInterceptor { chain ->
                // Make sure webp is always among the accepted image types
                val accept = chain.request().header("accept")?.split(",")
                    ?.union(listOf("image/webp"))
                    ?.joinToString(",")
                    ?: "image/webp"
                val request = chain.request().newBuilder()
                    .header("accept", accept)
                    .build()
                chain.proceed(request)
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi asks factories in the order they are added and uses the first adapter returned, so
        // these custom factories take precedence over Moshi's built-in ones. Each enum adapter
        // maps an unrecognised JSON string to the given fallback constant instead of throwing.
        // Only the User.Gender adapter is wrapped with nullSafe, so a JSON null decodes to null
        // for that type alone.
        return Moshi.Builder()
            .add(CustomJsonAdapterFactory())
            .add(HllEnvelopeJsonAdapterFactory())
            .add(Drawer.jsonAdapterFactory())
            .add(Drawer.Layout.jsonAdapterFactory())
            .add(Drawer.Special.jsonAdapterFactory())
            .add(PusherEventData.jsonAdapterFactory())
            .add(Reward.RewardType::class.java, EnumJsonAdapter.create(Reward.RewardType::class.java).withUnknownFallback(Reward.RewardType.UNKNOWN))
            .add(Reward.SmackTheTrackType::class.java, EnumJsonAdapter.create(Reward.SmackTheTrackType::class.java).withUnknownFallback(Reward.SmackTheTrackType.UNKNOWN))
            .add(User.Gender::class.java, EnumJsonAdapter.create(User.Gender::class.java).withUnknownFallback(User.Gender.OTHER).nullSafe())
            .add(FieldType::class.java, EnumJsonAdapter.create(FieldType::class.java).withUnknownFallback(FieldType.HIDDEN))
            .add(LayoutPostType::class.java, EnumJsonAdapter.create(LayoutPostType::class.java).withUnknownFallback(LayoutPostType.UNKNOWN))
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        // All Retrofit services share this single converter, which wraps the singleton Moshi.
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * Names the system property that points every server at one stand-in root URL (the local server
     * in stubs/server, for tests and the start command), e.g. "http://127.0.0.1:8080/". Each service
     * then uses its own path under it. Unset, the real URLs are used.
     */
    const val SERVER_URL_PROPERTY = "wtop.server.url"

    private fun baseUrl(real: String, standInPath: String): String =
        System.getProperty(SERVER_URL_PROPERTY)?.let { it.trimEnd('/') + "/" + standInPath } ?: real

    @Provides
    @Singleton
    fun provideHllService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        errorParser: HllService.HllErrorParser
    ): HllService {
        // Retrofit also tries converter factories in order, so the envelope converter gets the
        // first chance at each type and Moshi handles the rest. This is the only service whose
        // call adapter receives an error parser.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://live.radio.example/wp-content/plugins/listen-live/api/", "hll/wp-content/plugins/listen-live/api/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory(errorParser))
            .addConverterFactory(HllEnvelopeConverterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
        return retrofit.create(HllService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        basicAuthInterceptor: BasicAuthInterceptor,
    ): ApiService {
        // newBuilder appends the basic-auth interceptor after the shared ones, so it runs last and
        // only for this service's requests. The derived client still shares the service client's
        // cache and connections.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://radio.example/wp-json/", "wp-json/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient.newBuilder()
                .addInterceptor(basicAuthInterceptor)
                .build())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideWtopService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
    ): WtopService {
        // Same root as ApiService but built on the plain service client, so its requests carry no
        // basic-auth interceptor.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://radio.example/wp-json/", "wp-json/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
        return retrofit.create(WtopService::class.java)
    }

    @Provides
    @Singleton
    fun provideWtopAppService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
        basicAuthInterceptor: BasicAuthInterceptor,
    ): WtopAppService {
        // Like ApiService, this service gets the basic-auth interceptor on a derived client, but
        // it has its own host and its own override path.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://app.radio.example/wp-json/", "app/wp-json/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient.newBuilder()
                .addInterceptor(basicAuthInterceptor)
                .build())
            .build()
        return retrofit.create(WtopAppService::class.java)
    }

    @Provides
    @Singleton
    fun provideMetroService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
    ): MetroService {
        // Metro incidents service: with the override set, it maps to the "metro/" path under the
        // override root.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://api.wmata.com/Incidents.svc/json/", "metro/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
        return retrofit.create(MetroService::class.java)
    }

    @Provides
    @Singleton
    fun provideWeatherService(
        @Named("ServiceOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
    ): WeatherService {
        // Weather service: with the override set, it maps to the "weather/" path under the
        // override root.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl("https://api.weather.com/v3/", "weather/"))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
        return retrofit.create(WeatherService::class.java)
    }

    @Provides
    @Singleton
    fun provideWeatherDatabase(
        @ApplicationContext context: Context
    ): WeatherDatabase {
        // Each database is a singleton with its own file name, so each file is opened by a single
        // Room instance per process.
        return Room.databaseBuilder(context, WeatherDatabase::class.java, "new-weather.db")
            .build()
    }

    @Provides
    @Named("WeatherCurrentLocationString")
    fun provideWeatherCurrentLocationString(
        @ApplicationContext context: Context
    ): String {
        // Label text for the current-location entry, read again on each injection.
        return context.getString(R.string.weather_current_location)
    }

    @Provides
    @Singleton
    fun provideAlarmDatabase(
        @ApplicationContext context: Context
    ): AlarmDatabase {
        return Room.databaseBuilder(context, AlarmDatabase::class.java, "wtop-alarms.db")
            .build()
    }

    @Provides
    @Singleton
    fun providePodcastDatabase(
        @ApplicationContext context: Context
    ): PodcastDatabase {
        return Room.databaseBuilder(context, PodcastDatabase::class.java, "new-podcasts.db")
            .build()
    }

    @Provides
    @Singleton
    fun provideArticleHistoryDatabase(
        @ApplicationContext context: Context
    ): ArticleHistoryDatabase {
        return Room.databaseBuilder(context, ArticleHistoryDatabase::class.java, "article-history.db")
            .build()
    }

    @Provides
    @Singleton
    fun provideAlertDatabase(
        @ApplicationContext context: Context
    ): AlertDatabase {
        return Room.databaseBuilder(context, AlertDatabase::class.java, "news-alerts.db")
            .build()
    }

    @Provides
    @Named("DefaultHighlightColor")
    fun provideDefaultHighlightColor(@ApplicationContext context: Context): Int {
        // Resolved to a packed ARGB int at injection time from the application context's
        // theme-independent color.
        return ContextCompat.getColor(context, R.color.default_highlight)
    }

    @Provides
    @Named("DrawerItemLargeWidth")
    fun provideDrawerItemLargeWidth(@ApplicationContext context: Context): Int {
        // The drawer item widths are pixel values computed by the widget resource helpers from the
        // application Resources, and they are recomputed on each injection.
        return getLargeItemWidth(context.resources)
    }

    @Provides
    @Named("DrawerItemSmallWidth")
    fun provideDrawerItemSmallWidth(@ApplicationContext context: Context): Int {
        return getSmallItemWidth(context.resources)
    }

    @Provides
    @Named("DrawerItemSliderWidth")
    fun provideDrawerItemSliderWidth(@ApplicationContext context: Context): Int {
        return getSliderWidth(context.resources)
    }

    @Provides
    @Named("LargeMargin")
    fun provideLargeMargin(@ApplicationContext context: Context): Int {
        // getDimensionPixelSize rounds the dimension to whole pixels, and a non-zero size is never
        // rounded down to 0.
        return context.resources.getDimensionPixelSize(R.dimen.margin_large)
    }

    @Provides
    @Named("StandardVerticalMargin")
    fun provideStandardVerticalMargin(@ApplicationContext context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
    }

    @Provides
    @Named("CategoryAllFormat")
    fun provideCategoryAllFormat(@ApplicationContext context: Context): String {
        return context.getString(R.string.category_all_format)
    }

    @Provides
    @Named("CategoryAllNewsFormat")
    fun provideCategoryAllNewsFormat(@ApplicationContext context: Context): String {
        return context.getString(R.string.category_all_news_format)
    }

    @Provides
    @Named("DefaultAuthor")
    fun provideDefaultAuthor(@ApplicationContext context: Context): String {
        return context.getString(R.string.news_default_author)
    }

    @Provides
    @Named("playerCardTitle")
    fun providePlayerCardTitle(@ApplicationContext context: Context): String {
        return context.getString(R.string.player_card_title)
    }

    @Provides
    @Named("rewardsTitle")
    fun provideRewardsTitle(@ApplicationContext context: Context): String {
        return context.getString(R.string.reward_super_title)
    }

    @Provides
    @Named("rewardsSubtitle")
    fun provideRewardsSubtitle(@ApplicationContext context: Context): String {
        return context.getString(R.string.title_rewards)
    }

    @Provides
    @Named("rewardsExclusiveLabel")
    fun provideRewardsExclusiveLabel(@ApplicationContext context: Context): String {
        return context.getString(R.string.rewards_exclusive_label)
    }

    @Provides
    @Named("rewardsExclusiveBadge")
    fun provideRewardsExclusiveBadge(@ApplicationContext context: Context): String {
        return context.getString(R.string.rewards_exclusive_badge)
    }

    @Provides
    @Named("rewardsExclusiveDescription")
    fun provideRewardsExclusiveDescription(@ApplicationContext context: Context): String {
        return context.getString(R.string.rewards_exclusive_description)
    }

    /**
     * A singleton shared flow, so every injector observes and writes the same instance. It starts
     * as false until a writer sets it.
     */
    @Provides
    @Named("mainActivityRunning")
    @Singleton
    fun provideMainActivityRunning(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }

    @Provides
    @Named("samsungDismissRunnable")
    @Singleton
    fun provideSamsungDismissRunnable(): MutableStateFlow<Runnable?> {
        // A shared holder for a Runnable that starts empty (null). Whoever injects it sets and
        // clears the value.
        return MutableStateFlow(null)
    }

    @Provides
    @Named("pingResponse")
    @Singleton
    fun providePingResponse(): MutableStateFlow<PingResponse?> {
        // Holds the most recent ping response, or null before one is stored.
        return MutableStateFlow(null)
    }

    @Provides
    @Named("listeningStatsUpdate")
    @Singleton
    fun provideListeningStatsUpdate(): MutableStateFlow<ListeningStats?> {
        // Holds the latest listening stats update, or null before one is stored.
        return MutableStateFlow(null)
    }

    @Provides
    @Named("DownloadsPodcast")
    @Singleton
    fun provideDownloadsPodcast(@ApplicationContext context: Context): PodcastItem {
        // A singleton, so one downloads entry, built from the downloads label, the package name
        // and the download icon, is reused everywhere.
        return PodcastItem.getDownloadItem(context.getString(R.string.podcast_downloads), context.packageName, R.drawable.ic_download_show)
    }

    @Provides
    @Named("deleteAccountMatch")
    fun provideDeleteAccountMatch(@ApplicationContext context: Context): String {
        // The text to compare when deleting an account, read again on each injection.
        return context.getString(R.string.edit_profile_delete_account_match)
    }

    @Provides
    @Named("feedbackDefaultTitle")
    fun provideFeedbackDefaultTitle(@ApplicationContext context: Context): String {
        return context.getString(R.string.title_feedback)
    }

    @Provides
    @Named("feedbackDisabledMessage")
    fun provideFeedbackDisabledMessage(@ApplicationContext context: Context): String {
        return context.getString(R.string.feedback_not_enabled)
    }

    @Provides
    @Named("toggleSwitchGreen")
    fun provideToggleSwitchGreen(@ApplicationContext context: Context): Int {
        // Color int for toggle switches, resolved at each injection.
        return ContextCompat.getColor(context, R.color.switch_green)
    }

    /**
     * Sizes the HTTP cache at 2% of the filesystem holding the cache directory, clamped to the
     * range from 5 MiB to 100 MiB.
     */
    private fun calculateDiskCacheSize(dir: File): Long {
        var size = MIN_CACHE_SIZE
        try {
            val statFs = StatFs(dir.absolutePath)
            // blockCountLong counts all blocks, not free ones, so this is the filesystem's total
            // capacity despite the variable's name.
            val available = statFs.blockCountLong * statFs.blockSizeLong
            // Examples: a 64 GiB filesystem (68,719,476,736 bytes) gives 1,374,389,534, which
            // clamps to 104,857,600; a 200 MiB one (209,715,200 bytes) gives 4,194,304, which is
            // raised to 5,242,880.
            size = available / 50
        } catch (e: IllegalArgumentException) {
            // ignore
        }
        // min caps the size at the maximum and max lifts it to the minimum. When StatFs threw
        // IllegalArgumentException, size is still MIN_CACHE_SIZE and passes through unchanged.
        return max(min(size, MAX_CACHE_SIZE), MIN_CACHE_SIZE).also {
            Log.d("WtopCache", "Cache size = $it")
        }
    }
}
