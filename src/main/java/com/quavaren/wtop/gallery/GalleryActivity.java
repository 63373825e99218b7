/*
 * Shows a post's gallery as a pager of full-size media with a strip of thumbnails, both fed from
 * the injected view model. onStart registers a property callback and refreshes both adapters from
 * viewModel.getItems(), and onStop unregisters it, so updates reach the views only while the
 * activity is started. Selection flows one way: a page swipe or a thumbnail tap calls
 * viewModel.selectPosition, and the selection callback then moves the thumbnail highlight, the
 * strip, the pager and the scroll view to that position. Items whose layout is embed or oembed are
 * wrapped in an HTML page instead of being treated as plain images.
 */
package com.quavaren.wtop.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.audionowdigital.player.wtopradio.R;
import com.quavaren.wtop.WtopApplication;
import com.quavaren.wtop.data.Post;
import com.quavaren.wtop.widget.SpacingItemDecoration;

import he.RequestManager;

import ic.ActivityGalleryBinding;
import ic.ItemGalleryPickerBinding;

import java.util.List;

import lc.ImageFragment;

import qc.BaseActivity;
import qc.MediaFragmentFactory;

import sc.BaseRecyclerAdapter;

import se.AndroidInjector;
import se.DispatchingAndroidInjector;
import se.HasAndroidInjector;

import ve.ViewModelProvider;

