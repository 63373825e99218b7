/*
 * Connects the search header to a SearchViewModel item through four StateFlows: searchQuery,
 * two-way with the EditText; isClearEnabled, the action button's selected state; totalResults, the
 * plural results line and its visibility; and recentSearches, the recent group's visibility.
 * setItem and each flow's change OR in their own dirty bit and request a rebind. executeBindings
 * re-reads, and re-registers under ids 0 to 3, only the flows whose masks match, and then writes
 * the views. Clicks reach _internalCallbackOnClick via source ids 1 and 2, and it calls back into
 * the current item.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.BR;
import com.quavaren.wtop.R;

/**
 * Binds the search header to the SearchViewModel item: the query field both ways, the action
 * button (search, or clear once the query has been searched), the result count, and the recent
 * searches group with its clear button.
 */
public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expression are found by id into slots 6 to 9; slots 0 to 5 are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_search_header, 6);
        sViewsWithIds.put(R.id.image_search_header, 7);
        sViewsWithIds.put(R.id.text_search_header, 8);
        sViewsWithIds.put(R.id.text_search_header_recent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    /**
     * These click forwarders are built once in the constructor and pass their source id to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputSearchHeaderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.searchQuery.getValue()
            //         is item.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputSearchHeader);
            // localize variables for thread safety
            com.quavaren.wtop.ui.search.SearchViewModel item = mItem;
            // Whenever the EditText text changes, it is written into item.searchQuery; a null item
            // or a null flow makes this a no-op. MutableStateFlow drops a value equal to its
            // current one, which ends the round trip that the emission would otherwise start.
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> itemSearchQuery = null;
            if ((item) != (null)) {
                // read item.searchQuery
                itemSearchQuery = item.getSearchQuery();
                if ((itemSearchQuery) != (null)) {
                    itemSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: 0 is the root, 1 to 5 are the views with expressions, and 6 to 9 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, one per registration id 0 to 3. The bindings are passed in
        // the base constructor's field order, so the slot numbers run out of sequence.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five views carrying expressions have their tags cleared here.
        this.buttonSearchHeaderAction.setTag(null);
        this.buttonSearchHeaderClearRecent.setTag(null);
        this.groupSearchRecent.setTag(null);
        this.inputSearchHeader.setTag(null);
        this.textSearchHeaderResults.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback210 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, because the first pass, under bit 0x20, installs
        // them on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set, but every mask in executeBindings contains 0x20, so
                // the first pass reads all four flows and writes every view and listener.
                mDirtyFlags = 0x20L;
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
            setItem((com.quavaren.wtop.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.wtop.ui.search.SearchViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 4 (0x10) sits in the masks 0x31, 0x32, 0x3c and 0x34, so a new item re-reads
            // every flow; the listeners, gated by 0x20 alone, are left in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration; returning true means a bit
        // was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIsClearEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemTotalResults((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemRecentSearches((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ItemSearchQuery, int fieldId) {
        // Only fieldId BR._all is acted on; any other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsClearEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemIsClearEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) feeds mask 0x31, which re-reads the query and sets the EditText
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotalResults(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemTotalResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) is in masks 0x3c and 0x34, so a new count rebuilds the results
                    // text and also recomputes the recent group, whose visibility depends on it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecentSearches(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ItemRecentSearches, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) is in 0x3c but not 0x34, so a new recent list re-reads the count
                    // without rebuilding the results text.
                    mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared under the lock; bits raised during this pass remain
            // for the next one.
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> itemSearchQuery = null;
        java.lang.String itemSearchQueryGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemIsClearEnabled = null;
        java.lang.Boolean itemIsClearEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsClearEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemTotalResults = null;
        java.lang.Integer itemTotalResultsGetValue = null;
        boolean itemTotalResultsJavaLangObjectNull = false;
        int itemTotalResultsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String textSearchHeaderResultsAndroidPluralsSearchResultsFormat = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> itemRecentSearches = null;
        java.util.List<java.lang.String> itemRecentSearchesGetValue = null;
        int groupSearchRecentVisibility = 0;
        // mItem is read once so that the whole pass works from one item even if setItem runs
        // meanwhile.
        com.quavaren.wtop.ui.search.SearchViewModel item = mItem;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.searchQuery
                    itemSearchQuery = item.getSearchQuery();
                }
                // The current flow, null included, is registered under id 0 so that emissions from
                // that flow reach onChangeItemSearchQuery.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSearchQuery);


                if (itemSearchQuery != null) {
                    // read item.searchQuery.getValue()
                    itemSearchQueryGetValue = itemSearchQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.isClearEnabled
                    itemIsClearEnabled = item.isClearEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemIsClearEnabled);


                // A null item, null flow or null value all become false after safeUnbox, leaving
                // the button unselected.
                if (itemIsClearEnabled != null) {
                    // read item.isClearEnabled.getValue()
                    itemIsClearEnabledGetValue = itemIsClearEnabled.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isClearEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsClearEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsClearEnabledGetValue);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                if (item != null) {
                    // read item.totalResults
                    itemTotalResults = item.getTotalResults();
                }
                // The count is read under 0x3c rather than 0x34 because the recent group's
                // visibility also needs to know whether it is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemTotalResults);


                if (itemTotalResults != null) {
                    // read item.totalResults.getValue()
                    itemTotalResultsGetValue = itemTotalResults.getValue();
                }


                    // item.totalResults.getValue() != null
                    itemTotalResultsJavaLangObjectNull = (itemTotalResultsGetValue) != (null);
                // For example, a count of 3 gives VISIBLE and the search_results_format quantity
                // string chosen for 3 with 3 as its argument, while a null count gives GONE and
                // null text.
                if ((dirtyFlags & 0x34L) != 0) {

                    itemTotalResultsJavaLangObjectNullViewVISIBLEViewGONE = ((itemTotalResultsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if (itemTotalResultsJavaLangObjectNull) {
                        // The Integer is unboxed twice, as the quantity and as the format
                        // argument, and only inside the non-null branch.
                        textSearchHeaderResultsAndroidPluralsSearchResultsFormat = textSearchHeaderResults.getResources().getQuantityString(R.plurals.search_results_format, itemTotalResultsGetValue, itemTotalResultsGetValue);
                    }
                }
                // The recent list is read inside the count block because the group needs both
                // values; bit 0x8 alone gets here through the outer 0x3c mask.
                if ((dirtyFlags & 0x3cL) != 0) {

                if (item != null) {
                    // read item.recentSearches
                    itemRecentSearches = item.getRecentSearches();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemRecentSearches);


                // For example, a null count with the list ["a"] gives VISIBLE; a non-null count
                // such as 0, an empty list or a null list gives GONE.
                if (itemRecentSearches != null) {
                    // read item.recentSearches.getValue()
                    itemRecentSearchesGetValue = itemRecentSearches.getValue();
                }


                    // The recent searches show only before a search, and only when there are some.
                    groupSearchRecentVisibility = ((!itemTotalResultsJavaLangObjectNull && itemRecentSearchesGetValue != null && !itemRecentSearchesGetValue.isEmpty()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.buttonSearchHeaderAction.setOnClickListener(mCallback209);
            // The listeners and the text watcher are set only on a pass that carries 0x20, not
            // again for item or flow changes.
            this.buttonSearchHeaderClearRecent.setOnClickListener(mCallback210);
            // Only the after-change hook is supplied, and it is the inverse listener that pushes
            // the text into searchQuery.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSearchHeader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputSearchHeaderandroidTextAttrChanged);
        }
        // The selected state stores isClearEnabled on the button, and the click handler reads it
        // back with isSelected to pass on to onSearchActionClicked.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.buttonSearchHeaderAction.setSelected(androidxDatabindingViewDataBindingSafeUnboxItemIsClearEnabledGetValue);
        }
        // The mask matches the block that computed groupSearchRecentVisibility, so the value
        // written is always the fresh one.
        if ((dirtyFlags & 0x3cL) != 0) {
            // api target 1

            this.groupSearchRecent.setVisibility(groupSearchRecentVisibility);
        }
        // Mask 0x31 covers a query emission, a new item or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearchHeader, itemSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchHeaderResults, textSearchHeaderResultsAndroidPluralsSearchResultsFormat);
            // The text and the visibility share mask 0x34, so a null count clears the text and
            // hides the view in the same pass.
            this.textSearchHeaderResults.setVisibility(itemTotalResultsJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the constructor gave each OnClickListener: 1 for the action button
        // and 2 for clear-recent.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.search.SearchViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbackArg_0.isSelected()
                boolean callbackArg0IsSelected = false;



                // A click that arrives while no item is set does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    if ((callbackArg_0) != (null)) {


                        // callbackArg_0 is the clicked action button, whose selected flag was last
                        // set from isClearEnabled.
                        callbackArg0IsSelected = callbackArg_0.isSelected();

                        item.onSearchActionClicked(callbackArg0IsSelected);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.search.SearchViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The clear-recent click needs no view state, only a non-null item.
                    item.onClearRecentSearchesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSearchQuery
        flag 1 (0x2L): itemIsClearEnabled
        flag 2 (0x4L): itemTotalResults
        flag 3 (0x8L): itemRecentSearches
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
