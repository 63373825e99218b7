/*
 * Connects the menu screen's views to a MenuViewModel through a bit set of dirty flags. Setting
 * the view model, a change in one of its five observed StateFlows, or invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and re-reads only the flows whose bits are set. It re-registers each flow in its own
 * local field slot, 0 to 4, and then pushes the values into image, padding, colour and height
 * adapters. The two header buttons share one click interface and are told apart by source id when
 * calling back into the view model.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 hold these id-only views, while slots 0 to 6 hold the views that take part
        // in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 7);
        sViewsWithIds.put(R.id.header_background, 8);
        sViewsWithIds.put(R.id.header_button_space_top_left, 9);
        sViewsWithIds.put(R.id.header_button_space_top_right, 10);
    }
    /**
     * This is the root ConstraintLayout in slot 0, kept in its own field because its background
     * colour is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMenuBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, which is the highest slot index 10 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and matches the five cases in
        // onFieldChange. The casts follow the superclass parameter order, not the slot order, so
        // slot 4 comes first and slot 0 is handled separately.
        super(bindingComponent, root, 5
                , (android.widget.ImageButton) bindings[4]
                , (android.view.View) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.Space) bindings[2]
                , (android.widget.Space) bindings[7]
                );
        // Clears the tags on the bound views, then setRootTag marks the root so the binding can be
        // found from it.
        this.buttonMenuSettings.setTag(null);
        this.headerButtonTopLeft.setTag(null);
        this.headerLogoImage.setTag(null);
        this.imageMenuBackground.setTag(null);
        this.listMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        // This schedules the first full pass, which reads every flow and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64L is bit 0x40, and every mask in executeBindings includes it (0x61, 0x62,
                // 0x64, 0x68, 0x70). One bit therefore forces every block to run. Because the
                // value is assigned rather than ORed in, any bits already pending are replaced,
                // but they are covered by the full pass anyway.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; this layout has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. Passing an object that is not a MenuViewModel under id 17
        // fails at the cast.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.wtop.ui.menu.MenuViewModel ViewModel) {
        // Bit 0x20 appears in all five flow masks, so every value is re-read. For example, 0x20 &
        // 0x62 is not 0, so the logo image is read again. A null view model is allowed: every flow
        // is then read as null, which gives 0 for the insets and null for the images and the
        // colour.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings used to register each flow: 0 bottomInset,
        // 1 logoImage, 2 backgroundImage, 3 topInset, 4 backgroundColor. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomInset((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoImage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundImage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopInset((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true. Any other field id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelBottomInset(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBottomInset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the bottom inset handler, using bit 0x2 for the logo image.
     */
    private boolean onChangeViewModelLogoImage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelLogoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the background image.
     */
    private boolean onChangeViewModelBackgroundImage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the top inset.
     */
    private boolean onChangeViewModelTopInset(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTopInset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10 for the background colour.
     */
    private boolean onChangeViewModelBackgroundColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every block uses the same instance even if
        // setViewModel runs during the pass.
        com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mViewModel;
        int viewModelBottomInsetGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelLogoImage = null;
        java.lang.String viewModelLogoImageGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBackgroundImage = null;
        java.lang.String viewModelBackgroundImageGetValue = null;
        int viewModelTopInsetGetValue = 0;
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBottomInset = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTopInset = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBackgroundColor = null;

        // 0x7f covers all seven bits. When none are set, all flow reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the bottomInset bit 0x1 plus the view model bit 0x20 plus the full-pass bit
            // 0x40. The masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern for the other four
            // flows.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomInset
                        viewModelBottomInset = viewModel.getBottomInset();
                    }
                    // Registration runs even when the flow is null, so slot 0 tracks whatever the
                    // current view model supplies. safeUnbox then turns a null flow or a null
                    // value into 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBottomInset);

                    // read viewModel.bottomInset.getValue()
                    viewModelBottomInsetGetValue = ViewDataBinding.safeUnbox(viewModelBottomInset != null ? viewModelBottomInset.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoImage
                        viewModelLogoImage = viewModel.getLogoImage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLogoImage);

                    if (viewModelLogoImage != null) {
                        // read viewModel.logoImage.getValue()
                        viewModelLogoImageGetValue = viewModelLogoImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBackgroundImage);

                    if (viewModelBackgroundImage != null) {
                        // read viewModel.backgroundImage.getValue()
                        viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topInset
                        viewModelTopInset = viewModel.getTopInset();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTopInset);

                    // read viewModel.topInset.getValue()
                    viewModelTopInsetGetValue = ViewDataBinding.safeUnbox(viewModelTopInset != null ? viewModelTopInset.getValue() : null);
            }
            // The colour stays a boxed Integer, so a missing colour reaches bindBackgroundColor as
            // null rather than as 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBackgroundColor);

                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.getValue()
                        viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        // Only the full-pass bit attaches the click listeners. The listeners read mViewModel at
        // click time, so changing the view model does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonMenuSettings.setOnClickListener(mCallback20);
            this.headerButtonTopLeft.setOnClickListener(mCallback21);
        }
        // Each view update reuses the mask of the read block that produced its value, so a view
        // changes only when its value was re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerLogoImage, viewModelLogoImageGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageMenuBackground, viewModelBackgroundImageGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The bottom inset becomes the list's bottom padding, and a missing value gives a
            // padding of 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.listMenu, viewModelBottomInsetGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelBackgroundColorGetValue, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The top inset becomes the height of the header space, and a missing value gives a
            // height of 0.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindLayoutHeight(this.spaceHeader, viewModelTopInsetGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for the top-left header button,
        // 2 for settings. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.wtop.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomInset
        flag 1 (0x2L): viewModel.logoImage
        flag 2 (0x4L): viewModel.backgroundImage
        flag 3 (0x8L): viewModel.topInset
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
