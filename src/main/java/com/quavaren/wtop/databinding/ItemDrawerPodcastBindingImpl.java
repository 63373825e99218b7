/*
 * Fills a podcast drawer cell. The item's title text goes into the TextView and into the image's
 * content description, and the artwork URL from the item's meta goes to
 * BindingAdaptersKt.bindSrcUrl for the ImageView. setItem and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, reads title and meta with null checks, and writes all three view properties in one step. A
 * null item, title or meta leaves the matching values null instead of throwing.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.data.api.PodcastMeta;
import com.quavaren.hubbard.data.api.RenderedString;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

public class ItemDrawerPodcastBindingImpl extends ItemDrawerPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills every slot from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemDrawerPodcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the title TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags used to locate each view.
        this.imageDrawerPodcast.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerPodcastTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so text, content description and artwork URL all
        // start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings only tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is handled, and other ids return false. A value that is not a PodcastItem
        // throws ClassCastException.
        if (3 == variableId) {
            setItem((PodcastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PodcastItem Item) {
        // Written before the dirty bit, so the requested rebind sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps bits set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PodcastItem item = mItem;
        PodcastMeta itemGetMeta = null;
        String textViewItemGetTitleToString = null;
        String itemGetMetaGetArtworkUrl = null;
        String itemGetTitleToString = null;
        RenderedString itemGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When item is null, title and meta stay null, and so does every value derived
                // from them below.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.meta
                    itemGetMeta = item.getMeta();
                }


                // read item.title != null ? item.title.toString() : null
                itemGetTitleToString = null;
            // The RenderedString becomes plain text through toString only when it is present. The
            // same string feeds both the label and the content description.
            if (itemGetTitle != null) {

                // read item.title.toString()
                itemGetTitleToString = itemGetTitle.toString();
            }


                textViewItemGetTitleToString = itemGetTitleToString;
            // A missing meta leaves the artwork URL null, and that null is still passed to
            // bindSrcUrl.
            if (itemGetMeta != null) {

                // read item.meta.artworkUrl
                itemGetMetaGetArtworkUrl = itemGetMeta.getArtworkUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only when getBuildSdkInt() returns at least 4.
            // Artwork and text are set on every pass.
            if(getBuildSdkInt() >= 4) {
                // read (item.title != null ? item.title.toString() : null)
                this.imageDrawerPodcast.setContentDescription(textViewItemGetTitleToString);
            }
            // Only the URL is bound, and the other five arguments are passed as null. Example: an
            // item whose meta has no artworkUrl still gets its title shown, with a null URL here.
            BindingAdaptersKt.bindSrcUrl(this.imageDrawerPodcast, itemGetMetaGetArtworkUrl, null, null, null, null, null);
            // read (item.title != null ? item.title.toString() : null)
            TextViewBindingAdapter.setText(this.textDrawerPodcastTitle, textViewItemGetTitleToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
