/*
 * Binds the alarm list footer, whose only behaviour is an add button that calls onAddAlarmClick on
 * the bound AlarmViewModel. The single click listener is attached on a full invalidate (bit 0x2).
 * setItem sets only bit 0x1, which no view reads, because the listener looks up mItem when clicked
 * instead of capturing it.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;

public class ItemAlarmFooterBindingImpl extends ItemAlarmFooterBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and put in slot 2; the button is in slot 1 and the root in
        // slot 0.
        sViewsWithIds.put(R.id.divider_alarm_item, 2);
    }

    @Nullable
    private final View.OnClickListener mCallback9;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemAlarmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAlarmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is a flow or observable, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (View) bindings[2]
        );
        this.buttonAlarmAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so the first pass can attach it; its source
        // id 1 is never checked because there is only one listener.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x2, the only bit that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.alarm.AlarmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.alarm.AlarmViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings true and requests a pass, but executeBindings does
            // nothing for it, since the button needs no refresh for a new view model.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.wtop.ui.alarm.AlarmViewModel item = mItem;

        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonAlarmAdd.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.quavaren.wtop.ui.alarm.AlarmViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        // A null view model is skipped, so a click before setItem does nothing.
        if (itemJavaLangObjectNull) {


            item.onAddAlarmClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
