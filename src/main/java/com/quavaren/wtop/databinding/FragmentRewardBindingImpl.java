/*
 * Binds the reward detail screen to a RewardViewModel by mapping the inflated views into fields,
 * observing 21 LiveData values from the view model, and turning their values into text,
 * visibility, color and enabled state. Each LiveData change, each new view model and each full
 * invalidate sets one bit in a dirty mask and requests a rebind. executeBindings later copies and
 * clears that mask, re-reads only the LiveData whose bits are set, and writes only the views that
 * depend on them. Input flows back in two ways: the consent checkbox and the promo code field
 * write into the view model's MutableLiveData through inverse listeners, and taps pass through
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which calls the matching view
 * model action. The constructor must build every view field and callback before its closing
 * invalidateAll, because that first pass is the one that attaches all listeners.
 */
package com.quavaren.wtop.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardViewModel;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;

import java.util.Date;

/**
 * Serves as the Listener for every mCallback field, so each tap reaches _internalCallbackOnClick
 * with the source id fixed in the constructor. mViewModel is read fresh on every bind and every
 * click rather than cached, so a model swapped in through setViewModel takes effect at the next
 * event.
 */
public class FragmentRewardBindingImpl extends FragmentRewardBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. These 25 views, in slots 47 to
        // 71, are located by id so the superclass can expose them; they get no setTag call here
        // and no binding work of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_log_in, 47);
        sViewsWithIds.put(R.id.text_reward_locations, 48);
        sViewsWithIds.put(R.id.group_reward_location, 49);
        sViewsWithIds.put(R.id.text_reward_enter_app_only, 50);
        sViewsWithIds.put(R.id.text_reward_promo_code_enter, 51);
        sViewsWithIds.put(R.id.text_reward_smack_enter, 52);
        sViewsWithIds.put(R.id.barrier_reward_buttons, 53);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 54);
        sViewsWithIds.put(R.id.text_reward_prize_label, 55);
        sViewsWithIds.put(R.id.web_reward_prize, 56);
        sViewsWithIds.put(R.id.text_reward_requirement_label, 57);
        sViewsWithIds.put(R.id.web_reward_requirement, 58);
        sViewsWithIds.put(R.id.text_reward_eligible_songs_label, 59);
        sViewsWithIds.put(R.id.list_reward_eligible_songs, 60);
        sViewsWithIds.put(R.id.divider_reward_advanced_promo, 61);
        sViewsWithIds.put(R.id.text_reward_advanced_promo, 62);
        sViewsWithIds.put(R.id.space_reward_your_entries_top, 63);
        sViewsWithIds.put(R.id.text_reward_your_entries_label, 64);
        sViewsWithIds.put(R.id.space_reward_your_entries_bottom, 65);
        sViewsWithIds.put(R.id.background_reward_total_entries, 66);
        sViewsWithIds.put(R.id.text_reward_total_entries_label, 67);
        sViewsWithIds.put(R.id.divider_reward_dmr, 68);
        sViewsWithIds.put(R.id.text_reward_dmr_check_days, 69);
        sViewsWithIds.put(R.id.text_reward_dmr_only_call, 70);
        sViewsWithIds.put(R.id.container_reward_dmr_times, 71);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The Group in slot 38 has no id and is reachable only through this field; executeBindings
     * sets its visibility from the entry-box-shown LiveData.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView38;
    /**
     * Click listeners are created once in the constructor, each wrapping this binding with a fixed
     * source id. The number in a field's name is not its source id (mCallback16 is id 1,
     * mCallback22 is id 2), so trace taps through the constructor and the setOnClickListener
     * calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * Bits 0 to 20 match the 21 observed LiveData slots, 0x200000 marks a new view model and
     * 0x400000 marks a full invalidate. The initial all-ones value never reaches a bind, because
     * the constructor's invalidateAll replaces it with the full-invalidate bit alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffl;
    private long mDirtyFlagsExtra = 0xffffffffffffffffl;

    /**
     * Pushes the consent checkbox's checked state back into viewModel.getDmrConsent(). It is
     * attached once, in the 0x400000 pass of executeBindings. The setValue it makes fires slot 17
     * and schedules a rebind, which then writes the same checked value back to the box.
     */
    private final androidx.databinding.InverseBindingListener checkRewardDmrConsentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dmrConsent
            boolean dmrConsent = checkRewardDmrConsent.isChecked();
            // viewModel
            com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
            // viewModel.getDmrConsent()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDmrConsent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDmrConsent() != null
            boolean viewModelDmrConsentJavaLangObjectNull = false;

            // With no view model bound, or a view model whose consent LiveData is null, the tap is
            // dropped and only the checkbox itself holds the new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDmrConsent = viewModel.getDmrConsent();

                viewModelDmrConsentJavaLangObjectNull = (viewModelDmrConsent) != (null);
                if (viewModelDmrConsentJavaLangObjectNull) {
                    // The primitive is boxed for setValue. LiveData.setValue must be called on the
                    // main thread, which is where checkbox listeners fire.
                    viewModelDmrConsent.setValue(((java.lang.Boolean) (dmrConsent)));
                }
            }
        }
    };
    /**
     * Applies the same pattern to the promo code input: each text change is read with
     * getTextString and written into viewModel.getPromoCode(). That marks bit 0x8 and rebinds the
     * field, and the setText adapter skips text that has not changed, so typing does not loop or
     * move the cursor.
     */
    private androidx.databinding.InverseBindingListener inputRewardPromoCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promoCode
            java.lang.String promoCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRewardPromoCode);
            // viewModel
            com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
            // viewModel.getPromoCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromoCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPromoCode() != null
            boolean viewModelPromoCodeJavaLangObjectNull = false;

            // A missing view model or a null promo code LiveData drops the edit silently, leaving
            // the typed text only in the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPromoCode = viewModel.getPromoCode();

                viewModelPromoCodeJavaLangObjectNull = (viewModelPromoCode) != (null);
                if (viewModelPromoCodeJavaLangObjectNull) {
                    viewModelPromoCode.setValue(((java.lang.String) (promoCode)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 72-slot array, slots 0
     * to 71, where 71 is the highest slot named in sViewsWithIds.
     */
    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every located view to the superclass in a fixed positional order, then clears the tags
     * used to find them. The slot numbers in this list must stay in step with the layout and with
     * the superclass parameter order.
     */
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of LiveData slots, ids 0 to 20, that the superclass reserves for
        // updateLiveDataRegistration and reports back through onFieldChange.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[40]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Space) bindings[65]
            , (android.widget.Space) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[64]
            , (android.webkit.WebView) bindings[56]
            , (android.webkit.WebView) bindings[58]
            );
        // Each view bound by an expression has the lookup tag cleared once it has been found,
        // which leaves the tag free for other code.
        this.backgroundRewardYourEntries.setTag(null);
        this.buttonRewardBack.setTag(null);
        this.buttonRewardCheckIn.setTag(null);
        this.buttonRewardDmrEnter.setTag(null);
        this.buttonRewardEnter.setTag(null);
        this.buttonRewardEnterAppOnly.setTag(null);
        this.buttonRewardLocations.setTag(null);
        this.buttonRewardLogIn.setTag(null);
        this.buttonRewardPromoCodeEnter.setTag(null);
        this.buttonRewardSmackEnter.setTag(null);
        this.checkRewardDmrConsent.setTag(null);
        this.checkRewardDmrNotifications.setTag(null);
        this.checkRewardPromoNotifications.setTag(null);
        this.containerRewardAdvancedPromo.setTag(null);
        this.containerRewardDmrConsent.setTag(null);
        this.containerRewardDmrNotifications.setTag(null);
        this.containerRewardExtraFields.setTag(null);
        this.containerRewardPromoNotifications.setTag(null);
        this.groupRewardDmr.setTag(null);
        this.groupRewardPromoCode.setTag(null);
        this.groupRewardSmack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.imageRewardSmartSpeakerBadge.setTag(null);
        this.inputRewardPromoCode.setTag(null);
        // The root NestedScrollView sits in slot 0. It is kept as a field and tagged like the
        // others, but no value is bound to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 38 is the id-less Group, kept only here because the superclass does not receive it.
        this.mboundView38 = (androidx.constraintlayout.widget.Group) bindings[38];
        this.mboundView38.setTag(null);
        this.progressTimeReward.setTag(null);
        this.textRewardCheckIn.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardDailyPill.setTag(null);
        this.textRewardDescription.setTag(null);
        this.textRewardDmrConsent.setTag(null);
        this.textRewardDmrEnter.setTag(null);
        this.textRewardEnter.setTag(null);
        this.textRewardExclusivePill.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardMessage.setTag(null);
        this.textRewardOfficialRules.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSmackAvailable.setTag(null);
        this.textRewardSubtitle.setTag(null);
        this.textRewardTotalEntries.setTag(null);
        this.textRewardTotalWinnersLabel.setTag(null);
        this.textRewardTotalWinnersValue.setTag(null);
        this.textRewardYourEntries.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback22 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // The ids passed here, 1 to 13, are the case labels in _internalCallbackOnClick. For
        // example, id 3 (mCallback28) is attached to buttonRewardCheckIn and ends in
        // onCheckInOrScanClick.
        mCallback28 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 13);
        mCallback25 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        mCallback27 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 7);
        mCallback35 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 9);
        // Must come last. It sets bit 0x400000 so the first executeBindings attaches every
        // listener and reads every LiveData, and by this point all view fields and callbacks
        // exist.
        invalidateAll();
    }

    /**
     * Resets both masks to the full-invalidate bit alone. Every top-level guard mask in
     * executeBindings includes 0x400000 (they are all 0x4xxxxx, 0x6xxxxx or 0x7xxxxx), so the next
     * pass recomputes and writes every view and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any single-field bits pending before this are
                // already covered by the full-invalidate bit.
                mDirtyFlags = 0x400000l;
                mDirtyFlagsExtra = 0x0l;
        }
        // requestRebind posts the work instead of running it, so several invalidations made before
        // it runs share one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is set in either mask. executeBindings zeroes both under the same
     * lock, so the answer turns false as soon as a pass has taken its copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller can tell the variable belongs elsewhere. A value of the wrong type under
     * id 17 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.rewards.RewardViewModel ViewModel) {
        // The view model is stored before the lock is taken. The bit set next is what makes
        // executeBindings re-read every LiveData from the new model and move all 21 registrations
        // to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200000 appears in every per-field guard, so a new view model, or null, refreshes
            // all bound values. It does not appear in the listener mask 0x400000, so listeners are
            // not re-attached.
            mDirtyFlags |= 0x200000l;
        }
        // Lets observers of this binding's own property 17 learn that the view model changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called by the LiveData registrations made in executeBindings, where localFieldId is the slot
     * given to updateLiveDataRegistration. The switch routes that slot to the handler that sets
     * its dirty bit, and a true result makes the caller request a rebind. The casts rely on each
     * slot number staying paired with the same LiveData type it is registered with in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 1 :
                return onChangeViewModelAdvancedPromoNotificationAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.quavaren.wtop.ui.rewards.RewardViewModel.Messages>) object, fieldId);
            case 11 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNormalPromoEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAppOnlyEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSmackTheTrackEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTimeBasedEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelExtraFieldsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDmrConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelEntryBoxShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelLocationsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no bit and triggers no rebind.
        return false;
    }
    /**
     * Slot 0 is the reward, bit 0x1, and is the broadest single field: it feeds the 0x600005,
     * 0x600001 and 0x600801 branches of executeBindings.
     */
    private boolean onChangeViewModelReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelReward, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other fieldId is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which only drives the visibility of the promo notifications container.
     */
    private boolean onChangeViewModelAdvancedPromoNotificationAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdvancedPromoNotificationAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. The highlight color feeds every tint, checkbox color and text color
     * adapter, and also the check-in drawable and the smack counter.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. It is reached both by changes from the view model and by the promo code
     * inverse listener's own setValue.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which only drives the heading text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which only drives the progress value of progressTimeReward.
     */
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. The station name is formatted into the label of the promo
     * notifications checkbox.
     */
    private boolean onChangeViewModelStationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which only drives the visibility of the check-in button.
     */
    private boolean onChangeViewModelLocationEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which drives the enter button's enabled state, selected state and
     * label text.
     */
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which only drives the visibility of the progress bar.
     */
    private boolean onChangeViewModelProgressShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400. The message is passed whole to bindRewardMessage.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.quavaren.wtop.ui.rewards.RewardViewModel.Messages> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. It drives the log-in button and, together with the reward, the
     * visibility of the smack counter.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, which only drives the visibility of the promo code group.
     */
    private boolean onChangeViewModelNormalPromoEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNormalPromoEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which only drives the visibility of the app-only enter button.
     */
    private boolean onChangeViewModelAppOnlyEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppOnlyEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which only drives the visibility of the smack-the-track enter
     * button.
     */
    private boolean onChangeViewModelSmackTheTrackEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmackTheTrackEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, which only drives the visibility of the time-based enter button.
     */
    private boolean onChangeViewModelTimeBasedEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeBasedEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which only drives the visibility of the extra fields container.
     */
    private boolean onChangeViewModelExtraFieldsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExtraFieldsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000 for the consent checkbox's checked state. It also fires after the
     * inverse listener stores the user's choice.
     */
    private boolean onChangeViewModelDmrConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDmrConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, which only drives the visibility of the id-less group in slot 38.
     */
    private boolean onChangeViewModelEntryBoxShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEntryBoxShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000, which only drives the visibility of the locations button.
     */
    private boolean onChangeViewModelLocationsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000 for the subtitle text. It is the highest LiveData bit, sitting
     * just below the view-model bit 0x200000.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads view model values for each set bit, then it derives
     * combined conditions, then it writes views only where their guard bits are set. Branch
     * outcomes are ORed into the local copy as scratch bits above 0x400000 so later stages can
     * test them; those bits never reach mDirtyFlags. The 0, false or null placeholders set in else
     * branches are never written, because each write is guarded by the same mask that selected the
     * else.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a LiveData change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // The view model is read once into a local. Every getter below is null-guarded, so a null
        // view model yields null, false and 0 values, and because the view-model bit selects every
        // branch, it also clears all 21 registrations.
        RewardViewModel viewModel = mViewModel;
        boolean viewModelItemTypeNotDmr;
        boolean viewModelLoggedIn;
        String viewModelItemTotalWinnersText;
        String viewModelDmrEnterText;
        Date viewModelItemExpirationDate;
        int viewModelItemDailyFrequencyVisibility;
        int viewModelItemExclusiveVisibility;
        Drawable viewModelGeolocationCheckInIcon;
        String viewModelItemTotalEntriesText;
        int viewModelItemNotificationCheckboxVisibility;
        String viewModelItemEntriesText;
        String viewModelCheckInText;
        int viewModelAdvancedPromoNotificationAllowedVisibility;
        int viewModelDmrVisibility;
        String viewModelTitleValue;
        int viewModelProgressShownVisibility;
        RewardViewModel.Messages viewModelMessageValue;
        int viewModelNormalPromoEntryAllowedVisibility;
        String viewModelExclusiveBadge;
        int viewModelTimeBasedEntryAllowedVisibility;
        int viewModelExtraFieldsShownVisibility;
        int viewModelLocationsShownVisibility;
        int viewModelSmackVisibility;
        boolean viewModelItemTypeSmackTheTrack;
        int viewModelSmartSpeakerVisibility;
        int viewModelItemAdvancedPromoCodeVisibility;
        Integer viewModelHighlightColorValue;
        boolean viewModelItemNotificationEnabled;
        String viewModelPromoNotificationsText;
        String viewModelItemConsentLabel;
        int viewModelItemAvailable;
        int viewModelHighlightColorInt;
        int viewModelRewardProgressValue;
        String viewModelEnterText;
        boolean viewModelAvailable;
        int viewModelLoggedInVisibility;
        int viewModelAppOnlyEntryAllowedVisibility;
        String viewModelSubtitleValue;
        String viewModelItemPhoto;
        LiveData<Reward> viewModelReward;
        String viewModelPromoCodeValue;
        boolean viewModelDmrConsentValue;
        int viewModelEntryBoxShownVisibility;
        int viewModelLocationEntryAllowedVisibility;
        int viewModelSmackTheTrackEntryAllowedVisibility;
        Reward viewModelItem;
        String viewModelItemConsentTerms;
        Reward.RewardType viewModelItemType;
        String viewModelItemTitle;
        int viewModelTotalWinnersVisibility;

        // 0x7fffff covers bits 0 to 22, so any pending field, view-model or full-invalidate bit
        // enters this stage. Otherwise every value takes its default and no guarded write below
        // runs.
        if ((dirtyFlags & 0x7fffffl) != 0) {
            // 0x600005 is 0x400000, 0x200000, 0x4 and 0x1 combined. The reward and the highlight
            // color are read together because the check-in drawable and the smack counter need
            // both.
            if ((dirtyFlags & 0x600005l) != 0) {
                LiveData<Integer> viewModelHighlightColor;
                if (viewModel != null) {
                    viewModelReward = viewModel.getReward();
                    viewModelHighlightColor = viewModel.getHighlightColor();
                } else {
                    viewModelReward = null;
                    viewModelHighlightColor = null;
                }
                // Slots 0 and 2 are re-registered on each pass so the binding watches whichever
                // LiveData the current view model returns. Passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelReward);
                updateLiveDataRegistration(2, viewModelHighlightColor);
                // A reward LiveData that holds null gives a null item, which leads to zero counts,
                // null texts and a null type.
                viewModelItem = viewModelReward != null ? viewModelReward.getValue() : null;
                viewModelHighlightColorValue = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;

                // 0x600001 narrows this block to reward, view-model or full changes. The fields
                // below depend only on the item, so a change of highlight color alone (0x4) skips
                // them.
                if ((dirtyFlags & 0x600001l) != 0) {
                    int entries;
                    boolean advancedPromoCode;
                    Reward.ListenAndWinFields listenAndWinFields;
                    int totalWinners;
                    boolean dailyFrequency;
                    boolean entered;
                    int totalEntries;
                    boolean exclusive;
                    if (viewModelItem != null) {
                        entries = viewModelItem.getEntries();
                        viewModelItemPhoto = viewModelItem.getPhoto();
                        advancedPromoCode = viewModelItem.isAdvancedPromoCode();
                        viewModelItemTitle = viewModelItem.getTitle();
                        viewModelItemExpirationDate = viewModelItem.getExpirationDate();
                        listenAndWinFields = viewModelItem.getListenAndWinFields();
                        totalWinners = viewModelItem.getTotalWinners();
                        dailyFrequency = viewModelItem.isDailyFrequency();
                        entered = viewModelItem.getEntered();
                        totalEntries = viewModelItem.getTotalEntries();
                        exclusive = viewModelItem.isExclusive();
                    } else {
                        entries = 0;
                        advancedPromoCode = false;
                        totalWinners = 0;
                        dailyFrequency = false;
                        entered = false;
                        totalEntries = 0;
                        exclusive = false;
                        viewModelItemPhoto = null;
                        viewModelItemTitle = null;
                        viewModelItemExpirationDate = null;
                        listenAndWinFields = null;
                    }
                    // Entries text comes from R.string.reward_entries_format with the int count:
                    // an item with 3 entries is formatted with argument 3, and a null item with 0.
                    viewModelItemEntriesText = textRewardYourEntries.getResources().getString(R.string.reward_entries_format, entries);
                    viewModelItemAdvancedPromoCodeVisibility = advancedPromoCode ? View.VISIBLE : View.GONE;
                    // Total winners is shown as plain digits, so 12 becomes "12", with no format
                    // resource involved.
                    viewModelItemTotalWinnersText = String.valueOf(totalWinners);
                    viewModelItemTotalEntriesText = textRewardTotalEntries.getResources().getString(R.string.reward_entries_format, totalEntries);
                    if ((dirtyFlags & 0x600001l) != 0) {
                        // Records which way entered went as a scratch bit in the local copy; only
                        // the local value decides the DMR button text below.
                        dirtyFlags |= entered ? 0x4000000000000l : 0x2000000000000l;
                    }
                    if ((dirtyFlags & 0x600001l) != 0) {
                        dirtyFlags |= exclusive ? 0x1000000000000l : 0x800000000000l;
                    }
                    boolean notificationCheckboxAllowed;
                    boolean notificationEnabled;
                    // Listen-and-win fields are optional. When they are absent, consent terms and
                    // label become null and both notification flags become false, which hides the
                    // DMR notifications checkbox.
                    if (listenAndWinFields != null) {
                        viewModelItemConsentTerms = listenAndWinFields.getConsentTerms();
                        notificationCheckboxAllowed = listenAndWinFields.isNotificationCheckboxAllowed();
                        viewModelItemConsentLabel = listenAndWinFields.getConsentLabel();
                        notificationEnabled = listenAndWinFields.isNotificationEnabled();
                    } else {
                        viewModelItemConsentTerms = null;
                        notificationCheckboxAllowed = false;
                        viewModelItemConsentLabel = null;
                        notificationEnabled = false;
                    }
                    viewModelItemDailyFrequencyVisibility = dailyFrequency ? View.VISIBLE : View.GONE;
                    // An entered reward's DMR button reads reward_dmr_update_times, and one not
                    // yet entered reads reward_enter_to_win.
                    viewModelDmrEnterText = textRewardDmrEnter.getResources()
                            .getString(entered ? R.string.reward_dmr_update_times : R.string.reward_enter_to_win);
                    viewModelItemExclusiveVisibility = exclusive ? View.VISIBLE : View.GONE;
                    viewModelItemNotificationEnabled = notificationEnabled;
                    viewModelItemNotificationCheckboxVisibility = notificationCheckboxAllowed ? View.VISIBLE : View.GONE;
                } else {
                    viewModelDmrEnterText = null;
                    viewModelItemExclusiveVisibility = 0;
                    viewModelItemTotalEntriesText = null;
                    viewModelItemNotificationCheckboxVisibility = 0;
                    viewModelItemEntriesText = null;
                    viewModelItemAdvancedPromoCodeVisibility = 0;
                    viewModelItemConsentTerms = null;
                    viewModelItemNotificationEnabled = false;
                    viewModelItemTotalWinnersText = null;
                    viewModelItemConsentLabel = null;
                    viewModelItemDailyFrequencyVisibility = 0;
                    viewModelItemPhoto = null;
                    viewModelItemTitle = null;
                    viewModelItemExpirationDate = null;
                }
                // Available count and type are read outside the 0x600001 block because the smack
                // counter and the check-in icon, guarded by 0x600005, need them on a
                // highlight-only change too.
                if (viewModelItem != null) {
                    viewModelItemAvailable = viewModelItem.getAvailable();
                    viewModelItemType = viewModelItem.getType();
                } else {
                    viewModelItemType = null;
                    viewModelItemAvailable = 0;
                }
                // A null type is unequal to GEOLOCATION, so only a geolocation reward gets the
                // check-in drawable, and every other case passes null to bindDrawableStart.
                boolean viewModelItemTypeGeolocation = viewModelItemType == Reward.RewardType.GEOLOCATION;
                if ((dirtyFlags & 0x600005l) != 0) {
                    dirtyFlags |= viewModelItemTypeGeolocation ? 0x10000000000000l : 0x8000000000000l;
                }
                if (viewModelItemTypeGeolocation) {
                    // The vector drawable is loaded through the check-in text's context, so it
                    // resolves against that view's theme.
                    viewModelGeolocationCheckInIcon = AppCompatResources.getDrawable(textRewardCheckIn.getContext(),
                            R.drawable.ic_reward_enter_geolocation);
                } else {
                    viewModelGeolocationCheckInIcon = null;
                }

                // Flags derived from the type, recomputed only when the reward, the view model or
                // everything changed.
                if ((dirtyFlags & 0x600001l) != 0) {
                    // A null type counts as not DMR, so with no reward loaded the DMR group is
                    // hidden and total winners stays visible.
                    viewModelItemTypeNotDmr = viewModelItemType != Reward.RewardType.DMR;
                    viewModelItemTypeSmackTheTrack = viewModelItemType == Reward.RewardType.SMACK_THE_TRACK;
                    boolean viewModelItemTypeSmartSpeaker = viewModelItemType == Reward.RewardType.SMART_SPEAKER;
                    boolean viewModelItemTypeQrCode = viewModelItemType == Reward.RewardType.QR_CODE;
                    boolean viewModelItemTypeDmr = viewModelItemType == Reward.RewardType.DMR;
                    if ((dirtyFlags & 0x600001l) != 0) {
                        // 0x800000000, meaning the type is DMR, is tested in the consent stage to
                        // decide whether the terms are checked for emptiness.
                        dirtyFlags |= viewModelItemTypeNotDmr ? 0x1000000000l : 0x800000000l;
                    }
                    if ((dirtyFlags & 0x600001l) != 0) {
                        dirtyFlags |= viewModelItemTypeSmackTheTrack ? 0x40000000l : 0x20000000l;
                    }
                    if ((dirtyFlags & 0x600001l) != 0) {
                        dirtyFlags |= viewModelItemTypeSmartSpeaker ? 0x4000000000l : 0x2000000000l;
                    }
                    if ((dirtyFlags & 0x600001l) != 0) {
                        dirtyFlags |= viewModelItemTypeQrCode ? 0x10000000000l : 0x8000000000l;
                    }
                    if ((dirtyFlags & 0x600001l) != 0) {
                        dirtyFlags |= viewModelItemTypeDmr ? 0x10000000l : 0x8000000l;
                    }
                    viewModelSmackVisibility = viewModelItemTypeSmackTheTrack ? View.VISIBLE : View.GONE;
                    viewModelSmartSpeakerVisibility = viewModelItemTypeSmartSpeaker ? View.VISIBLE : View.GONE;
                    // QR code rewards label the check-in button reward_scan_code; every other
                    // type, including geolocation and null, uses reward_check_in.
                    if (viewModelItemTypeQrCode) {
                        viewModelCheckInText = textRewardCheckIn.getResources().getString(R.string.reward_scan_code);
                    } else {
                        viewModelCheckInText = textRewardCheckIn.getResources().getString(R.string.reward_check_in);
                    }
                    viewModelDmrVisibility = viewModelItemTypeDmr ? View.VISIBLE : View.GONE;
                    // The DMR group and total winners are opposites: a DMR reward shows the group
                    // and hides both total winners views, and any other type does the reverse.
                    viewModelTotalWinnersVisibility = viewModelItemTypeDmr ? View.GONE : View.VISIBLE;
                } else {
                    viewModelTotalWinnersVisibility = 0;
                    viewModelItemTypeNotDmr = false;
                    viewModelSmackVisibility = 0;
                    viewModelItemTypeSmackTheTrack = false;
                    viewModelSmartSpeakerVisibility = 0;
                    viewModelDmrVisibility = 0;
                    viewModelCheckInText = null;
                }
                if ((dirtyFlags & 0x600004l) != 0) {
                    // safeUnbox turns a null highlight color into 0, which as an ARGB value is
                    // fully transparent when the text colors below use it.
                    viewModelHighlightColorInt = safeUnbox(viewModelHighlightColorValue);
                } else {
                    viewModelHighlightColorInt = 0;
                }
            } else {
                viewModelDmrVisibility = 0;
                viewModelTotalWinnersVisibility = 0;
                viewModelItemTypeNotDmr = false;
                viewModelSmackVisibility = 0;
                viewModelItemTypeSmackTheTrack = false;
                viewModelSmartSpeakerVisibility = 0;
                viewModelItemAdvancedPromoCodeVisibility = 0;
                viewModelHighlightColorValue = null;
                viewModelItem = null;
                viewModelItemConsentTerms = null;
                viewModelItemNotificationEnabled = false;
                viewModelItemTotalWinnersText = null;
                viewModelItemConsentLabel = null;
                viewModelItemType = null;
                viewModelItemPhoto = null;
                viewModelDmrEnterText = null;
                viewModelItemTitle = null;
                viewModelItemExpirationDate = null;
                viewModelItemDailyFrequencyVisibility = 0;
                viewModelItemExclusiveVisibility = 0;
                viewModelReward = null;
                viewModelGeolocationCheckInIcon = null;
                viewModelItemTotalEntriesText = null;
                viewModelItemNotificationCheckboxVisibility = 0;
                viewModelItemEntriesText = null;
                viewModelItemAvailable = 0;
                viewModelCheckInText = null;
                viewModelHighlightColorInt = 0;
            }

            // The remaining LiveData all follow one pattern: test its own bit together with the
            // view-model and invalidate bits, re-register its slot, unbox with null treated as
            // false or 0, and map booleans to VISIBLE or GONE.
            if ((dirtyFlags & 0x600002l) != 0) {
                LiveData<Boolean> viewModelAdvancedPromoNotificationAllowed = viewModel != null ? viewModel.isAdvancedPromoNotificationAllowed() : null;
                updateLiveDataRegistration(1, viewModelAdvancedPromoNotificationAllowed);
                // A null LiveData or a null value both unbox to false, hiding the promo
                // notifications container.
                boolean advancedPromoNotificationAllowed = safeUnbox(viewModelAdvancedPromoNotificationAllowed != null
                        ? viewModelAdvancedPromoNotificationAllowed.getValue() : null);
                if ((dirtyFlags & 0x600002l) != 0) {
                    dirtyFlags |= advancedPromoNotificationAllowed ? 0x40000000000l : 0x20000000000l;
                }
                viewModelAdvancedPromoNotificationAllowedVisibility = advancedPromoNotificationAllowed ? View.VISIBLE : View.GONE;
            } else {
                viewModelAdvancedPromoNotificationAllowedVisibility = 0;
            }

            // The promo code value goes straight to setText, so a null value empties the field
            // unless it is already empty.
            if ((dirtyFlags & 0x600008l) != 0) {
                MutableLiveData<String> viewModelPromoCode = viewModel != null ? viewModel.getPromoCode() : null;
                updateLiveDataRegistration(3, viewModelPromoCode);
                viewModelPromoCodeValue = viewModelPromoCode != null ? viewModelPromoCode.getValue() : null;
            } else {
                viewModelPromoCodeValue = null;
            }

            // Heading text comes from slot 4; a null title is passed through as null.
            if ((dirtyFlags & 0x600010l) != 0) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(4, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }

            if ((dirtyFlags & 0x600020l) != 0) {
                LiveData<Integer> viewModelRewardProgress = viewModel != null ? viewModel.getRewardProgress() : null;
                updateLiveDataRegistration(5, viewModelRewardProgress);
                // A null progress unboxes to 0, an empty bar.
                viewModelRewardProgressValue = safeUnbox(viewModelRewardProgress != null ? viewModelRewardProgress.getValue() : null);
            } else {
                viewModelRewardProgressValue = 0;
            }

            if ((dirtyFlags & 0x600040l) != 0) {
                LiveData<String> viewModelStationName = viewModel != null ? viewModel.getStationName() : null;
                updateLiveDataRegistration(6, viewModelStationName);
                String viewModelStationNameValue = viewModelStationName != null ? viewModelStationName.getValue() : null;
                // Formats the station name into reward_promo_notifications_format; this is
                // recomputed only when the name or the view model changes.
                viewModelPromoNotificationsText = checkRewardPromoNotifications.getResources()
                        .getString(R.string.reward_promo_notifications_format, viewModelStationNameValue);
            } else {
                viewModelPromoNotificationsText = null;
            }

            // Location entry controls only the check-in button, and a null value hides it.
            if ((dirtyFlags & 0x600080l) != 0) {
                LiveData<Boolean> viewModelLocationEntryAllowed = viewModel != null ? viewModel.isLocationEntryAllowed() : null;
                updateLiveDataRegistration(7, viewModelLocationEntryAllowed);
                boolean locationEntryAllowed = safeUnbox(viewModelLocationEntryAllowed != null
                        ? viewModelLocationEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x600080l) != 0) {
                    dirtyFlags |= locationEntryAllowed ? 0x1000000l : 0x800000l;
                }
                viewModelLocationEntryAllowedVisibility = locationEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                viewModelLocationEntryAllowedVisibility = 0;
            }

            if ((dirtyFlags & 0x600100l) != 0) {
                LiveData<Boolean> viewModelIsAvailable = viewModel != null ? viewModel.isAvailable() : null;
                updateLiveDataRegistration(8, viewModelIsAvailable);
                viewModelAvailable = safeUnbox(viewModelIsAvailable != null ? viewModelIsAvailable.getValue() : null);
                // Available rewards show reward_enter_to_win, others reward_keep_listening, and
                // the same flag enables and selects the enter button below.
                viewModelEnterText = textRewardEnter.getResources()
                        .getString(viewModelAvailable ? R.string.reward_enter_to_win : R.string.reward_keep_listening);
            } else {
                viewModelEnterText = null;
                viewModelAvailable = false;
            }

            // The progress bar is shown only when the LiveData holds true.
            if ((dirtyFlags & 0x600200l) != 0) {
                LiveData<Boolean> viewModelProgressShown = viewModel != null ? viewModel.isProgressShown() : null;
                updateLiveDataRegistration(9, viewModelProgressShown);
                boolean progressShown = safeUnbox(viewModelProgressShown != null ? viewModelProgressShown.getValue() : null);
                if ((dirtyFlags & 0x600200l) != 0) {
                    dirtyFlags |= progressShown ? 0x100000000000000l : 0x80000000000000l;
                }
                viewModelProgressShownVisibility = progressShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelProgressShownVisibility = 0;
            }

            // The Messages value is kept as it is and handed to bindRewardMessage, null when
            // absent.
            if ((dirtyFlags & 0x600400l) != 0) {
                LiveData<RewardViewModel.Messages> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(10, viewModelMessage);
                viewModelMessageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            } else {
                viewModelMessageValue = null;
            }

            // 0x600801 adds the reward bit to the login bit because the smack counter's visibility
            // depends on both, so a reward change also re-reads login state.
            if ((dirtyFlags & 0x600801l) != 0) {
                LiveData<Boolean> viewModelIsLoggedIn = viewModel != null ? viewModel.isLoggedIn() : null;
                updateLiveDataRegistration(11, viewModelIsLoggedIn);
                viewModelLoggedIn = safeUnbox(viewModelIsLoggedIn != null ? viewModelIsLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x600801l) != 0) {
                    // 0x100000000000 marks logged in, and the next stage tests it before
                    // re-reading the reward.
                    if (viewModelLoggedIn) {
                        dirtyFlags |= 0x100000000000l;
                    } else {
                        dirtyFlags |= 0x80000000000l;
                    }
                }
                if ((dirtyFlags & 0x600800l) != 0) {
                    dirtyFlags |= viewModelLoggedIn ? 0x4000000000000000l : 0x2000000000000000l;
                }
                // Logged-in users get the log-in button GONE, while logged out or a null value
                // gives VISIBLE. On a reward-only change the mask test fails and VISIBLE is only a
                // placeholder, since the write checks the same 0x600800.
                if ((dirtyFlags & 0x600800l) != 0 && viewModelLoggedIn) {
                    viewModelLoggedInVisibility = View.GONE;
                } else {
                    viewModelLoggedInVisibility = View.VISIBLE;
                }
            } else {
                viewModelLoggedIn = false;
                viewModelLoggedInVisibility = 0;
            }

            // Normal promo entry maps directly onto the visibility of the promo code group, with
            // null meaning GONE.
            if ((dirtyFlags & 0x601000l) != 0) {
                LiveData<Boolean> viewModelNormalPromoEntryAllowed = viewModel != null ? viewModel.isNormalPromoEntryAllowed() : null;
                updateLiveDataRegistration(12, viewModelNormalPromoEntryAllowed);
                viewModelNormalPromoEntryAllowedVisibility = safeUnbox(viewModelNormalPromoEntryAllowed != null
                        ? viewModelNormalPromoEntryAllowed.getValue() : null) ? View.VISIBLE : View.GONE;
            } else {
                viewModelNormalPromoEntryAllowedVisibility = 0;
            }

            // App-only entry controls only its own enter button.
            if ((dirtyFlags & 0x602000l) != 0) {
                LiveData<Boolean> viewModelAppOnlyEntryAllowed = viewModel != null ? viewModel.isAppOnlyEntryAllowed() : null;
                updateLiveDataRegistration(13, viewModelAppOnlyEntryAllowed);
                boolean appOnlyEntryAllowed = safeUnbox(viewModelAppOnlyEntryAllowed != null
                        ? viewModelAppOnlyEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x602000l) != 0) {
                    dirtyFlags |= appOnlyEntryAllowed ? 0x400000000000000l : 0x200000000000000l;
                }
                viewModelAppOnlyEntryAllowedVisibility = appOnlyEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                viewModelAppOnlyEntryAllowedVisibility = 0;
            }

            // getExclusiveBadge is a plain getter, not LiveData. It is read only when the view
            // model is set or everything is invalidated, so later changes to the badge appear only
            // after one of those.
            if ((dirtyFlags & 0x600000l) != 0 && viewModel != null) {
                viewModelExclusiveBadge = viewModel.getExclusiveBadge();
            } else {
                viewModelExclusiveBadge = null;
            }

            // Smack-the-track entry controls only the smack enter button; the smack counter is
            // decided separately from type and login.
            if ((dirtyFlags & 0x604000l) != 0) {
                LiveData<Boolean> viewModelSmackTheTrackEntryAllowed = viewModel != null ? viewModel.isSmackTheTrackEntryAllowed() : null;
                updateLiveDataRegistration(14, viewModelSmackTheTrackEntryAllowed);
                boolean smackTheTrackEntryAllowed = safeUnbox(viewModelSmackTheTrackEntryAllowed != null
                        ? viewModelSmackTheTrackEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x604000l) != 0) {
                    dirtyFlags |= smackTheTrackEntryAllowed ? 0x100000000l : 0x80000000l;
                }
                viewModelSmackTheTrackEntryAllowedVisibility = smackTheTrackEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                viewModelSmackTheTrackEntryAllowedVisibility = 0;
            }

            // Time-based entry controls the visibility of the main enter button, while
            // availability controls its enabled state.
            if ((dirtyFlags & 0x608000l) != 0) {
                LiveData<Boolean> viewModelTimeBasedEntryAllowed = viewModel != null ? viewModel.isTimeBasedEntryAllowed() : null;
                updateLiveDataRegistration(15, viewModelTimeBasedEntryAllowed);
                boolean timeBasedEntryAllowed = safeUnbox(viewModelTimeBasedEntryAllowed != null
                        ? viewModelTimeBasedEntryAllowed.getValue() : null);
                if ((dirtyFlags & 0x608000l) != 0) {
                    dirtyFlags |= timeBasedEntryAllowed ? 0x400000000l : 0x200000000l;
                }
                viewModelTimeBasedEntryAllowedVisibility = timeBasedEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                viewModelTimeBasedEntryAllowedVisibility = 0;
            }

            // The extra fields container is visible only when the LiveData holds true.
            if ((dirtyFlags & 0x610000l) != 0) {
                LiveData<Boolean> viewModelExtraFieldsShown = viewModel != null ? viewModel.isExtraFieldsShown() : null;
                updateLiveDataRegistration(16, viewModelExtraFieldsShown);
                boolean extraFieldsShown = safeUnbox(viewModelExtraFieldsShown != null
                        ? viewModelExtraFieldsShown.getValue() : null);
                if ((dirtyFlags & 0x610000l) != 0) {
                    dirtyFlags |= extraFieldsShown ? 0x40000000000000l : 0x20000000000000l;
                }
                viewModelExtraFieldsShownVisibility = extraFieldsShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelExtraFieldsShownVisibility = 0;
            }

            if ((dirtyFlags & 0x620000l) != 0) {
                MutableLiveData<Boolean> viewModelDmrConsent = viewModel != null ? viewModel.getDmrConsent() : null;
                updateLiveDataRegistration(17, viewModelDmrConsent);
                // A null consent value unboxes to false, unchecking the box.
                viewModelDmrConsentValue = safeUnbox(viewModelDmrConsent != null ? viewModelDmrConsent.getValue() : null);
            } else {
                viewModelDmrConsentValue = false;
            }

            // The entry-box flag drives the id-less group in slot 38.
            if ((dirtyFlags & 0x640000l) != 0) {
                LiveData<Boolean> viewModelEntryBoxShown = viewModel != null ? viewModel.isEntryBoxShown() : null;
                updateLiveDataRegistration(18, viewModelEntryBoxShown);
                boolean entryBoxShown = safeUnbox(viewModelEntryBoxShown != null ? viewModelEntryBoxShown.getValue() : null);
                if ((dirtyFlags & 0x640000l) != 0) {
                    dirtyFlags |= entryBoxShown ? 0x4000000l : 0x2000000l;
                }
                viewModelEntryBoxShownVisibility = entryBoxShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelEntryBoxShownVisibility = 0;
            }

            // A null locations flag hides the locations button.
            if ((dirtyFlags & 0x680000l) != 0) {
                LiveData<Boolean> viewModelLocationsShown = viewModel != null ? viewModel.isLocationsShown() : null;
                updateLiveDataRegistration(19, viewModelLocationsShown);
                viewModelLocationsShownVisibility = safeUnbox(viewModelLocationsShown != null
                        ? viewModelLocationsShown.getValue() : null) ? View.VISIBLE : View.GONE;
            } else {
                viewModelLocationsShownVisibility = 0;
            }

            // 0x700000 is the subtitle bit 0x100000 combined with the view-model and invalidate
            // bits.
            if ((dirtyFlags & 0x700000l) != 0) {
                LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(20, viewModelSubtitle);
                viewModelSubtitleValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            } else {
                viewModelSubtitleValue = null;
            }
        } else {
            viewModelLocationEntryAllowedVisibility = 0;
            viewModelEnterText = null;
            viewModelTimeBasedEntryAllowedVisibility = 0;
            viewModelAppOnlyEntryAllowedVisibility = 0;
            viewModelSmackTheTrackEntryAllowedVisibility = 0;
            viewModelItemConsentTerms = null;
            viewModelHighlightColorValue = null;
            viewModelAvailable = false;
            viewModelItemConsentLabel = null;
            viewModelHighlightColorInt = 0;
            viewModelLoggedInVisibility = 0;
            viewModelLocationsShownVisibility = 0;
            viewModelSubtitleValue = null;
            viewModelRewardProgressValue = 0;
            viewModelEntryBoxShownVisibility = 0;
            viewModelPromoCodeValue = null;
            viewModelNormalPromoEntryAllowedVisibility = 0;
            viewModelAdvancedPromoNotificationAllowedVisibility = 0;
            viewModelExtraFieldsShownVisibility = 0;
            viewModelPromoNotificationsText = null;
            viewModelItemTypeSmackTheTrack = false;
            viewModelTotalWinnersVisibility = 0;
            viewModelSmartSpeakerVisibility = 0;
            viewModelSmackVisibility = 0;
            viewModelDmrVisibility = 0;
            viewModelItemAdvancedPromoCodeVisibility = 0;
            viewModelReward = null;
            viewModelItem = null;
            viewModelItemType = null;
            viewModelItemNotificationEnabled = false;
            viewModelItemAvailable = 0;
            viewModelDmrConsentValue = false;
            viewModelItemTypeNotDmr = false;
            viewModelLoggedIn = false;
            viewModelItemPhoto = null;
            viewModelProgressShownVisibility = 0;
            viewModelTitleValue = null;
            viewModelExclusiveBadge = null;
            viewModelMessageValue = null;
            viewModelItemTotalWinnersText = null;
            viewModelDmrEnterText = null;
            viewModelItemTitle = null;
            viewModelItemExpirationDate = null;
            viewModelItemDailyFrequencyVisibility = 0;
            viewModelItemExclusiveVisibility = 0;
            viewModelGeolocationCheckInIcon = null;
            viewModelItemTotalEntriesText = null;
            viewModelItemNotificationCheckboxVisibility = 0;
            viewModelItemEntriesText = null;
            viewModelCheckInText = null;
        }

        // a logged-in user re-reads the reward to decide whether the smack-the-track count is shown
        if ((dirtyFlags & 0x100000000000l) != 0) {
            // This matters when only the login bit (0x800) changed: the reward block was skipped,
            // so item and type still hold null placeholders and the smack flag would stay false.
            // With a view model present it takes getReward() fresh and re-registers slot 0;
            // without one it falls back to the reward LiveData read earlier, which may be null.
            LiveData<Reward> rewardData = viewModel != null ? viewModel.getReward() : viewModelReward;
            updateLiveDataRegistration(0, rewardData);
            // A null LiveData keeps whatever item the reward stage produced, and a null item keeps
            // the earlier type.
            if (rewardData != null) {
                viewModelItem = rewardData.getValue();
            }
            // Recomputes the smack flag from the latest type so the login-combined check below
            // sees the current reward.
            viewModelItemType = viewModelItem != null ? viewModelItem.getType() : viewModelItemType;
            viewModelItemTypeSmackTheTrack = viewModelItemType == Reward.RewardType.SMACK_THE_TRACK;
            if ((dirtyFlags & 0x600001l) != 0) {
                dirtyFlags |= viewModelItemTypeSmackTheTrack ? 0x40000000l : 0x20000000l;
            }
        }

        // consentHidden is true when the reward is not DMR or its consent terms are empty. A DMR
        // reward with non-empty terms gives false, and a GEOLOCATION reward gives true whatever
        // its terms.
        boolean consentHidden;
        // The emptiness check runs only when the type stage marked DMR (0x800000000) and the terms
        // are non-null, so null terms on a DMR reward leave consent not hidden.
        if ((dirtyFlags & 0x800000000l) != 0 && viewModelItemConsentTerms != null) {
            consentHidden = viewModelItemConsentTerms.isEmpty();
        } else {
            consentHidden = false;
        }
        if ((dirtyFlags & 0x600001l) != 0) {
            // A non-DMR reward overrides the terms check and hides consent.
            if (viewModelItemTypeNotDmr) {
                consentHidden = true;
            }
            if ((dirtyFlags & 0x600001l) != 0) {
                // Records the outcome: 0x800000000000000 means not hidden, which lets the label
                // check below run.
                if (consentHidden) {
                    dirtyFlags |= 0x1000000000000000l;
                } else {
                    dirtyFlags |= 0x800000000000000l;
                }
            }
        } else {
            consentHidden = false;
        }

        int viewModelSmackAvailableVisibility;
        if ((dirtyFlags & 0x600801l) != 0) {
            // The smack counter is shown only to logged-in users, since logging out forces the
            // flag false even for a smack-the-track reward. A SMACK_THE_TRACK reward gives VISIBLE
            // when logged in and GONE when logged out.
            if (!viewModelLoggedIn) {
                viewModelItemTypeSmackTheTrack = false;
            }
            if ((dirtyFlags & 0x600801l) != 0 && !viewModelItemTypeSmackTheTrack) {
                dirtyFlags |= 0x8000000000000000l;
            }
            viewModelSmackAvailableVisibility = viewModelItemTypeSmackTheTrack ? View.VISIBLE : View.GONE;
        } else {
            viewModelSmackAvailableVisibility = 0;
        }

        // The consent container stays visible only if consent is not hidden and the label is not
        // empty, and a null label counts as not empty.
        boolean consentLabelEmpty;
        if ((dirtyFlags & 0x800000000000000l) != 0 && viewModelItemConsentLabel != null) {
            consentLabelEmpty = viewModelItemConsentLabel.isEmpty();
        } else {
            consentLabelEmpty = false;
        }
        int viewModelDmrConsentVisibility;
        if ((dirtyFlags & 0x600001l) != 0) {
            if (consentHidden) {
                // Hidden consent overrides the label check, so a non-DMR reward always hides the
                // consent container.
                consentLabelEmpty = true;
            }
            if ((dirtyFlags & 0x600001l) != 0) {
                dirtyFlags |= consentLabelEmpty ? 0x400000000000l : 0x200000000000l;
            }
            // Example: a DMR reward with non-empty terms and a non-empty label gives VISIBLE, and
            // the same reward with an empty label gives GONE.
            viewModelDmrConsentVisibility = consentLabelEmpty ? View.GONE : View.VISIBLE;
        } else {
            viewModelDmrConsentVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x600004l) != 0) {
            // Highlight consumers receive the boxed Integer, so a null color reaches the adapters
            // as null; only the two text colors use the unboxed int.
            BindingAdaptersKt.bindBackgroundColor(this.backgroundRewardYourEntries, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardCheckIn, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardDmrEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnterAppOnly, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLocations, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLogIn, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardPromoCodeEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardSmackEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrConsent, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrNotifications, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardPromoNotifications, viewModelHighlightColorValue);
            // Check-in and official rules text use the unboxed color, which is 0 when no highlight
            // color is set.
            this.textRewardCheckIn.setTextColor(viewModelHighlightColorInt);
            // The enter text gets a color pair for its selected state, made of the highlight color
            // and white from resources, and the enter button's selected state follows
            // availability.
            BindingAdaptersKt.bindSelectedColorState(this.textRewardEnter, viewModelHighlightColorValue,
                    Integer.valueOf(getColorFromResource(this.textRewardEnter, R.color.white)));
            this.textRewardOfficialRules.setTextColor(viewModelHighlightColorInt);
        }
        // Runs only after invalidateAll, that is on the first bind or an explicit full invalidate.
        // It attaches every click callback and both inverse listeners and marks several buttons
        // selected. Setting the view model alone does not repeat it, because its bit 0x200000 is
        // outside this mask.
        if ((dirtyFlags & 0x400000l) != 0) {
            this.buttonRewardBack.setOnClickListener(mCallback16);
            this.buttonRewardCheckIn.setOnClickListener(mCallback28);
            this.buttonRewardDmrEnter.setOnClickListener(mCallback31);
            // These buttons are selected permanently; the main enter button is the only one whose
            // selected state follows a LiveData.
            this.buttonRewardDmrEnter.setSelected(true);
            this.buttonRewardEnter.setOnClickListener(mCallback19);
            this.buttonRewardEnterAppOnly.setOnClickListener(mCallback25);
            this.buttonRewardEnterAppOnly.setSelected(true);
            this.buttonRewardLocations.setOnClickListener(mCallback35);
            this.buttonRewardLocations.setSelected(true);
            this.buttonRewardLogIn.setOnClickListener(mCallback22);
            this.buttonRewardLogIn.setSelected(true);
            this.buttonRewardPromoCodeEnter.setOnClickListener(mCallback27);
            this.buttonRewardPromoCodeEnter.setSelected(true);
            this.buttonRewardSmackEnter.setOnClickListener(mCallback23);
            this.buttonRewardSmackEnter.setSelected(true);
            // Only the inverse listener is supplied; the checked-change listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.checkRewardDmrConsent, null,
                    checkRewardDmrConsentandroidCheckedAttrChanged);
            // The notifications checkboxes use click listeners, not checked-change listeners, so
            // the view model hears only user taps and not the setChecked calls made in this
            // method.
            this.checkRewardDmrNotifications.setOnClickListener(mCallback34);
            this.checkRewardPromoNotifications.setOnClickListener(mCallback21);
            this.imageRewardSmartSpeakerBadge.setOnClickListener(mCallback29);
            // Null before, on and after callbacks leave the inverse listener as the only reaction
            // to typing.
            TextViewBindingAdapter.setTextWatcher(this.inputRewardPromoCode, null, null, null,
                    inputRewardPromoCodeandroidTextAttrChanged);
            this.textRewardOfficialRules.setOnClickListener(mCallback33);
        }
        // Check-in visibility is written only on its own bit (0x80) or a view-model or full
        // change.
        if ((dirtyFlags & 0x600080l) != 0) {
            this.buttonRewardCheckIn.setVisibility(viewModelLocationEntryAllowedVisibility);
        }
        if ((dirtyFlags & 0x608000l) != 0) {
            this.buttonRewardEnter.setVisibility(viewModelTimeBasedEntryAllowedVisibility);
        }
        if ((dirtyFlags & 0x600100l) != 0) {
            // Enabled and selected both follow availability, so an unavailable reward gives a
            // disabled, unselected enter button labelled keep listening.
            this.buttonRewardEnter.setEnabled(viewModelAvailable);
            this.buttonRewardEnter.setSelected(viewModelAvailable);
            TextViewBindingAdapter.setText(this.textRewardEnter, viewModelEnterText);
        }
        if ((dirtyFlags & 0x602000l) != 0) {
            this.buttonRewardEnterAppOnly.setVisibility(viewModelAppOnlyEntryAllowedVisibility);
        }
        if ((dirtyFlags & 0x680000l) != 0) {
            this.buttonRewardLocations.setVisibility(viewModelLocationsShownVisibility);
        }
        // Written only under 0x600800, so a reward-only change never applies the VISIBLE
        // placeholder.
        if ((dirtyFlags & 0x600800l) != 0) {
            this.buttonRewardLogIn.setVisibility(viewModelLoggedInVisibility);
        }
        if ((dirtyFlags & 0x604000l) != 0) {
            this.buttonRewardSmackEnter.setVisibility(viewModelSmackTheTrackEntryAllowedVisibility);
        }
        if ((dirtyFlags & 0x620000l) != 0) {
            // Together with the inverse listener, this keeps the box and the consent LiveData in
            // step in both directions.
            CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrConsent, viewModelDmrConsentValue);
        }
        // Every reward-card value, visibility and adapter call is applied in this one block
        // whenever the reward, the view model or everything changed.
        if ((dirtyFlags & 0x600001l) != 0) {
            TextViewBindingAdapter.setText(this.checkRewardDmrConsent, viewModelItemConsentLabel);
            CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrNotifications, viewModelItemNotificationEnabled);
            this.containerRewardAdvancedPromo.setVisibility(viewModelItemAdvancedPromoCodeVisibility);
            this.containerRewardDmrConsent.setVisibility(viewModelDmrConsentVisibility);
            this.containerRewardDmrNotifications.setVisibility(viewModelItemNotificationCheckboxVisibility);
            this.groupRewardDmr.setVisibility(viewModelDmrVisibility);
            this.groupRewardSmack.setVisibility(viewModelSmackVisibility);
            // The photo URL goes to bindSrcUrl with the remaining adapter arguments null; a null
            // item passes a null URL.
            BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, viewModelItemPhoto, null, null, null, null, null);
            this.imageRewardSmartSpeakerBadge.setVisibility(viewModelSmartSpeakerVisibility);
            BindingAdaptersKt.bindRewardProgressColor(this.progressTimeReward, viewModelItemType);
            TextViewBindingAdapter.setText(this.textRewardCheckIn, viewModelCheckInText);
            // The expiration date is formatted with the reward_expires_date_format pattern and is
            // null when the item or its date is missing.
            BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, viewModelItemExpirationDate,
                    this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            this.textRewardDailyPill.setVisibility(viewModelItemDailyFrequencyVisibility);
            BindingAdaptersKt.bindRewardDescription(this.textRewardDescription, viewModelItemType);
            // Consent terms text is written whatever consent visibility was computed above.
            TextViewBindingAdapter.setText(this.textRewardDmrConsent, viewModelItemConsentTerms);
            TextViewBindingAdapter.setText(this.textRewardDmrEnter, viewModelDmrEnterText);
            this.textRewardExclusivePill.setVisibility(viewModelItemExclusiveVisibility);
            // The label adapter takes the whole item, unlike the type-only adapters around it.
            BindingAdaptersKt.bindFullRewardLabel(this.textRewardItemLabel, viewModelItem);
            TextViewBindingAdapter.setText(this.textRewardItemTitle, viewModelItemTitle);
            BindingAdaptersKt.bindRewardPill(this.textRewardPill, viewModelItemType);
            TextViewBindingAdapter.setText(this.textRewardTotalEntries, viewModelItemTotalEntriesText);
            this.textRewardTotalWinnersLabel.setVisibility(viewModelTotalWinnersVisibility);
            TextViewBindingAdapter.setText(this.textRewardTotalWinnersValue, viewModelItemTotalWinnersText);
            this.textRewardTotalWinnersValue.setVisibility(viewModelTotalWinnersVisibility);
            TextViewBindingAdapter.setText(this.textRewardYourEntries, viewModelItemEntriesText);
            // The content description mirrors the item title, behind an SDK level check.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(viewModelItemTitle);
            }
        }
        if ((dirtyFlags & 0x600040l) != 0) {
            TextViewBindingAdapter.setText(this.checkRewardPromoNotifications, viewModelPromoNotificationsText);
        }
        // Extra fields container visibility is written on its own bit 0x10000.
        if ((dirtyFlags & 0x610000l) != 0) {
            this.containerRewardExtraFields.setVisibility(viewModelExtraFieldsShownVisibility);
        }
        if ((dirtyFlags & 0x600002l) != 0) {
            this.containerRewardPromoNotifications.setVisibility(viewModelAdvancedPromoNotificationAllowedVisibility);
        }
        // The promo code group follows normal promo entry on bit 0x1000.
        if ((dirtyFlags & 0x601000l) != 0) {
            this.groupRewardPromoCode.setVisibility(viewModelNormalPromoEntryAllowedVisibility);
        }
        if ((dirtyFlags & 0x600008l) != 0) {
            TextViewBindingAdapter.setText(this.inputRewardPromoCode, viewModelPromoCodeValue);
        }
        if ((dirtyFlags & 0x640000l) != 0) {
            // Visibility of the id-less group held only in this class.
            this.mboundView38.setVisibility(viewModelEntryBoxShownVisibility);
        }
        if ((dirtyFlags & 0x600020l) != 0) {
            // Progress value and bar visibility use separate bits, so the value can update while
            // the bar is hidden.
            this.progressTimeReward.setProgress(viewModelRewardProgressValue);
        }
        if ((dirtyFlags & 0x600200l) != 0) {
            this.progressTimeReward.setVisibility(viewModelProgressShownVisibility);
        }
        // Written on 0x600005 because both adapters need the highlight color and reward data; a
        // non-geolocation reward passes a null drawable.
        if ((dirtyFlags & 0x600005l) != 0) {
            BindingAdaptersKt.bindDrawableStart(this.textRewardCheckIn, viewModelGeolocationCheckInIcon, viewModelHighlightColorValue);
            BindingAdaptersKt.bindSmackTheTrackEntries(this.textRewardSmackAvailable, viewModelItemAvailable, viewModelHighlightColorValue);
        }
        // Badge text is written only on view-model or full changes, while the pill's visibility
        // follows the reward's exclusive flag.
        if ((dirtyFlags & 0x600000l) != 0) {
            TextViewBindingAdapter.setText(this.textRewardExclusivePill, viewModelExclusiveBadge);
        }
        if ((dirtyFlags & 0x600010l) != 0) {
            TextViewBindingAdapter.setText(this.textRewardHeading, viewModelTitleValue);
        }
        // A null message is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x600400l) != 0) {
            BindingAdaptersKt.bindRewardMessage(this.textRewardMessage, viewModelMessageValue);
        }
        // Smack counter visibility combines the reward type and login state derived above.
        if ((dirtyFlags & 0x600801l) != 0) {
            this.textRewardSmackAvailable.setVisibility(viewModelSmackAvailableVisibility);
        }
        // The subtitle is written on its own bit 0x100000; a null value passes through to setText.
        if ((dirtyFlags & 0x700000l) != 0) {
            TextViewBindingAdapter.setText(this.textRewardSubtitle, viewModelSubtitleValue);
        }
    }

    /**
     * Single dispatch point for all 13 click callbacks, where the source id selects the view model
     * action. Each case copies mViewModel into a local first, so one tap uses one view model even
     * if setViewModel runs meanwhile, and a null view model makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2, the log-in button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogInClick();
                }
                break;
            }
            // Id 3, the check-in button; the view model decides between checking in and scanning.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckInOrScanClick();
                }
                break;
            }
            // Id 12, the DMR notifications checkbox.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The view is the tapped checkbox. A CheckBox has already toggled when its
                    // click listener runs, so isChecked gives the new state. Any other view type
                    // here would fail the cast.
                    android.widget.CheckBox viewAndroidWidgetCheckBox = (android.widget.CheckBox) callbackArg_0;
                    if (viewAndroidWidgetCheckBox != null) {
                        viewModel.onDmrNotificationsCheckedChanged(viewAndroidWidgetCheckBox.isChecked());
                    }
                }
                break;
            }
            // Id 13, the DMR enter button.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDmrClick();
                }
                break;
            }
            // Id 6, the app-only enter button.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterToWinAppOnlyClick();
                }
                break;
            }
            // Id 7, the promo code enter button. The code is already in getPromoCode through the
            // text watcher, so this action takes no arguments.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterPromoCodeClick();
                }
                break;
            }
            // Id 4, the locations button.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowLocationsClick();
                }
                break;
            }
            // Id 5, the main enter button, which executeBindings disables while the reward is
            // unavailable.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterToWinClick();
                }
                break;
            }
            // Id 10, the advanced promo notifications checkbox, which passes its new checked state
            // the same way as id 12.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    android.widget.CheckBox viewAndroidWidgetCheckBox = (android.widget.CheckBox) callbackArg_0;
                    if (viewAndroidWidgetCheckBox != null) {
                        viewModel.onAdvancedPromoNotificationsCheckedChanged(viewAndroidWidgetCheckBox.isChecked());
                    }
                }
                break;
            }
            // Id 11, the official rules text.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOfficialRulesClick();
                }
                break;
            }
            // Id 8, the smack-the-track enter button.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterSmackTheTrackClick();
                }
                break;
            }
            // Id 9, the smart speaker badge image, which is clickable only while visible for smart
            // speaker rewards.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSmartSpeakerLogoClick();
                }
                break;
            }
            // Id 1, the back button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
        }
    }
}
