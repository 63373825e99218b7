package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

/**
 * Binding for the item_reward_dmr_day layout. It exposes no view fields and holds one String
 * variable, which the implementation writes into its root TextView.
 */
public abstract class ItemRewardDmrDayBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater     The LayoutInflater used to inflate the view.
     * @param parent       The parent ViewGroup into which the view is attached.
     * @param attachToRoot If true, the inflated view is attached to the parent ViewGroup.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @NonNull
    public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @NonNull
    public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component. There is no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned without a parent. The caller is responsible for attaching it.
        return (ItemRewardDmrDayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_dmr_day, null, false, bindingComponent);
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup into which the view is attached.
     * @param attachToRoot If true, the inflated view is attached to the parent ViewGroup.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardDmrDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRewardDmrDayBinding)androidx.databinding.ViewDataBinding.<ItemRewardDmrDayBinding>inflateInternal(inflater, R.layout.item_reward_dmr_day, parent, attachToRoot, bindingComponent);
    }
    /**
     * Binds the specified View to the generated {@link ItemRewardDmrDayBinding}.
     * @param view The root view of the layout file associated with {@link ItemRewardDmrDayBinding}.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @NonNull
    public static ItemRewardDmrDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the specified View to the generated {@link ItemRewardDmrDayBinding}.
     * @param view The root view of the layout file associated with {@link ItemRewardDmrDayBinding}.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardDmrDayBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardDmrDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_reward_dmr_day layout.
        return (ItemRewardDmrDayBinding)bind(bindingComponent, view, R.layout.item_reward_dmr_day);
    }

    /**
     * Nothing is observed here, so the implementation passes a localFieldCount of 0.
     */
    protected ItemRewardDmrDayBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Marks the item dirty and schedules a rebind. A null value is allowed.
     */
    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        // Returns the last value set, which may be null.
        return mItem;
    }
}
