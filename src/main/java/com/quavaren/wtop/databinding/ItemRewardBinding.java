package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;

/**
 * Holds the views of the item_reward layout and two bindable variables: the reward and an observed
 * progress flow. The subclass implements the setters that schedule a rebind.
 */
public abstract class ItemRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageRewardItem;
    @NonNull
    public final ProgressBar progressRewardItem;
    @NonNull
    public final TextView textRewardItemHours;
    @NonNull
    public final TextView textRewardItemLabel;
    @NonNull
    public final TextView textRewardItemTitle;
    @Bindable
    protected Reward mItem;
    @Bindable
    protected kotlinx.coroutines.flow.StateFlow<java.lang.Integer> mRewardProgress;
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater     The LayoutInflater used to inflate the view.
     * @param parent       The parent ViewGroup into which the view is attached.
     * @param attachToRoot If true, the inflated view is attached to the parent ViewGroup.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached. The caller
        // must add it to a parent.
        return (ItemRewardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_reward, null, false, bindingComponent);
    }
    /**
     * Inflates the view and obtains the generated binding class.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup into which the view is attached.
     * @param attachToRoot If true, the inflated view is attached to the parent ViewGroup.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRewardBinding)androidx.databinding.ViewDataBinding.<ItemRewardBinding>inflateInternal(inflater, R.layout.item_reward, parent, attachToRoot, bindingComponent);
    }
    /**
     * Binds the specified View to the generated {@link ItemRewardBinding}.
     * @param view The root view of the layout file associated with {@link ItemRewardBinding}.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @NonNull
    public static ItemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the specified View to the generated {@link ItemRewardBinding}.
     * @param view The root view of the layout file associated with {@link ItemRewardBinding}.
     * @param bindingComponent The binding component to use.
     * @return The generated {@link ItemRewardBinding} object.
     */
    @Deprecated
    @NonNull
    public static ItemRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_reward layout.
        return (ItemRewardBinding)bind(bindingComponent, view, R.layout.item_reward);
    }

    /**
     * localFieldCount is the number of observed fields. The implementation passes 1, for the
     * progress flow.
     */
    protected ItemRewardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView imageRewardItem
        , @NonNull ProgressBar progressRewardItem
        , @NonNull TextView textRewardItemHours
        , @NonNull TextView textRewardItemLabel
        , @NonNull TextView textRewardItemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageRewardItem = imageRewardItem;
        this.progressRewardItem = progressRewardItem;
        this.textRewardItemHours = textRewardItemHours;
        this.textRewardItemLabel = textRewardItemLabel;
        this.textRewardItemTitle = textRewardItemTitle;
    }

    /**
     * Setting the item marks it dirty and schedules a rebind. It does not bind immediately.
     */
    public abstract void setItem(@Nullable Reward Item);

    @Nullable
    public Reward getItem() {
        return mItem;
    }

    /**
     * The flow is observed, so each new value it emits rebinds the progress bar.
     */
    public abstract void setRewardProgress(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Integer> RewardProgress);

    @Nullable
    public kotlinx.coroutines.flow.StateFlow<java.lang.Integer> getRewardProgress() {
        // Returns the last flow that was set, which may be null.
        return mRewardProgress;
    }
}
