/*
 * Fills an eligible-song row from a Reward.SmackTheTrackData. The name becomes both the title text
 * and the image's content description, the image URL goes to bindSrcUrl, and the artist name is
 * formatted through reward_eligible_song_artist_format. The item's type decides which secondary
 * line shows: ARTIST shows textEligibleSongAny, TRACK shows the artist line, and any other or null
 * type hides both. setItem sets bit 0x1 and invalidateAll bit 0x2 in mDirtyFlags. executeBindings
 * takes and clears these bits under the lock and rewrites every view if either was set.
 */
package com.quavaren.wtop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public class ItemEligibleSongBindingImpl extends ItemEligibleSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Outer layout from slot 0, kept only so its tag can be cleared; it is not exposed on the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    /**
     * All bits start set, so pending bindings are reported before invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemEligibleSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, image, any-text, name, artist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEligibleSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name is slot 3 and the artist slot 4, the reverse of the parameter order, so each
        // cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageEligibleSong.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.textEligibleSongAny.setTag(null);
        this.textEligibleSongArtist.setTag(null);
        this.textEligibleSongName.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even without setItem, leaving the texts null and both type
        // lines hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id of the item variable
        if (3 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setItem schedule its own pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData item = mItem;
        java.lang.String itemArtistName = null;
        java.lang.String artistText = null;
        java.lang.String itemName = null;
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType itemType = null;
        java.lang.String itemImage = null;
        boolean itemTypeARTIST = false;
        boolean itemTypeTRACK = false;
        int anyVisibility = 0;
        int artistVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves all four reads null, so both type comparisons below are false.
            if (item != null) {
                // read item.artistName
                itemArtistName = item.getArtistName();
                // read item.name
                itemName = item.getName();
                // read item.image
                itemImage = item.getImage();
                // read item.type
                itemType = item.getType();
            }


            // read @string/reward_eligible_song_artist_format with item.artistName
            artistText = this.textEligibleSongArtist.getResources().getString(R.string.reward_eligible_song_artist_format, itemArtistName);
                // read item.type == SmackTheTrackType.ARTIST
                itemTypeARTIST = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.ARTIST);
                // read item.type == SmackTheTrackType.TRACK
                itemTypeTRACK = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.TRACK);
            // Bits 0x4 to 0x20 exist only on the local copy and mark the chosen branch; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeARTIST) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTypeTRACK) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.type == SmackTheTrackType.ARTIST ? View.VISIBLE : View.GONE
                anyVisibility = itemTypeARTIST ? View.VISIBLE : View.GONE;
                // read item.type == SmackTheTrackType.TRACK ? View.VISIBLE : View.GONE
                artistVisibility = itemTypeTRACK ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                // Guarded by the build SDK check; when the check fails, the image keeps whatever
                // description it already had.
                this.imageEligibleSong.setContentDescription(itemName);
            }
            // Only the URL is supplied; the five remaining adapter arguments are passed as null.
            com.quavaren.wtop.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEligibleSong, itemImage, null, null, null, null, null);
            // Example: type ARTIST gives anyVisibility VISIBLE and artistVisibility GONE, TRACK
            // gives the reverse, and null gives GONE for both.
            this.textEligibleSongAny.setVisibility(anyVisibility);
            // The formatted artist text is set whatever the type; only the visibility on the next
            // line decides whether it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongArtist, artistText);
            this.textEligibleSongArtist.setVisibility(artistVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongName, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
