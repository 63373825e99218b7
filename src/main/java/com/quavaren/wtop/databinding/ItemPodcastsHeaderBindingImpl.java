/*
 * Keeps the featured group's visibility in step with the featured-episodes StateFlow of the
 * PodcastsViewModel set as item. Setting item, or an emission on that flow, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits,
 * re-registers the flow as local field 0, reads its current list and sets the group to GONE or
 * VISIBLE. Every read and write of mDirtyFlags happens under this object's lock, so a change
 * arriving during a pass leaves its bit for the next one.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

/**
 * The podcasts header: the featured episodes group shows only while item.featuredEpisodes
 * has episodes.
 */
public class ItemPodcastsHeaderBindingImpl extends ItemPodcastsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the
        // featured group, are absent because mapBindings finds them by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_podcasts_header, 2);
        sViewsWithIds.put(R.id.list_podcasts_featured, 3);
        sViewsWithIds.put(R.id.text_podcasts_header, 4);
        sViewsWithIds.put(R.id.text_podcasts_header_featured, 5);
        sViewsWithIds.put(R.id.text_podcasts_header_podcasts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPodcastsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the group and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count, matching the single StateFlow tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used only to locate views during mapping are cleared; setRootTag then stores this
        // binding on the root for later lookup.
        this.mboundView0.setTag(null);
        this.groupPodcastsFeatured.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone is enough: every update in
                // executeBindings runs for any bit in 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            // A variable of another type fails the cast with ClassCastException; ids other than
            // BR.item return false, so the caller learns this layout lacks that variable.
            setItem((com.quavaren.wtop.ui.podcasts.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.podcasts.PodcastsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; notifyPropertyChanged informs observers of the
            // binding itself, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the featured-episodes flow registered in executeBindings; no
                // other id is in use, so other ids report no change.
                return onChangeItemFeaturedEpisodes((kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.api.EpisodeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFeaturedEpisodes(kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.api.EpisodeItem>> ItemFeaturedEpisodes, int fieldId) {
        // A StateFlow emission arrives as BR._all; setting 0x1 and returning true tells the
        // runtime to schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that lands while views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.quavaren.hubbard.data.api.EpisodeItem>> itemFeaturedEpisodes = null;
        java.util.List<com.quavaren.hubbard.data.api.EpisodeItem> itemFeaturedEpisodesGetValue = null;
        boolean itemFeaturedEpisodesGetValueIsEmpty = false;
        int itemFeaturedEpisodesGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.quavaren.wtop.ui.podcasts.PodcastsViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.featuredEpisodes
                    itemFeaturedEpisodes = item.getFeaturedEpisodes();
                }
                // Runs on every pass so that a newly set item's flow replaces the old listener; a
                // null flow, from a null item, leaves nothing registered.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemFeaturedEpisodes);


                if (itemFeaturedEpisodes != null) {
                    // read item.featuredEpisodes.getValue()
                    itemFeaturedEpisodesGetValue = itemFeaturedEpisodes.getValue();
                }


                // An absent list counts as empty.
                itemFeaturedEpisodesGetValueIsEmpty = itemFeaturedEpisodesGetValue == null || itemFeaturedEpisodesGetValue.isEmpty();
                // Example: a value of two episodes gives VISIBLE; an empty list, a null value or a
                // null item gives GONE.
                itemFeaturedEpisodesGetValueIsEmptyViewGONEViewVISIBLE = ((itemFeaturedEpisodesGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.groupPodcastsFeatured.setVisibility(itemFeaturedEpisodesGetValueIsEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFeaturedEpisodes
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
