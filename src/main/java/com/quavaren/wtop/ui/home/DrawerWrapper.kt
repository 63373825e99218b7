/*
 * Wraps each home-feed Drawer as a list row with a string id, a layout resource and an optional
 * bound object that the row's layout receives. forDrawer picks the subclass from the drawer's type
 * and, for Layout drawers, its layout string, and returns null for any combination it does not
 * handle. HOLDER_CREATOR_MAP builds view holders for the container and special layouts, keyed by
 * the same layout resource. ITEM_CLICK_MAP marks the layouts whose whole row is clickable, and
 * those rows route clicks through onItemClicked. DIFF_CALLBACK matches rows by id and compares
 * content by drawer equality, with extra list checks for saved stories and rewards.
 */
package com.quavaren.wtop.ui.home

import android.os.Parcelable
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.LayoutPostArticle
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemDrawerHorizontalContainerBinding
import com.quavaren.wtop.databinding.ItemDrawerSliderContainerBinding
import com.quavaren.wtop.databinding.ItemDrawerTrafficContainerBinding
import com.quavaren.wtop.databinding.ItemDrawerVerticalContainerBinding
import com.quavaren.wtop.databinding.ItemEmailSignupBinding
import com.quavaren.wtop.databinding.ItemHomeAdBinding
import com.quavaren.wtop.databinding.ItemPodcastEpisodeSingleBinding
import com.quavaren.wtop.ui.home.holders.AdViewHolder
import com.quavaren.wtop.ui.home.holders.CategoryDrawerDuo
import com.quavaren.wtop.ui.home.holders.EmailSignupHolder
import com.quavaren.wtop.ui.home.holders.HorizontalHolder
import com.quavaren.wtop.ui.home.holders.PostDrawerTrio
import com.quavaren.wtop.ui.home.holders.SingleEpisodeViewHolder
import com.quavaren.wtop.ui.home.holders.TrafficHolder
import com.quavaren.wtop.ui.home.holders.VerticalHolder
import kotlinx.coroutines.flow.StateFlow

/**
 * drawerLayout selects both the row layout and, through HOLDER_CREATOR_MAP, the holder factory.
 * drawerItem is whatever object that layout binds, and it is null for the nested-list containers,
 * which read drawer instead.
 */
