/*
 * Binds a gallery item to a PostDrawerProvider. The article's image URL goes to the background
 * image and its title to the title text, the save button's selected state follows the item's saved
 * StateFlow, and the save and share buttons report clicks back to the item. setItem marks a dirty
 * bit and requests a rebind; executeBindings takes and clears the bits, subscribes to the saved
 * flow, and updates only the views whose inputs changed. Emissions from the flow come back through
 * onFieldChange and refresh only the save button's selection, while the article is reread only for
 * a new item or a full invalidate.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

/**
 * Implements the callback Listener so the two click wrappers can call _internalCallbackOnClick
 * with ids 1 and 2.
 */
public class ItemGalleryBindingImpl extends ItemGalleryBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The overlay at slot 5 and the icon at slot 6 are found by view id, and neither gets a
        // bound value below.
        sViewsWithIds.put(R.id.overlay_post_go_big, 5);
        sViewsWithIds.put(R.id.image_gallery_icon, 6);
    }
    /**
     * Bit meanings: 0x1 means the saved flow emitted, 0x2 means a new item was set, and 0x4 means
     * a full invalidate that also attaches listeners. The all-ones start value is replaced with
     * 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback186;
    /**
     * mCallback185 carries id 1 and serves the save button; mCallback186 carries id 2 and serves
     * the share button.
     */
    private final android.view.View.OnClickListener mCallback185;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: 0 the root ConstraintLayout, 1 the background image, 2 save, 3 share, 4
        // the title, and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the saved flow, registered under
        // local field id 0, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backgroundPostGoBig.setTag(null);
        this.buttonPostGoBigSave.setTag(null);
        this.buttonPostGoBigShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostGoBigTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x7 and 0x6 masks, so the next pass rebinds the image, the
                // title, the selection and the listeners.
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
        // Only variable id 3 is handled, and its value must be a PostDrawerProvider or null. Any
        // other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.PostDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.home.PostDrawerProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        // fieldId 0 means the saved value changed; it marks bit 0x1 so the next pass updates the
        // save button's selection.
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
        com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;
        java.lang.String isSavedGetValueItemArticleImage = null;
        boolean isSavedGetValue = false;
        java.lang.Boolean isSavedGetValueItemSavedGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> isSavedGetValueItemSaved = null;
        java.lang.String isSavedGetValueItemArticleTitle = null;
        com.quavaren.hubbard.data.api.LayoutPostArticle isSavedGetValueItemArticle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.saved
                    isSavedGetValueItemSaved = item.isSaved();
                }
                // Registers the current item's saved flow under local field id 0 on every pass, so
                // the observed flow follows the item.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isSavedGetValueItemSaved);


                if (isSavedGetValueItemSaved != null) {
                    // read item.saved.getValue()
                    isSavedGetValueItemSavedGetValue = isSavedGetValueItemSaved.getValue();
                }


                // read item.saved.getValue()
                isSavedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSavedGetValueItemSavedGetValue);
            // The article is reread only on bit 0x2 or 0x4. When only 0x1 is set, the image and
            // title locals stay null, but the 0x6 block below is skipped as well, so the views
            // keep what they already show. For example, flags of 0x1 run only setSelected.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (item != null) {
                        // read item.article
                        isSavedGetValueItemArticle = item.getArticle();
                    }


                    if (isSavedGetValueItemArticle != null) {
                        // read item.article.image
                        isSavedGetValueItemArticleImage = isSavedGetValueItemArticle.getImage();
                        // read item.article.title
                        isSavedGetValueItemArticleTitle = isSavedGetValueItemArticle.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bindSrcUrl receives the image URL with five null arguments, and bindHtmlText
            // receives the title with a null argument. With a null item or article, both receive a
            // null string.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.backgroundPostGoBig, isSavedGetValueItemArticleImage, null, null, null, null, null);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindHtmlText(this.textPostGoBigTitle, isSavedGetValueItemArticleTitle, null);
        }
        // Listeners are attached only on a full invalidate; clicks read mItem at click time, so a
        // new item needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonPostGoBigSave.setOnClickListener(mCallback185);
            this.buttonPostGoBigShare.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false. A null item, flow or value therefore
            // shows the save button unselected.
            this.buttonPostGoBigSave.setSelected(isSavedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The save click passes the button's own selected state, which the last pass set from
            // the saved flow. The item thus receives the state that was shown before the click,
            // and a null item or view makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;
                // callbackArg_0
                android.view.View callbackArg0 = callbackArg_0;
                // callbackArg_0 != null
                boolean callbackArg0JavaLangObjectNull = false;
                // callbackArg_0.isSelected()
                boolean callbackArg0IsSelected = false;



                callbackArg0JavaLangObjectNull = (callbackArg0) != (null);
                if (item != null && callbackArg0JavaLangObjectNull) {


                    callbackArg0IsSelected = callbackArg0.isSelected();

                    item.onSaveClicked(callbackArg0IsSelected);
                }
                break;
            }
            // The share click needs only a non-null item; the clicked view is not used.
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;


                if (item != null) {
                    item.onShareClicked();
                }
                break;
            }
        }
    }
}
