/*
 * Concrete binding for item_video_single that pushes a VideoDrawerProvider into the views and
 * routes the save and share buttons back to it. setItem, and changes to the item's isSaved
 * StateFlow, each set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views the set bits cover. Bit 0x4 comes from
 * invalidateAll, 0x2 marks a new item and 0x1 a new saved value. Clicks reach
 * _internalCallbackOnClick through two listener objects whose source ids 1 and 2 pick save or
 * share.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemVideoSingleBindingImpl extends ItemVideoSingleBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. Only overlay_post_go_big and image_video_icon are found by id, at slots
     * 6 and 7 of the bindings array; the constructor takes the other views from slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_post_go_big, 6);
        sViewsWithIds.put(R.id.image_video_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both listeners are built once in the constructor and attached only on a 0x4 pass, so they
     * stay in place across item changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    /**
     * mapBindings walks root and fills an array of 8 views, one per slot the private constructor
     * casts.
     */
    public ItemVideoSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed object, the isSaved flow at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then attaches this
        // binding to root.
        this.backgroundPostGoBig.setTag(null);
        this.buttonPostGoBigSave.setTag(null);
        this.buttonPostGoBigShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        this.textPostGoBigTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback157 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Must come after both listeners are assigned, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone reaches every block in executeBindings,
                // because the masks 0x7 and 0x6 both include it, so a full pass also rebinds the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts. Any other id returns false and
        // leaves the item unchanged.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.VideoDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.home.VideoDrawerProvider Item) {
        // The item is stored before the bit is set, so a pass that sees 0x2 also sees the new
        // item. 0x2 reruns the text, image, visibility and saved-state work but not the listener
        // block.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the isSaved flow registered in executeBindings, is watched; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // Only fieldId 0 counts. Setting 0x1 makes the next pass reread isSaved and reset the save
        // button's selected state, leaving the texts and image alone.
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
        // The snapshot and the reset share the setters' lock, so a change that lands mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoTitle = null;
        java.lang.String itemLabel = null;
        com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        java.lang.String itemVideoImage = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemVideo = null;
        int itemLabelVisibility = 0;
        boolean itemLabelNull = false;
        boolean itemLabelEmpty = false;
        boolean itemLabelNullOrEmpty = false;
        boolean itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean = false;
        java.lang.Boolean itemSavedValue = null;

        // Example: after setItem the snapshot is 0x2, so this block and the inner 0x6 block both
        // run. After a saved-state change it is 0x1, so only the isSaved read below runs, and the
        // label and video locals keep their defaults without reaching any view.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item::label
                    itemLabel = item.getLabel();
                    // read item::video
                    itemVideo = item.getVideo();
                }


                // read item.label == null
                itemLabelNull = (itemLabel) == (null);
                // These bits go only into the local snapshot. 0x8, a non-null label, is what lets
                // the isEmpty check below run.
                if(itemLabelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // A null video leaves the title and image URL null, and those nulls are still
                // passed to the views below.
                if (itemVideo != null) {
                    // read itemVideo::title
                    itemVideoTitle = itemVideo.getTitle();
                    // read itemVideo::image
                    itemVideoImage = itemVideo.getImage();
                }
            }


                // Reread on any 0x1, 0x2 or 0x4 pass. Re-registering at local id 0 moves
                // observation to the current item's flow, or passes null when the item or its flow
                // is null.
                if (item != null) {
                    // read item::isSaved
                    itemSaved = item.isSaved();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);


                // A null item, flow or flow value ends as false through safeUnbox, so the save
                // button shows unselected.
                if (itemSaved != null) {
                    // read ItemSaved.getValue()
                    itemSavedValue = itemSaved.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemSaved.getValue())
                itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemLabel != null) {
                    // read item.label.isEmpty()
                    itemLabelEmpty = itemLabel.isEmpty();
                }
        }
        // Example: a null label gives true without calling isEmpty; "" gives true; "Live" gives
        // false. So the home container title is VISIBLE only for a non-empty label and GONE
        // otherwise.
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.label == null ? true : item.label.isEmpty()
                itemLabelNullOrEmpty = (itemLabelNull) ? (true) : (itemLabelEmpty);
                if(itemLabelNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (item.label == null || item.label.isEmpty()) ? View.GONE : View.VISIBLE
                itemLabelVisibility = (itemLabelNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bindSrcUrl gets only the image URL, with its other five arguments null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.backgroundPostGoBig, itemVideoImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(itemLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostGoBigTitle, itemVideoTitle);
        }
        // Listeners need setting only on a full invalidation, since the callbacks read mItem at
        // click time rather than capturing it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonPostGoBigSave.setOnClickListener(mCallback156);
            this.buttonPostGoBigShare.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three low bits. The selected state set here is what a save click
            // reports back.
            this.buttonPostGoBigSave.setSelected(itemSavedJavaLangBooleanFalseJavaLangBooleanFalseBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;



                // A null item, or a null clicked view, turns the click into a no-op.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // Passes the button's current selected state, which executeBindings set
                        // from isSaved. A click on an item shown as saved therefore reports true.
                        item.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.home.VideoDrawerProvider item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Share reads no view state, only the item captured above.
                    item.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