sealed class DrawerWrapper(
    val id: String,
    val drawer: Drawer,
    @LayoutRes val drawerLayout: Int,
    val drawerItem: Any? = null,
) {

    /**
     * The ad drawer itself is passed as the bound item.
     */
    class Ad(id: String, drawer: Drawer.Ad) : DrawerWrapper(id, drawer, R.layout.item_home_ad, drawer)
    /**
     * The bound item is the highlight colour flow, not the divider drawer.
     */
    class Divider(id: String, drawer: Drawer.Divider, highlightColor: StateFlow<Int>): DrawerWrapper(id, drawer, R.layout.item_home_divider, highlightColor)
    /**
     * The label is wrapped in a SimpleHeaderProvider, with false as the second argument.
     */
    class DrawerLabel(id: String, drawer: Drawer.DrawerLabel) : DrawerWrapper(id, drawer, R.layout.item_drawer_header, SimpleHeaderProvider(drawer.label, false))
    /**
     * None of the horizontal variants bind an item, so all of them reach HorizontalHolder through
     * the shared item_drawer_horizontal_container entry.
     */
    class LayoutCategoryHorizontal(id: String, drawer: Drawer.Layout.CategoryLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_horizontal_container)
    /**
     * The bound item is the newsletter settings drawer, while drawer holds the signup drawer.
     */
    class LayoutEmailSignup(id: String, drawer: Drawer.Special.EmailSignup, emailNewsletterSettings: Drawer.EmailNewsletter): DrawerWrapper(id, drawer, R.layout.item_email_signup, emailNewsletterSettings)
    class LayoutGalleryHorizontal(id: String, drawer: Drawer.Layout.MediaLayout) : DrawerWrapper(
        id, drawer, R.layout.item_drawer_horizontal_container)
    class LayoutPodcastHorizontal(id: String, drawer: Drawer.Podcasts): DrawerWrapper(id, drawer, R.layout.item_drawer_horizontal_container)
    class LayoutPortraitVideoSideScroll(id: String, drawer: Drawer.Layout.PortraitVideoSideScrollLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_horizontal_container)
    class LayoutPostHorizontalLarge(id: String, drawer: Drawer.Layout.PostLayout): DrawerWrapper(
        id, drawer, R.layout.item_drawer_horizontal_container)
    class LayoutPostHorizontalMedium(id: String, drawer: Drawer.Layout.PostLayout): DrawerWrapper(
        id, drawer, R.layout.item_drawer_horizontal_container)
    /**
     * The slider container also maps to HorizontalHolder, but with the slider binding instead of
     * the horizontal one.
     */
    class LayoutVideoMultiple(id: String, drawer: Drawer.Layout.MediaLayout) : DrawerWrapper(
        id, drawer, R.layout.item_drawer_slider_container) {
        // Starts null and is not set in this class.
        var videoItems: List<SimpleVideoProvider>? = null

        var nestedVideoAdapter: BaseListAdapter<SimpleVideoProvider>? = null

        // Reads return the typed nestedVideoAdapter, so code that fills the nested list must
        // assign nestedVideoAdapter rather than nestedAdapter.
        override var nestedAdapter: BaseListAdapter<*>?
            get() = nestedVideoAdapter
            set(value) {
                // Any assignment through the base property throws, whatever the value.
                throw RuntimeException("Setting wrong adapter")
            }
    }

    /**
     * The media drawer is bound directly for the vertical list.
     */
    class LayoutVideoVertical(id: String, drawer: Drawer.Layout.MediaLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_vertical_container, drawer)
    /**
     * The provider is built during construction, and drawer.objects.first() throws
     * NoSuchElementException if the media list is empty.
     */
    class LayoutVideoSingle(id: String, drawer: Drawer.Layout.MediaLayout, homeViewModel: HomeViewModel): DrawerWrapper(id, drawer, R.layout.item_video_single, object: VideoDrawerProvider {

        override val label = drawer.label

        override val video = drawer.objects.first()

        /**
         * Evaluated once when the wrapper is created, and the result is kept for the wrapper's
         * lifetime.
         */
        override val isSaved = homeViewModel.isSavedStory(video)

        /**
         * Read once at construction, unlike the post providers below, which re-read it on each
         * access through a getter.
         */
        override val highlightColor: StateFlow<Int> = homeViewModel.highlightColor

        /**
         * Both navigation flags are fixed at false, and the matching click handlers below do
         * nothing.
         */
        override val isPreviousEnabled = false

        override val isNextEnabled = false

        override fun onShareClicked() {
            homeViewModel.onShareClicked(video)
        }

        /**
         * Passes the toggle's new selected state through with the video.
         */
        override fun onSaveClicked(isSelected: Boolean) {
            homeViewModel.onSaveStoryClicked(video, isSelected)
        }

        override fun onPreviousClicked() {
        }

        override fun onNextClicked() {
        }
    }) {
        // The safe cast yields null when drawerItem is not a VideoDrawerProvider, and then the
        // click is ignored. item_video_single is listed in ITEM_CLICK_MAP.
        override fun onItemClicked(homeViewModel: HomeViewModel) {
            (drawerItem as? VideoDrawerProvider)?.let { provider ->
                homeViewModel.onPostClicked(provider.video)
            }
        }
    }
    /**
     * The first category is required and throws on an empty list. The second is optional: with
     * objects of size 1, getOrNull(1) returns null and the second slot is null.
     */
    class LayoutCategoryTwoAcross(id: String, drawer: Drawer.Layout.CategoryLayout, homeViewModel: HomeViewModel): DrawerWrapper(
        id, drawer, R.layout.item_category_two_across, CategoryDrawerDuo(
            drawer.label,
            SimpleCategoryProvider(drawer.objects.first(), homeViewModel),
            drawer.objects.getOrNull(1)?.let { SimpleCategoryProvider(it, homeViewModel) },
            homeViewModel.highlightColor,
            homeViewModel::onPostClicked
    ))
    /**
     * The anonymous provider exposes the first article, and first() throws if drawer.objects is
     * empty.
     */
    class LayoutPostGoBig(id: String, drawer: Drawer.Layout.PostLayout, homeViewModel: HomeViewModel): DrawerWrapper(id, drawer, R.layout.item_post_go_big, object: PostDrawerProvider {
        override val label = drawer.label

        override val article = drawer.objects.first()

        // Computed once when the wrapper is created.
        override val isSaved = homeViewModel.isSavedStory(article)

        override val isCategoryShown = drawer.isCategoryShownOnArticles

        // The getter re-reads homeViewModel.highlightColor on every access.
        override val highlightColor: StateFlow<Int>
            get() = homeViewModel.highlightColor

        override fun onShareClicked() {
            homeViewModel.onShareClicked(article)
        }

        override fun onSaveClicked(isSelected: Boolean) {
            homeViewModel.onSaveStoryClicked(article, isSelected)
        }
    }) {

        // A click opens the provider's article, and it does nothing if drawerItem is not a
        // PostDrawerProvider.
        override fun onItemClicked(homeViewModel: HomeViewModel) {
            (drawerItem as? PostDrawerProvider)?.let { provider ->
                homeViewModel.onPostClicked(provider.article)
            }
        }
    }
    /**
     * Built the same way as LayoutPostGoBig and differs only in the layout resource.
     */
    class LayoutPostSingleLarge(id: String, drawer: Drawer.Layout.PostLayout, homeViewModel: HomeViewModel): DrawerWrapper(
        id,
        drawer,
        R.layout.item_post_single_large,
        object: PostDrawerProvider {
            override val label = drawer.label

            override val article = drawer.objects.first()

            override val isSaved = homeViewModel.isSavedStory(article)

            override val isCategoryShown = drawer.isCategoryShownOnArticles

            override val highlightColor: StateFlow<Int>
                get() = homeViewModel.highlightColor

            override fun onShareClicked() {
                homeViewModel.onShareClicked(article)
            }

            override fun onSaveClicked(isSelected: Boolean) {
                homeViewModel.onSaveStoryClicked(article, isSelected)
            }
        }) {
        // Same click routing as LayoutPostGoBig, and item_post_single_large is also in
        // ITEM_CLICK_MAP.
        override fun onItemClicked(homeViewModel: HomeViewModel) {
            (drawerItem as? PostDrawerProvider)?.let { provider ->
                homeViewModel.onPostClicked(provider.article)
            }
        }
    }
    /**
     * Fills up to three slots from objects and ignores any articles past the third. For example, a
     * list of 2 fills the first two slots and leaves the third null. It passes true where
     * LayoutPostTwoAcross passes false.
     */
    class LayoutPostSingleParent(id: String, drawer: Drawer.Layout.PostLayout, homeViewModel: HomeViewModel): DrawerWrapper(id, drawer, R.layout.item_post_single_parent, PostDrawerTrio(
        drawer.label,
        SimplePostProvider(drawer.objects.first(), homeViewModel, drawer.isCategoryShownOnArticles),
        drawer.objects.getOrNull(1)?.let { SimplePostProvider(it, homeViewModel, drawer.isCategoryShownOnArticles) },
        drawer.objects.getOrNull(2)?.let { SimplePostProvider(it, homeViewModel, drawer.isCategoryShownOnArticles) },
        homeViewModel.highlightColor,
        true,
        homeViewModel::onPostClicked
    ))
    /**
     * Fills at most two slots, and the third is always null.
     */
    class LayoutPostTwoAcross(id: String, drawer: Drawer.Layout.PostLayout, homeViewModel: HomeViewModel): DrawerWrapper(id, drawer, R.layout.item_post_two_across, PostDrawerTrio(
        drawer.label,
        SimplePostProvider(drawer.objects.first(), homeViewModel, drawer.isCategoryShownOnArticles),
        drawer.objects.getOrNull(1)?.let { SimplePostProvider(it, homeViewModel, drawer.isCategoryShownOnArticles) },
        null,
        homeViewModel.highlightColor,
        false,
        homeViewModel::onPostClicked
    ))
    /**
     * The post drawer is bound directly for the vertical list.
     */
    class LayoutPostVertical(id: String, drawer: Drawer.Layout.PostLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_vertical_container, drawer)
    /**
     * Binds a copy of the first episode with drawerLabel replaced by the drawer's label. The copy
     * throws if the episode list is empty.
     */
    class LayoutPodcastEpisodeSingle(id: String, drawer: Drawer.Layout.PodcastEpisodeLayout): DrawerWrapper(id, drawer, R.layout.item_podcast_episode_single, drawer.data.objects.first().copy(drawerLabel = drawer.label))
    class LayoutPodcastEpisodeMultiple(id: String, drawer: Drawer.Layout.PodcastEpisodeLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_slider_container) {
        // Starts null and is not set in this class.
        var episodeItems: List<PodcastEpisodeDrawerProvider>? = null

        var nestedEpisodeAdapter: BaseListAdapter<PodcastEpisodeDrawerProvider>? = null

        // As with the other nested containers, reads return the typed adapter and writes throw.
        override var nestedAdapter: BaseListAdapter<*>?
            get() = nestedEpisodeAdapter
            set(value) {
                throw RuntimeException("Setting wrong adapter")
            }
    }
    /**
     * The traffic drawer is bound directly, and the row maps to TrafficHolder.
     */
    class LayoutTrafficIncidents(id: String, drawer: Drawer.Layout.TrafficIncidentsLayout): DrawerWrapper(id, drawer, R.layout.item_drawer_traffic_container, drawer)
    /**
     * forDrawer always creates this with an empty list. Because DIFF_CALLBACK compares rewards, a
     * wrapper rebuilt with a different list counts as changed even when the drawer is equal.
     */
    class LayoutRewards(id: String, drawer: Drawer.Rewards, val rewards: List<Reward>): DrawerWrapper(id, drawer, R.layout.item_drawer_horizontal_container) {
        var nestedRewardsAdapter: BaseListAdapter<Reward>? = null

        /**
         * Writes through the base property throw, so assign nestedRewardsAdapter instead.
         */
        override var nestedAdapter: BaseListAdapter<*>?
            get() = nestedRewardsAdapter
            set(value) {
                throw RuntimeException("Setting wrong adapter")
            }
    }
    /**
     * forDrawer also starts this with an empty list, and DIFF_CALLBACK compares the stories
     * element by element.
     */
    class LayoutSavedStories(id: String, drawer: Drawer.SavedStories, val savedStories: List<SavedStory>): DrawerWrapper(id, drawer, R.layout.item_drawer_horizontal_container) {
        var nestedSavedStoryAdapter: BaseListAdapter<SavedStory>? = null

        /**
         * Writes through the base property throw, so assign nestedSavedStoryAdapter instead.
         */
        override var nestedAdapter: BaseListAdapter<*>?
            get() = nestedSavedStoryAdapter
            set(value) {
                throw RuntimeException("Setting wrong adapter")
            }
    }

    /**
     * Mutable per-row Parcelable that starts null. DIFF_CALLBACK ignores it, so it never causes a
     * row to count as changed.
     */
    var layoutState: Parcelable? = null

    /**
     * The base version is a plain nullable field. The four nested-list subclasses override it with
     * a getter over their typed adapter and a setter that throws.
     */
    open var nestedAdapter: BaseListAdapter<*>? = null

    /**
     * Does nothing by default. Only the three subclasses whose layouts appear in ITEM_CLICK_MAP
     * override it.
     */
    open fun onItemClicked(homeViewModel: HomeViewModel) {}

    companion object {

        /**
         * Maps seven layout resources to holder factories. Layouts such as item_post_go_big,
         * item_home_divider and item_drawer_header have no entry, so a lookup for them returns
         * null.
         */
        val HOLDER_CREATOR_MAP: Map<Int, (parent: ViewGroup, lifecycleOwner: LifecycleOwner, viewModel: HomeViewModel) -> BaseViewHolder> = mapOf(
            R.layout.item_home_ad to { parent, lifecycleOwner, _ ->
                AdViewHolder(parent.context, ItemHomeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // Setting the binding's lifecycleOwner lets data binding observe flows and
                    // LiveData in the layout.
                    this.lifecycleOwner = lifecycleOwner
                })
            },
            R.layout.item_podcast_episode_single to { parent, lifecycleOwner, viewModel ->
                SingleEpisodeViewHolder(parent.context, ItemPodcastEpisodeSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.lifecycleOwner = lifecycleOwner
                    // The listener reads the binding's item at click time, so it follows whichever
                    // episode is bound later. Nothing happens while item is null.
                    backgroundPodcastSingleItem.setOnClickListener {
                        item?.let { viewModel.onPodcastEpisodeClicked(it) }
                    }
                }, viewModel)
            },
            R.layout.item_drawer_vertical_container to { parent, lifecycleOwner, viewModel ->
                VerticalHolder(parent.context, lifecycleOwner, viewModel, ItemDrawerVerticalContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.lifecycleOwner = lifecycleOwner
                })
            },
            R.layout.item_drawer_horizontal_container to { parent, lifecycleOwner, viewModel ->
                HorizontalHolder(parent.context, lifecycleOwner, viewModel, ItemDrawerHorizontalContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.lifecycleOwner = lifecycleOwner
                })
            },
            R.layout.item_drawer_slider_container to { parent, lifecycleOwner, viewModel ->
                HorizontalHolder(parent.context, lifecycleOwner, viewModel, ItemDrawerSliderContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.lifecycleOwner = lifecycleOwner
                })
            },
            R.layout.item_drawer_traffic_container to { parent, lifecycleOwner, viewModel ->
                TrafficHolder(parent.context, lifecycleOwner, viewModel, ItemDrawerTrafficContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    this.lifecycleOwner = lifecycleOwner
                })
            },
            R.layout.item_email_signup to { parent, lifecycleOwner, viewModel ->
                EmailSignupHolder(lifecycleOwner, viewModel, ItemEmailSignupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        )

        /**
         * A lookup with SparseBooleanArray.get returns false for any missing layout, so only these
         * three layouts are treated as row-clickable.
         */
        val ITEM_CLICK_MAP = SparseBooleanArray().apply {
            put(R.layout.item_post_go_big, true)
            put(R.layout.item_post_single_large, true)
            put(R.layout.item_video_single, true)
        }

        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<DrawerWrapper>() {
            // Ids are prefix plus a per-type number, so two drawers of the same type under the
            // same prefix count as the same item.
            override fun areItemsTheSame(oldItem: DrawerWrapper, newItem: DrawerWrapper): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DrawerWrapper,
                newItem: DrawerWrapper
            ): Boolean {
                // Saved-story rows also need equal story lists, compared in order.
                if (oldItem is LayoutSavedStories && newItem is LayoutSavedStories) {
                    return oldItem.drawer == newItem.drawer && oldItem.savedStories.isSameAs(newItem.savedStories)
                }
                if (oldItem is LayoutRewards && newItem is LayoutRewards) {
                    return oldItem.drawer == newItem.drawer && oldItem.rewards == newItem.rewards
                }
                // Every other row compares only drawer, so changes to drawerItem, layoutState or
                // nested adapters alone never count as changed content.
                return oldItem.drawer == newItem.drawer
            }
        }

        /**
         * Appends a fixed number for the drawer's type after the prefix. For example, prefix
         * "home" with a Drawer.Podcasts gives "home_14". UnknownLayout and UnknownSpecial are
         * matched by equality rather than by type.
         */
        fun getDrawerId(prefix: String, drawer: Drawer): String {
            return "${prefix}_${when(drawer) {
                is Drawer.Ad -> 1
                is Drawer.AltStreamsSlider -> 2
                is Drawer.Divider -> 3
                is Drawer.DrawerLabel -> 4
                is Drawer.Episodes -> 5
                is Drawer.Layout.CategoryLayout -> 6
                is Drawer.Layout.MediaLayout -> 7
                is Drawer.Layout.PodcastEpisodeLayout -> 8
                is Drawer.Layout.PostLayout -> 9
                is Drawer.Layout.TrafficIncidentsLayout -> 10
                Drawer.Layout.UnknownLayout -> 11
                is Drawer.NowPlaying -> 12
                is Drawer.NowPlayingAlt -> 13
                is Drawer.Podcasts -> 14
                is Drawer.Posts -> 15
                is Drawer.Rewards -> 16
                is Drawer.SavedStories -> 17
                is Drawer.Slider -> 18
                is Drawer.Unknown -> 19
                is Drawer.Videos -> 20
                is Drawer.EmailNewsletter -> 21
                is Drawer.Special.EmailSignup -> 22
                Drawer.Special.UnknownSpecial -> 23
                is Drawer.Layout.PortraitVideoSideScrollLayout -> 24
            }}"
        }

        /**
         * Dispatches first on drawer type and then, for Layout drawers, on the layout string. An
         * unrecognised layout string such as "post_foo" returns null. Drawer types with no branch,
         * such as Slider, Posts, Videos or Special.EmailSignup, also return null through else.
         */
        fun forDrawer(idPrefix: String, drawer: Drawer, homeViewModel: HomeViewModel): DrawerWrapper? {
            return when(drawer) {
                is Drawer.Ad -> Ad(getDrawerId(idPrefix, drawer), drawer)
                is Drawer.Divider -> Divider(getDrawerId(idPrefix, drawer), drawer, homeViewModel.highlightColor)
                is Drawer.DrawerLabel -> DrawerLabel(getDrawerId(idPrefix, drawer), drawer)
                is Drawer.Layout.CategoryLayout ->  when(drawer.layout) {
                    "category_two_across" -> LayoutCategoryTwoAcross(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    "category_side_scroll" -> LayoutCategoryHorizontal(getDrawerId(idPrefix, drawer), drawer)
                    else -> null
                }
                is Drawer.Layout.MediaLayout -> when(drawer.layout) {
                    "gallery_multiple" -> LayoutGalleryHorizontal(getDrawerId(idPrefix, drawer), drawer)
                    "video_multiple" -> LayoutVideoMultiple(getDrawerId(idPrefix, drawer), drawer)
                    "video_single" -> LayoutVideoSingle(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    "video_vertical_list" -> LayoutVideoVertical(getDrawerId(idPrefix, drawer), drawer)
                    else -> null
                }
                is Drawer.Layout.PodcastEpisodeLayout -> when(drawer.layout) {
                    "podcast_single_episode" -> LayoutPodcastEpisodeSingle(getDrawerId(idPrefix, drawer), drawer)
                    "podcast_multiple_episode" -> LayoutPodcastEpisodeMultiple(getDrawerId(idPrefix, drawer), drawer)
                    else -> null
                }
                is Drawer.Layout.PostLayout -> when(drawer.layout) {
                    "post_vertical_list" -> LayoutPostVertical(getDrawerId(idPrefix, drawer), drawer)
                    "post_side_scroll_medium" -> LayoutPostHorizontalMedium(getDrawerId(idPrefix, drawer), drawer)
                    "post_side_scroll_large" -> LayoutPostHorizontalLarge(getDrawerId(idPrefix, drawer), drawer)
                    "post_two_across" -> LayoutPostTwoAcross(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    "post_single_parent" -> LayoutPostSingleParent(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    "post_single_top" -> LayoutPostSingleLarge(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    "post_gobig" -> LayoutPostGoBig(getDrawerId(idPrefix, drawer), drawer, homeViewModel)
                    else -> null
                }
                is Drawer.Layout.TrafficIncidentsLayout -> LayoutTrafficIncidents(getDrawerId(idPrefix, drawer), drawer)
                is Drawer.Podcasts -> LayoutPodcastHorizontal(getDrawerId(idPrefix, drawer), drawer)
                is Drawer.Rewards -> LayoutRewards(getDrawerId(idPrefix, drawer), drawer, emptyList())
                is Drawer.SavedStories -> LayoutSavedStories(getDrawerId(idPrefix, drawer), drawer, emptyList())
                is Drawer.Layout.PortraitVideoSideScrollLayout -> LayoutPortraitVideoSideScroll(getDrawerId(idPrefix, drawer), drawer)
                else -> null
            }
        }

        /**
         * Returns false on a size mismatch, otherwise true only if every pair at the same index is
         * equal. This matches ordered list equality.
         */
        private fun List<SavedStory>.isSameAs(other: List<SavedStory>): Boolean {
            if (this.size != other.size) return false

            return this.zip(other).all { (thisItem, otherItem) ->
                thisItem == otherItem
            }
        }

    }
}
