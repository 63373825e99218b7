/*
 * Models each drawer a screen can show as one sealed hierarchy that Moshi decodes through nested
 * polymorphic adapters. The outer factory picks a subtype from the "type" field; for "layout" and
 * "media_layout" it hands the same object to the Layout adapter, which picks again by "layout",
 * and "special" goes to the Special adapter, which picks by "widget". Those nested factories must
 * be registered with the same Moshi instance for those types to decode. Every subtype passes an
 * emptiness flag and an optional label up to Drawer, and most derive that flag from how many items
 * they carry.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.wtop.widget.nullIfEmpty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class Drawer(
    val isEmpty: Boolean,
    title: String? = null,
) {

    /**
     * Holds the label each subclass passes up, run through nullIfEmpty; subclasses that pass no
     * label leave it null.
     */
    open val title: String? = title.nullIfEmpty()

    /**
     * Defaults to false for every drawer; only SavedStories overrides it.
     */
    open fun isSameItemAs(item: Drawer): Boolean = false

    @JsonClass(generateAdapter = true)
    class NowPlaying : Drawer(false) {
        /**
         * Equality and hash are by identity, so two separately decoded NowPlaying drawers are
         * never equal even though they carry no fields.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun toString(): String = "NowPlaying"
        override fun equals(other: Any?): Boolean = this === other
    }

    @JsonClass(generateAdapter = true)
    data class NowPlayingAlt(
        val label: String = "",
        val data: NowPlayingAltData,
    ) : Drawer(false, label) {
        /**
         * Marked transient so it is left out of the JSON that Moshi reads and writes; it mirrors
         * data.id.
         */
        @Transient
        val id = data.id
    }

    @JsonClass(generateAdapter = true)
    data class Podcasts(
        val label: String = "",
        val data: PodcastData? = null,
        val objects: List<PodcastItem>? = null,
    ) : Drawer((data?.objects?.size ?: 0) + (objects?.size ?: 0) == 0, label) {
        val podcastList: List<PodcastItem>
            get() {
                // A non-null data.objects wins even when the top-level objects list is also
                // present; the top-level list is used only when data or its objects is null.
                return data?.objects ?: objects ?: emptyList()
            }
    }

    @JsonClass(generateAdapter = true)
    data class Rewards(
        val label: String = "",
        val data: RewardsData,
    ) : Drawer(false, label)

    @JsonClass(generateAdapter = true)
    data class Slider(
        val label: String = "",
        val data: SliderData,
    ) : Drawer(data.objects.isEmpty(), label)

    @JsonClass(generateAdapter = true)
    data class Posts(
        val label: String = "",
        val data: PostData,
    ) : Drawer(data.objects.isEmpty(), label) {
        @Transient
        val categoryIds = data.categoryIds?.firstOrNull()
    }

    @JsonClass(generateAdapter = true)
    data class Episodes(
        val label: String = "",
        val data: EpisodeData,
    ) : Drawer(data.objects.isEmpty(), label)

    @JsonClass(generateAdapter = true)
    data class Videos(
        val label: String = "",
        val data: VideoData,
    ) : Drawer(data.objects.isEmpty(), label) {
        @Transient
        val sourceId = data.sourceIds?.firstOrNull()
    }

    @JsonClass(generateAdapter = true)
    data class Ad(val data: AdData) : Drawer(false)

    /**
     * Has no JSON adapter and no subtype label, so none of the factories here ever produce one.
     */
    data class DrawerLabel(val label: String) : Drawer(false)

    @JsonClass(generateAdapter = true)
    data class AltStreamsSlider(val label: String = "") : Drawer(false, label)

    @JsonClass(generateAdapter = true)
    data class SavedStories(
        val label: String? = null
    ) : Drawer(false, label) {
        /**
         * Matches any other SavedStories regardless of label, so two saved-story drawers with
         * different labels still count as the same item.
         */
        override fun isSameItemAs(item: Drawer): Boolean = item is SavedStories
    }

    sealed class Layout(
        isEmpty: Boolean,
        title: String? = null,
    ) : Drawer(isEmpty, title) {

        /**
         * Returned by the Layout factory for any "layout" value it does not recognize.
         */
        data object UnknownLayout : Layout(false)

        /**
         * The "layout" label key is also read into the layout property, because Moshi's
         * polymorphic adapter hands the full object, label included, to the subtype adapter.
         */
        @JsonClass(generateAdapter = true)
        data class PostLayout(
            val label: String? = null,
            val layout: String,
            @Json(name = "show_category_on_articles") val showCategoryString: String? = null,
            val objects: List<LayoutPostArticle>,
        ) : Layout(
            // Empty when no article has an id or a url
            objects.all { it.id == null && it.url.isNullOrEmpty() },
            label
        ) {
            // True only for the exact string "show"; a null or differently cased value gives
            // false.
            val isCategoryShownOnArticles by lazy { showCategoryString == "show" }
        }

        @JsonClass(generateAdapter = true)
        data class CategoryLayout(
            val label: String? = null,
            val layout: String,
            val objects: List<LayoutCategoryArticle>,
        ) : Layout(objects.isEmpty(), label)

        @JsonClass(generateAdapter = true)
        data class MediaLayout(
            val label: String? = null,
            val layout: String,
            val objects: List<LayoutPostArticle>,
        ) : Layout(objects.isEmpty(), label)

        @JsonClass(generateAdapter = true)
        data class PodcastEpisodeLayout(
            val label: String? = null,
            val layout: String,
            val data: LayoutPodcastData,
        ) : Layout(data.objects.isEmpty(), label)

        @JsonClass(generateAdapter = true)
        data class TrafficIncidentsLayout(
            val label: String? = null,
            val layout: String,
            val incidents: List<LayoutTrafficIncident>,
        ) : Layout(incidents.isEmpty(), label)

        @JsonClass(generateAdapter = true)
        data class PortraitVideoSideScrollLayout(
            val label: String? = null,
            val layout: String,
            val objects: List<LayoutConnatixVideo>,
        ) : Layout(objects.isEmpty(), label) {
            /**
             * Computed once on first access from the current objects list.
             */
            val videoList by lazy { objects.map { it.id } }
        }

        companion object {
            const val LAYOUT_TYPE_POST_SINGLE = "post_single_top"
            const val LAYOUT_TYPE_POST_SINGLE_PARENT = "post_single_parent"
            const val LAYOUT_TYPE_POST_GO_BIG = "post_gobig"
            const val LAYOUT_TYPE_POST_SIDE_SCROLL_LARGE = "post_side_scroll_large"
            const val LAYOUT_TYPE_POST_SIDE_SCROLL_MEDIUM = "post_side_scroll_medium"
            const val LAYOUT_TYPE_POST_TWO_ACROSS = "post_two_across"
            const val LAYOUT_TYPE_POST_VERTICAL_LIST = "post_vertical_list"
            const val LAYOUT_TYPE_CATEGORY_TWO_ACROSS = "category_two_across"
            const val LAYOUT_TYPE_CATEGORY_SIDE_SCROLL = "category_side_scroll"
            const val LAYOUT_TYPE_MEDIA_VIDEO_SINGLE = "video_single"
            const val LAYOUT_TYPE_MEDIA_VIDEO_MULTIPLE = "video_multiple"
            const val LAYOUT_TYPE_MEDIA_VIDEO_VERTICAL_LIST = "video_vertical_list"
            const val LAYOUT_TYPE_MEDIA_GALLERY_MULTIPLE = "gallery_multiple"
            const val LAYOUT_TYPE_PODCAST_SINGLE_EPISODE = "podcast_single_episode"
            const val LAYOUT_TYPE_PODCAST_MULTIPLE_EPISODE = "podcast_multiple_episode"
            private const val LAYOUT_TYPE_TRAFFIC_INCIDENTS = "traffic_incidents"
            private const val LAYOUT_TYPE_PORTRAIT_VIDEO_SIDE_SCROLL = "portrait_video_side_scroll"

            /**
             * Decodes by the "layout" field: each layout string maps to one class, several strings
             * can share a class, and any unmatched string yields UnknownLayout. For example,
             * "video_single" and "gallery_multiple" both give MediaLayout.
             */
            fun jsonAdapterFactory(): JsonAdapter.Factory {
                return PolymorphicJsonAdapterFactory.of(Layout::class.java, "layout")
                    .withSubtypeList(
                        PostLayout::class.java,
                        listOf(
                            LAYOUT_TYPE_POST_SINGLE,
                            LAYOUT_TYPE_POST_SINGLE_PARENT,
                            LAYOUT_TYPE_POST_GO_BIG,
                            LAYOUT_TYPE_POST_SIDE_SCROLL_LARGE,
                            LAYOUT_TYPE_POST_SIDE_SCROLL_MEDIUM,
                            LAYOUT_TYPE_POST_TWO_ACROSS,
                            LAYOUT_TYPE_POST_VERTICAL_LIST
                        )
                    )
                    .withSubtypeList(
                        CategoryLayout::class.java,
                        listOf(
                            LAYOUT_TYPE_CATEGORY_TWO_ACROSS,
                            LAYOUT_TYPE_CATEGORY_SIDE_SCROLL
                        )
                    )
                    .withSubtypeList(
                        MediaLayout::class.java,
                        listOf(
                            LAYOUT_TYPE_MEDIA_VIDEO_SINGLE,
                            LAYOUT_TYPE_MEDIA_VIDEO_MULTIPLE,
                            LAYOUT_TYPE_MEDIA_VIDEO_VERTICAL_LIST,
                            LAYOUT_TYPE_MEDIA_GALLERY_MULTIPLE,
                        )
                    )
                    .withSubtypeList(
                        PodcastEpisodeLayout::class.java,
                        listOf(
                            LAYOUT_TYPE_PODCAST_SINGLE_EPISODE,
                            LAYOUT_TYPE_PODCAST_MULTIPLE_EPISODE,
                        )
                    )
                    .withSubtype(TrafficIncidentsLayout::class.java, LAYOUT_TYPE_TRAFFIC_INCIDENTS)
                    .withSubtype(PortraitVideoSideScrollLayout::class.java, LAYOUT_TYPE_PORTRAIT_VIDEO_SIDE_SCROLL)
                    .withDefaultValue(UnknownLayout)
            }

            /**
             * Registers one class under every label in the list, so a class can be reached by
             * several layout strings.
             */
            private fun <T> PolymorphicJsonAdapterFactory<T>.withSubtypeList(
                baseType: Class<out T>,
                labels: List<String>,
            ): PolymorphicJsonAdapterFactory<T> {
                // Each withSubtype call returns a new factory, so the fold threads that result
                // into the next call; an empty list returns the receiver unchanged.
                return labels.fold(this) { factory, label -> factory.withSubtype(baseType, label) }
            }
        }
    }

    sealed class Special(
        isEmpty: Boolean,
        title: String? = null,
    ) : Drawer(isEmpty, title) {

        @JsonClass(generateAdapter = true)
        data class EmailSignup(
            val label: String? = null,
        ) : Special(false, label)

        data object UnknownSpecial : Special(false)

        companion object {
            private const val WIDGET_EMAIL_SIGNUP = "email-signup"

            /**
             * Decodes by the "widget" field; "email-signup" gives EmailSignup and any other widget
             * value gives UnknownSpecial.
             */
            fun jsonAdapterFactory(): JsonAdapter.Factory {
                return PolymorphicJsonAdapterFactory.of(Special::class.java, "widget")
                    .withSubtype(EmailSignup::class.java, WIDGET_EMAIL_SIGNUP)
                    .withDefaultValue(UnknownSpecial)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class Unknown : Drawer(false) {
        /**
         * Identity equality: distinct Unknown instances are never equal, but the shared default
         * instance is equal to itself wherever it appears.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun toString(): String = "Unknown"
        override fun equals(other: Any?): Boolean = this === other
    }

    @JsonClass(generateAdapter = true)
    class Divider : Drawer(false) {
        /**
         * Identity equality, so each decoded Divider differs from every other Divider.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun toString(): String = "Divider"
        override fun equals(other: Any?): Boolean = this === other
    }

    @JsonClass(generateAdapter = true)
    data class EmailNewsletter(
        val label: String? = null,
        val data: EmailNewsletterData? = null,
    ) : Drawer(false, label) {
        /**
         * Read through to data on every access; null when data is null or has no call to action.
         */
        val callToAction get() = data?.callToAction
    }

    @JsonClass(generateAdapter = true)
    data class EmailNewsletterData(
        @Json(name = "call_to_action") val callToAction: String? = null
    )

    companion object {
        /**
         * One instance is returned for every unrecognized drawer type, so all of them compare
         * equal under Unknown's identity equality.
         */
        private val UNKNOWN_INSTANCE = Unknown()
        private const val TYPE_NOW_PLAYING = "now_playing"
        private const val TYPE_NOW_PLAYING_ALT = "now_playing_alt"
        private const val TYPE_PODCASTS = "podcasts"
        private const val TYPE_REWARDS = "rewards"
        private const val TYPE_SLIDER = "slider"
        private const val TYPE_POSTS = "posts"
        private const val TYPE_EPISODES = "podcast_episodes"
        private const val TYPE_VIDEOS = "videos"
        private const val TYPE_AD = "ad"
        private const val TYPE_ALT_STREAMS_SLIDER = "all_streams_slider"
        private const val TYPE_SAVED_STORIES = "saved_stories"
        private const val TYPE_LAYOUT = "layout"
        private const val TYPE_MEDIA_LAYOUT = "media_layout"
        private const val TYPE_SPECIAL = "special"
        private const val TYPE_DIVIDER = "divider"
        private const val TYPE_EMAIL_NEWSLETTER = "email_newsletter"

        /**
         * Decodes by the "type" field: {"type":"media_layout","layout":"video_single"} goes to the
         * Layout adapter and then becomes MediaLayout. A type string that is not registered here
         * yields UNKNOWN_INSTANCE.
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory {
            return PolymorphicJsonAdapterFactory.of(Drawer::class.java, "type")
                .withSubtype(NowPlaying::class.java, TYPE_NOW_PLAYING)
                .withSubtype(NowPlayingAlt::class.java, TYPE_NOW_PLAYING_ALT)
                .withSubtype(Podcasts::class.java, TYPE_PODCASTS)
                .withSubtype(Ad::class.java, TYPE_AD)
                .withSubtype(Rewards::class.java, TYPE_REWARDS)
                .withSubtype(Slider::class.java, TYPE_SLIDER)
                .withSubtype(Episodes::class.java, TYPE_EPISODES)
                .withSubtype(Videos::class.java, TYPE_VIDEOS)
                .withSubtype(Posts::class.java, TYPE_POSTS)
                .withSubtype(AltStreamsSlider::class.java, TYPE_ALT_STREAMS_SLIDER)
                .withSubtype(SavedStories::class.java, TYPE_SAVED_STORIES)
                .withSubtype(Layout::class.java, TYPE_LAYOUT)
                .withSubtype(Layout::class.java, TYPE_MEDIA_LAYOUT)
                .withSubtype(Divider::class.java, TYPE_DIVIDER)
                .withSubtype(Special::class.java, TYPE_SPECIAL)
                .withSubtype(EmailNewsletter::class.java, TYPE_EMAIL_NEWSLETTER)
                .withDefaultValue(UNKNOWN_INSTANCE)
        }
    }
}
