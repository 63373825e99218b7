/*
 * Binds a notification row from a notification item and the notifications view model. The
 * constructor maps six views, creates one click callback and calls invalidateAll. Setters set a
 * dirty bit and request a rebind, and executeBindings copies and clears the bits under the lock.
 * When the item bit or the initial bit is set, it reads the item's fields and passes them to the
 * image, text, expiry, age and seen adapters. No observable fields are registered, so only the
 * setters and invalidateAll trigger rebinding, and a click on the more button is forwarded with
 * the current item to the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all six array slots are filled from the bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle; slot 0 is the
        // root layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonNotification.setTag(null);
        this.imageNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNotificationExpires.setTag(null);
        this.textNotificationText.setTag(null);
        this.textNotificationTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs every block: 0x4 & 0x5 is non-zero, so the item fields are bound,
                // and 0x4 also attaches the listener.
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
        // Only ids 3 and 17 are accepted here; any other id returns false.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Notification) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Notification Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests (0x5, 0x4), so a new view
            // model rebinds no view; the click handler reads mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock keeps setters that run during binding from
            // losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Notification item = mItem;
        com.quavaren.wtop.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        java.lang.String textNotificationExpiresDateFormatResourcesGetString = null;
        boolean itemIsViewed = false;
        java.util.Date itemDate = null;
        boolean itemIsSeen = false;
        java.lang.String itemText = null;
        java.util.Date itemExpiresDate = null;
        boolean itemShowExpire = false;
        int textNotificationExpiresVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x8L;

                // With a null item every boolean stays false and the text and dates stay null, so
                // the expiry view is hidden and the adapters receive null.
                if (item != null) {
                    // read item.isSeen()
                    itemIsSeen = item.isSeen();
                    // read item.isViewed()
                    itemIsViewed = item.isViewed();
                    // read item.text
                    itemText = item.getText();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.expiresDate
                    itemExpiresDate = item.getExpiresDate();
                    // read item.showExpire
                    itemShowExpire = item.getShowExpire();
                }

                dirtyFlags |= 0x20L;

                // the expiry text is shown only when item.showExpire is set
                textNotificationExpiresVisibility = itemShowExpire ? android.view.View.VISIBLE : android.view.View.GONE;

                // read textNotificationExpires.getResources().getString(@string/notification_expires_date_format)
                textNotificationExpiresDateFormatResourcesGetString = textNotificationExpires.getResources().getString(R.string.notification_expires_date_format);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is present, so the listener is attached on the first pass and
            // after invalidateAll.
            this.buttonNotification.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These adapters take the whole item, which may be null.
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationMoreButton(this.buttonNotification, item);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationImage(this.imageNotification, item);
            this.textNotificationExpires.setVisibility(textNotificationExpiresVisibility);
            // The expiry date is formatted even when the view is hidden.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindDateFormat(this.textNotificationExpires, itemExpiresDate, textNotificationExpiresDateFormatResourcesGetString, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotificationText, itemText);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationViewedText(this.textNotificationText, itemIsViewed);
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotificationAge(this.textNotificationTime, itemDate);
            // The red color is resolved from the time view's context and handed to the
            // seen-indicator adapter together with isSeen.
            com.quavaren.hubbard.widget.binding.NotificationBindingAdaptersKt.bindNotSeenIndicator(this.textNotificationTime, itemIsSeen, getColorFromResource(this.textNotificationTime, R.color.red));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single callback, so sourceId is not checked. Item and view model are read at
        // click time, and a null view model drops the click.
        com.quavaren.hubbard.data.hll.Notification item = this.mItem;
        com.quavaren.wtop.ui.notifications.NotificationsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onMoreButtonClick(item);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: viewModel
        0x4L: initial binding (click listener)
    */
}
