/*
 * Keeps the episode drawer row in sync with its PodcastEpisodeDrawerProvider. setItem and
 * emissions from the item's highlight-color StateFlow set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the object's lock and updates
 * only the views that depend on them. Bit 0x1 marks a new highlight color, 0x2 a new item and 0x4
 * a full refresh from invalidateAll. The previous and next buttons share one click dispatcher that
 * forwards to the item's onPreviousClicked or onNextClicked, and their listeners are attached only
 * during a full refresh.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;

public class ItemPodcastEpisodeMultipleBindingImpl extends ItemPodcastEpisodeMultipleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression take the slots after the bound ones.
        // mapBindings fills indexes 0 to 5 with the root and the tagged views, and indexes 6 to 9
        // from this table.
        sViewsWithIds.put(R.id.background_podcast_single_item, 6);
        sViewsWithIds.put(R.id.image_play_icon, 7);
        sViewsWithIds.put(R.id.space_drawer_multiple_start, 8);
        sViewsWithIds.put(R.id.space_drawer_multiple_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each callback carries a source id, so one _internalCallbackOnClick serves both buttons: id 1
     * is previous and id 2 is next.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public ItemPodcastEpisodeMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: six bound views including the root, plus the four
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPodcastEpisodeMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the highlight-color StateFlow, which executeBindings
        // registers as local field 0. Array slots map to views as follows: 6 background, 5 next, 4
        // previous, 7 play icon, 1 artwork, 9 and 8 the two spaces, 3 date, 2 title.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that marked these views for lookup, now that mapBindings has found
        // them.
        this.buttonDrawerMultipleNext.setTag(null);
        this.buttonDrawerMultiplePrevious.setTag(null);
        this.imagePodcastSingleItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodeDate.setTag(null);
        this.textEpisodeTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 2);
        mCallback175 = new OnClickListener(this, 1);
        // Must run last, after both callbacks exist, so that the first executeBindings sees bit
        // 0x4 and attaches them along with every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask check in executeBindings
                // (0x7, 0x6 and 0x4), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the item variable's id in the binding id table. Any other id is reported back as
        // not handled.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks the item-dependent views for rebinding, and the OR keeps any bits that are
            // already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // fieldId 0 signals that the flow's value changed. Setting 0x1 makes the next pass refresh
        // only the button backgrounds, and returning true lets the base class schedule that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // being updated set fresh bits and trigger another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemNextEnabled = false;
        boolean itemPreviousEnabled = false;
        java.util.Date episodeDate = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColorGetValue = null;
        float buttonDrawerMultiplePreviousEnabledFloat0_5F1 = 0;
        float buttonDrawerMultipleNextEnabledFloat0_5F1 = 0;
        com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider item = mItem;
        java.lang.String itemEpisodeTitleToString = null;
        com.quavaren.hubbard.data.api.LayoutPodcastEpisodeMeta itemEpisodeMeta = null;
        java.lang.String itemEpisodeMetaArtworkUrl = null;
        com.quavaren.hubbard.data.api.LayoutPodcastEpisode itemEpisode = null;
        java.lang.Integer itemHighlightColorGetValueJavaLangObjectNull = null;
        com.quavaren.hubbard.data.api.RenderedString itemEpisodeTitle = null;

        // Example: a highlight emission alone leaves 0x1, which skips the 0x6 block, re-reads only
        // the color and updates only the backgrounds. setItem leaves 0x2, which also reads
        // nextEnabled, previousEnabled and the episode's title, date and artwork.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both enabled flags false and every episode value null, so the
                // row shows disabled buttons and empty text.
                if (item != null) {
                    // read item.nextEnabled
                    itemNextEnabled = item.isNextEnabled();
                    // read item.episode
                    itemEpisode = item.getEpisode();
                    // read item.previousEnabled
                    itemPreviousEnabled = item.isPreviousEnabled();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemNextEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemPreviousEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read itemNextEnabled? 1.0f : 0.5f
                    buttonDrawerMultipleNextEnabledFloat0_5F1 = ((itemNextEnabled) ? (1.0f) : (0.5f));
                    // read itemPreviousEnabled? 1.0f : 0.5f
                    buttonDrawerMultiplePreviousEnabledFloat0_5F1 = ((itemPreviousEnabled) ? (1.0f) : (0.5f));

                if (itemEpisode != null) {
                    // read item.episode.title
                    itemEpisodeTitle = itemEpisode.getTitle();
                    // read item.episode.date
                    episodeDate = itemEpisode.getDate();
                    // read item.episode.meta
                    itemEpisodeMeta = itemEpisode.getMeta();
                }


                // read (item.episode.title) != null
                itemEpisodeTitleToString = (itemEpisodeTitle) != null
                    // read (item.episode.title).toString()
                    ? (itemEpisodeTitle).toString()
                    : null;


                if (itemEpisodeMeta != null) {
                    // read item.episode.meta.artworkUrl
                    itemEpisodeMetaArtworkUrl = itemEpisodeMeta.getArtworkUrl();
                }
            }
            // read item.highlightColor
            if (item != null) {
                // Re-read on every pass through this block, so a new item's flow replaces the old
                // one.
                itemHighlightColorGetValue = item.getHighlightColor();
            }

            // Registers the current flow as local field 0, or no flow when the item or its flow is
            // null, so later emissions reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColorGetValue);


            // The color stays null when there is no item or no flow, and that null is passed on to
            // bindBackgroundColor.
            if (itemHighlightColorGetValue != null) {
                // read item.highlightColor.value
                itemHighlightColorGetValueJavaLangObjectNull = itemHighlightColorGetValue.getValue();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setAlpha needs API 11, so on older builds the buttons change only their enabled
            // state.
            if (getBuildSdkInt() >= 11) {

                this.buttonDrawerMultipleNext.setAlpha(buttonDrawerMultipleNextEnabledFloat0_5F1);
                this.buttonDrawerMultiplePrevious.setAlpha(buttonDrawerMultiplePreviousEnabledFloat0_5F1);
            }
            this.buttonDrawerMultipleNext.setEnabled(itemNextEnabled);
            this.buttonDrawerMultiplePrevious.setEnabled(itemPreviousEnabled);
            // read com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(imagePodcastSingleItem, item.episode.meta.artworkUrl, null, null, null, null, null)
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastSingleItem, itemEpisodeMetaArtworkUrl, null, null, null, null, null);
            // read com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeDate(textEpisodeDate, item.episode.date)
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeDate, episodeDate);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(textEpisodeTitle, itemEpisodeTitleToString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeTitle, itemEpisodeTitleToString);

            // setContentDescription is called only on API 4 and up. It reuses the title string to
            // give the artwork an accessible label.
            if (getBuildSdkInt() >= 4) {
                // read (item.episode.title) != null
                // read (item.episode.title).toString()
                this.imagePodcastSingleItem.setContentDescription(itemEpisodeTitleToString);
            }
        }
        // The callbacks read mItem at click time, so they never need reattaching after setItem and
        // are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDrawerMultipleNext.setOnClickListener(mCallback176);
            this.buttonDrawerMultiplePrevious.setOnClickListener(mCallback175);
        }
        // Both buttons take the item's highlight color as their background and are recolored when
        // any of the three dirty bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // read com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(view, item.highlightColor.value, null)
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultipleNext, itemHighlightColorGetValueJavaLangObjectNull, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultiplePrevious, itemHighlightColorGetValueJavaLangObjectNull, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to mCallback176 (2, next) and mCallback175 (1, previous).
        // Any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider item = mItem;
                // With no item set, the click is dropped.
                if (item != null) {

                    // item.onNextClicked()
                    item.onNextClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider item = mItem;
                if (item != null) {

                    // item.onPreviousClicked()
                    item.onPreviousClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