public class GalleryActivity extends BaseActivity<GalleryViewModel, GalleryView> implements GalleryView, HasAndroidInjector,
        ViewPager.OnPageChangeListener {

    DispatchingAndroidInjector<Object> injector;
    ViewModelProvider<GalleryViewModel> viewModelProvider;

    RequestManager requestManager;

    private ActivityGalleryBinding binding;

    private ThumbnailAdapter thumbnailAdapter;
    private PagerAdapter pagerAdapter;

	/**
	 * HTML page that String.format fills with embed markup: the single %s takes the embed or
	 * caption, and each %% becomes a literal percent sign. An unescaped percent sign here would
	 * make formatting fail. The fixWidths script stretches every iframe whose id does not start
	 * with instagram to full width.
	 */
	private final String htmlTemplate = "<head>\n\t<link href=\"https://fonts.googleapis.com/css?family=Lato\" rel=\"stylesheet\">\n" +
			"\t<style type=\"text/css\">\n" +
			"\t\tA:link {color: #008CBA;} \n" +
			"\t\tA:visited {color: #008CBA;} \n" +
			"\t\thtml {-webkit-text-size-adjust: none;}\n" +
			"\t\t.twitter-tweet {width: 100%%; margin: 0 auto;}\n" +
			"\t</style>\n" +
			"\t<script type=\"text/javascript\">\n" +
			"\t\tfunction fixWidths() {\n" +
			"\t\t\tvar iframes = document.body.getElementsByTagName('iframe');\n" +
			"\t\t\tfor (var i=0; i < iframes.length; i++) {\n" +
			"\t\t\t\tif (!iframes[i].id.startsWith('instagram')) {\n" +
			"\t\t\t\t\tiframes[i].style.width = '100%%';\n" +
			"\t\t\t\t}\n" +
			"\t\t\t}\n" +
			"\t\t}\n" +
			"\t</script>\n" +
			"\t<meta http-equiv=\"Content-Security-Policy\" content=\"default-src * gap:; script-src * 'unsafe-inline' 'unsafe-eval'; connect-src *; img-src * data: blob: android-webview-video-poster:; style-src * 'unsafe-inline';\">\n" +
			"</head>\n" +
			"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
			"<body style=\"margin: 0 auto; background-color: black; text-align: center; font-family:'Lato'; color:white;\">\n" +
			"\t<div style=\"margin: auto auto; height: 100%%; text-align: center; vertical-align: middle;  \">\n" +
			"%s \n\t</div>\n" +
			"</body>\n";

	/**
	 * The ids are compared as literal numbers, so they must stay equal to the generated values for
	 * each branch to fire.
	 */
	private final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Property ids from the generated BR class
            if (propertyId == 75) {
                // The first id rebinds both adapters from the current item list.
                refreshGallery();
            } else if (propertyId == 161) {
                // Only the old and new rows are rebound, so selecting the already selected item
                // redraws nothing but still runs the scrolls below.
                int newSelection = viewModel.getSelectedPosition();
                int oldSelection = thumbnailAdapter.selectedIndex;
                if (oldSelection != newSelection) {
                    thumbnailAdapter.selectedIndex = newSelection;
                    thumbnailAdapter.notifyItemChanged(oldSelection);
                    thumbnailAdapter.notifyItemChanged(newSelection);
                }
                binding.galleryPicker.smoothScrollToPosition(newSelection);
                // After a swipe the pager is already on this page, so this mainly matters for
                // thumbnail taps.
                binding.viewPager.setCurrentItem(newSelection, true);
                // Every selection change also returns the outer scroll view to the top.
                binding.scrollView.smoothScrollTo(0,0);
            }
        }
    };

    /**
     * Both adapters get the same list reference from the view model and are fully rebound rather
     * than diffed.
     */
    private void refreshGallery() {
        thumbnailAdapter.items = viewModel.getItems();
        thumbnailAdapter.notifyDataSetChanged();
        pagerAdapter.items = viewModel.getItems();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public GalleryViewModel getViewModel() {
        return viewModelProvider.get();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public GalleryView getView() {
        return this;
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe goes through the view model instead of touching the thumbnails directly, and the
        // property callback then syncs the strip.
        viewModel.selectPosition(position);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so viewModelProvider, which getViewModel reads, is set before
        // super.onCreate.
        WtopApplication.get(this).getAppComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.galleryPicker.setHasFixedSize(true);
        binding.galleryPicker.addItemDecoration(
                new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.news_item_margin),
                0, true)
        );

        // Both adapters start with null items and report a count of zero until onStart calls
        // refreshGallery.
        thumbnailAdapter = new ThumbnailAdapter();
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());

        binding.galleryPicker.setAdapter(thumbnailAdapter);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_close) {
            // Close is routed through the view model instead of finishing the activity here.
            viewModel.close();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the callback is active only while started, and
        // refreshGallery catches up on any change made while stopped.
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        refreshGallery();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * selectedIndex mirrors the view model selection and is written only by the property callback.
     */
    private class ThumbnailAdapter extends BaseRecyclerAdapter {

        List<Post.GalleryItem> items;
        int selectedIndex;

        @Override
        public void onItemClicked(int position) {
            viewModel.selectPosition(position);
        }

        @Override
        protected Object getItemForPosition(int position) {
            return items.get(position).getImageUrl();
        }

        @Override
        protected int getLayoutIdForPosition(int position) {
            return R.layout.item_gallery_picker;
        }

        @Override
        protected boolean isItemClickable(int position) {
            return true;
        }

        @Override
        public int getItemCount() {
            // Null items, before the first refresh, count as an empty list.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String postAcfFcLayout = items.get(position).getAcfFcLayout();
            String postEmbed = items.get(position).getEmbed();
            String postEmbedOEmbed = items.get(position).getOEmbed();

            String formattedHtml = null;

            // Same check as in PagerAdapter.getItem. An embed or oembed layout, in any letter
            // case, prefers the embed field, falls back to oEmbed when that is null or empty, and
            // uses the internal caption when both are empty. For example, layout OEmbed with an
            // empty embed and a non-empty oEmbed yields the template filled with the oEmbed text.
            if (postAcfFcLayout != null && (postAcfFcLayout.equalsIgnoreCase("embed") || postAcfFcLayout.equalsIgnoreCase("oembed")))
            {
                String instagramEmbed = postEmbed;
                if (instagramEmbed == null || instagramEmbed.length() <= 0) {
                    instagramEmbed = postEmbedOEmbed;
                }
                if (instagramEmbed != null && instagramEmbed.length() > 0) {
                    formattedHtml = String.format(htmlTemplate, instagramEmbed);
                } else {
                    String postInternalCaption = items.get(position).getInternalCaption();
                    formattedHtml = String.format(htmlTemplate, postInternalCaption);
                }
            }

            ItemGalleryPickerBinding itemBinding = (ItemGalleryPickerBinding) ((GalleryViewHolder) holder).binding;

            // The HTML serves only as a flag here: embed items show the static preview drawable
            // instead of loading their image URL.
            if (formattedHtml != null) {
                requestManager.load(R.drawable.gallery_preview)
                        .override(260, 0)
                        .into(itemBinding.image);
            } else {
                requestManager.load(items.get(position).getImageUrl())
                        .override(260, 0)
                        .into(itemBinding.image);
            }
            // The highlight is recomputed on every bind, which is why the callback only has to
            // notify the two affected rows.
            itemBinding.setSelected(position == selectedIndex);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemGalleryPickerBinding binding = ItemGalleryPickerBinding.inflate(inflater,
                    parent, false);
            return new GalleryViewHolder(binding, this);
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment of the visible page is
     * resumed.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        List<Post.GalleryItem> items;

        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            String postAcfFcLayout = items.get(position).getAcfFcLayout();
            String postEmbed = items.get(position).getEmbed();
            String postEmbedOEmbed = items.get(position).getOEmbed();

            String formattedHtml = null;

            if (postAcfFcLayout != null && (postAcfFcLayout.equalsIgnoreCase("embed") || postAcfFcLayout.equalsIgnoreCase("oembed")))
            {
                String instagramEmbed = postEmbed;
                if (instagramEmbed == null || instagramEmbed.length() <= 0) {
                    instagramEmbed = postEmbedOEmbed;
                }
                if (instagramEmbed != null && instagramEmbed.length() > 0) {
                    formattedHtml = String.format(htmlTemplate, instagramEmbed);
                } else {
                    String postInternalCaption = items.get(position).getInternalCaption();
                    formattedHtml = String.format(htmlTemplate, postInternalCaption);
                }
            }

            // The fragment receives both the image URL and the HTML, which is null for non-embed
            // items.
            return MediaFragmentFactory.create(GalleryActivity.this, ImageFragment.class,
                    items.get(position).getImageUrl(), formattedHtml);
        }
    }
}
