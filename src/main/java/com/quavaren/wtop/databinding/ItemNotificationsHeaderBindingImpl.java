/*
 * Binds a notifications header layout to a NotificationsViewModel and forwards clicks on its two
 * buttons to that view model. The constructor maps the layout's five views into an array and
 * builds two click callbacks with source ids 1 and 2. It then calls invalidateAll, which sets
 * dirty bit 0x2 and requests a rebind, and executeBindings attaches the callbacks when it sees
 * that bit. setItem only stores mItem and requests a pass. The click handler reads mItem when the
 * click happens, so a later setItem still changes which view model gets the call.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemNotificationsHeaderBindingImpl extends ItemNotificationsHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the array
        // filled by mapBindings. Slots 0 to 2 hold the root and the two bound buttons, which is
        // why the array size passed below is 5.
        sViewsWithIds.put(R.id.image_notifications_header, 3);
        sViewsWithIds.put(R.id.text_notifications_header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ItemNotificationsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 0 is the number of observed local fields, which is why onFieldChange below never
        // accepts a change.
        super(bindings, root, 0
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.ImageButton) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[4]
            );
        // initialize members
        this.buttonNotificationsMarkAllRead.setTag(null);
        // Clearing the tags that mapBindings used to find the bound views leaves those views
        // untagged once they are mapped.
        this.buttonNotificationsSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Source id 1 is attached to the settings button and id 2 to the mark-all-read button.
        // _internalCallbackOnClick switches on these ids, so they must stay in step with that
        // switch.
        mCallback130 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, so the pending bind attaches real listeners rather
        // than null fields.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows the View to
     * bind to the new values at the next paint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits. Bit 0x2 is the only bit
                // executeBindings tests, so a full invalidate re-attaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones initial value the field
            // holds before the constructor replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new item starts a pass that touches no
            // view. The new value still matters because the click handlers read mItem at click
            // time.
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
        // Copying and clearing the flags under the lock means bits set by a setter during the pass
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.notifications.NotificationsViewModel item = mItem;
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNotificationsMarkAllRead.setOnClickListener(mCallback130);
            this.buttonNotificationsSettings.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the settings button and case 2 is mark-all-read. When mItem is null at click
        // time the click does nothing, and an unknown id falls through the switch without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.notifications.NotificationsViewModel Item = mItem;
                // item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.onSettingsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.notifications.NotificationsViewModel Item = mItem;
                // item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {

                    Item.onMarkAllReadClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
