/*
 * Binds a related-story row. The constructor maps the view tree into an array, stores the views,
 * creates three click callbacks and calls invalidateAll to force a first full pass. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the views whose inputs changed. The saved
 * flow is observed as local field 0, so its emissions arrive through onFieldChange and set the
 * same bit as setSaved, while clicks are routed by callback id to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemNewsRelatedStoryBindingImpl extends ItemNewsRelatedStoryBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given array slots 6 to 9; the bound
        // views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_vertical_item, 6);
        sViewsWithIds.put(R.id.divider_post_large_item, 7);
        sViewsWithIds.put(R.id.space_post_large_item, 8);
        sViewsWithIds.put(R.id.barrier_category_post_small, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries the id later passed to _internalCallbackOnClick: 1 for the whole row,
     * 2 for the save button, 3 for the share button.
     */
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;

    public ItemNewsRelatedStoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewsRelatedStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which the saved flow uses. Each cast
        // pairs an array slot with a constructor parameter; for example, slot 4 is the save button
        // and slot 5 the share button.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonPostLargeItemSave.setTag(null);
        this.buttonPostLargeItemShare.setTag(null);
        this.imagePostVerticalItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostVerticalItemCategory.setTag(null);
        this.textPostVerticalItemTitle.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Forces a first pass that writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet that is enough: 0x8 & 0xa and 0x8 & 0x9 are both non-zero,
                // so executeBindings runs the item block, the saved block and the listener block.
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
        if (3 == variableId) {
            setItem((com.quavaren.wtop.data.PostRelatedStory) variable);
        }
        else if (13 == variableId) {
            setSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.news.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.data.PostRelatedStory Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSaved(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Saved) {
        // Moves the observation at local field slot 0 from the previous flow to this one, so later
        // emissions reach onFieldChange with localFieldId 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Saved);
        this.mSaved = Saved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.news.PostViewModel ViewModel) {
        // Bit 0x4 is in none of the masks that executeBindings tests (0xa, 0x9, 0x8), so a new
        // view model updates no view; the click handlers read mViewModel when a click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Saved, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the saved bit just as setSaved does, and
        // returning true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.data.PostRelatedStory item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> saved = mSaved;
        com.quavaren.wtop.ui.news.PostViewModel viewModel = mViewModel;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemPrimaryCategory = null;
        java.lang.Boolean savedGetValue = null;
        boolean itemPrimaryCategoryNull = false;
        boolean savedSaved = false;
        int textPostVerticalItemCategoryVisibility = 0;

        // 0xa combines the item bit 0x2 with the initial bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves title, category and image null, so the category text is
                // hidden and the image and title adapters receive null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.primaryCategory
                    itemPrimaryCategory = item.getPrimaryCategory();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read item.primaryCategory == null
                itemPrimaryCategoryNull = (itemPrimaryCategory) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemPrimaryCategoryNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.primaryCategory == null ? View.GONE : View.VISIBLE
                textPostVerticalItemCategoryVisibility = ((itemPrimaryCategoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x9 combines the saved bit 0x1 with the initial bit. A null flow or a null value unboxes
        // to false, which leaves the save button unselected.
        if ((dirtyFlags & 0x9L) != 0) {



                // read saved.getValue()
                savedGetValue = saved != null ? saved.getValue() : null;


                // read saved.getValue().booleanValue()
                savedSaved = androidx.databinding.ViewDataBinding.safeUnbox(savedGetValue);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and after a
        // full invalidation, not after each setter.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonPostLargeItemSave.setOnClickListener(mCallback105);
            this.buttonPostLargeItemShare.setOnClickListener(mCallback106);
            this.mboundView0.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.buttonPostLargeItemSave.setSelected(savedSaved);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostVerticalItem, itemImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostVerticalItemCategory, itemPrimaryCategory);
            this.textPostVerticalItemCategory.setVisibility(textPostVerticalItemCategoryVisibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostVerticalItemTitle, itemTitle, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mItem and mViewModel at click time, so the latest values are used. A
        // null view model drops the click, while a null item is passed on as it is.
        switch(sourceId) {
            case 3: {
                com.quavaren.wtop.data.PostRelatedStory item = this.mItem;
                com.quavaren.wtop.ui.news.PostViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onRelatedStoryShareClicked(item);
                }
                break;
            }
            case 1: {
                com.quavaren.wtop.data.PostRelatedStory item = this.mItem;
                com.quavaren.wtop.ui.news.PostViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onRelatedStoryClicked(item);
                }
                break;
            }
            case 2: {
                com.quavaren.wtop.data.PostRelatedStory item = this.mItem;
                com.quavaren.wtop.ui.news.PostViewModel viewModel = this.mViewModel;
                // Nothing here changes the selection on click, so the value is the last bound
                // saved state; for example, it is true after the flow emitted true.
                if (viewModel != null && callbackArg_0 != null) {
                    // passes the save button's current selection state
                    viewModel.onRelatedStorySaveClicked(item, callbackArg_0.isSelected());
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: saved
        0x2L: item
        0x4L: viewModel
        0x8L: initial binding (click listeners)
        0x10L / 0x20L: item.primaryCategory == null ? View.GONE : View.VISIBLE
    */
}
