/*
 * Concrete binding for the video item layout that locates the views, holds one click listener for
 * the fullscreen button, and pushes the item's title, image URL and length into the views. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies only the groups they mark, with bit 0x4
 * standing for the listener wiring. Clicks arrive through _internalCallbackOnClick, which reads
 * the current item and provider at click time rather than at bind time.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.wtop.R;

public class ItemConnatixVideoBindingImpl extends ItemConnatixVideoBinding implements com.quavaren.wtop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get their own slots, 5 and 6, after the
        // tagged views 0 through 4, so mapBindings can still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_connatix_video, 5);
        sViewsWithIds.put(R.id.space_connatix_video, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ItemConnatixVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, four bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConnatixVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions map to the base-class parameters in its declared order: button 2, image
        // 1, overlay 5, space 6, length text 3, title text 4. Changing this order would assign a
        // view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings relied on, now that each view has been found and
        // stored in its field.
        this.buttonConnatixVideoFullscreen.setTag(null);
        this.imageConnatixVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textConnatixVideoLength.setTag(null);
        this.textSavedStoryItemTitle.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback100 = new com.quavaren.wtop.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings attaches the listener and fills the
        // views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough: 0x4 & 0x5 is non-zero,
                // so the item branch in executeBindings runs as well as the listener branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that has not been cleared counts as pending work, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 10 are the variable ids for item and provider. Any other id returns false so the
        // caller knows the variable does not belong here, while an object of the wrong type for a
        // known id throws ClassCastException.
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.api.LayoutConnatixVideo) variable);
        }
        else if (10 == variableId) {
            setProvider((com.quavaren.wtop.ui.home.ConnatixDrawerProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.LayoutConnatixVideo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits that other setters have already set, so two setter calls before one
            // rebind are both honoured.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed; the views themselves
        // are refreshed later, when the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setProvider(@Nullable com.quavaren.wtop.ui.home.ConnatixDrawerProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so a new provider changes no view; the
            // provider is only read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit afterwards and triggers a fresh pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass sees the same item.
        com.quavaren.hubbard.data.api.LayoutConnatixVideo item = mItem;
        com.quavaren.wtop.ui.home.ConnatixDrawerProvider provider = mProvider;
        java.lang.String videoTitle = null;
        java.lang.String videoImage = null;
        java.lang.String videoVideoLength = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, so the image and both text views
                // are set from null instead of keeping their previous content.
                if (item != null) {
                    // read item.title
                    videoTitle = item.getTitle();
                    // read item.image
                    videoImage = item.getImage();
                    // read item.videoLength
                    videoVideoLength = item.getVideoLength();
                }
        }
        // Runs on the first pass and after invalidateAll. A plain item change sets only 0x1, and
        // 0x1 & 0x4 is zero, so the listener is not reattached each time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonConnatixVideoFullscreen.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageConnatixVideo, videoImage, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textConnatixVideoLength, videoVideoLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSavedStoryItemTitle, videoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // provider != null
        boolean providerJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.data.api.LayoutConnatixVideo item = mItem;
        // provider
        com.quavaren.wtop.ui.home.ConnatixDrawerProvider provider = mProvider;



        // A click with no provider does nothing; when a provider is present, the item is forwarded
        // to it even if the item is null.
        providerJavaLangObjectNull = (provider) != (null);
        if (providerJavaLangObjectNull) {




            provider.onConnatixVideoFullscreenClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): provider
        flag 2 (0x4L): api target 1
    flag mapping end*/
}
