/*
 * Shows one home-screen drawer as a horizontally scrolling nested list inside a RecyclerView row.
 * On each bind it saves the outgoing drawer's scroll state into its DrawerWrapper and attaches the
 * adapter cached on the new wrapper, or builds one that matches the wrapper's subtype. It then
 * resubmits items for the video, podcast-episode, saved-story and reward kinds, and restores the
 * incoming wrapper's saved scroll state. Adapters and scroll state live on the wrapper rather than
 * the holder, so they survive view recycling. Item clicks are forwarded to HomeViewModel, and the
 * container binding decides between margin decoration and pager-style snapping.
 */
package com.quavaren.wtop.ui.home.holders

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.LayoutConnatixVideo
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.ItemConnatixVideoBinding
import com.quavaren.wtop.databinding.ItemDrawerHorizontalContainerBinding
import com.quavaren.wtop.databinding.ItemDrawerSliderContainerBinding
import com.quavaren.wtop.databinding.ItemRewardBinding
import com.quavaren.wtop.databinding.ItemSavedStoryBinding
import com.quavaren.wtop.ui.SavedStorySaveClickListener
import com.quavaren.wtop.ui.home.CategoryDrawerProvider
import com.quavaren.wtop.ui.home.ConnatixDrawerProvider
import com.quavaren.wtop.ui.home.DrawerWrapper
import com.quavaren.wtop.ui.home.HomeViewModel
import com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider
import com.quavaren.wtop.ui.home.PostDrawerProvider
import com.quavaren.wtop.ui.home.SimpleCategoryProvider
import com.quavaren.wtop.ui.home.SimplePostProvider
import com.quavaren.wtop.ui.home.SimpleVideoProvider

/**
 * The binding must be an ItemDrawerHorizontalContainerBinding or an
 * ItemDrawerSliderContainerBinding. Any other type makes findRecyclerView throw while this
 * property is initialised, so construction fails.
 */
