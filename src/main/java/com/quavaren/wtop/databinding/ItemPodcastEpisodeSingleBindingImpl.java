/*
 * Pushes one LayoutPodcastEpisode into the single-episode row. setItem stores the episode, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits
 * under the lock and writes the title, the date, the image's content description and the drawer
 * label with its visibility. invalidateAll sets bit 0x2 to force the same refresh. No observable
 * values are watched, so later changes inside the episode object appear only after setItem or
 * invalidateAll is called again.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemPodcastEpisodeSingleBindingImpl extends ItemPodcastEpisodeSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views with ids but no bindings take slots 5 and 6. The bound views fill slots
        // 0 to 4: root, drawer label, image, title and date.
        sViewsWithIds.put(R.id.background_podcast_single_item, 5);
        sViewsWithIds.put(R.id.image_play_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPodcastEpisodeSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five bound views including the root, plus the two
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPodcastEpisodeSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the episode is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imagePodcastSingleItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodeDate.setTag(null);
        this.textEpisodeTitle.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings finds bit 0x2 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. 0x2 alone already passes every 0x3 check
                // in executeBindings.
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
        // 3 is the item variable's id. Any other id is reported back as not handled.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.api.LayoutPodcastEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.LayoutPodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidate bit. Either bit refreshes every view in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means updates that arrive during the pass set
            // new bits and trigger another rebind.
            mDirtyFlags = 0;
        }
        boolean itemDrawerLabelEmpty = false;
        java.lang.String itemTitleToString = null;
        java.lang.String itemDrawerLabel = null;
        java.lang.String itemDrawerLabelJavaLangObjectNull = null;
        boolean itemDrawerLabelJavaLangObjectNullItemDrawerLabelIsEmpty = false;
        java.util.Date itemDate = null;
        com.quavaren.hubbard.data.api.LayoutPodcastEpisode item = mItem;
        boolean itemDrawerLabelJavaLangObjectEmptyItemDrawerLabelIsEmpty = false;
        int itemDrawerLabelJavaLangObjectEmptyVISIBLEGONE = 0;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // read item != null ? item.getDrawerLabel() : null
                itemDrawerLabel = ((item != null) ? (item.getDrawerLabel()) : (null));
        }
        // read item.drawerLabel == null
        itemDrawerLabelJavaLangObjectNull = itemDrawerLabel;
        // Computed on every pass, but its result reaches a view only inside the 0x3 block below.
        itemDrawerLabelJavaLangObjectNullItemDrawerLabelIsEmpty = (itemDrawerLabelJavaLangObjectNull) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemDrawerLabelJavaLangObjectNullItemDrawerLabelIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an item, the title and date stay null, which clears both text views.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }


        }
        // read (item.drawerLabel == null) ? true : item.drawerLabel.isEmpty()
        itemDrawerLabelEmpty = ((itemDrawerLabel) == (null)) ? (true) : ((itemDrawerLabel).isEmpty());
        // read item.title != null ? item.title.toString() : null
        itemTitleToString = ((itemTitle != null) ? (itemTitle.toString()) : (null));


        // Both operands agree when the label is null, so the result is simply "label is null or
        // empty".
        itemDrawerLabelJavaLangObjectEmptyItemDrawerLabelIsEmpty = ((itemDrawerLabelJavaLangObjectNullItemDrawerLabelIsEmpty) ? (itemDrawerLabelJavaLangObjectNullItemDrawerLabelIsEmpty) : (itemDrawerLabelEmpty));
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription is called only on API 4 and up. It reuses the title string so
            // the image is announced with the episode title.
            if (getBuildSdkInt() >= 4) {
                // read item.title != null ? item.title.toString() : null
                this.imagePodcastSingleItem.setContentDescription(itemTitleToString);
            }
            // read com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeDate(textEpisodeDate, item.date)
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeDate, itemDate);
            // read item.title != null ? item.title.toString() : null
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(textEpisodeTitle, itemTitleToString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeTitle, itemTitleToString);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(textHomeContainerTitle, item.drawerLabel)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemDrawerLabel);

                // 8 is View.GONE and 0 is View.VISIBLE. A null or empty label removes
                // textHomeContainerTitle from the layout, and any other label shows it with that
                // text.
                itemDrawerLabelJavaLangObjectEmptyVISIBLEGONE = ((itemDrawerLabelJavaLangObjectEmptyItemDrawerLabelIsEmpty) ? (8) : (0));

            this.textHomeContainerTitle.setVisibility(itemDrawerLabelJavaLangObjectEmptyVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
