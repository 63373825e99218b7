/*
 * Binds a MenuViewModel to a horizontal scroll row of nine social-link image buttons. A rebind
 * reads two StateFlows from the item, socialLinks and iconColor, and registers this binding as
 * their observer. It shows each button only when that button's link string is non-null, and it
 * tints every button with the icon color. Flow emissions reach onFieldChange, which sets a dirty
 * bit so the next executeBindings redoes only the affected part. Each button's click listener
 * carries a source id; _internalCallbackOnClick maps that id back to one platform, rereads the
 * current link and hands it to the item's onSocialLinkClick. mDirtyFlags is the shared state, and
 * it is changed only while holding the lock on this.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the listener behind every click callback, so all nine buttons funnel into one
 * _internalCallbackOnClick and are told apart only by the integer source id each listener was
 * built with.
 */
public class ItemMenuSocialLinksBindingImpl extends ItemMenuSocialLinksBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no views to find by id alone; every slot in the bindings array
     * comes from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 item.socialLinks, 0x2 item.iconColor, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root HorizontalScrollView, slot 0 of the bindings array; it holds no bound expressions, and
     * this class touches it only to clear its tag.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * Nine click listeners, one per button, each pairing this binding with a source id; the number
     * in a field's name is not its id. Traced through the constructor and executeBindings: 56 is
     * id 1 Facebook, 57 id 2 Twitter, 58 id 3 Instagram, 59 id 4 Threads, 60 id 5 YouTube, 61 id 6
     * Pinterest, 62 id 7 Snapchat, 63 id 8 Twitch, 64 id 9 TikTok.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback64;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Asks mapBindings for ten view slots: index 0 is the scroll view, and indexes 1 to 9 are the
     * buttons handed to the superclass constructor.
     */
    public ItemMenuSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed fields: slot 0 for the socialLinks flow and
     * slot 1 for the iconColor flow. These are the same numbers used by
     * updateStateFlowRegistration and switched on in onFieldChange.
     */
    private ItemMenuSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        // Clears the tag each button carried in the layout now that mapBindings has located it, so
        // that tag no longer sits on the view.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 4);
        // Building a listener only stores this binding and an id; the listeners are attached to
        // buttons later, during the full rebind triggered by invalidateAll's 0x8 bit.
        mCallback62 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 8);
        mCallback57 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value with 0x8 and schedules the first executeBindings.
        // Because 0x8 lies inside both the 0xd and 0xe masks, that pass attaches the listeners,
        // reads both flows and sets visibility and tint at once.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, so any bits set earlier are dropped; nothing is lost,
     * because 0x8 alone makes executeBindings run every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the bits return to zero only at the start
     * of executeBindings, so this stays true from a change until the next binding pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as every write, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3, the item, is accepted; any other id returns false so the caller knows
     * the value was not used. A value that is not a MenuViewModel fails the cast with
     * ClassCastException, while null is accepted and clears the item.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which falls inside both the 0xd and 0xe masks, so the next pass rereads both flows
     * of the new item and moves both observations to them. It also notifies property 3, so
     * anything observing this binding's item property learns of the change.
     */
    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId says which registered flow changed: 0 is socialLinks and 1 is iconColor. A true
     * result marks the binding for another executeBindings; unknown ids return false and change
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
            case 1 :
                return onChangeItemIconColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        // Only fieldId 0 counts here. It sets 0x1, which matches 0xd but not 0xe, so a new links
        // value redoes visibility without touching the tint. Example: flags 0x0 become 0x1; 0x1 &
        // 0xd = 0x1, while 0x1 & 0xe = 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemIconColor, int fieldId) {
        // Sets 0x2, which matches 0xe but not 0xd, so a new color retints the buttons and leaves
        // visibility and listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes the dirty bits, reads only the item values those bits call
     * for, then writes listeners, visibility and tint under the masks 0x8, 0xd and 0xe.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before reading anything. A change that
        // arrives while this pass runs therefore sets fresh bits and schedules another pass
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or 0. With no item, a null flow or a null links value, every
        // link stays null, every button ends up GONE and the tint receives a null color.
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
        java.lang.Integer itemIconColor = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemIconColorJavaLangObjectNull = null;
        java.lang.String itemSocialLinksPinterest = null;
        int itemSocialLinksFacebookNullViewGONEViewVISIBLE1 = 0;
        java.lang.String itemSocialLinksFacebook = null;
        int itemSocialLinksYoutubeNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksYoutubeNullViewGONEViewVISIBLE1 = 0;
        java.lang.String itemSocialLinksYoutube = null;
        int itemSocialLinksTiktokNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksTwitterNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksTiktokNullViewGONEViewVISIBLE1 = 0;
        java.lang.String itemSocialLinksTiktok = null;
        java.lang.String itemSocialLinksTwitter = null;
        int itemSocialLinksTwitterNullViewGONEViewVISIBLE1 = 0;
        java.lang.String itemSocialLinksSnapchat = null;
        int itemSocialLinksPinterestNullViewGONEViewVISIBLE1 = 0;
        int itemSocialLinksPinterestNullViewGONEViewVISIBLE = 0;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksTwitch = null;
        int itemSocialLinksTwitchNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksTwitchNullViewGONEViewVISIBLE1 = 0;
        int itemSocialLinksSnapchatNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksSnapchatNullViewGONEViewVISIBLE1 = 0;
        // mItem is read once into a local, so both blocks below work on the same item even if
        // setItem runs during this pass.
        com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
        int itemSocialLinksThreadsNullViewGONEViewVISIBLE1 = 0;
        int itemSocialLinksFacebookNullViewGONEViewVISIBLE2 = 0;
        int itemSocialLinksInstagramNullViewGONEViewVISIBLE = 0;
        int itemSocialLinksInstagramNullViewGONEViewVISIBLE1 = 0;
        java.lang.String itemSocialLinksInstagram = null;
        int itemSocialLinksThreadsNullViewGONEViewVISIBLE = 0;

        // 0xf covers all four bits, so an empty set of flags skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a new links value, a new item or a full rebind. A color-only
            // change with flags 0x2 gives 0x2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.socialLinks
                        itemSocialLinksJavaLangObjectNull = item.getSocialLinks();
                    }
                    // Runs even when the flow is null, so observation slot 0 follows whichever
                    // flow the current item supplies and stops following one from an earlier item.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemSocialLinksJavaLangObjectNull);
                    // getValue gives the flow's value at this moment; later emissions arrive
                    // through onFieldChange, not here.
                    if (itemSocialLinksJavaLangObjectNull != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();
                    }


                // A null SocialLinks leaves all nine strings null, which hides all nine buttons
                // below.
                if (itemSocialLinks != null) {
                    // read item.socialLinks.snapchat
                    itemSocialLinksSnapchat = itemSocialLinks.getSnapchat();
                    // read item.socialLinks.facebook
                    itemSocialLinksFacebook = itemSocialLinks.getFacebook();
                    // read item.socialLinks.youtube
                    itemSocialLinksYoutube = itemSocialLinks.getYoutube();
                    // read item.socialLinks.instagram
                    itemSocialLinksInstagram = itemSocialLinks.getInstagram();
                    // read item.socialLinks.twitter
                    itemSocialLinksTwitter = itemSocialLinks.getTwitter();
                    // read item.socialLinks.threads
                    itemSocialLinksThreads = itemSocialLinks.getThreads();
                    // read item.socialLinks.twitch
                    itemSocialLinksTwitch = itemSocialLinks.getTwitch();
                    // read item.socialLinks.tiktok
                    itemSocialLinksTiktok = itemSocialLinks.getTiktok();
                    // read item.socialLinks.pinterest
                    itemSocialLinksPinterest = itemSocialLinks.getPinterest();
                }


                    // read item.socialLinks.snapchat != null
                    itemSocialLinksSnapchatNullViewGONEViewVISIBLE = ((itemSocialLinksSnapchat) != (null)) ? 1 : 0;
                    // read item.socialLinks.facebook != null
                    itemSocialLinksFacebookNullViewGONEViewVISIBLE1 = ((itemSocialLinksFacebook) != (null)) ? 1 : 0;
                    // read item.socialLinks.youtube != null
                    itemSocialLinksYoutubeNullViewGONEViewVISIBLE = ((itemSocialLinksYoutube) != (null)) ? 1 : 0;
                    // read item.socialLinks.instagram != null
                    itemSocialLinksInstagramNullViewGONEViewVISIBLE = ((itemSocialLinksInstagram) != (null)) ? 1 : 0;
                    // read item.socialLinks.twitter != null
                    itemSocialLinksTwitterNullViewGONEViewVISIBLE = ((itemSocialLinksTwitter) != (null)) ? 1 : 0;
                    // read item.socialLinks.threads != null
                    itemSocialLinksThreadsNullViewGONEViewVISIBLE1 = ((itemSocialLinksThreads) != (null)) ? 1 : 0;
                    // read item.socialLinks.twitch != null
                    itemSocialLinksTwitchNullViewGONEViewVISIBLE = ((itemSocialLinksTwitch) != (null)) ? 1 : 0;
                    // read item.socialLinks.tiktok != null
                    itemSocialLinksTiktokNullViewGONEViewVISIBLE = ((itemSocialLinksTiktok) != (null)) ? 1 : 0;
                    // read item.socialLinks.pinterest != null
                    itemSocialLinksPinterestNullViewGONEViewVISIBLE = ((itemSocialLinksPinterest) != (null)) ? 1 : 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksSnapchatNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksFacebookNullViewGONEViewVISIBLE1 != 0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksYoutubeNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksInstagramNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTwitterNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksThreadsNullViewGONEViewVISIBLE1 != 0) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTwitchNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksTiktokNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemSocialLinksPinterestNullViewGONEViewVISIBLE != 0) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                    // read item.socialLinks.snapchat != null ? View.VISIBLE : View.GONE
                    itemSocialLinksSnapchatNullViewGONEViewVISIBLE1 = (itemSocialLinksSnapchatNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.facebook != null ? View.VISIBLE : View.GONE
                    itemSocialLinksFacebookNullViewGONEViewVISIBLE2 = (itemSocialLinksFacebookNullViewGONEViewVISIBLE1 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.youtube != null ? View.VISIBLE : View.GONE
                    itemSocialLinksYoutubeNullViewGONEViewVISIBLE1 = (itemSocialLinksYoutubeNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.instagram != null ? View.VISIBLE : View.GONE
                    itemSocialLinksInstagramNullViewGONEViewVISIBLE1 = (itemSocialLinksInstagramNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.twitter != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTwitterNullViewGONEViewVISIBLE1 = (itemSocialLinksTwitterNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.threads != null ? View.VISIBLE : View.GONE
                    itemSocialLinksThreadsNullViewGONEViewVISIBLE = (itemSocialLinksThreadsNullViewGONEViewVISIBLE1 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.twitch != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTwitchNullViewGONEViewVISIBLE1 = (itemSocialLinksTwitchNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.tiktok != null ? View.VISIBLE : View.GONE
                    itemSocialLinksTiktokNullViewGONEViewVISIBLE1 = (itemSocialLinksTiktokNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read item.socialLinks.pinterest != null ? View.VISIBLE : View.GONE
                    itemSocialLinksPinterestNullViewGONEViewVISIBLE1 = (itemSocialLinksPinterestNullViewGONEViewVISIBLE != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // 0xe is 0x2 | 0x4 | 0x8: a new color, a new item or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.iconColor
                        itemIconColorJavaLangObjectNull = item.getIconColor();
                    }
                    // Registers the iconColor flow in slot 1, so its emissions reach onFieldChange
                    // case 1 and set 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemIconColorJavaLangObjectNull);
                    // With no item or a null flow, itemIconColor stays null and is still passed to
                    // the tint adapter below.
                    if (itemIconColorJavaLangObjectNull != null) {
                        // read item.iconColor.getValue()
                        itemIconColor = itemIconColorJavaLangObjectNull.getValue();
                    }
            }
        }
        // Listeners are set only under 0x8, which invalidateAll sets. A new item does not reattach
        // them, because each click reads mItem at click time rather than a value captured here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonMenuSocialFacebook.setOnClickListener(mCallback56);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallback58);
            this.buttonMenuSocialPinterest.setOnClickListener(mCallback61);
            this.buttonMenuSocialSnapchat.setOnClickListener(mCallback62);
            this.buttonMenuSocialThreads.setOnClickListener(mCallback59);
            this.buttonMenuSocialTiktok.setOnClickListener(mCallback64);
            this.buttonMenuSocialTwitch.setOnClickListener(mCallback63);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallback57);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallback60);
        }
        // Each button is VISIBLE only when its own link string is non-null and GONE otherwise, so
        // absent platforms take no space in the row. Example: links with only youtube and tiktok
        // set show exactly those two buttons and hide the other seven.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebookNullViewGONEViewVISIBLE2);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagramNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterestNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchatNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreadsNullViewGONEViewVISIBLE);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktokNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitchNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitterNullViewGONEViewVISIBLE1);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutubeNullViewGONEViewVISIBLE1);
        }
        // All nine buttons get the same color, hidden ones included, so a button that later
        // becomes visible already carries the current tint.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialFacebook, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialInstagram, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialPinterest, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialSnapchat, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialThreads, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTiktok, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitch, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitter, itemIconColor);
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialYoutube, itemIconColor);
        }
    }
    /**
     * Dispatches a click by the listener's source id. Each case reads mItem once, follows it to
     * the socialLinks flow and that flow's current value, and stops silently at the first null.
     * Otherwise it calls onSocialLinkClick with that platform's link and a fixed lowercase key.
     * The link string itself is not null-checked, so it can reach onSocialLinkClick as null. Ids
     * outside 1 to 9 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to mCallback56 on the Facebook button.
            case 1: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.facebook
                java.lang.String ItemSocialLinksFacebook = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                // The item is held in a local read once, so a setItem on another thread cannot
                // swap it between this check and the onSocialLinkClick call.
                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        // This value is read when the click happens, so it can differ from the
                        // value used when visibility was last bound.
                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.facebook
                            ItemSocialLinksFacebook = itemSocialLinks.getFacebook();


                            // The second argument names the platform independently of the link
                            // value.
                            item.onSocialLinkClick(ItemSocialLinksFacebook, "facebook");
                        }
                    }
                }
                break;
            }
            // Id 2, mCallback57 on the Twitter button; same null chain as case 1, reporting
            // "twitter".
            case 2: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.twitter
                java.lang.String ItemSocialLinksTwitter = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.twitter
                            ItemSocialLinksTwitter = itemSocialLinks.getTwitter();


                            item.onSocialLinkClick(ItemSocialLinksTwitter, "twitter");
                        }
                    }
                }
                break;
            }
            // Id 3, mCallback58 on the Instagram button, reporting "instagram".
            case 3: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.instagram
                java.lang.String ItemSocialLinksInstagram = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.instagram
                            ItemSocialLinksInstagram = itemSocialLinks.getInstagram();


                            item.onSocialLinkClick(ItemSocialLinksInstagram, "instagram");
                        }
                    }
                }
                break;
            }
            // Id 4, mCallback59 on the Threads button, reporting "threads".
            case 4: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.threads
                java.lang.String ItemSocialLinksThreads = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.threads
                            ItemSocialLinksThreads = itemSocialLinks.getThreads();


                            item.onSocialLinkClick(ItemSocialLinksThreads, "threads");
                        }
                    }
                }
                break;
            }
            // Id 5, mCallback60 on the YouTube button, reporting "youtube".
            case 5: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.youtube
                java.lang.String ItemSocialLinksYoutube = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.youtube
                            ItemSocialLinksYoutube = itemSocialLinks.getYoutube();


                            item.onSocialLinkClick(ItemSocialLinksYoutube, "youtube");
                        }
                    }
                }
                break;
            }
            // Id 6, mCallback61 on the Pinterest button, reporting "pinterest".
            case 6: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.pinterest
                java.lang.String ItemSocialLinksPinterest = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.pinterest
                            ItemSocialLinksPinterest = itemSocialLinks.getPinterest();


                            item.onSocialLinkClick(ItemSocialLinksPinterest, "pinterest");
                        }
                    }
                }
                break;
            }
            // Id 7, mCallback62 on the Snapchat button, reporting "snapchat".
            case 7: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.snapchat
                java.lang.String ItemSocialLinksSnapchat = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.snapchat
                            ItemSocialLinksSnapchat = itemSocialLinks.getSnapchat();


                            item.onSocialLinkClick(ItemSocialLinksSnapchat, "snapchat");
                        }
                    }
                }
                break;
            }
            // Id 8, mCallback63 on the Twitch button, reporting "twitch".
            case 8: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.twitch
                java.lang.String ItemSocialLinksTwitch = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.twitch
                            ItemSocialLinksTwitch = itemSocialLinks.getTwitch();


                            item.onSocialLinkClick(ItemSocialLinksTwitch, "twitch");
                        }
                    }
                }
                break;
            }
            // Id 9, mCallback64 on the TikTok button, reporting "tiktok".
            case 9: {
                // localize variables for thread safety
                // com.quavaren.wtop.ui.menu.MenuViewModel
                com.quavaren.wtop.ui.menu.MenuViewModel item = mItem;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinks = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks.tiktok
                java.lang.String ItemSocialLinksTiktok = null;
                // com.quavaren.wtop.ui.menu.MenuViewModel.socialLinks
                kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinksJavaLangObjectNull = null;



                boolean itemNotNull = (item) != (null);
                if (itemNotNull) {


                    // read item.socialLinks
                    itemSocialLinksJavaLangObjectNull = item.getSocialLinks();

                    boolean itemSocialLinksJavaLangObjectNullNotNull = (itemSocialLinksJavaLangObjectNull) != (null);
                    if (itemSocialLinksJavaLangObjectNullNotNull) {


                        // read item.socialLinks.getValue()
                        itemSocialLinks = itemSocialLinksJavaLangObjectNull.getValue();

                        boolean itemSocialLinksNotNull = (itemSocialLinks) != (null);
                        if (itemSocialLinksNotNull) {


                            // read item.socialLinks.tiktok
                            ItemSocialLinksTiktok = itemSocialLinks.getTiktok();


                            item.onSocialLinkClick(ItemSocialLinksTiktok, "tiktok");
                        }
                    }
                }
                break;
            }
        }
    }
}
