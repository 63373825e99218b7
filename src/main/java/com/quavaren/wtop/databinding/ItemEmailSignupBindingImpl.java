/*
 * Binds a newsletter item and a signup provider to the email signup row. The item's label and call
 * to action fill two text views, and the label is hidden when it is null or empty. The input text
 * and enabled state follow two state flows on the provider, and typing writes back into the email
 * flow. Setters, flow observers and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and touches only the
 * views whose inputs changed. The button click is routed to provider.onSignUpClick.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbard.data.api.Drawer;
import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.home.holders.EmailSignupHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ItemEmailSignupBindingImpl extends ItemEmailSignupBinding implements OnClickListener.Listener {

    /**
     * No included layouts; only the background image view is found by ID, at slot 5 of the mapped
     * views array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_email_signup_item, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // listeners
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Provider.email
            //         is Provider?.email?.value = inputEmailSignupItem.getText().toString()
            String providerEmailValue = TextViewBindingAdapter.getTextString(inputEmailSignupItem);
            EmailSignupHolder.Provider provider = mProvider;
            if (provider != null) {
                // read Provider?.email
                MutableStateFlow<String> providerEmail = provider.getEmail();
                if (providerEmail != null) {
                    providerEmail.setValue(providerEmailValue);
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 email flow, 0x2 emailEnabled flow, 0x4 item, 0x8 provider and
     * 0x10 full rebind. 0x20 to 0x100 are used only inside executeBindings. The all-ones start is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEmailSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views into an array by their binding tags and the ID table: index 0 is the
        // root, 1 to 4 are the bound views and 5 is the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEmailSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used for lookup, so the views carry no leftover
        // tag.
        this.buttonEmailSignupItem.setTag(null);
        this.inputEmailSignupItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEmailSignupItemCta.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // The first bind sets up listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in, because a full rebind covers every other
                // bit.
                mDirtyFlags = 0x10L;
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

    /**
     * The ids 3 and 10 match the notifyPropertyChanged ids in the setters; any other id returns
     * false so the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.api.Drawer.EmailNewsletter) variable);
        }
        // BR.provider
        else if (10 == variableId) {
            setProvider((com.quavaren.wtop.ui.home.holders.EmailSignupHolder.Provider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only item-dependent views (bit 0x4), then notifies observers of property 3 before
     * scheduling the rebind.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.api.Drawer.EmailNewsletter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-reads both provider flows, which also re-registers the observers on the new
     * provider's flows.
     */
    public void setProvider(@Nullable com.quavaren.wtop.ui.home.holders.EmailSignupHolder.Provider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots given to updateStateFlowRegistration for email and
        // emailEnabled; returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProviderEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProviderEmailEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProviderEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ProviderEmail, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderEmailEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ProviderEmailEnabled, int fieldId) {
        // BR._all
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
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCallToAction = null;
        Drawer.EmailNewsletter item = mItem;
        java.lang.String itemLabel = null;
        boolean itemLabelIsNull = false;
        boolean itemLabelEmpty = false;
        boolean itemLabelIsNullOrEmpty = false;
        int itemLabelVisibility = 0;
        EmailSignupHolder.Provider provider = mProvider;
        MutableStateFlow<String> providerEmail = null;
        java.lang.String providerEmailGetValue = null;
        StateFlow<Boolean> providerEmailEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProviderEmailEnabledGetValue = false;

        // 0x14 is the item bit or the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.callToAction
                itemCallToAction = item.getCallToAction();
                // read item.label
                itemLabel = item.getLabel();
            }
            // read item.label == null
            itemLabelIsNull = (itemLabel) == (null);
            if ((dirtyFlags & 0x14L) != 0) {
                // Records which branch the label took: 0x40 for null and 0x20 for non-null, so
                // isEmpty is called below only on a real string.
                dirtyFlags |= itemLabelIsNull ? 0x40L : 0x20L;
            }
        }
        // 0x1b covers the email flow, emailEnabled flow, provider and full-rebind bits; the two
        // inner masks split it per flow.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (provider != null) {
                    // read Provider.email
                    providerEmail = provider.getEmail();
                }
                // Called even with a null flow, so a replaced or removed provider stops feeding
                // this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, providerEmail);
                if (providerEmail != null) {
                    // read Provider.email.value
                    providerEmailGetValue = providerEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (provider != null) {
                    // read Provider.emailEnabled
                    providerEmailEnabled = provider.isEmailEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, providerEmailEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Provider.emailEnabled.value)
                androidxDatabindingViewDataBindingSafeUnboxProviderEmailEnabledGetValue = ViewDataBinding.safeUnbox(providerEmailEnabled != null ? providerEmailEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemLabel != null) {
                // read item.label.empty
                itemLabelEmpty = itemLabel.isEmpty();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read item.label == null ? true : item.label.empty
            itemLabelIsNullOrEmpty = ((itemLabelIsNull) ? (true) : (itemLabelEmpty));
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= itemLabelIsNullOrEmpty ? 0x100L : 0x80L;
            }
            itemLabelVisibility = ((itemLabelIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonEmailSignupItem.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setTextWatcher(this.inputEmailSignupItem, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.inputEmailSignupItem.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProviderEmailEnabledGetValue);
        }
        // Skips setText on an emailEnabled-only change, so the cursor is not disturbed when just
        // the enabled state flips.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputEmailSignupItem, providerEmailGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textEmailSignupItemCta, itemCallToAction);
            TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(itemLabelVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.wtop.ui.home.holders.EmailSignupHolder.Provider provider = mProvider;

        if (provider != null) {
            provider.onSignUpClick();
        }
    }
}
