/*
 * Binds the menu header: a ConstraintLayout holding a profile image with a reward ring, a welcome
 * line, a divider and a log-out or create-account text, all driven by one MenuViewModel. Each of
 * six StateFlows of that view model is observed in its own local field slot, 0 to 5. Their
 * emissions, setItem and invalidateAll set bits in mDirtyFlags. executeBindings reads the flows
 * once per pass and updates only the views whose masks intersect the taken bits. Clicks come back
 * through _internalCallbackOnClick, which calls the matching view-model handler.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemMenuHeaderBindingImpl extends ItemMenuHeaderBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener logOutClickListener;
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;
    @Nullable
    private final android.view.View.OnClickListener logInClickListener;

    public ItemMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: 0 is the root layout, 1 the profile image, 2 the welcome text, 3 the
        // divider and 4 the log-out text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, one per flow: 0 loggedIn, 1 userName, 2 textColor, 3
        // profileImage, 4 highlightColor, 5 rewardPercent.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[3]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.dividerMenuWelcome.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.imageMenuProfile.setTag(null);
        this.textMenuLogOut.setTag(null);
        this.textMenuWelcome.setTag(null);
        setRootTag(root);
        // listeners
        logOutClickListener = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        profileClickListener = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        logInClickListener = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the first pass, driven by bit 7,
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone; every mask includes it, and it is the only bit that reattaches the
                // click listeners.
                mDirtyFlags = 0x80L;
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
        // Only id 3 is accepted and routed to setItem; every other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 6 marks a new view model; every mask except the listener mask includes it, so
            // all flows are re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateStateFlowRegistration, so each case
        // handles the flow registered under that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemUserName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTextColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemProfileImage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemRewardPercent((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemLoggedIn, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets its own bit: 0x1 for loggedIn here, then
        // 0x2, 0x4, 0x8, 0x10 and 0x20 for the flows that follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProfileImage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRewardPercent(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemRewardPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock; bits set during the pass cause another pass.
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or a flow is null: no text or colors, a 0
        // ring, and loggedIn false once unboxed.
        float itemRewardPercentGetValue = 0.0f;
        java.lang.Boolean itemLoggedInGetValue = null;
        java.lang.String logOutText = null;
        int itemHighlightColorUnboxed = 0;
        java.lang.String itemUserNameGetValue = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        java.lang.Integer itemTextColorGetValue = null;
        java.lang.String itemProfileImageGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemLoggedIn = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemUserName = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemTextColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHighlightColor = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemProfileImage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemRewardPercent = null;
        com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mItem;

        // 0xff is bits 0 to 7, so any change at all reaches the reads below.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xd7 groups the four flows read together (bits 0, 1, 2 and 4) with bits 6 and 7. For
            // example, a userName emission gives 0x2 & 0xd7 = 0x2, so all four are re-read even
            // though only one changed.
            if ((dirtyFlags & 0xd7L) != 0) {

                    if (viewModel != null) {
                        // read item.loggedIn
                        itemLoggedIn = viewModel.isLoggedIn();
                        // read item.userName
                        itemUserName = viewModel.getUserName();
                        // read item.textColor
                        itemTextColor = viewModel.getTextColor();
                        // read item.highlightColor
                        itemHighlightColor = viewModel.getHighlightColor();
                    }
                    // Re-registers slots 0, 1, 2 and 4 on the current flows, or clears them when
                    // the view model is null, so a replaced view model's flows stop marking this
                    // binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemLoggedIn);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemUserName);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemTextColor);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemHighlightColor);

                    if (itemLoggedIn != null) {
                        // read item.loggedIn.getValue()
                        itemLoggedInGetValue = itemLoggedIn.getValue();
                    }
                    if (itemUserName != null) {
                        // read item.userName.getValue()
                        itemUserNameGetValue = itemUserName.getValue();
                    }
                    if (itemTextColor != null) {
                        // read item.textColor.getValue()
                        itemTextColorGetValue = itemTextColor.getValue();
                    }
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }

                // 0xc1 is loggedIn, a new view model or invalidateAll. safeUnbox turns a null
                // value into false, so with no view model the text reads create account.
                if ((dirtyFlags & 0xc1L) != 0) {
                    boolean loggedIn = androidx.databinding.ViewDataBinding.safeUnbox(itemLoggedInGetValue);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        dirtyFlags |= loggedIn ? 0x200L : 0x100L;
                    }
                    // read item.loggedIn.getValue() ? @string/menu_log_out : @string/menu_create_account
                    logOutText = loggedIn ? textMenuLogOut.getResources().getString(R.string.menu_log_out) : textMenuLogOut.getResources().getString(R.string.menu_create_account);
                }
                // safeUnbox yields 0 for a null highlight color, and that value is then applied as
                // the ring and log-out text color.
                if ((dirtyFlags & 0xd0L) != 0) {
                    itemHighlightColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemHighlightColorGetValue);
                }
            }
            // 0xc8 handles profileImage on its own, so a new image URL does not re-read the other
            // flows.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read item.profileImage
                        itemProfileImage = viewModel.getProfileImage();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemProfileImage);

                if (itemProfileImage != null) {
                    // read item.profileImage.getValue()
                    itemProfileImageGetValue = itemProfileImage.getValue();
                }
            }
            // 0xe0 is rewardPercent, a new view model or invalidateAll; a null flow or value
            // becomes 0.0f through safeUnbox.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read item.rewardPercent
                        itemRewardPercent = viewModel.getRewardPercent();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemRewardPercent);

                // read item.rewardPercent.getValue()
                itemRewardPercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemRewardPercent != null ? itemRewardPercent.getValue() : null);
            }
        }
        // 0xc4 is textColor, a new view model or invalidateAll; the divider gets the raw, possibly
        // null, text color.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.dividerMenuWelcome, itemTextColorGetValue, null);
        }
        // Only invalidateAll sets bit 7, so listeners are attached on the first pass and after
        // later full invalidations, never on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageMenuProfile.setOnClickListener(profileClickListener);
            this.textMenuLogOut.setOnClickListener(logOutClickListener);
            this.textMenuWelcome.setOnClickListener(logInClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.imageMenuProfile.setPercent(itemRewardPercentGetValue);
        }
        // The same unboxed highlight color tints both the reward ring and the log-out text.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imageMenuProfile.setPercentColor(itemHighlightColorUnboxed);
            this.textMenuLogOut.setTextColor(itemHighlightColorUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The user_blank drawable is resolved each time this runs and passed along with the
            // possibly null image URL.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMenuProfile, itemProfileImageGetValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageMenuProfile.getContext(), R.drawable.user_blank), null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuLogOut, logOutText);
        }
        // The welcome text depends on four flows, hence the combined 0xd7 mask; any of the four
        // values may be null here.
        if ((dirtyFlags & 0xd7L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindWelcomeText(this.textMenuWelcome, itemLoggedInGetValue, itemUserNameGetValue, itemTextColorGetValue, itemHighlightColorGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listeners built in the constructor: 1 is the profile image, 2 the
        // welcome text and 3 the log-out text; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                // With no view model set, the profile click is dropped.
                if (itemJavaLangObjectNull) {




                    item.onProfileClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                // The same guard applies: with no view model, onLogOutClick is not called.
                if (itemJavaLangObjectNull) {




                    item.onLogOutClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                // The same guard applies: with no view model, onLogInClick is not called.
                if (itemJavaLangObjectNull) {




                    item.onLogInClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loggedIn
        flag 1 (0x2L): item.userName
        flag 2 (0x4L): item.textColor
        flag 3 (0x8L): item.profileImage
        flag 4 (0x10L): item.highlightColor
        flag 5 (0x20L): item.rewardPercent
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
