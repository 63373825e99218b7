/*
 * Shows a post's gallery as a swipeable pager of full-screen pages, with a horizontal thumbnail
 * strip and a caption underneath. The post id from the navigation arguments goes to
 * GalleryViewModel. The view model's flows then fill both adapters, toggle the loading overlay and
 * set the caption text. Both swiping the pager and tapping a thumbnail call setSelectedIndex. The
 * selectedIndex collector then scrolls the strip, moves the pager and resets the caption scroll,
 * which keeps all three views on the same item.
 */
package com.quavaren.wtop.ui.gallery

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.quavaren.wtop.R
import com.quavaren.wtop.data.PostGalleryItem
import com.quavaren.wtop.databinding.ActivityGalleryBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {
    lateinit var binding: ActivityGalleryBinding
    val viewModel: GalleryViewModel by viewModels()
    private val args: GalleryActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate, so the window draws behind the system
        // bars; the insets listener below is what pushes content out from under them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarGallery)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The picker is built before any data exists and is filled later by the galleryItems
        // collector.
        val pickerAdapter = PickerAdapter()
        binding.listGalleryPicker.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GalleryActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalMarginItemDecoration(resources.getDimensionPixelSize(
                R.dimen.margin_small)))
            adapter = pickerAdapter
        }

        val pagerAdapter = GalleryPagerAdapter()
        binding.pagerGallery.apply {
            adapter = pagerAdapter
            // A swipe in the pager writes the new position back to the view model, so swipes and
            // thumbnail taps share a single selection state.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.setSelectedIndex(position)
                }
            })
        }

        // This runs after both adapters and the page callback are set up, so data that arrives
        // from the view model already has somewhere to go.
        viewModel.setPostId(args.id)

        // The base toolbar height is read once, outside the listener, so each insets pass sets
        // base plus top inset instead of adding again to a height that already grew. For example,
        // with a 56px base and a 24px status bar the height is 80px on every pass, not 104px on
        // the second.
        val height = binding.toolbarGallery.layoutParams.height
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Add top padding to the toolbar height to accommodate for the status bar
            binding.toolbarGallery.updateLayoutParams {
                this.height = height + insets.top
            }
            binding.toolbarGallery.updatePadding(left = insets.left, top = insets.top, right = insets.right, bottom = 0)
            binding.pagerGallery.updatePadding(left = insets.left, right = insets.right)
            // The thumbnail strip and caption keep their layout margin on top of the side insets;
            // the caption also clears the bottom bar.
            binding.listGalleryPicker.updatePadding(left = insets.left + horizontalMargin, right = insets.right + horizontalMargin)
            binding.scrollGalleryCaption.setPadding(insets.left + horizontalMargin, 0, insets.right + horizontalMargin,
                insets.bottom + verticalMargin)

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED; they are cancelled
            // on stop and started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect { isLoading ->
                        binding.containerGalleryLoading.isVisible = isLoading
                    }
                }

                launch {
                    viewModel.caption.collect { caption ->
                        LogInstrumentation.d("GalleryA", "observed caption: $caption")
                        binding.textGalleryCaption.text = caption
                    }
                }

                launch {
                    viewModel.galleryItems.collect { items ->
                        pagerAdapter.submitList(items)
                        // Each picker entry stores its position and whether that position is
                        // selected; the selected flag is read from the view model when the list is
                        // emitted.
                        pickerAdapter.submitList(items.mapIndexed { index, item ->
                            GalleryPickerProvider(
                                index,
                                item.imageUrl,
                                viewModel.isSelectedIndex(index)
                            )
                        })
                    }
                }

                launch {
                    // One emitted index drives the strip, the pager and the caption scroll
                    // together.
                    viewModel.selectedIndex.collect { index ->
                        binding.listGalleryPicker.smoothScrollToPosition(index)
                        binding.pagerGallery.setCurrentItem(index, true)
                        binding.scrollGalleryCaption.smoothScrollTo(0, 0)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow goes through the back dispatcher, so it behaves like the
                // system back action.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * A String.format template: %s takes the embed markup, and each doubled %% turns into a
         * literal percent sign once formatted.
         */
        private const val HTML_WRAPPER = """<head>
	<link href="https://fonts.googleapis.com/css?family=Lato" rel="stylesheet">
	<style type="text/css">
		A:link {color: #008CBA;} 
		A:visited {color: #008CBA;} 
		html {-webkit-text-size-adjust: none;}
		.twitter-tweet {width: 100%%; margin: 0 auto;}
	</style>
	<script type="text/javascript">
		function fixWidths() {
			var iframes = document.body.getElementsByTagName('iframe');
			for (var i=0; i < iframes.length; i++) {
				if (!iframes[i].id.startsWith('instagram')) {
					iframes[i].style.width = '100%%';
				}
			}
		}
	</script>
	<meta http-equiv="Content-Security-Policy" content="default-src * gap:; script-src * 'unsafe-inline' 'unsafe-eval'; connect-src *; img-src * data: blob: android-webview-video-poster:; style-src * 'unsafe-inline';">
</head>
<meta name="viewport" content="width=device-width, initial-scale=1.0" />
<body style="margin: 0 auto; background-color: black; text-align: center; font-family:'Lato'; color:white;">
	<div style="margin: auto auto; height: 100%%; text-align: center; vertical-align: middle;  ">
%s 
	</div>
</body>
"""
    }

    /**
     * The pages come from an AsyncListDiffer, so a new list is compared in the background and only
     * changed pages are updated.
     */
    inner class GalleryPagerAdapter : FragmentStateAdapter(this@GalleryActivity) {
        private val differ = AsyncListDiffer(this, PostGalleryItem.DIFF_CALLBACK)

        fun submitList(list: List<PostGalleryItem>?, commitCallback: Runnable? = null) {
            differ.submitList(list, commitCallback)
        }

        override fun getItemCount(): Int = differ.currentList.size

        /**
         * A page gets wrapped HTML only when the item is an embed and has embedContent; otherwise
         * the second argument is null and only imageUrl is used.
         */
        override fun createFragment(position: Int): Fragment {
            val item = differ.currentList[position]
            return GalleryImageFragment.newInstance(item.imageUrl, if (item.isEmbed) item.embedContent?.let { HTML_WRAPPER.format(it) } else null)
        }
    }

    inner class PickerAdapter : BaseListAdapter<GalleryPickerProvider>(GalleryPickerProvider.DIFF_CALLBACK) {
        override fun getLifecycleOwner(): GalleryActivity = this@GalleryActivity

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_gallery_picker

        override fun isViewTypeClickable(viewType: Int): Boolean = true

        /**
         * The tap sends the entry's stored index, not its adapter position, to the view model; the
         * selectedIndex collector then moves the pager.
         */
        override fun onItemClick(position: Int) {
            viewModel.setSelectedIndex(getItem(position).index)
        }
    }
}
