/*
 * Implements the article-history row binding with dirty bits. Each setter stores its variable, ORs
 * in a bit and requests a rebind. executeBindings later snapshots and clears those bits and pushes
 * only the affected values into the views. The saved StateFlow is registered as observed slot 0,
 * so its emissions set the same bit as setSaved and keep the save button's selected state current.
 * Both buttons share one dispatcher, _internalCallbackOnClick, which tells them apart by source id
 * and forwards the click, with the current item, to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class ItemArticleHistoryBindingImpl extends ItemArticleHistoryBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 6 to 8 of the array that
     * mapBindings builds. Slots 0 to 5 are found through the binding tags on the views that do
     * have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_post_medium_item, 6);
        sViewsWithIds.put(R.id.divider_post_medium_item, 7);
        sViewsWithIds.put(R.id.space_post_medium_item, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both callbacks call back into this object's _internalCallbackOnClick. This one is created
     * with source id 2 for share, and mCallback187 with source id 1 for save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public ItemArticleHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8, matching the highest index
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArticleHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the saved flow. The array indices
        // pair views with constructor parameters: for example, slot 1 is the image, slot 4 the
        // date and slot 5 the title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags from views that are now held in fields. setRootTag then attaches
        // this binding to the root, so a later bind on that view can find it.
        this.buttonPostMediumItemSave.setTag(null);
        this.buttonPostMediumItemShare.setTag(null);
        this.imagePostMediumItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostMediumItemTitle.setTag(null);
        this.textSavedStoryItemDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Sets the full-bind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough. The masks tested in
                // executeBindings (0xa, 0x9 and 0x8) all include 0x8, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or a flow emission is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was ignored. A value of the wrong type for a known id fails the cast.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.ArticleHistory) variable);
        }
        else if (13 == variableId) {
            setSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.user.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.ArticleHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the title, image and date from the
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSaved(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Saved) {
        // Moves observed slot 0 to the new flow before storing it. After that, emissions from a
        // replaced flow stop marking this binding dirty, and emissions from the new one mark it
        // dirty.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Saved);
        this.mSaved = Saved;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.user.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No executeBindings mask includes 0x4 on its own. The view model is read only inside
            // the click callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the saved flow registered in setSaved. Changes reported for any other
                // slot are ignored.
                return onChangeSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Saved, int fieldId) {
        // Sets the saved bit, so the next executeBindings reads the flow's current value again.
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
            // Takes the snapshot and resets the bits under the lock. A change that arrives during
            // this pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.ArticleHistory item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> saved = mSaved;
        boolean saved1 = false;
        com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;
        java.lang.String titleAbstractArticle = null;
        java.lang.String imageAbstractArticle = null;
        java.util.Date dateCreatedAbstractArticleArticleHistory = null;
        java.lang.Boolean savedGetValue = null;

        // The mask 0xa is the item bit 0x2 or the full-bind bit 0x8. With a null item, the title,
        // image and date stay null and are written as null to the views below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.title
                    titleAbstractArticle = item.getTitle();
                    // read item.image
                    imageAbstractArticle = item.getImage();
                    // read item.dateCreated
                    dateCreatedAbstractArticleArticleHistory = item.getDateCreated();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (saved != null) {
                    // read saved.getValue()
                    savedGetValue = saved.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(saved.getValue())
                saved1 = androidx.databinding.ViewDataBinding.safeUnbox(savedGetValue);
        }
        // Listeners are attached only on the full-bind pass. They read mItem and mViewModel when
        // clicked, so changes to those need no rebind to reach the click handling.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPostMediumItemSave.setOnClickListener(mCallback187);
            this.buttonPostMediumItemShare.setOnClickListener(mCallback188);
        }
        // Runs on a saved-flow change or a full bind. Example: if the flow emits true, bit 0x1 is
        // set, saved1 becomes true and the save button becomes selected.
        if ((dirtyFlags & 0x9L) != 0) {

            this.buttonPostMediumItemSave.setSelected(saved1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the image URL is passed. The remaining arguments of bindSrcUrl are left null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePostMediumItem, imageAbstractArticle, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostMediumItemTitle, titleAbstractArticle);
            // The date goes to bindTimeAgo together with the article_history_read string and true.
            // The way they are combined is decided inside bindTimeAgo.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textSavedStoryItemDate, dateCreatedAbstractArticleArticleHistory, this.textSavedStoryItemDate.getResources().getString(R.string.article_history_read), true, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the save button and 2 is the share button, as fixed when the callbacks
        // are built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.hll.ArticleHistory item = mItem;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.data.hll.ArticleHistory item1 = null;
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;



                // A null view model makes the click do nothing. The item is passed on even when it
                // is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        item1 = item;
                        // Passes the button's selected state as it is before the click.
                        // executeBindings sets that state from the saved flow, so the view model
                        // learns whether the article was already saved.
                        viewModel.onSaveArticleHistoryClick(item1, callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.hll.ArticleHistory item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.data.hll.ArticleHistory item1 = null;
                // viewModel
                com.quavaren.wtop.ui.user.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    item1 = item;

                    // Only the view model is checked here. Share takes no view state, just the
                    // current item.
                    viewModel.onShareArticleHistoryClick(item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saved
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
