/*
 * Binds the main screen's views to a MainViewModel and a separate loading StateFlow. The view
 * array built by mapBindings is handed to the ActivityMainBinding constructor, which holds the
 * typed view fields. Setters and flow-change callbacks only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes a snapshot of those bits and clears them, then reads
 * just the flows whose blocks the bits select. Each flow it reads is re-registered under a local
 * slot from 0 to 10, and its value is pushed into views through binding adapters. Clicks on five
 * views reach _internalCallbackOnClick by source id and are forwarded to view model methods; every
 * access to mDirtyFlags is synchronized on this.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the Listener interface so that the OnClickListener instances built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 13 to 22); these views are
        // found by id, while slots 0 to 12 hold the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_all, 13);
        sViewsWithIds.put(R.id.group_header, 14);
        sViewsWithIds.put(R.id.space_top, 15);
        sViewsWithIds.put(R.id.header_button_space_top_left, 16);
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.top_nav, 18);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 19);
        sViewsWithIds.put(R.id.container_mini_player, 20);
        sViewsWithIds.put(R.id.divider_main_bottom, 21);
        sViewsWithIds.put(R.id.container_player_cards, 22);
    }
    /**
     * Each callback field wraps this binding with a fixed source id; the number in the name does
     * not match the id (168 is 1, 169 is 2, 170 is 3, 171 is 4, 172 is 5).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback168;
    @NonNull
    private final android.view.View.OnClickListener mCallback172;
    @NonNull
    private final android.view.View.OnClickListener mCallback169;
    @NonNull
    private final android.view.View.OnClickListener mCallback170;
    @NonNull
    private final android.view.View.OnClickListener mCallback171;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 23 slots, which covers indices 0 to 22: the 13 tagged views plus
        // the 10 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching local field ids 0 to 10
        // in onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (android.view.View) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            );
        // Resets the tags on the views taken from slots 0 to 12, so any code that reads them later
        // sees null.
        this.containerLoading.setTag(null);
        this.containerMain.setTag(null);
        this.fabLiveRadio.setTag(null);
        this.headerBackground.setTag(null);
        this.headerButtonTopLeft.setTag(null);
        this.headerButtonTopLeft2.setTag(null);
        this.headerButtonTopRight.setTag(null);
        this.headerLogoImage.setTag(null);
        this.navBottomBar.setTag(null);
        this.navView.setTag(null);
        this.playerMainAds.setTag(null);
        this.progressMainLoading.setTag(null);
        this.spaceHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback172 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback169 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback170 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback171 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass binds every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. This is enough because every binding block's
                // mask includes 0x1000, so no earlier bit can be missed.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings; nothing is written to the views until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x1000 full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 routes to setLoading and id 17 to setViewModel. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading((StateFlow<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.quavaren.wtop.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable StateFlow<java.lang.Boolean> Loading) {
        // Moves slot 0's observation from the previous flow to this one, so later emissions come
        // back through onFieldChange case 0. A null flow leaves slot 0 observing nothing.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 selects only the containerLoading visibility block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // The view model itself is not observed; its inner flows are registered in
        // executeBindings. Bit 0x800 is part of every view model mask (0x18xx), so all of those
        // blocks re-read it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used for that flow in updateStateFlowRegistration. A true
        // return means a bit was set and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderBackgroundImage((StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileImage((StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomInsets((StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHighlightColor((StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderBackgroundColor((StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAdPlaying((StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLogoImage((StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFooterIconColor((StateFlow<Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 9 :
                return onChangeViewModelTopInsets((StateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHeaderIconColor((StateFlow<Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(StateFlow<java.lang.Boolean> Loading, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and triggers no rebind.
        // The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundImage(StateFlow<java.lang.String> ViewModelHeaderBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(StateFlow<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomInsets(StateFlow<java.lang.Integer> ViewModelBottomInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(StateFlow<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBackgroundColor(StateFlow<java.lang.Integer> ViewModelHeaderBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdPlaying(StateFlow<java.lang.Boolean> ViewModelAdPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoImage(StateFlow<java.lang.String> ViewModelLogoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterIconColor(StateFlow<Pair<java.lang.Integer,java.lang.Integer>> ViewModelFooterIconColor, int fieldId) {
        // Handles slot 8, the footer icon colour pair, by setting bit 0x100. That bit drives only
        // the navView block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopInsets(StateFlow<java.lang.Integer> ViewModelTopInsets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderIconColor(StateFlow<Pair<java.lang.Integer,java.lang.Integer>> ViewModelHeaderIconColor, int fieldId) {
        // Handles slot 10 with bit 0x400. That bit belongs to both the 0x1c00 mask and the 0x1c04
        // mask, because both header buttons use the header icon colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the bits under the lock means that a change arriving
        // while the views are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass works with one loading flow and
        // one view model even if the setters run at the same time.
        StateFlow<java.lang.Boolean> loading = mLoading;
        com.quavaren.wtop.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderBackgroundImageGetValue = null;
        java.lang.String viewModelProfileImageGetValue = null;
        Pair<java.lang.Integer, java.lang.Integer> viewModelHeaderIconColorGetValue = null;
        boolean viewModelProfileImageJavaLangObjectNull = false;
        int javaLangBooleanFalseViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelBottomInsetsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBottomInsetsGetValue = 0;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.Integer viewModelHeaderBackgroundColorGetValue = null;
        java.lang.Boolean viewModelAdPlayingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAdPlayingGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLogoImageGetValue = null;
        Pair<java.lang.Integer, java.lang.Integer> viewModelFooterIconColorGetValue = null;
        java.lang.Integer viewModelTopInsetsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopInsetsGetValue = 0;

        // 0x1001 combines the loading bit with the full-refresh bit. A null flow or a null value
        // unboxes to false, so containerLoading becomes GONE; only true makes it VISIBLE.
        if ((dirtyFlags & 0x1001L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                boolean loadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingSafeUnbox) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                javaLangBooleanFalseViewGONEViewVISIBLE = ((loadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1ffe covers bits 1 to 12, which are every view model flow plus the view model and
        // full-refresh bits, so this skips all the blocks below when only loading changed.
        if ((dirtyFlags & 0x1ffeL) != 0) {


                // 0x1802 is full refresh 0x1000, plus view model 0x800, plus header background
                // image 0x2. When the view model is null, slot 1 is registered with null and the
                // value stays null.
                if ((dirtyFlags & 0x1802L) != 0) {
                        StateFlow<java.lang.String> viewModelHeaderBackgroundImage = null;
                        if (viewModel != null) {
                            // read viewModel.headerBackgroundImage
                            viewModelHeaderBackgroundImage = viewModel.getHeaderBackgroundImage();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHeaderBackgroundImage);
                        if (viewModelHeaderBackgroundImage != null) {
                            viewModelHeaderBackgroundImageGetValue = viewModelHeaderBackgroundImage.getValue();
                        }
                }
                // 0x1c04 reads the profile image and the header icon colour together, because the
                // icon colour for headerButtonTopLeft2 depends on whether a profile image value
                // exists.
                if ((dirtyFlags & 0x1c04L) != 0) {
                        StateFlow<java.lang.String> viewModelProfileImage = null;
                        StateFlow<Pair<java.lang.Integer, java.lang.Integer>> viewModelHeaderIconColor = null;
                        if (viewModel != null) {
                            // read viewModel.profileImage
                            viewModelProfileImage = viewModel.getProfileImage();
                            // read viewModel.headerIconColor
                            viewModelHeaderIconColor = viewModel.getHeaderIconColor();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProfileImage);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHeaderIconColor);
                        if (viewModelProfileImage != null) {
                            viewModelProfileImageGetValue = viewModelProfileImage.getValue();
                        }
                        if (viewModelHeaderIconColor != null) {
                            viewModelHeaderIconColorGetValue = viewModelHeaderIconColor.getValue();
                        }
                        // read viewModel.profileImage.getValue() == null
                        viewModelProfileImageJavaLangObjectNull = viewModelProfileImageGetValue == null;
                }




                // 0x1808 selects the bottom insets. safeUnbox turns a missing value into 0, so
                // navBottomBar then gets zero bottom padding.
                if ((dirtyFlags & 0x1808L) != 0) {
                        StateFlow<java.lang.Integer> viewModelBottomInsets = null;
                        if (viewModel != null) {
                            // read viewModel.bottomInsets
                            viewModelBottomInsets = viewModel.getBottomInsets();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelBottomInsets);
                        if (viewModelBottomInsets != null) {
                            viewModelBottomInsetsGetValue = viewModelBottomInsets.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bottomInsets.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomInsetsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomInsetsGetValue);
                }
                // 0x1810 selects the highlight colour, which is passed boxed and may be null to
                // bindIndicatorColor.
                if ((dirtyFlags & 0x1810L) != 0) {
                        StateFlow<java.lang.Integer> viewModelHighlightColor = null;
                        if (viewModel != null) {
                            // read viewModel.highlightColor
                            viewModelHighlightColor = viewModel.getHighlightColor();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelHighlightColor);
                        if (viewModelHighlightColor != null) {
                            viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                        }
                }
                // 0x1820 selects the header background colour, which is applied to the same
                // headerBackground view as the background image.
                if ((dirtyFlags & 0x1820L) != 0) {
                        StateFlow<java.lang.Integer> viewModelHeaderBackgroundColor = null;
                        if (viewModel != null) {
                            // read viewModel.headerBackgroundColor
                            viewModelHeaderBackgroundColor = viewModel.getHeaderBackgroundColor();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHeaderBackgroundColor);
                        if (viewModelHeaderBackgroundColor != null) {
                            viewModelHeaderBackgroundColorGetValue = viewModelHeaderBackgroundColor.getValue();
                        }
                }
                // 0x1840 selects ad playback. A true value makes playerMainAds VISIBLE, and false
                // or a missing value makes it GONE.
                if ((dirtyFlags & 0x1840L) != 0) {
                        StateFlow<java.lang.Boolean> viewModelAdPlaying = null;
                        if (viewModel != null) {
                            // read viewModel.adPlaying
                            viewModelAdPlaying = viewModel.isAdPlaying();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAdPlaying);
                        if (viewModelAdPlaying != null) {
                            viewModelAdPlayingGetValue = viewModelAdPlaying.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adPlaying.getValue())
                        boolean viewModelAdPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdPlayingGetValue);
                        if (viewModelAdPlayingSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAdPlayingGetValueViewVISIBLEViewGONE = ((viewModelAdPlayingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1880 selects the logo image, which is bound into headerLogoImage.
                if ((dirtyFlags & 0x1880L) != 0) {
                        StateFlow<java.lang.String> viewModelLogoImage = null;
                        if (viewModel != null) {
                            // read viewModel.logoImage
                            viewModelLogoImage = viewModel.getLogoImage();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLogoImage);
                        if (viewModelLogoImage != null) {
                            viewModelLogoImageGetValue = viewModelLogoImage.getValue();
                        }
                }
                // 0x1900 selects the footer icon colour pair, which is bound into navView.
                if ((dirtyFlags & 0x1900L) != 0) {
                        StateFlow<Pair<java.lang.Integer, java.lang.Integer>> viewModelFooterIconColor = null;
                        if (viewModel != null) {
                            // read viewModel.footerIconColor
                            viewModelFooterIconColor = viewModel.getFooterIconColor();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelFooterIconColor);
                        if (viewModelFooterIconColor != null) {
                            viewModelFooterIconColorGetValue = viewModelFooterIconColor.getValue();
                        }
                }
                // 0x1a00 selects the top insets. safeUnbox turns a missing value into 0, which
                // then becomes the height of spaceHeader.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        StateFlow<java.lang.Integer> viewModelTopInsets = null;
                        if (viewModel != null) {
                            // read viewModel.topInsets
                            viewModelTopInsets = viewModel.getTopInsets();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelTopInsets);
                        if (viewModelTopInsets != null) {
                            viewModelTopInsetsGetValue = viewModelTopInsets.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topInsets.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTopInsetsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopInsetsGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {
            // api target 1
            this.containerLoading.setVisibility(javaLangBooleanFalseViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh. Setting a new view model does not
        // reattach them, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1
            this.fabLiveRadio.setOnClickListener(mCallback172);
            this.headerButtonTopLeft.setOnClickListener(mCallback168);
            this.headerButtonTopLeft2.setOnClickListener(mCallback169);
            this.headerButtonTopRight.setOnClickListener(mCallback170);
            this.headerLogoImage.setOnClickListener(mCallback171);
        }
        // Runs when the view model or the header background image changed; the value is null when
        // either of them is absent.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerBackground, viewModelHeaderBackgroundImageGetValue, null, null, null, true, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.headerBackground, viewModelHeaderBackgroundColorGetValue, null);
        }
        // The mask leaves out the profile image bit, but any bit in 0x1c00 also satisfies 0x1c04,
        // so the icon colour read above is always fresh when this block runs.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIconColor(this.headerButtonTopLeft, viewModelHeaderIconColorGetValue, java.lang.Boolean.valueOf(true));
        }
        // Besides the profile URL, this call passes the ic_profile drawable, loaded from
        // headerButtonTopLeft2's own context, as its third argument.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerButtonTopLeft2, viewModelProfileImageGetValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(headerButtonTopLeft2.getContext(), R.drawable.ic_profile), null, null, true);
        }
        // Uses the 0x1c04 mask because the boolean argument depends on the profile image while the
        // colour depends on the header icon colour. For example, a null profile URL passes true.
        if ((dirtyFlags & 0x1c04L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIconColor(this.headerButtonTopLeft2, viewModelHeaderIconColorGetValue, java.lang.Boolean.valueOf(viewModelProfileImageJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.headerLogoImage, viewModelLogoImageGetValue, null, null, null, null, null);
        }
        // Applies the bottom insets as bottom padding on navBottomBar. A missing insets value
        // gives a padding of 0.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.navBottomBar, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomInsetsGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIconColor(this.navView, viewModelFooterIconColorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1
            this.playerMainAds.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAdPlayingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindIndicatorColor(this.progressMainLoading, viewModelHighlightColorGetValue);
        }
        // Sets the layout height of spaceHeader to the unboxed top insets, which is 0 when that
        // value is missing.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindLayoutHeight(this.spaceHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelTopInsetsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.wtop.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source ids come from the constructor. Id 1 is headerButtonTopLeft, 2 is
        // headerButtonTopLeft2, 3 is headerButtonTopRight, 4 is headerLogoImage and 5 is
        // fabLiveRadio. Each case reads the view model copied at entry.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before a view model is set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMenuClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlayLiveRadioClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onProfileClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLiveRadioClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel.headerBackgroundImage
        flag 2 (0x4L): viewModel.profileImage
        flag 3 (0x8L): viewModel.bottomInsets
        flag 4 (0x10L): viewModel.highlightColor
        flag 5 (0x20L): viewModel.headerBackgroundColor
        flag 6 (0x40L): viewModel.adPlaying
        flag 7 (0x80L): viewModel.logoImage
        flag 8 (0x100L): viewModel.footerIconColor
        flag 9 (0x200L): viewModel.topInsets
        flag 10 (0x400L): viewModel.headerIconColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adPlaying.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adPlaying.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
