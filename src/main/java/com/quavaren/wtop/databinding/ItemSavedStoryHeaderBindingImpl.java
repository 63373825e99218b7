/*
 * Binds a SavedPostsViewModel to the saved-stories header. Two StateFlows from the item decide
 * which of two view groups is visible and what the count text says, and three buttons pass their
 * clicks to the item. Setters and flow changes only set bits in mDirtyFlags. executeBindings takes
 * a snapshot of those bits, clears them and updates only the views whose bits are set. Each pass
 * that reads a flow registers that flow again, so a replaced item's flows give way to the new
 * item's flows.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

/**
 * Implements OnClickListener.Listener, so all three button listeners (built with source ids 1 to
 * 3) arrive in _internalCallbackOnClick.
 */
public class ItemSavedStoryHeaderBindingImpl extends ItemSavedStoryHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to fixed slots 7 to 15 of
        // the bindings array. mapBindings fills slots 0 to 6, the root and the bound views,
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_saved_story_logged_out_header, 7);
        sViewsWithIds.put(R.id.text_saved_story_logged_out_header, 8);
        sViewsWithIds.put(R.id.background_saved_story_logged_out, 9);
        sViewsWithIds.put(R.id.text_saved_story_logged_out_title, 10);
        sViewsWithIds.put(R.id.image_saved_story_logged_out_profile, 11);
        sViewsWithIds.put(R.id.text_saved_story_logged_out_message, 12);
        sViewsWithIds.put(R.id.space_saved_story_logged_out, 13);
        sViewsWithIds.put(R.id.image_saved_story_logged_in_header, 14);
        sViewsWithIds.put(R.id.text_saved_story_logged_in_swipe, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ItemSavedStoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: one slot for each index from 0 to 15 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSavedStoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots. Slot 0 is item.loggedIn and slot 1 is
        // item.savedStoryCount, matching the cases in onFieldChange and the ids given to
        // updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Once the bound views are held in the bindings array, their tags are set to null.
        this.buttonSavedStoryLoggedInClearAll.setTag(null);
        this.buttonSavedStoryLoggedOutCreateAccount.setTag(null);
        this.buttonSavedStoryLoggedOutLogIn.setTag(null);
        this.groupSavedStoryLoggedIn.setTag(null);
        this.groupSavedStoryLoggedOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSavedStoryLoggedInHeader.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask in executeBindings.
                // The first pass therefore binds the listeners, the visibility and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The check uses the same lock as
            // the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setItem passes to notifyPropertyChanged. Any other id returns false,
        // meaning this layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.news.SavedPostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.news.SavedPostsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 reruns the visibility block (mask 0xd) and the header-text block (mask 0xe). It
            // does not rerun the listener block, which only 0x8 triggers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. A true result has the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSavedStoryCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemLoggedIn, int fieldId) {
        // Only fieldId 0 marks 0x1. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSavedStoryCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemSavedStoryCount, int fieldId) {
        // Same rule as for loggedIn, but this sets bit 0x2, which only the 0xe mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works on one item even if setItem runs in the
        // meantime.
        com.quavaren.wtop.ui.news.SavedPostsViewModel item = mItem;
        java.lang.String itemSavedStoryCountGetValueSavedStoryTitleFormatItemSavedStoryCountGetValue = null;
        java.lang.Integer itemSavedStoryCountGetValue = null;
        java.lang.Boolean itemLoggedInGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemLoggedIn = null;
        int itemLoggedInViewGONEViewVISIBLE = 0;
        int itemLoggedInViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemSavedStoryCount = null;
        boolean itemLoggedInGetValueBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines item.loggedIn, item and full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.loggedIn
                        itemLoggedIn = item.isLoggedIn();
                    }
                    // Runs even when itemLoggedIn is null, so slot 0 always points at the current
                    // item's flow, or at none.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemLoggedIn);


                    // After safeUnbox, a null item, flow or value all become false. For example,
                    // with no item the logged-in group is GONE and the logged-out group is
                    // VISIBLE.
                    if (itemLoggedIn != null) {
                        // read item.loggedIn.getValue()
                        itemLoggedInGetValue = itemLoggedIn.getValue();
                    }


                    // read safeUnbox(item.loggedIn.getValue())
                    itemLoggedInGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedInGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemLoggedInGetValueBooleanFalse) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                // read safeUnbox(item.loggedIn.getValue()) ? View.VISIBLE : View.GONE
                itemLoggedInViewVISIBLEViewGONE = ((itemLoggedInGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safeUnbox(item.loggedIn.getValue()) ? View.VISIBLE : View.GONE
                itemLoggedInViewGONEViewVISIBLE = ((!itemLoggedInGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xe combines item.savedStoryCount, item and full invalidation. A change to loggedIn
            // alone (0x1) skips this block and keeps the old header text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.savedStoryCount
                        itemSavedStoryCount = item.getSavedStoryCount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemSavedStoryCount);


                    // The count stays boxed and is passed to getString as is, so a null item or
                    // value reaches the format as null rather than 0.
                    if (itemSavedStoryCount != null) {
                        // read item.savedStoryCount.getValue()
                        itemSavedStoryCountGetValue = itemSavedStoryCount.getValue();
                    }


                    // read @string/saved_story_title_format
                    itemSavedStoryCountGetValueSavedStoryTitleFormatItemSavedStoryCountGetValue = textSavedStoryLoggedInHeader.getResources().getString(R.string.saved_story_title_format, itemSavedStoryCountGetValue);
            }
        }
        // Listeners are attached only on full invalidation. They read mItem at click time, so
        // replacing the item needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSavedStoryLoggedInClearAll.setOnClickListener(mCallback85);
            this.buttonSavedStoryLoggedOutCreateAccount.setOnClickListener(mCallback83);
            this.buttonSavedStoryLoggedOutLogIn.setOnClickListener(mCallback84);
        }
        // Both groups take their visibility from the same boolean, so exactly one of them is
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.groupSavedStoryLoggedIn.setVisibility(itemLoggedInViewVISIBLEViewGONE);
            this.groupSavedStoryLoggedOut.setVisibility(itemLoggedInViewGONEViewVISIBLE);
        }
        // Applies the string built in the 0xe block above, which ran in this same pass whenever
        // this check passes.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSavedStoryLoggedInHeader, itemSavedStoryCountGetValueSavedStoryTitleFormatItemSavedStoryCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItem and calls it only when it is non-null. A click before setItem, or
        // after setItem(null), does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.news.SavedPostsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onLogInClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.news.SavedPostsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onClearAllClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quavaren.wtop.ui.news.SavedPostsViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onCreateAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loggedIn
        flag 1 (0x2L): item.savedStoryCount
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
