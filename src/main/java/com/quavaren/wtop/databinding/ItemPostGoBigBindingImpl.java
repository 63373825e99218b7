/*
 * Concrete binding for the item_post_go_big row: it pushes a PostDrawerProvider item's label,
 * article image, alert, photo credit, date and title into the views, and wires the save and share
 * buttons back to the item. Setters and observed changes only record bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views they cover. Bit 0x1 means the item's saved StateFlow emitted, 0x2 that
 * a new item was set, and 0x4 a full invalidate; clicks arrive in _internalCallbackOnClick keyed
 * by each listener's source id.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

/**
 * Implements the callback Listener so both click listeners made in the constructor can route to
 * _internalCallbackOnClick.
 */
public class ItemPostGoBigBindingImpl extends ItemPostGoBigBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag: the overlay at index 9 and the divider at
     * index 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_post_go_big, 9);
        sViewsWithIds.put(R.id.divider_post_go_big, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Each listener carries a source id, 1 for save and 2 for share, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback183;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostGoBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array; index 0 holds the LinearLayout kept as
        // mboundView0 and indices 1 to 10 hold the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostGoBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the item's saved StateFlow is the only observed value, at
        // slot 0. The casts fix each view's array index; for example, bindings[8] is the alert
        // text and bindings[7] the title.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the tag-mapped views after lookup; the overlay and divider, found by
        // id, are not touched.
        this.backgroundPostGoBig.setTag(null);
        this.buttonPostGoBigSave.setTag(null);
        this.buttonPostGoBigShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        this.textPostGoBigAlert.setTag(null);
        this.textPostGoBigCredit.setTag(null);
        this.textPostGoBigItemDate.setTag(null);
        this.textPostGoBigTitle.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback184 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback183 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with a full-invalidate request, so the first pass
        // fills every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidate refreshes the
                // item-derived views and the save state as well as attaching listeners; a plain
                // setItem (0x2) leaves the listeners alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set by a change that arrived
            // during binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the item variable, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
            // Only 0x2 is added, so the next pass re-reads the label and article and re-registers
            // the saved flow, but does not reset the click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 hear of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed field, the saved StateFlow registered in
                // executeBindings.
                return onChangeItemSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
        }
    private boolean onChangeItemSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSaved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the save state dirty; executeBindings then skips the label
                        // and article blocks and updates just the save button's selected state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a flag set after this point survives into the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;
        com.quavaren.hubbard.data.api.LayoutPostArticle itemArticle = null;
        boolean itemLabelIsNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSaved = null;
        java.lang.Boolean itemSavedGetValue = null;
        java.lang.String itemArticleImage = null;
        boolean safeUnboxItemSavedGetValue = false;
        boolean itemLabelIsNullOrEmpty = false;
        java.lang.String itemArticleAlertLabel = null;
        int itemLabelIsNullOrEmptyInt8Int0 = 0;
        boolean itemArticleAlertLabelIsNull = false;
        int itemArticleAlertLabelIsNullInt8Int0 = 0;
        java.lang.String itemArticlePhotoCredit = null;
        boolean itemArticlePhotoCreditIsNull = false;
        int itemArticlePhotoCreditIsNullInt8Int0 = 0;
        java.util.Date itemArticleDate = null;

        // 0x7 matches any of saved-changed, item-set or full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            // The label and article are read only when the item changed or everything is invalid.
            // On a saved-only change these locals stay null but are never applied, because the
            // view block below uses the same 0x6 test.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // read item.label == null
                itemLabelIsNull = (itemLabel) == (null);
                // 0x8 records a non-null label, which allows the isEmpty check further down to
                // run; 0x10 records the null case.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemLabelIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (itemArticle != null) {
                    // read item.article.image
                    itemArticleImage = itemArticle.getImage();
                    // read item.article.alertLabel
                    itemArticleAlertLabel = itemArticle.getAlertLabel();
                    // read item.article.photoCredit
                    itemArticlePhotoCredit = itemArticle.getPhotoCredit();
                    // read item.article.date
                    itemArticleDate = itemArticle.getDate();
                }

                // read item.article.alertLabel == null
                itemArticleAlertLabelIsNull = (itemArticleAlertLabel) == (null);
                // read item.article.photoCredit == null
                itemArticlePhotoCreditIsNull = (itemArticlePhotoCredit) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemArticleAlertLabelIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemArticlePhotoCreditIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // hide the alert and the credit when they are missing
                itemArticleAlertLabelIsNullInt8Int0 = itemArticleAlertLabelIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                // An empty alert or credit string is still non-null and stays VISIBLE; only null
                // hides them.
                itemArticlePhotoCreditIsNullInt8Int0 = itemArticlePhotoCreditIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // The saved flow is read on every pass that has any of the three bits set, so
                // observation follows a newly set item.
                if (item != null) {
                    // read item.saved
                    itemSaved = item.isSaved();
                }
                // Points observation slot 0 at the current item's flow, so its later emissions
                // reach onFieldChange as local field 0; with no item it receives null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSaved);

                // safeUnbox then turns a missing flow or a null value into false, which leaves the
                // save button unselected.
                if (itemSaved != null) {
                    // read item.saved.getValue()
                    itemSavedGetValue = itemSaved.getValue();
                }

                // read safeUnbox(item.saved.getValue())
                safeUnboxItemSavedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSavedGetValue);
        }
        // Only a non-null label reaches isEmpty.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.label.isEmpty()
                itemLabelIsNullOrEmpty = itemLabel != null ? itemLabel.isEmpty() : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.label == null || item.label.isEmpty()
                if (itemLabelIsNull) {
                    // Example: a null label gives true here and GONE; "" gives true through
                    // isEmpty and GONE; "Top" gives false and VISIBLE.
                    itemLabelIsNullOrEmpty = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemLabelIsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                itemLabelIsNullOrEmptyInt8Int0 = itemLabelIsNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All item-derived views are written together. A null item sends null text, image and
        // article to the adapters, and hides the alert, credit and textHomeContainerTitle.
        if ((dirtyFlags & 0x6L) != 0) {
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.backgroundPostGoBig, itemArticleImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(itemLabelIsNullOrEmptyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostGoBigAlert, itemArticleAlertLabel);
            this.textPostGoBigAlert.setVisibility(itemArticleAlertLabelIsNullInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostGoBigCredit, itemArticlePhotoCredit);
            this.textPostGoBigCredit.setVisibility(itemArticlePhotoCreditIsNullInt8Int0);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindTimeAgo(this.textPostGoBigItemDate, itemArticleDate, null, null, null);
            // The title adapter receives the whole article plus the white colour resolved from the
            // title view's resources.
            com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostGoBigTitle, itemArticle, getColorFromResource(this.textPostGoBigTitle, R.color.white));
        }
        // Listeners are set only on a full invalidate, which the constructor triggers; they read
        // mItem at click time, so a later setItem needs no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonPostGoBigSave.setOnClickListener(mCallback183);
            this.buttonPostGoBigShare.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a saved-only change (0x1) updates just this
            // state.
            this.buttonPostGoBigSave.setSelected(safeUnboxItemSavedGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mItem into a local at click time; a click while no item is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onShareClicked();
                }
                break;
            }
            // The save handler receives the button's selected state as last bound from the saved
            // flow, i.e. whether the button showed as saved when clicked; a null view also skips
            // the call.
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.home.PostDrawerProvider item = mItem;

                // item != null and the clicked view is present
                if (item != null && callbackArg_0 != null) {

                    // pass the button's current selected state
                    item.onSaveClicked(callbackArg_0.isSelected());
                }
                break;
            }
        }
    }
}
