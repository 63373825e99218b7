/*
 * Binds a PostDrawerTrio (a section label, a highlight colour and up to three posts) onto a
 * vertical list layout of three post rows, each with an image, title, date, category, alert label,
 * save button and share button. setItem and the three saved-state flows plus the highlight-colour
 * flow each set one bit in mDirtyFlags and request a rebind. executeBindings then takes the bits
 * under a lock and recomputes and applies only the view values whose mask overlaps them. Nine
 * click listeners, attached on a full invalidate, route through _internalCallbackOnClick back to
 * the trio and its posts, read from mItem at click time.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavaren.hubbard.data.api.LayoutPostArticle;
import com.quavaren.wtop.R;
import com.quavaren.wtop.generated.callback.OnClickListener;
import com.quavaren.wtop.ui.home.PostDrawerProvider;
import com.quavaren.wtop.ui.home.holders.PostDrawerTrio;
import com.quavaren.wtop.widget.binding.BindingAdaptersKt;
import com.quavaren.wtop.widget.binding.LayoutPostBindingAdapterKt;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the listener interface so that each of the nine OnClickListener instances can call
 * back into _internalCallbackOnClick with its own numeric id.
 */
public class ItemPostSingleParentBindingImpl extends ItemPostSingleParentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of views that have ids but no bindings (backgrounds, dividers, spaces) to
     * the slots 29 to 37 of the bindings array, so they can still be handed to the superclass
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_post_single_parent_1, 29);
        sViewsWithIds.put(R.id.divider_post_single_parent_1, 30);
        sViewsWithIds.put(R.id.space_post_single_parent_1, 31);
        sViewsWithIds.put(R.id.background_post_single_parent_2, 32);
        sViewsWithIds.put(R.id.divider_post_single_parent_2, 33);
        sViewsWithIds.put(R.id.space_post_single_parent_2, 34);
        sViewsWithIds.put(R.id.background_post_single_parent_3, 35);
        sViewsWithIds.put(R.id.divider_post_single_parent_3, 36);
        sViewsWithIds.put(R.id.space_post_single_parent_3, 37);
    }
    /**
     * Bit meanings: 0x1 highlight colour flow, 0x2 item3 saved flow, 0x4 item2 saved flow, 0x8
     * item1 saved flow, 0x10 item variable, 0x20 full invalidate. The -1 start value is replaced
     * by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener with id 1 (item1 save); the other eight mCallback fields follow the id in
     * their name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemPostSingleParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, covering slots 0 to 37: 0 is the root, 1 to 28 are
        // the bound views and 29 to 37 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemPostSingleParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of observable slots, 0 to 3, that
        // onFieldChange and updateStateFlowRegistration use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.Space) bindings[31]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared to leave them free for other uses.
        this.buttonPostSingleParent1Save.setTag(null);
        this.buttonPostSingleParent1Share.setTag(null);
        this.buttonPostSingleParent2Save.setTag(null);
        this.buttonPostSingleParent2Share.setTag(null);
        this.buttonPostSingleParent3Save.setTag(null);
        this.buttonPostSingleParent3Share.setTag(null);
        this.foregroundPostSingleParent1.setTag(null);
        this.foregroundPostSingleParent2.setTag(null);
        this.foregroundPostSingleParent3.setTag(null);
        this.groupPostSingleParent2.setTag(null);
        this.groupPostSingleParent3.setTag(null);
        this.imagePostSingleParent1.setTag(null);
        this.imagePostSingleParent2.setTag(null);
        this.imagePostSingleParent3.setTag(null);
        // Slot 0 of the bindings array is the root LinearLayout, which the superclass does not
        // receive, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        this.textPostSingleParent1Alert.setTag(null);
        this.textPostSingleParent1Category.setTag(null);
        this.textPostSingleParent1Credit.setTag(null);
        this.textPostSingleParent1Date.setTag(null);
        this.textPostSingleParent1Title.setTag(null);
        this.textPostSingleParent2Alert.setTag(null);
        this.textPostSingleParent2Category.setTag(null);
        this.textPostSingleParent2Date.setTag(null);
        this.textPostSingleParent2Title.setTag(null);
        this.textPostSingleParent3Alert.setTag(null);
        this.textPostSingleParent3Category.setTag(null);
        this.textPostSingleParent3Date.setTag(null);
        this.textPostSingleParent3Title.setTag(null);
        // Associates this binding with the root view so that the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries an id from 1 to 9 that _internalCallbackOnClick switches on: 1, 4
        // and 7 save; 2, 5 and 8 share; 3, 6 and 9 open the post.
        mCallback5 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full pass, which attaches these listeners and fills every view. The
        // listeners must already exist when that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. That loses
                // nothing, because every mask in executeBindings contains 0x20, so a full pass
                // recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a flow emission that has not been bound yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item. Any other id is ignored, and the false result tells the
        // caller the variable does not belong to this layout.
        if (3 == variableId) {
            setItem((com.quavaren.wtop.ui.home.holders.PostDrawerTrio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.wtop.ui.home.holders.PostDrawerTrio Item) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings reads whichever item was set last.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 3, the same id that setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot n, which executeBindings registered, to its
        // handler. Slots 0 to 3 are the highlight colour and the item3, item2 and item1 saved
        // flows; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemItem3Saved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemItem2Saved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemItem1Saved((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which asks the superclass to rebind. Any
     * other fieldId changes nothing.
     */
    private boolean onChangeItemHighlightColor(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which limits the next pass to the item3 saved block and the item3 save
     * button's selected state.
     */
    private boolean onChangeItemItem3Saved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemItem3Saved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, for the item2 saved state only.
     */
    private boolean onChangeItemItem2Saved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemItem2Saved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, for the item1 saved state only.
     */
    private boolean onChangeItemItem1Saved(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemItem1Saved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a flow that emits while this pass runs
        // sets new bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so that every value in this pass comes from the same item, even if
        // setItem runs meanwhile.
        PostDrawerTrio item = mItem;
        // All locals start at null, false or 0 and are assigned only under the mask of the setter
        // block that applies them. For example, the visibility values are computed and applied
        // only under 0x30.
        LayoutPostArticle itemItem3Article = null;
        java.lang.String itemItem3Image = null;
        java.lang.String itemItem3PrimaryCategory = null;
        java.lang.String itemItem3AlertLabel = null;
        Date itemItem3Date = null;
        boolean itemItem3SavedGetValue = false;
        boolean itemItem3Missing = false;
        LayoutPostArticle itemItem2Article = null;
        java.lang.String itemItem2Image = null;
        java.lang.String itemItem2PrimaryCategory = null;
        java.lang.String itemItem2AlertLabel = null;
        Date itemItem2Date = null;
        boolean itemItem2SavedGetValue = false;
        boolean itemItem2Missing = false;
        LayoutPostArticle itemItem1Article = null;
        java.lang.String itemItem1PhotoCredit = null;
        java.lang.String itemItem1AlertLabel = null;
        java.lang.String itemItem1Image = null;
        java.lang.String itemItem1PrimaryCategory = null;
        Date itemItem1Date = null;
        boolean itemItem1SavedGetValue = false;
        java.lang.String itemLabel = null;
        java.lang.Integer itemHighlightColorValue = null;
        int textHomeContainerTitleVisibility = 0;
        int groupPostSingleParent2Visibility = 0;
        int groupPostSingleParent3Visibility = 0;
        int textPostSingleParent1AlertVisibility = 0;
        int textPostSingleParent2AlertVisibility = 0;
        int textPostSingleParent3AlertVisibility = 0;
        int textPostSingleParent1CreditVisibility = 0;
        int textPostSingleParent1CategoryVisibility = 0;
        int textPostSingleParent2CategoryVisibility = 0;
        int textPostSingleParent3CategoryVisibility = 0;

        // 0x3f is the union of all six bits, so a pass with no bits set touches no views.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 is the item, full invalidate, item3 saved and highlight bits. Highlight is
            // included because the title block under 0x31 needs item3's article.
            if ((dirtyFlags & 0x33L) != 0) {
                PostDrawerProvider itemItem3 = null;
                if (item != null) {
                    // read item.item3
                    itemItem3 = item.getItem3();
                }
                // Whether item3 is missing is needed only for the visibility logic, which runs
                // under 0x30 alone.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read item.item3 == null
                    itemItem3Missing = itemItem3 == null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    StateFlow<java.lang.Boolean> itemItem3Saved = null;
                    if (itemItem3 != null) {
                        // read item.item3.isSaved()
                        itemItem3Saved = itemItem3.isSaved();
                    }
                    // Moves the observation in slot 1 to the current item3 flow, so emissions
                    // reach onChangeItemItem3Saved. A null flow leaves nothing observed in that
                    // slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemItem3Saved);
                    // read SafeUnbox.unbox(item.item3.isSaved().getValue())
                    itemItem3SavedGetValue = ViewDataBinding.safeUnbox(itemItem3Saved != null ? itemItem3Saved.getValue() : null);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemItem3 != null) {
                        // read item.item3.article
                        itemItem3Article = itemItem3.getArticle();
                    }
                    // Article fields feed the text, image and visibility setters, which run only
                    // under 0x30, so they are skipped on a highlight-only change.
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (itemItem3Article != null) {
                            itemItem3PrimaryCategory = itemItem3Article.getPrimaryCategory();
                            itemItem3Date = itemItem3Article.getDate();
                            itemItem3Image = itemItem3Article.getImage();
                            itemItem3AlertLabel = itemItem3Article.getAlertLabel();
                        }
                        // Only null hides the alert (8 is GONE, 0 is VISIBLE), so an empty label
                        // still leaves the view shown.
                        textPostSingleParent3AlertVisibility = (itemItem3AlertLabel == null) ? 8 : 0;
                    }
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
                // the title is hidden when there is no label text
                textHomeContainerTitleVisibility = (itemLabel == null || itemLabel.isEmpty()) ? 8 : 0;
            }

            // 0x39 adds the item1 saved and highlight bits to the item bits, because item1 feeds
            // both the save button and the title.
            if ((dirtyFlags & 0x39L) != 0) {
                PostDrawerProvider itemItem1 = null;
                if (item != null) {
                    // read item.item1
                    itemItem1 = item.getItem1();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemItem1 != null) {
                        // read item.item1.article
                        itemItem1Article = itemItem1.getArticle();
                    }
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (itemItem1Article != null) {
                            itemItem1PhotoCredit = itemItem1Article.getPhotoCredit();
                            itemItem1AlertLabel = itemItem1Article.getAlertLabel();
                            itemItem1Image = itemItem1Article.getImage();
                            itemItem1PrimaryCategory = itemItem1Article.getPrimaryCategory();
                            itemItem1Date = itemItem1Article.getDate();
                        }
                        textPostSingleParent1CreditVisibility = (itemItem1PhotoCredit == null) ? 8 : 0;
                        textPostSingleParent1AlertVisibility = (itemItem1AlertLabel == null) ? 8 : 0;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    StateFlow<java.lang.Boolean> itemItem1Saved = null;
                    if (itemItem1 != null) {
                        // read item.item1.isSaved()
                        itemItem1Saved = itemItem1.isSaved();
                    }
                    // Same registration as for item3, using slot 3 for item1's saved flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemItem1Saved);
                    // read SafeUnbox.unbox(item.item1.isSaved().getValue())
                    itemItem1SavedGetValue = ViewDataBinding.safeUnbox(itemItem1Saved != null ? itemItem1Saved.getValue() : null);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // read item.item1.isCategoryShown()
                    boolean itemItem1CategoryShown = itemItem1 != null && itemItem1.isCategoryShown();
                    textPostSingleParent1CategoryVisibility = (!itemItem1CategoryShown || itemItem1PrimaryCategory == null || itemItem1PrimaryCategory.isEmpty()) ? 8 : 0;
                }
            }

            // The highlight colour is re-registered in slot 0 on every item change. If the flow is
            // absent, itemHighlightColorValue stays null and is passed as null to the title
            // adapter.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<java.lang.Integer> itemHighlightColor = null;
                if (item != null) {
                    // read item.highlightColor
                    itemHighlightColor = item.getHighlightColor();
                }
                // Observing this flow is what lets a colour change recolour all three titles
                // without running the 0x30 block.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemHighlightColor);
                if (itemHighlightColor != null) {
                    itemHighlightColorValue = itemHighlightColor.getValue();
                }
            }

            // 0x35 covers item2's saved bit plus the item and highlight bits.
            if ((dirtyFlags & 0x35L) != 0) {
                PostDrawerProvider itemItem2 = null;
                if (item != null) {
                    // read item.item2
                    itemItem2 = item.getItem2();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemItem2 != null) {
                        // read item.item2.article
                        itemItem2Article = itemItem2.getArticle();
                    }
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (itemItem2Article != null) {
                            itemItem2Image = itemItem2Article.getImage();
                            itemItem2AlertLabel = itemItem2Article.getAlertLabel();
                            itemItem2Date = itemItem2Article.getDate();
                            itemItem2PrimaryCategory = itemItem2Article.getPrimaryCategory();
                        }
                        textPostSingleParent2AlertVisibility = (itemItem2AlertLabel == null) ? 8 : 0;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    StateFlow<java.lang.Boolean> itemItem2Saved = null;
                    if (itemItem2 != null) {
                        // read item.item2.isSaved()
                        itemItem2Saved = itemItem2.isSaved();
                    }
                    // Slot 2 holds item2's saved flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemItem2Saved);
                    // read SafeUnbox.unbox(item.item2.isSaved().getValue())
                    itemItem2SavedGetValue = ViewDataBinding.safeUnbox(itemItem2Saved != null ? itemItem2Saved.getValue() : null);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // read item.item2 == null
                    itemItem2Missing = itemItem2 == null;
                    // With no second post its whole group is GONE and takes no space.
                    groupPostSingleParent2Visibility = itemItem2Missing ? 8 : 0;
                }
            }

            // Runs after both missing flags have been computed under 0x30 in the earlier blocks,
            // which this ordering depends on.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean itemNoSpaceForCategory = false;
                // isSpaceForCategory is read only if item2 or item3 exists. When both are missing
                // their categories are hidden anyway and the flag stays false.
                if (!itemItem2Missing || !itemItem3Missing) {
                    // read !item.isSpaceForCategory()
                    itemNoSpaceForCategory = !(item != null && item.isSpaceForCategory());
                }
                // Example: item2 present, item3 null, and isSpaceForCategory false gives noSpace
                // true, so both categories are GONE. Group 2 is VISIBLE and group 3 is INVISIBLE
                // (4).
                textPostSingleParent2CategoryVisibility = (itemItem2Missing || itemNoSpaceForCategory) ? 8 : 0;
                textPostSingleParent3CategoryVisibility = (itemItem3Missing || itemNoSpaceForCategory) ? 8 : 0;
                // a missing third post stays invisible (keeping its space) while the second is shown
                groupPostSingleParent3Visibility = itemItem3Missing ? (itemItem2Missing ? 8 : 4) : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full invalidate. They read mItem when clicked, so a
            // later setItem needs no new listeners.
            this.buttonPostSingleParent1Save.setOnClickListener(mCallback1);
            this.buttonPostSingleParent1Share.setOnClickListener(mCallback2);
            this.buttonPostSingleParent2Save.setOnClickListener(mCallback4);
            this.buttonPostSingleParent2Share.setOnClickListener(mCallback5);
            this.buttonPostSingleParent3Save.setOnClickListener(mCallback7);
            this.buttonPostSingleParent3Share.setOnClickListener(mCallback8);
            this.foregroundPostSingleParent1.setOnClickListener(mCallback3);
            this.foregroundPostSingleParent2.setOnClickListener(mCallback6);
            this.foregroundPostSingleParent3.setOnClickListener(mCallback9);
        }
        // The selected state mirrors the saved flow. The click handler reads this state back and
        // passes it to onSaveClicked.
        if ((dirtyFlags & 0x38L) != 0) {
            this.buttonPostSingleParent1Save.setSelected(itemItem1SavedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.buttonPostSingleParent2Save.setSelected(itemItem2SavedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.buttonPostSingleParent3Save.setSelected(itemItem3SavedGetValue);
        }
        // Texts, images, dates and visibilities change only when a new item is set or on a full
        // invalidate. A change inside the same article is not shown until then.
        if ((dirtyFlags & 0x30L) != 0) {
            this.groupPostSingleParent2.setVisibility(groupPostSingleParent2Visibility);
            this.groupPostSingleParent3.setVisibility(groupPostSingleParent3Visibility);
            // A null image URL, from a missing post or article, is still passed to bindSrcUrl.
            BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent1, itemItem1Image, null, null, null, null, null);
            BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent2, itemItem2Image, null, null, null, null, null);
            BindingAdaptersKt.bindSrcUrl(this.imagePostSingleParent3, itemItem3Image, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
            this.textHomeContainerTitle.setVisibility(textHomeContainerTitleVisibility);
            TextViewBindingAdapter.setText(this.textPostSingleParent1Alert, itemItem1AlertLabel);
            this.textPostSingleParent1Alert.setVisibility(textPostSingleParent1AlertVisibility);
            this.textPostSingleParent1Category.setVisibility(textPostSingleParent1CategoryVisibility);
            BindingAdaptersKt.bindNewsCategory(this.textPostSingleParent1Category, itemItem1PrimaryCategory);
            TextViewBindingAdapter.setText(this.textPostSingleParent1Credit, itemItem1PhotoCredit);
            this.textPostSingleParent1Credit.setVisibility(textPostSingleParent1CreditVisibility);
            BindingAdaptersKt.bindTimeAgo(this.textPostSingleParent1Date, itemItem1Date, null, null, null);
            TextViewBindingAdapter.setText(this.textPostSingleParent2Alert, itemItem2AlertLabel);
            this.textPostSingleParent2Alert.setVisibility(textPostSingleParent2AlertVisibility);
            this.textPostSingleParent2Category.setVisibility(textPostSingleParent2CategoryVisibility);
            BindingAdaptersKt.bindNewsCategory(this.textPostSingleParent2Category, itemItem2PrimaryCategory);
            BindingAdaptersKt.bindTimeAgo(this.textPostSingleParent2Date, itemItem2Date, null, null, null);
            TextViewBindingAdapter.setText(this.textPostSingleParent3Alert, itemItem3AlertLabel);
            this.textPostSingleParent3Alert.setVisibility(textPostSingleParent3AlertVisibility);
            this.textPostSingleParent3Category.setVisibility(textPostSingleParent3CategoryVisibility);
            BindingAdaptersKt.bindNewsCategory(this.textPostSingleParent3Category, itemItem3PrimaryCategory);
            BindingAdaptersKt.bindTimeAgo(this.textPostSingleParent3Date, itemItem3Date, null, null, null);
        }
        // Titles depend on both the article and the highlight colour, so they are rebound under
        // 0x31 and a colour emission alone updates them.
        if ((dirtyFlags & 0x31L) != 0) {
            LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent1Title, itemItem1Article, itemHighlightColorValue);
            LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent2Title, itemItem2Article, itemHighlightColorValue);
            LayoutPostBindingAdapterKt.bindLayoutPostArticleTitle(this.textPostSingleParent3Title, itemItem3Article, itemHighlightColorValue);
        }
    }

    // 1-3: item1 save/share/open, 4-6: item2, 7-9: item3
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case rereads mItem and the matching post at click time and does nothing if either
        // is null. The save cases also need a non-null view, because they pass its selected state.
        switch (sourceId) {
            case 1: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem1 = item.getItem1();
                    if (itemItem1 != null && callbackArg_0 != null) {
                        // The value passed is the selected state as last bound from the saved
                        // flow, since the button does not toggle it itself here.
                        itemItem1.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 2: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem1 = item.getItem1();
                    if (itemItem1 != null) {
                        itemItem1.onShareClicked();
                    }
                }
                break;
            }
            case 3: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem1 = item.getItem1();
                    if (itemItem1 != null) {
                        // Opening a post goes through the trio, not the post, and passes the
                        // article it holds.
                        item.onPostClicked(itemItem1.getArticle());
                    }
                }
                break;
            }
            case 4: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null && callbackArg_0 != null) {
                        itemItem2.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 5: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null) {
                        itemItem2.onShareClicked();
                    }
                }
                break;
            }
            case 6: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem2 = item.getItem2();
                    if (itemItem2 != null) {
                        // As in case 3, the trio receives item2's article.
                        item.onPostClicked(itemItem2.getArticle());
                    }
                }
                break;
            }
            case 7: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem3 = item.getItem3();
                    if (itemItem3 != null && callbackArg_0 != null) {
                        itemItem3.onSaveClicked(callbackArg_0.isSelected());
                    }
                }
                break;
            }
            case 8: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem3 = item.getItem3();
                    if (itemItem3 != null) {
                        itemItem3.onShareClicked();
                    }
                }
                break;
            }
            case 9: {
                PostDrawerTrio item = mItem;
                if (item != null) {
                    PostDrawerProvider itemItem3 = item.getItem3();
                    if (itemItem3 != null) {
                        // As in case 3, the trio receives item3's article.
                        item.onPostClicked(itemItem3.getArticle());
                    }
                }
                break;
            }
            // Ids outside 1 to 9 do nothing.
            default:
                break;
        }
    }
}
