/*
 * Shows a row of nine social link buttons for a FeedbackViewModel and forwards their clicks to it.
 * A button is visible only while the current SocialLinks value holds a non-null link for its
 * network. setItem and setVariable store the item, mark a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits, subscribes to the item's socialLinks StateFlow,
 * and sets each button's visibility. Later emissions from that flow come back through
 * onFieldChange and mark their own bit, so the buttons refresh without a new item. Clicks reach
 * _internalCallbackOnClick through OnClickListener wrappers that each carry an id, and every later
 * read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quavaren.wtop.R;

/**
 * Implements the callback Listener so the click wrappers built in the constructor can call
 * _internalCallbackOnClick with their own ids.
 */
public class ItemFeedbackSocialLinksBindingImpl extends ItemFeedbackSocialLinksBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their view id rather than by a binding tag, together with
     * their slots in the bindings array. The divider goes to slot 10 and the text view to slot 11;
     * neither gets a value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_feedback_item, 10);
        sViewsWithIds.put(R.id.text_feedback_social_links, 11);
    }
    /**
     * Bit meanings: 0x1 means the socialLinks flow emitted, 0x2 means a new item was set, and 0x4
     * means a full invalidate that also attaches click listeners. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with exactly 0x4 before any pass
     * runs. The higher bits, from 0x8 to 0x100000, appear only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each listener field's number is 90 plus the callback id it carries. For example, mCallback94
     * carries id 4, which _internalCallbackOnClick handles for buttonMenuSocialThreads.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings fills a 12-slot array from the root view: slot 0 is the root LinearLayout, slots
     * 1 to 9 are the image buttons, and slots 10 and 11 are the views listed in sViewsWithIds.
     * That array is passed to the private constructor.
     */
    public ItemFeedbackSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the socialLinks StateFlow is
        // observed, registered under local field id 0. The casts pass array slots in the
        // superclass's parameter order, not in slot order. Any change here must keep each slot
        // paired with the parameter for the same view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the bound views once they have been located, leaving each view's tag
        // free for other use.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        // The root LinearLayout is kept in its own field because the superclass parameters include
        // no root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback99 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 9);
        // The ids given to the wrappers, 1 to 9, are the case labels in _internalCallbackOnClick.
        // Changing an id here without changing its case sends the click to another button's
        // handler, or to none.
        mCallback94 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        mCallback92 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 8);
        mCallback97 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        // Called after every final field is assigned, so the first pass sees bit 0x4 and has all
        // buttons and wrappers ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them. 0x4 lies inside the 0x7 mask, so the next
        // pass recomputes every visibility and also reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any change is marked until executeBindings takes and zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is handled, and its value must be a FeedbackViewModel or null; any other
     * type throws ClassCastException at the cast. Every other id returns false, which tells the
     * caller the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view changes only when executeBindings runs later, never inside this call. Setting the
     * same item again still marks bit 0x2 and leads to another full recompute.
     */
    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.feedback.FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 matches the variable id accepted by setVariable, so anyone observing this
        // binding hears about the new item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers the socialLinks flow under. Any
        // other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        // fieldId 0 means the observed value changed as a whole. It sets bit 0x1 and returns true
        // to report the change as relevant; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: take the flags, resolve the links through a null-safe chain, pick a
     * visibility for each button, then attach listeners and apply visibilities according to which
     * bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change marked while this pass runs
        // therefore sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works on a single item even if setItem runs
        // meanwhile.
        com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
        // The null-check booleans start false and the link strings start null. A null item, flow
        // or value therefore falls through to every button being GONE.
        boolean itemSocialLinksSnapchatJavaLangObjectNull = false;
        boolean itemSocialLinksFacebookJavaLangObjectNull = false;
        boolean itemSocialLinksYoutubeJavaLangObjectNull = false;
        boolean itemSocialLinksInstagramJavaLangObjectNull = false;
        boolean itemSocialLinksTwitterJavaLangObjectNull = false;
        boolean itemSocialLinksThreadsJavaLangObjectNull = false;
        boolean itemSocialLinksTwitchJavaLangObjectNull = false;
        boolean itemSocialLinksTiktokJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        boolean itemSocialLinksPinterestJavaLangObjectNull = false;
        java.lang.String itemSocialLinksSnapchat = null;
        java.lang.String itemSocialLinksFacebook = null;
        java.lang.String itemSocialLinksYoutube = null;
        java.lang.String itemSocialLinksInstagram = null;
        java.lang.String itemSocialLinksTwitter = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
        int itemSocialLinksSnapchatNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksThreadsNullViewVISIBLEViewGONE = 0;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksTwitch = null;
        int itemSocialLinksFacebookNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTwitchNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksYoutubeNullViewVISIBLEViewGONE = 0;
        java.lang.String itemSocialLinksTiktok = null;
        int itemSocialLinksInstagramNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTwitterNullViewVISIBLEViewGONE = 0;
        java.lang.String itemSocialLinksPinterest = null;
        int itemSocialLinksTiktokNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksPinterestNullViewVISIBLEViewGONE = 0;

        // Any of the bits 0x1, 0x2 or 0x4 triggers the full recompute. When the flags are 0,
        // nothing below runs and the views keep their current state.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, itemSocialLinks stays null and every link below stays null.
                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }
                // Passes the current item's flow under local field id 0 on every pass, so the
                // observed flow follows the item: a new item replaces the flow of the old one. A
                // null flow is passed as it stands.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSocialLinks);


                // The value is read after the registration, so an emission that follows this read
                // still reaches onFieldChange and marks bit 0x1 for another pass.
                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksValue = itemSocialLinks.getValue();
                }


                // If the flow holds a null SocialLinks, all nine strings stay null and every
                // button becomes GONE.
                if (itemSocialLinksValue != null) {
                    // read item.socialLinks.getValue().snapchat
                    itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();
                    // read item.socialLinks.getValue().facebook
                    itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();
                    // read item.socialLinks.getValue().youtube
                    itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();
                    // read item.socialLinks.getValue().instagram
                    itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();
                    // read item.socialLinks.getValue().twitter
                    itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();
                    // read item.socialLinks.getValue().threads
                    itemSocialLinksThreads = itemSocialLinksValue.getThreads();
                    // read item.socialLinks.getValue().twitch
                    itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();
                    // read item.socialLinks.getValue().tiktok
                    itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();
                    // read item.socialLinks.getValue().pinterest
                    itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();
                }


                // read item.socialLinks.getValue().snapchat != null
                itemSocialLinksSnapchatJavaLangObjectNull = (itemSocialLinksSnapchat) != (null);
                // read item.socialLinks.getValue().facebook != null
                itemSocialLinksFacebookJavaLangObjectNull = (itemSocialLinksFacebook) != (null);
                // read item.socialLinks.getValue().youtube != null
                itemSocialLinksYoutubeJavaLangObjectNull = (itemSocialLinksYoutube) != (null);
                // read item.socialLinks.getValue().instagram != null
                itemSocialLinksInstagramJavaLangObjectNull = (itemSocialLinksInstagram) != (null);
                // read item.socialLinks.getValue().twitter != null
                itemSocialLinksTwitterJavaLangObjectNull = (itemSocialLinksTwitter) != (null);
                // read item.socialLinks.getValue().threads != null
                itemSocialLinksThreadsJavaLangObjectNull = (itemSocialLinksThreads) != (null);
                // read item.socialLinks.getValue().twitch != null
                itemSocialLinksTwitchJavaLangObjectNull = (itemSocialLinksTwitch) != (null);
                // read item.socialLinks.getValue().tiktok != null
                itemSocialLinksTiktokJavaLangObjectNull = (itemSocialLinksTiktok) != (null);
                // read item.socialLinks.getValue().pinterest != null
                itemSocialLinksPinterestJavaLangObjectNull = (itemSocialLinksPinterest) != (null);
            // Each block records in the local flags which branch its null test took, with one pair
            // of bits per network. For buttonMenuSocialSnapchat, a non-null link adds 0x4000 and a
            // null link adds 0x2000. These bits stay in the local copy and are never written back
            // to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksSnapchatJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // The pair for buttonMenuSocialFacebook: 0x400 when its link is non-null, 0x200
                // when it is null.
                if(itemSocialLinksFacebookJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksYoutubeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksInstagramJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The pair for buttonMenuSocialTwitter is 0x1000 and 0x800. Each pair uses bits that
            // no other pair or the 0x7 mask uses, so the branches never collide.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTwitterJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksThreadsJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTwitchJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTiktokJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The last pair, 0x10000 and 0x8000 for buttonMenuSocialPinterest, completes nine
            // pairs spanning 0x8 to 0x100000. The visibility ints computed next are VISIBLE for a
            // non-null link and GONE otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksPinterestJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read item.socialLinks.getValue().snapchat != null ? View.VISIBLE : View.GONE
                itemSocialLinksSnapchatNullViewVISIBLEViewGONE = ((itemSocialLinksSnapchatJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().facebook != null ? View.VISIBLE : View.GONE
                itemSocialLinksFacebookNullViewVISIBLEViewGONE = ((itemSocialLinksFacebookJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().youtube != null ? View.VISIBLE : View.GONE
                itemSocialLinksYoutubeNullViewVISIBLEViewGONE = ((itemSocialLinksYoutubeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().instagram != null ? View.VISIBLE : View.GONE
                itemSocialLinksInstagramNullViewVISIBLEViewGONE = ((itemSocialLinksInstagramJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().twitter != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitterNullViewVISIBLEViewGONE = ((itemSocialLinksTwitterJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().threads != null ? View.VISIBLE : View.GONE
                itemSocialLinksThreadsNullViewVISIBLEViewGONE = ((itemSocialLinksThreadsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().twitch != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitchNullViewVISIBLEViewGONE = ((itemSocialLinksTwitchJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().tiktok != null ? View.VISIBLE : View.GONE
                itemSocialLinksTiktokNullViewVISIBLEViewGONE = ((itemSocialLinksTiktokJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().pinterest != null ? View.VISIBLE : View.GONE
                itemSocialLinksPinterestNullViewVISIBLEViewGONE = ((itemSocialLinksPinterestJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on bit 0x4 because the wrappers never change. A new item
        // (0x2) or a flow emission (0x1) skips this step, since each click reads mItem afresh
        // anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonMenuSocialFacebook.setOnClickListener(mCallback91);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallback93);
            this.buttonMenuSocialPinterest.setOnClickListener(mCallback96);
            this.buttonMenuSocialSnapchat.setOnClickListener(mCallback97);
            this.buttonMenuSocialThreads.setOnClickListener(mCallback94);
            this.buttonMenuSocialTiktok.setOnClickListener(mCallback99);
            this.buttonMenuSocialTwitch.setOnClickListener(mCallback98);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallback92);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallback95);
        }
        // Applies visibility on any of the 0x7 bits. For example, a value with only the
        // getFacebook link non-null leaves buttonMenuSocialFacebook VISIBLE and the other eight
        // GONE. GONE buttons take no space in the LinearLayout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebookNullViewVISIBLEViewGONE);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagramNullViewVISIBLEViewGONE);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterestNullViewVISIBLEViewGONE);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchatNullViewVISIBLEViewGONE);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreadsNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktokNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitchNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitterNullViewVISIBLEViewGONE);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutubeNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to buttons as follows: 1 buttonMenuSocialFacebook, 2 Twitter, 3 Instagram, 4
        // Threads, 5 Youtube, 6 Pinterest, 7 Snapchat, 8 Twitch, 9 Tiktok, matching the wrappers
        // attached in executeBindings. An id with no case does nothing.
        switch(sourceId) {
            // The button with callback id 9 is buttonMenuSocialTiktok. The case reads the flow's
            // value at click time, so the link it passes can be newer than the one the last pass
            // used to set visibility.
            case 9: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().tiktok
                java.lang.String itemSocialLinksTiktok = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // A null item, a null flow or a null value stops the click silently, with no call
                // made.
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // The link string itself is not null-checked. If the value exists but
                            // this network's link is null, null is passed on to onSocialLinkClick.
                            itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();

                            // The second argument is a fixed key for this button's network. The
                            // key and the getter above must stay matched to the same network, or
                            // the view model receives a link under the wrong key.
                            item.onSocialLinkClick(itemSocialLinksTiktok, "tiktok");
                        }
                    }
                }
                // Without this break the click would fall into the next case and fire a second
                // onSocialLinkClick for another network.
                break;
            }
            // Id 4, buttonMenuSocialThreads: same null chain as id 9, reading getThreads with the
            // key threads.
            case 4: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().threads
                java.lang.String itemSocialLinksThreads = null;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksThreads = itemSocialLinksValue.getThreads();

                            // As in every case, the flow's current value is passed, not the value
                            // from the last bind.
                            item.onSocialLinkClick(itemSocialLinksThreads, "threads");
                        }
                    }
                }
                break;
            }
            // Id 5, buttonMenuSocialYoutube: same chain, reading getYoutube with the key youtube.
            case 5: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().youtube
                java.lang.String itemSocialLinksYoutube = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();

                            item.onSocialLinkClick(itemSocialLinksYoutube, "youtube");
                        }
                    }
                }
                break;
            }
            // Id 1, buttonMenuSocialFacebook: same chain, reading getFacebook with the key
            // facebook.
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().facebook
                java.lang.String itemSocialLinksFacebook = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();

                            // A null item, flow or value skips this call; a null link string is
                            // still passed through.
                            item.onSocialLinkClick(itemSocialLinksFacebook, "facebook");
                        }
                    }
                }
                break;
            }
            // Id 6, buttonMenuSocialPinterest: same chain, reading getPinterest with the key
            // pinterest.
            case 6: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().pinterest
                java.lang.String itemSocialLinksPinterest = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();

                            item.onSocialLinkClick(itemSocialLinksPinterest, "pinterest");
                        }
                    }
                }
                break;
            }
            // Id 2, buttonMenuSocialTwitter: same chain, reading getTwitter with the key twitter.
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks.getValue().twitter
                java.lang.String itemSocialLinksTwitter = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();

                            item.onSocialLinkClick(itemSocialLinksTwitter, "twitter");
                        }
                    }
                }
                break;
            }
            // Id 8, buttonMenuSocialTwitch: same chain, reading getTwitch with the key twitch.
            case 8: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().twitch
                java.lang.String itemSocialLinksTwitch = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();

                            item.onSocialLinkClick(itemSocialLinksTwitch, "twitch");
                        }
                    }
                }
                break;
            }
            // Id 7, buttonMenuSocialSnapchat: same chain, reading getSnapchat with the key
            // snapchat.
            case 7: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue().snapchat
                java.lang.String itemSocialLinksSnapchat = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();

                            item.onSocialLinkClick(itemSocialLinksSnapchat, "snapchat");
                        }
                    }
                }
                break;
            }
            // Id 3, buttonMenuSocialInstagram: same chain, reading getInstagram with the key
            // instagram.
            case 3: {
                // localize variables for thread safety
                // item
                com.quavaren.wtop.ui.feedback.FeedbackViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks != null
                boolean itemSocialLinksJavaLangObjectNull = false;
                // item.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
                // item.socialLinks.getValue() != null
                boolean itemSocialLinksValueJavaLangObjectNull = false;
                // item.socialLinks.getValue().instagram
                java.lang.String itemSocialLinksInstagram = null;



                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {


                        itemSocialLinksValue = itemSocialLinks.getValue();

                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();

                            item.onSocialLinkClick(itemSocialLinksInstagram, "instagram");
                        }
                    }
                }
                // Each case ends with break, so one click makes at most one onSocialLinkClick
                // call.
                break;
            }
        }
    }
}
