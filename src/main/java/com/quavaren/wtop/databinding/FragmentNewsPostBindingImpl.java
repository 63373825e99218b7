/*
 * Binds a news post screen's views to a PostViewModel: mapBindings fills a 30-slot view array from
 * the inflated layout, six StateFlows of the view model are observed, and their values are written
 * into text, images, visibility, selection and a switch. Every change is recorded as a bit in one
 * shared long, mDirtyFlags, which invalidateAll, setViewModel and the flow change handlers raise
 * under a lock. executeBindings takes and clears those bits, then updates only the view groups
 * whose bits are set. Seven click listeners call back into _internalCallbackOnClick with a numeric
 * source id, which forwards to the view model's back, save, share, gallery and related-alert
 * handlers.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built in the constructor call
 * back into this one object; the listeners differ only by the source id each is built with.
 */
public class FragmentNewsPostBindingImpl extends FragmentNewsPostBinding implements OnClickListener.Listener {

    /**
     * Stays null and is passed to mapBindings unchanged, so no included layouts are resolved for
     * this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slot in the bindings array, so mapBindings can place views that
     * carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 19 to 29 are listed; the views in slots 0 to 18 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_news_related_alert_1, 19);
        sViewsWithIds.put(R.id.divider_news_related_alert_2, 20);
        sViewsWithIds.put(R.id.text_news_post_photo_gallery, 21);
        sViewsWithIds.put(R.id.button_news_post_photo_gallery, 22);
        sViewsWithIds.put(R.id.text_news_post_related_articles, 23);
        sViewsWithIds.put(R.id.container_news_post_related_articles, 24);
        sViewsWithIds.put(R.id.container_post_rev_content, 25);
        sViewsWithIds.put(R.id.web_post_rev_content, 26);
        sViewsWithIds.put(R.id.container_connatix_embed, 27);
        sViewsWithIds.put(R.id.text_connatix_embed, 28);
        sViewsWithIds.put(R.id.web_news_post_content, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Its visibility follows the combined gallery check: VISIBLE only when the post is a gallery
     * that has gallery items.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Shown only when the post's related stories list is not null; an empty but non-null list
     * still shows it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView18;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 2 and set on buttonNewsPostSave. Field names do not match the ids they
     * are built with, so trace clicks by id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built with source id 7 and set on buttonNewsPostShare2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 3 and set on buttonNewsPostShare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 4 and set on switchNewsRelatedAlert.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built with source id 5 and set on imageNewsPostPhotoGallery.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Built with source id 1 and set on buttonNewsPostBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and returns an array of 30 entries, indices 0 to 29, which
     * is one more than the highest slot, 29, used in sViewsWithIds.
     */
    public FragmentNewsPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index is cast to the view type the base class expects. If the layout moves a view
     * to another slot or changes its type, the cast fails here with ClassCastException.
     */
    private FragmentNewsPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one for each StateFlow handled by
        // onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[29]
            , (android.webkit.WebView) bindings[26]
            );
        // Tags are cleared only on views that have binding expressions; the id-only views in slots
        // 19 to 29 keep whatever they had.
        this.buttonNewsPostBack.setTag(null);
        this.buttonNewsPostSave.setTag(null);
        this.buttonNewsPostSave2.setTag(null);
        this.buttonNewsPostShare.setTag(null);
        this.buttonNewsPostShare2.setTag(null);
        this.groupNewsRelatedAlerts.setTag(null);
        this.imageNewsPostHeader.setTag(null);
        this.imageNewsPostPhotoGallery.setTag(null);
        // Slot 0 is the root NestedScrollView. It is held here rather than in the base class
        // because no binding expression on it is exposed.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.Group) bindings[18];
        this.mboundView18.setTag(null);
        this.switchNewsRelatedAlert.setTag(null);
        this.textNewsPostAuthor.setTag(null);
        this.textNewsPostCaption.setTag(null);
        this.textNewsPostCopyright.setTag(null);
        this.textNewsPostDate.setTag(null);
        this.textNewsPostImageCredit.setTag(null);
        this.textNewsPostTitle.setTag(null);
        this.textNewsRelatedAlert.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 6);
        // Each listener keeps this binding and a source id from 1 to 7. The id, not the field
        // name, decides which case of _internalCallbackOnClick runs, for example mCallback4
        // carries id 6 and is set on the second save button.
        mCallback5 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 7);
        mCallback1 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // Sets only the invalidate-all bit and requests a rebind, so the first executeBindings
        // pass writes every view and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is flag 7, and every group mask tested in
                // executeBindings includes it, so this one bit is enough to force all groups to
                // run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date, including a bit raised by a flow
            // emission that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id this binding treats as the view model. Any other id leaves state
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (17 == variableId) {
            setViewModel((com.quavaren.wtop.ui.news.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.wtop.ui.news.PostViewModel ViewModel) {
        // The field is written before the lock. The 0x40 bit set under the lock makes the next
        // pass re-read every flow, because every group mask includes 0x40.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property observers of this binding that variable 17, the view model, changed.
        notifyPropertyChanged(17);
        // requestRebind defers the view updates to a later executeBindings pass.
        super.requestRebind();
    }

    /**
     * Called when a registered StateFlow emits. localFieldId is the slot given to
     * updateStateFlowRegistration in executeBindings: 0 media, 1 saved, 2 switch color, 3 related
     * alert, 4 post, 5 author. Returning true reports that a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedia((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia>) object, fieldId);
            case 1 :
                return onChangeViewModelSaved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelToggleSwitchColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRelatedAlert((kotlinx.coroutines.flow.StateFlow<kotlin.Pair<com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory, java.lang.Boolean>>) object, fieldId);
            case 4 :
                return onChangeViewModelPost((kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Post>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthor((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0, a change of the flow's whole value. It sets flag 0 (0x1), so the
     * next pass refreshes the header image, caption and image credit.
     */
    private boolean onChangeViewModelMedia(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> ViewModelMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), so the next pass refreshes the selected state of both save buttons.
     */
    private boolean onChangeViewModelSaved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), so the next pass reapplies the related-alert switch color.
     */
    private boolean onChangeViewModelToggleSwitchColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelToggleSwitchColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), so the next pass refreshes the alerts group visibility, the switch's
     * checked state and the alert label.
     */
    private boolean onChangeViewModelRelatedAlert(kotlinx.coroutines.flow.StateFlow<kotlin.Pair<com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory, java.lang.Boolean>> ViewModelRelatedAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Post> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20), so the next pass refreshes only the author text.
     */
    private boolean onChangeViewModelAuthor(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it computes values for each flow group whose mask hits the snapshot of
     * dirty bits, then writes them to the views. For example, if only the author flow emitted, the
     * snapshot is 0x20. Only the 0xe0 group runs, and only the author text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a bit raised while the views are
            // being updated stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot mix values from
        // two view models.
        com.quavaren.wtop.ui.news.PostViewModel viewModel = mViewModel;
        // Locals start at null, false or 0. When the view model, a flow or a flow value is null,
        // these defaults are what reach the views, for example a false selected state or null
        // text.
        boolean viewModelSavedGetValue = false;
        java.lang.String viewModelAuthorGetValue = null;
        com.quavaren.wtop.data.Post viewModelPostGetValue = null;
        com.quavaren.hubbard.data.api.RenderedString viewModelPostGetTitle = null;
        java.lang.String viewModelMediaUrl = null;
        boolean viewModelPostHasGalleryItems = false;
        kotlin.Pair<com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory, java.lang.Boolean> viewModelRelatedAlertGetValue = null;
        boolean viewModelRelatedAlertGetValueIsNull = false;
        int viewModelRelatedAlertGetValueVisibility = 0;
        int viewModelPostHasGalleryItemsVisibility = 0;
        java.lang.Integer viewModelToggleSwitchColorGetValue = null;
        java.lang.Boolean viewModelRelatedAlertGetValueSecond = null;
        boolean viewModelRelatedAlertGetValueSecondSafeUnbox = false;
        com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory viewModelRelatedAlertGetValueFirst = null;
        java.lang.String viewModelRelatedAlertGetValueFirstLabel = null;
        java.lang.String textNewsRelatedAlertFormatted = null;
        boolean viewModelPostIsGallery = false;
        java.lang.String viewModelMediaCaption = null;
        boolean viewModelMediaCaptionIsNull = false;
        int viewModelMediaCaptionVisibility = 0;
        java.util.List<com.quavaren.wtop.data.PostRelatedStory> viewModelPostRelatedStories = null;
        boolean viewModelPostRelatedStoriesIsNull = false;
        int viewModelPostRelatedStoriesVisibility = 0;
        java.lang.String viewModelMediaImageCredit = null;
        boolean viewModelMediaImageCreditIsNull = false;
        int viewModelMediaImageCreditVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.PostMedia> viewModelMedia = null;
        com.quavaren.wtop.data.PostMedia viewModelMediaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelToggleSwitchColor = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.wtop.data.Post> viewModelPost = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelPostFirstGalleryAvailableImageUrl = null;
        java.util.Date viewModelPostDate = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.Pair<com.quavaren.hubbard.data.hll.AppConfig.NotificationCategory, java.lang.Boolean>> viewModelRelatedAlert = null;
        java.lang.String viewModelPostTitleString = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSaved = null;

        // 0xff covers flags 0 to 7: any flow, the view model, or invalidate-all. The bits above
        // these are set only inside this pass on the local copy.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 matches invalidate-all (0x80), a new view model (0x40) or a media emission
                // (0x1).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.media
                            viewModelMedia = viewModel.getMedia();
                        }
                    // Re-registering on every pass moves the slot 0 listener to the current media
                    // flow, or drops it when the flow is null. That registration is what routes
                    // later emissions to onChangeViewModelMedia.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMedia);
                    if (viewModelMedia != null) {
                        // read viewModel.media.getValue()
                        viewModelMediaGetValue = viewModelMedia.getValue();
                    }


                    // A null media value leaves caption, credit and url null, so both texts go
                    // GONE and the header image gets a null url. For example, caption present and
                    // credit null makes the caption VISIBLE and the credit GONE.
                    if (viewModelMediaGetValue != null) {
                        // read viewModel.media.caption
                        viewModelMediaCaption = viewModelMediaGetValue.getCaption();
                        // read viewModel.media.imageCredit
                        viewModelMediaImageCredit = viewModelMediaGetValue.getImageCredit();
                        // read viewModel.media.url
                        viewModelMediaUrl = viewModelMediaGetValue.getUrl();
                    }


                    // read viewModel.media.caption == null
                    viewModelMediaCaptionIsNull = (viewModelMediaCaption) == null;
                    // read viewModel.media.imageCredit == null
                    viewModelMediaImageCreditIsNull = (viewModelMediaImageCredit) == null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMediaCaptionIsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMediaImageCreditIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.media.caption == null ? View.GONE : View.VISIBLE
                    viewModelMediaCaptionVisibility = ((viewModelMediaCaptionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.media.imageCredit == null ? View.GONE : View.VISIBLE
                    viewModelMediaImageCreditVisibility = ((viewModelMediaImageCreditIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // 0xc2 groups the saved flag. safeUnbox turns a null flow or a null value into
                // false, so both save buttons end up unselected.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saved
                            viewModelSaved = viewModel.isSaved();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSaved);


                    // read viewModel.saved.getValue()
                    viewModelSavedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaved != null ? viewModelSaved.getValue() : null);
            }


                // 0xc4 groups the switch color. A null flow or value stays null and is passed to
                // bindSwitchColor as is.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toggleSwitchColor
                            viewModelToggleSwitchColor = viewModel.getToggleSwitchColor();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelToggleSwitchColor);
                    if (viewModelToggleSwitchColor != null) {
                        // read viewModel.toggleSwitchColor.getValue()
                        viewModelToggleSwitchColorGetValue = viewModelToggleSwitchColor.getValue();
                    }
            }


                // 0xc8 groups the related alert, a pair of notification category and enabled
                // state.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.relatedAlert
                            viewModelRelatedAlert = viewModel.getRelatedAlert();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelRelatedAlert);
                    if (viewModelRelatedAlert != null) {
                        // read viewModel.relatedAlert.getValue()
                        viewModelRelatedAlertGetValue = viewModelRelatedAlert.getValue();
                    }


                    // first is the category and second is its on/off state. Both stay null when
                    // the pair itself is null.
                    if (viewModelRelatedAlertGetValue != null) {
                        // read viewModel.relatedAlert.getValue().getSecond()
                        viewModelRelatedAlertGetValueSecond = viewModelRelatedAlertGetValue.getSecond();
                        // read viewModel.relatedAlert.getValue().getFirst()
                        viewModelRelatedAlertGetValueFirst = viewModelRelatedAlertGetValue.getFirst();
                    }


                    // read viewModel.relatedAlert.getValue() == null
                    viewModelRelatedAlertGetValueIsNull = (viewModelRelatedAlertGetValue) == null;
                // The null check drives three results. A pair (category with label L, true) gives
                // a VISIBLE group, a checked switch and the format string filled with L. A null
                // pair gives a GONE group, an unchecked switch through safeUnbox, and a format
                // call with a null argument.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelRelatedAlertGetValueIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.relatedAlert.getValue().getSecond()
                    viewModelRelatedAlertGetValueSecondSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRelatedAlertGetValueSecond);
                    // read viewModel.relatedAlert.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelRelatedAlertGetValueVisibility = ((viewModelRelatedAlertGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // The label is read only when a category is present. Otherwise the format
                    // argument stays null.
                    if (viewModelRelatedAlertGetValueFirst != null) {
                        // read viewModel.relatedAlert.getValue().getFirst().getLabel()
                        viewModelRelatedAlertGetValueFirstLabel = viewModelRelatedAlertGetValueFirst.getLabel();
                    }
                    // read @string/news_related_alerts_format
                    textNewsRelatedAlertFormatted = textNewsRelatedAlert.getResources().getString(R.string.news_related_alerts_format, viewModelRelatedAlertGetValueFirstLabel);
            }


                // 0xd0 groups the post: invalidate-all, a new view model or a post emission
                // (0x10).
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.post
                            viewModelPost = viewModel.getPost();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPost);
                    if (viewModelPost != null) {
                        // read viewModel.post.getValue()
                        viewModelPostGetValue = viewModelPost.getValue();
                    }


                    // A null post leaves the date, stories, gallery image url and title null and
                    // isGallery false. The views then get null text and null date values, and both
                    // groups tied to the post go GONE.
                    if (viewModelPostGetValue != null) {
                        // read viewModel.post.getValue().getDate()
                        viewModelPostDate = viewModelPostGetValue.getDate();
                        // read viewModel.post.getValue().getRelatedStories()
                        viewModelPostRelatedStories = viewModelPostGetValue.getRelatedStories();
                        // read viewModel.post.getValue().getFirstGalleryAvailableImageUrl()
                        viewModelPostFirstGalleryAvailableImageUrl = viewModelPostGetValue.getFirstGalleryAvailableImageUrl();
                        // read viewModel.post.getValue().getTitle()
                        viewModelPostGetTitle = viewModelPostGetValue.getTitle();
                        // read viewModel.post.getValue().isGallery()
                        viewModelPostIsGallery = viewModelPostGetValue.isGallery();
                    }
                // isGallery true sets 0x8000, the derived bit that is read again below, so
                // hasGalleryItems is fetched only for gallery posts.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelPostIsGallery) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.post.getValue().getRelatedStories() == null
                    viewModelPostRelatedStoriesIsNull = (viewModelPostRelatedStories) == null;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelPostRelatedStoriesIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // The title is a RenderedString and is turned into plain text with toString. A
                    // null title leaves the text null.
                    if (viewModelPostGetTitle != null) {
                        // read viewModel.post.getValue().getTitle().toString()
                        viewModelPostTitleString = viewModelPostGetTitle.toString();
                    }
                    // read viewModel.post.getValue().getRelatedStories() == null ? View.GONE : View.VISIBLE
                    viewModelPostRelatedStoriesVisibility = ((viewModelPostRelatedStoriesIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                // 0xe0 groups the author. A null flow or value leaves the author text null.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.author
                            viewModelAuthor = viewModel.getAuthor();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAuthor);
                    if (viewModelAuthor != null) {
                        // read viewModel.author.getValue()
                        viewModelAuthorGetValue = viewModelAuthor.getValue();
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
                // Runs only when this pass found isGallery true, so non-gallery posts never call
                // getHasGalleryItems.
                if (viewModelPostGetValue != null) {
                    // read viewModel.post.getValue().getHasGalleryItems()
                    viewModelPostHasGalleryItems = viewModelPostGetValue.getHasGalleryItems();
                }
        }

        // Combines the two checks. isGallery false yields false even if the post has gallery
        // items, and the group goes GONE. isGallery true with hasGalleryItems true yields VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.post.getValue().isGallery() ? viewModel.post.getValue().getHasGalleryItems() : false
                viewModelPostHasGalleryItems = ((viewModelPostIsGallery) ? (viewModelPostHasGalleryItems) : (false));
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelPostHasGalleryItems) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read hasGalleryItems ? View.VISIBLE : View.GONE
                viewModelPostHasGalleryItemsVisibility = ((viewModelPostHasGalleryItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on an invalidate-all pass, because each listener is final
        // and never changes after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.buttonNewsPostBack.setOnClickListener(mCallback3);
            this.buttonNewsPostSave.setOnClickListener(mCallback5);
            this.buttonNewsPostSave2.setOnClickListener(mCallback4);
            this.buttonNewsPostShare.setOnClickListener(mCallback1);
            this.buttonNewsPostShare2.setOnClickListener(mCallback2);
            this.imageNewsPostPhotoGallery.setOnClickListener(mCallback6);
            this.switchNewsRelatedAlert.setOnClickListener(mCallback7);
        }
        // Both save buttons show the same selected state. The save click handlers read it back
        // through isSelected when passing it to the view model.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.buttonNewsPostSave.setSelected(viewModelSavedGetValue);
            this.buttonNewsPostSave2.setSelected(viewModelSavedGetValue);
        }
        // The alerts group, the switch and the label all come from the same pair value computed
        // above, so they always change together.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.groupNewsRelatedAlerts.setVisibility(viewModelRelatedAlertGetValueVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewsRelatedAlert, viewModelRelatedAlertGetValueSecondSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewsRelatedAlert, textNewsRelatedAlertFormatted);
        }
        // The header image, caption and credit change only with media, a new view model or
        // invalidate-all.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageNewsPostHeader, viewModelMediaUrl, null, null, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewsPostCaption, viewModelMediaCaption);
            this.textNewsPostCaption.setVisibility(viewModelMediaCaptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewsPostImageCredit, viewModelMediaImageCredit);
            this.textNewsPostImageCredit.setVisibility(viewModelMediaImageCreditVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageNewsPostPhotoGallery, viewModelPostFirstGalleryAvailableImageUrl, null, null, null, null, null);
            this.mboundView13.setVisibility(viewModelPostHasGalleryItemsVisibility);
            this.mboundView18.setVisibility(viewModelPostRelatedStoriesVisibility);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsCopyrightDate(this.textNewsPostCopyright, viewModelPostDate);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindNewsPostDate(this.textNewsPostDate, viewModelPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewsPostTitle, viewModelPostTitleString);
        }
        // Runs separately from the 0xc8 group, so a color emission alone does not touch the
        // switch's checked state or the label.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchNewsRelatedAlert, viewModelToggleSwitchColorGetValue);
        }
        // Only author emissions, a new view model or invalidate-all reach the author text.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewsPostAuthor, viewModelAuthorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.wtop.ui.news.PostViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != null;


        // The view model is read once above. If it is null, no case calls anything and the click
        // is ignored.
        switch(sourceId) {
            // Id 6, the second save button. It passes the view's current selected state, which
            // executeBindings keeps in step with the saved flow. A null view skips the call.
            case 6: {
                if(viewModelJavaLangObjectNull) {
                    if(callbackArg_0 != null) {
                        // saved corresponds to the clicked view's selected state
                        viewModel.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            // Id 2, the first save button. It behaves the same as id 6.
            case 2: {
                if(viewModelJavaLangObjectNull) {
                    if(callbackArg_0 != null) {
                        // saved corresponds to the clicked view's selected state
                        viewModel.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            // Id 7, the second share button. It takes no argument from the view.
            case 7: {
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onShareClicked return: void
                    viewModel.onShareClicked();
                }
                break;
            }
            // Id 3, the first share button. It calls the same handler as id 7.
            case 3: {
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onShareClicked return: void
                    viewModel.onShareClicked();
                }
                break;
            }
            // Id 4, the related-alert switch. The clicked view is cast to CompoundButton, and its
            // checked state at click time is passed to onRelatedAlertClicked.
            case 4: {
                if(viewModelJavaLangObjectNull) {
                    android.widget.CompoundButton switch_news_related_alert = (android.widget.CompoundButton) callbackArg_0;
                    if(switch_news_related_alert != null) {
                        // switch_news_related_alert.isChecked()
                        boolean switch_news_related_alertIsChecked = switch_news_related_alert.isChecked();
                        viewModel.onRelatedAlertClicked(switch_news_related_alertIsChecked);
                    }

                }
                break;
            }
            // Id 5, the photo gallery thumbnail.
            case 5: {
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onGalleryClicked return: void
                    viewModel.onGalleryClicked();
                }
                break;
            }
            // Id 1, the back button.
            case 1: {
                if(viewModelJavaLangObjectNull) {
                    // viewModel.onBackClicked return: void
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.media
        flag 1 (0x2L): viewModel.saved
        flag 2 (0x4L): viewModel.toggleSwitchColor
        flag 3 (0x8L): viewModel.relatedAlert
        flag 4 (0x10L): viewModel.post
        flag 5 (0x20L): viewModel.author
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.media.imageCredit == null ? View.GONE : View.VISIBLE (false)
        flag 9 (0x200L): viewModel.media.imageCredit == null ? View.GONE : View.VISIBLE (true)
        flag 10 (0x400L): hasGalleryItems ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): hasGalleryItems ? View.VISIBLE : View.GONE (true)
        flag 12 (0x1000L): viewModel.post.relatedStories == null ? View.GONE : View.VISIBLE (false)
        flag 13 (0x2000L): viewModel.post.relatedStories == null ? View.GONE : View.VISIBLE (true)
        flag 14 (0x4000L): viewModel.post.isGallery ? viewModel.post.hasGalleryItems : false (false)
        flag 15 (0x8000L): viewModel.post.isGallery ? viewModel.post.hasGalleryItems : false (true)
        flag 16 (0x10000L): viewModel.relatedAlert.getValue() == null ? View.GONE : View.VISIBLE (false)
        flag 17 (0x20000L): viewModel.relatedAlert.getValue() == null ? View.GONE : View.VISIBLE (true)
        flag 18 (0x40000L): viewModel.media.caption == null ? View.GONE : View.VISIBLE (false)
        flag 19 (0x80000L): viewModel.media.caption == null ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
