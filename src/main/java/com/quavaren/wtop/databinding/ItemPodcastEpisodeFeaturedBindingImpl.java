/*
 * Binds the featured podcast episode card to a FeaturedEpisodeProvider and a RecyclerView. The
 * provider supplies the episode title and date, previous and next enabled flags, and a
 * highlightColor StateFlow. executeBindings turns these into text, a content description, arrow
 * alpha and enabled state, and arrow background color. Three click callbacks forward to
 * onEpisodeClicked, onPreviousClicked(rv) and onNextClicked(rv). The dirty bits are 0x1 for a
 * color emission, 0x2 for a new rv, 0x4 for a new item and 0x8 for a full invalidate. Episode data
 * is re-read under mask 0xc, the color under 0xd, and listeners are attached under 0x8 only.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemPodcastEpisodeFeaturedBindingImpl extends ItemPodcastEpisodeFeaturedBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views with ids but no expressions: the play icon and the two spaces.
        sViewsWithIds.put(R.id.image_play_icon, 7);
        sViewsWithIds.put(R.id.space_drawer_multiple_start, 8);
        sViewsWithIds.put(R.id.space_drawer_multiple_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ItemPodcastEpisodeFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Ten is the array size, covering slots 0 to 9. Slot 0 is the root ConstraintLayout.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPodcastEpisodeFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Local field count 1 reserves slot 0 for the highlightColor flow. The casts pick slots: 1
        // background, 2 episode image, 3 title, 4 date, 5 previous arrow, 6 next arrow.
        super(bindings, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[6]
            , (android.widget.ImageView) bindingComponents[5]
            , (android.widget.ImageView) bindingComponents[7]
            , (android.widget.ImageView) bindingComponents[2]
            , (android.widget.Space) bindingComponents[9]
            , (android.widget.Space) bindingComponents[8]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[3]
            );
        // initialize members
        this.backgroundPodcastSingleItem.setTag(null);
        this.buttonDrawerMultipleNext.setTag(null);
        this.buttonDrawerMultiplePrevious.setTag(null);
        this.imagePodcastSingleItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.textEpisodeDate.setTag(null);
        this.textEpisodeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are attached to the background, the previous arrow and the next
        // arrow, and _internalCallbackOnClick dispatches on those same ids.
        mCallback71 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows the View to
     * bind to the new values at the next paint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xc and 0xd masks and is the only bit that
                // attaches listeners, so a full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is rv and id 3 is item. Any other id returns false.
        if (12 == variableId) {
            setRv((androidx.recyclerview.widget.RecyclerView) variable);
        }
        else if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRv(@Nullable androidx.recyclerview.widget.RecyclerView Rv) {
        this.mRv = Rv;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new rv changes no view. The new value
            // is used at the next arrow click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new item re-reads the episode, the flags and
            // the color flow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches the StateFlow<Integer>
                // registered there in executeBindings.
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Only field id 0 counts as a change. It sets bit 0x1, which re-reads the color under mask
        // 0xd but leaves the episode text and arrow state alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView rv = mRv;
        float buttonDrawerMultiplePreviousEnabledButtonDrawerMultiplePreviousAndroidxDatabindingViewDataBindingSafeUnboxItemPreviousEnabledFloat05Float1 = 0;
        java.util.Date itemEpisodeDate = null;
        com.quavaren.hubbard.data.api.RenderedString itemEpisodeTitle = null;
        boolean itemNextEnabled = false;
        java.lang.String itemEpisodeTitleToString = null;
        boolean itemPreviousEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        com.quavaren.hubbard.data.api.EpisodeItem itemEpisode = null;
        com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider item = mItem;
        float buttonDrawerMultipleNextEnabledButtonDrawerMultipleNextAndroidxDatabindingViewDataBindingSafeUnboxItemNextEnabledFloat05Float = 0;

        // A color emission (0x1) alone skips the inner 0xc block, so the episode, the flags, the
        // alpha and the text keep their earlier values.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null item the flags stay false and the episode stays null. Both
                    // arrows end up disabled at alpha 0.5, and the title and description are set
                    // to null.
                    if (item != null) {
                        // read item.previousEnabled
                        itemPreviousEnabled = item.isPreviousEnabled();
                        // read item.nextEnabled
                        itemNextEnabled = item.isNextEnabled();
                        // read item.episode
                        itemEpisode = item.getEpisode();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemPreviousEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemNextEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.previousEnabled ? 1.0f : 0.5f
                    buttonDrawerMultiplePreviousEnabledButtonDrawerMultiplePreviousAndroidxDatabindingViewDataBindingSafeUnboxItemPreviousEnabledFloat05Float1 = ((itemPreviousEnabled) ? (1.0f) : (0.5f));
                    // read item.nextEnabled ? 1.0f : 0.5f
                    buttonDrawerMultipleNextEnabledButtonDrawerMultipleNextAndroidxDatabindingViewDataBindingSafeUnboxItemNextEnabledFloat05Float = ((itemNextEnabled) ? (1.0f) : (0.5f));
                    // With a null episode the title and date stay null, and a null title gives
                    // null text and a null content description.
                    if (itemEpisode != null) {
                        // read item.episode.title
                        itemEpisodeTitle = itemEpisode.getTitle();
                        // read item.episode.date
                        itemEpisodeDate = itemEpisode.getDate();
                    }


                    // The rendered title's toString is used for both the title text and the
                    // image's content description.
                    if (itemEpisodeTitle != null) {
                        // read item.episode.title.toString()
                        itemEpisodeTitleToString = itemEpisodeTitle.toString();
                    }
            }
            if (item != null) {
                // read item.highlightColor
                itemHighlightColor = item.getHighlightColor();
            }
            // This runs on every 0xd pass, also with null, so slot 0 follows the color flow of the
            // current item.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);


            // The value may be null with no item or no flow, and it is passed on unchanged to the
            // background adapter.
            if (itemHighlightColor != null) {
                // read item.highlightColor.getValue()
                itemHighlightColorGetValue = itemHighlightColor.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Background clicks use id 1, previous uses id 2 and next uses id 3, matching the
            // cases in _internalCallbackOnClick.
            this.backgroundPodcastSingleItem.setOnClickListener(mCallback71);
            this.buttonDrawerMultipleNext.setOnClickListener(mCallback73);
            this.buttonDrawerMultiplePrevious.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setAlpha is guarded by the platform level check. For example, previousEnabled false
            // and nextEnabled true give previous an alpha of 0.5 and next an alpha of 1.0.
            if (getBuildSdkInt() >= 11) {

                this.buttonDrawerMultipleNext.setAlpha(buttonDrawerMultipleNextEnabledButtonDrawerMultipleNextAndroidxDatabindingViewDataBindingSafeUnboxItemNextEnabledFloat05Float);
                this.buttonDrawerMultiplePrevious.setAlpha(buttonDrawerMultiplePreviousEnabledButtonDrawerMultiplePreviousAndroidxDatabindingViewDataBindingSafeUnboxItemPreviousEnabledFloat05Float1);
            }
            // Disabling the arrows keeps them from taking clicks, so onPreviousClicked or
            // onNextClicked is not reached while the matching flag is false.
            this.buttonDrawerMultipleNext.setEnabled(itemNextEnabled);
            this.buttonDrawerMultiplePrevious.setEnabled(itemPreviousEnabled);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeDate, itemEpisodeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeTitle, itemEpisodeTitleToString);
            if (getBuildSdkInt() >= 4) {

                this.imagePodcastSingleItem.setContentDescription(itemEpisodeTitleToString);

            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both arrows get the same highlight color, with null as the third adapter argument.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultipleNext, itemHighlightColorGetValue, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerMultiplePrevious, itemHighlightColorGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem, and mRv for the arrows, at click time. A null item drops the
        // click, while a null rv is still passed to the provider.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onEpisodeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider item = mItem;
                // rv
                androidx.recyclerview.widget.RecyclerView rv = mRv;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onPreviousClicked(rv);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.podcasts.PodcastsFragment.FeaturedEpisodeProvider item = mItem;
                // rv
                androidx.recyclerview.widget.RecyclerView rv = mRv;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onNextClicked(rv);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