class HorizontalHolder(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val homeViewModel: HomeViewModel,
    binding: ViewDataBinding,
) : BaseViewHolder(binding, lifecycleOwner) {

    /**
     * Set up once at construction. The decoration and snap helper are attached here rather than in
     * bind, so rebinding the recycled holder does not stack extra decorations or snap helpers on
     * the same list.
     */
    private val recyclerView: RecyclerView = findRecyclerView(binding).apply {
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // When the row is nested in a parent RecyclerView, the parent's prefetch asks this layout
        // manager to prepare three inner items ahead of the row scrolling into view.
        manager.initialPrefetchItemCount = 3
        layoutManager = manager
        // Horizontal containers get fixed side margins between items. Slider containers get no
        // decoration and instead settle on one item per fling through PagerSnapHelper.
        when (binding) {
            is ItemDrawerHorizontalContainerBinding -> addItemDecoration(createItemDecoration(context))
            is ItemDrawerSliderContainerBinding -> PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * The drawer currently shown by this holder, or null before the first bind. It is kept so the
     * outgoing drawer's scroll position can be written back to it when the holder is rebound.
     */
    private var wrapper: DrawerWrapper? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            // Keep the scroll position of the previously bound drawer
            wrapper?.layoutState = recyclerView.layoutManager?.onSaveInstanceState()
            // The save above has to happen before the adapter is swapped. Afterwards the layout
            // manager would report the new drawer's position instead of the old one.
            val newWrapper = item
            wrapper = newWrapper
            // A wrapper that already carries an adapter reuses it with its existing items.
            // Otherwise createAdapter builds one, caches it on the wrapper and, for the static
            // layouts, fills it immediately.
            recyclerView.adapter = newWrapper.nestedAdapter ?: createAdapter(newWrapper)
            // For these four kinds, createAdapter only creates an empty adapter. Their items are
            // submitted here on every bind, so each rebind pushes the wrapper's current lists
            // through the adapter's diffing.
            when {
                newWrapper is DrawerWrapper.LayoutVideoMultiple -> updateVideoItems()
                newWrapper is DrawerWrapper.LayoutPodcastEpisodeMultiple -> updatePodcastEpisodeItems()
                newWrapper is DrawerWrapper.LayoutSavedStories -> updateSavedStoryItems()
                newWrapper is DrawerWrapper.LayoutRewards -> updateRewardItems()
            }
            // Restored only after the new adapter is set, so the saved state applies to the new
            // items. A wrapper that has never been scrolled away from has null state and keeps the
            // default position at the start.
            newWrapper.layoutState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }

            // A drawer with a null title is passed to the base binding as an empty string.
            super.bind(newWrapper.drawer.title ?: "")
        } else {
            // Any item that is not a DrawerWrapper still goes through the base bind, with an empty
            // title.
            super.bind("")
        }
    }

    /**
     * Chooses the item layout, fixed item width, item type and click target from the wrapper
     * subtype, and stores the new adapter in the wrapper field that matches that subtype. Every
     * view type is clickable, and the clicked item is looked up with getItem(position). A subtype
     * with no branch throws IllegalArgumentException. When the drawer is not the expected Drawer
     * subtype, the adapter is still returned but stays empty.
     */
    private fun createAdapter(wrapper: DrawerWrapper): BaseListAdapter<*> {
        return when (wrapper) {
            is DrawerWrapper.LayoutPostHorizontalLarge -> {
                // Large post cards use the view model's largeWidth; the medium variant below is
                // identical apart from smallWidth and its layout.
                object : BaseListAdapter<PostDrawerProvider>(PostDrawerProvider.DIFF_CALLBACK, itemWidth = homeViewModel.largeWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int =  R.layout.item_post_large
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPostClicked(getItem(position).article)
                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Layout.PostLayout) {
                        // Categories are shown only if enabled and at least one article has one
                        val showCategory =
                            drawer.isCategoryShownOnArticles && drawer.objects.any { !it.primaryCategory.isNullOrEmpty() }
                        // Worked example: with category display enabled and three articles whose
                        // primaryCategory values are null, "" and "News", any() is true and every
                        // card gets showCategory = true. If all three were null or empty, every
                        // card would get false.
                        adapter.submitList(drawer.objects.map { SimplePostProvider(it, homeViewModel, showCategory) })
                    }
                }
            }
            is DrawerWrapper.LayoutPostHorizontalMedium -> {
                object : BaseListAdapter<PostDrawerProvider>(PostDrawerProvider.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_post_medium
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPostClicked(getItem(position).article)
                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Layout.PostLayout) {
                        val showCategory =
                            drawer.isCategoryShownOnArticles && drawer.objects.any { !it.primaryCategory.isNullOrEmpty() }
                        adapter.submitList(drawer.objects.map { SimplePostProvider(it, homeViewModel, showCategory) })
                    }
                }
            }
            is DrawerWrapper.LayoutCategoryHorizontal -> {
                // Category tiles pass the whole drawer's view model into each
                // SimpleCategoryProvider, and a click reports the tile's category.
                object : BaseListAdapter<CategoryDrawerProvider>(CategoryDrawerProvider.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_category_medium
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onCategoryClicked(getItem(position).category)
                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Layout.CategoryLayout) {
                        adapter.submitList(drawer.objects.map { SimpleCategoryProvider(it,homeViewModel) })
                    }
                }
            }
            is DrawerWrapper.LayoutGalleryHorizontal -> {
                // Gallery items reuse the post provider and post click handling, but categories
                // are always hidden because false is passed for every item.
                object : BaseListAdapter<PostDrawerProvider>(PostDrawerProvider.DIFF_CALLBACK, itemWidth = homeViewModel.largeWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int =  R.layout.item_gallery
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPostClicked(getItem(position).article)
                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Layout.MediaLayout) {
                        adapter.submitList(drawer.objects.map { SimplePostProvider(it, homeViewModel, false) })
                    }
                }
            }
            is DrawerWrapper.LayoutPodcastHorizontal -> {
                // Podcast items are submitted as they are, without a wrapping provider, so the
                // diff runs directly on PodcastItem.
                object : BaseListAdapter<PodcastItem>(PodcastItem.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_drawer_podcast
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPodcastClicked(getItem(position))
                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Podcasts) {
                        adapter.submitList(drawer.podcastList)
                    }
                }
            }
            is DrawerWrapper.LayoutVideoMultiple -> {
                // No itemWidth is given and no list is submitted here; updateVideoItems fills this
                // adapter right after bind attaches it.
                object : BaseListAdapter<SimpleVideoProvider>(SimpleVideoProvider.DIFF_CALLBACK) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int =  R.layout.item_video_multiple
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPostClicked(getItem(position).video)
                }.also { adapter ->
                    wrapper.nestedVideoAdapter = adapter
                }
            }
            is DrawerWrapper.LayoutPodcastEpisodeMultiple -> {
                // Built empty like the video adapter; updatePodcastEpisodeItems supplies the
                // episodes after bind attaches it.
                object : BaseListAdapter<PodcastEpisodeDrawerProvider>(PodcastEpisodeDrawerProvider.DIFF_CALLBACK) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_podcast_episode_multiple
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onPodcastEpisodeClicked(getItem(position).episode)
                }.also { adapter ->
                    wrapper.nestedEpisodeAdapter = adapter
                }
            }
            is DrawerWrapper.LayoutSavedStories -> {
                object : BaseListAdapter<SavedStory>(SavedStory.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_saved_story
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onSavedStoryClicked(getItem(position))

                    /**
                     * The save listener is set once per created view holder, not on each bind. The
                     * cast succeeds only when HomeViewModel implements
                     * SavedStorySaveClickListener; otherwise it throws ClassCastException.
                     */
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                        val holder = super.onCreateViewHolder(parent, viewType)
                        val binding = holder.binding
                        if (binding is ItemSavedStoryBinding) {
                            binding.listener = homeViewModel as SavedStorySaveClickListener
                        }
                        return holder
                    }
                }.also { adapter ->
                    wrapper.nestedSavedStoryAdapter = adapter
                }
            }
            is DrawerWrapper.LayoutRewards -> {
                object : BaseListAdapter<Reward>(Reward.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_reward
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    override fun onItemClick(position: Int) = homeViewModel.onRewardClicked(getItem(position))
                    /**
                     * The reward progress is looked up from the view model on every bind and set
                     * before the base class binds the item, so the binding has both values
                     * together.
                     */
                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        val binding = holder.binding
                        if (binding is ItemRewardBinding) {
                            binding.rewardProgress = homeViewModel.getProgressForReward(getItem(position))
                        }
                        super.onBindViewHolder(holder, position)
                    }
                }.also { adapter ->
                    wrapper.nestedRewardsAdapter = adapter
                }
            }
            is DrawerWrapper.LayoutPortraitVideoSideScroll -> {
                object : BaseListAdapter<LayoutConnatixVideo>(LayoutConnatixVideo.DIFF_CALLBACK, itemWidth = homeViewModel.smallWidth) {
                    override fun getLifecycleOwner(): LifecycleOwner = this@HorizontalHolder.lifecycleOwner
                    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_connatix_video
                    override fun isViewTypeClickable(viewType: Int): Boolean = true
                    /**
                     * The drawer's whole video list is passed along with the clicked video. If the
                     * drawer is not a PortraitVideoSideScrollLayout, the safe cast gives null and
                     * null is passed as the list.
                     */
                    override fun onItemClick(position: Int) {
                        val video = getItem(position)
                        val drawer = wrapper.drawer as? Drawer.Layout.PortraitVideoSideScrollLayout
                        homeViewModel.onConnatixVideoClicked(video, drawer?.videoList)
                    }

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                        val holder = super.onCreateViewHolder(parent, viewType)
                        val binding = holder.binding
                        if (binding is ItemConnatixVideoBinding) {
                            val drawer = wrapper.drawer as? Drawer.Layout.PortraitVideoSideScrollLayout
                            // Each created view holder gets its own ConnatixDrawerProvider holding
                            // the drawer's video list, which is null for any other drawer type.
                            binding.provider = ConnatixDrawerProvider(homeViewModel, drawer?.videoList)
                        }
                        return holder
                    }

                }.also { adapter ->
                    wrapper.nestedAdapter = adapter
                    val drawer = wrapper.drawer
                    if (drawer is Drawer.Layout.PortraitVideoSideScrollLayout) {
                        adapter.submitList(drawer.objects)
                    }
                }
            }
            else -> throw IllegalArgumentException("Missing wrapper")
        }
    }

    /**
     * Cached videoItems take priority over the drawer's objects. Otherwise one provider is built
     * per object. Its two flags are index > 0 and index + 1 < size: for three objects, index 0
     * gives false and true, index 1 gives true and true, and index 2 gives true and false.
     */
    private fun updateVideoItems() {
        val wrapper = wrapper
        if (wrapper is DrawerWrapper.LayoutVideoMultiple) {
            val drawer = wrapper.drawer
            if (drawer is Drawer.Layout.MediaLayout && wrapper.nestedVideoAdapter != null) {
                // Cached items are copied with this holder's recyclerView, because a recycled
                // wrapper can be shown by a different holder than the one that built them.
                wrapper.nestedVideoAdapter?.submitList(wrapper.videoItems?.map { it.copy(recyclerView = recyclerView) } ?:
                    drawer.objects.mapIndexed { index, item -> SimpleVideoProvider(
                        null,
                        item,
                        homeViewModel.isSavedStory(item),
                        index > 0,
                        index + 1 < drawer.objects.size,
                        homeViewModel.highlightColor,
                        recyclerView,
                        index,
                        homeViewModel,
                    ) }
                )
            }
        }
    }

    /**
     * Mirrors updateVideoItems for episodes, reading drawer.data.objects. The first and last
     * episodes get the same false flags as the first and last videos.
     */
    private fun updatePodcastEpisodeItems() {
        val wrapper = wrapper
        if (wrapper is DrawerWrapper.LayoutPodcastEpisodeMultiple) {
            val drawer = wrapper.drawer
            if (drawer is Drawer.Layout.PodcastEpisodeLayout && wrapper.nestedEpisodeAdapter != null) {
                wrapper.nestedEpisodeAdapter?.submitList(wrapper.episodeItems?.map { it.copy(recyclerView = recyclerView) } ?:
                    drawer.data.objects.mapIndexed { index, item -> PodcastEpisodeDrawerProvider(
                        item,
                        index > 0,
                        index + 1 < drawer.data.objects.size,
                        homeViewModel.highlightColor,
                        recyclerView,
                        index,
                        homeViewModel,
                    ) }
                )
            }
        }
    }

    /**
     * If no saved-story adapter has been created, the safe call skips the submit and nothing
     * happens.
     */
    private fun updateSavedStoryItems() {
        val wrapper = wrapper
        if (wrapper is DrawerWrapper.LayoutSavedStories) {
            wrapper.nestedSavedStoryAdapter?.submitList(wrapper.savedStories)
        }
    }

    /**
     * The rewards list is resubmitted on every bind; each visible item's progress is then read
     * again in onBindViewHolder.
     */
    private fun updateRewardItems() {
        val wrapper = wrapper
        if (wrapper is DrawerWrapper.LayoutRewards) {
            wrapper.nestedRewardsAdapter?.submitList(wrapper.rewards)
        }
    }

    /**
     * Converts the margin_normal dimension resource to whole pixels for the horizontal decoration.
     */
    private fun createItemDecoration(context: Context): HorizontalMarginItemDecoration {
        return HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
    }

    companion object {
        /**
         * Runs before the holder's own properties exist, so it only inspects the binding type. Any
         * binding other than the two container layouts is rejected with IllegalArgumentException.
         */
        private fun findRecyclerView(binding: ViewDataBinding): RecyclerView {
            return when (binding) {
                is ItemDrawerHorizontalContainerBinding -> binding.listHorizontalItems
                is ItemDrawerSliderContainerBinding -> binding.listSliderItems
                else -> throw IllegalArgumentException("Unsupported binding")
            }
        }
    }
}
