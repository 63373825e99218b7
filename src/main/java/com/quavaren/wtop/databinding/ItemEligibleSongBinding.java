/*
 * Exposes the image and three text views of an eligible-song row, together with its
 * Reward.SmackTheTrackData item. Every inflate overload resolves to inflateInternal with
 * R.layout.item_eligible_song, and both bind overloads wrap an existing view of that layout. They
 * default to DataBindingUtil.getDefaultComponent(). The subclass implements setItem to store mItem
 * and request a rebind.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;

public abstract class ItemEligibleSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEligibleSong;

  /**
   * The subclass shows this view only when the item's type is ARTIST.
   */
  @NonNull
  public final TextView textEligibleSongAny;

  /**
   * Shown only when the item's type is TRACK, with the artist name formatted into it.
   */
  @NonNull
  public final TextView textEligibleSongArtist;

  @NonNull
  public final TextView textEligibleSongName;

  /**
   * Null until setItem is called; while it is null, both type-dependent texts are hidden.
   */
  @Bindable
  protected Reward.SmackTheTrackData mItem;

  protected ItemEligibleSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEligibleSong, TextView textEligibleSongAny, TextView textEligibleSongArtist,
      TextView textEligibleSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEligibleSong = imageEligibleSong;
    this.textEligibleSongAny = textEligibleSongAny;
    this.textEligibleSongArtist = textEligibleSongArtist;
    this.textEligibleSongName = textEligibleSongName;
  }

  public abstract void setItem(@Nullable Reward.SmackTheTrackData item);

  @Nullable
  public Reward.SmackTheTrackData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row.
    return ViewDataBinding.<ItemEligibleSongBinding>inflateInternal(inflater, R.layout.item_eligible_song, null, false, component);
  }

  @NonNull
  public static ItemEligibleSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEligibleSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_eligible_song.
    return (ItemEligibleSongBinding)bind(component, view, R.layout.item_eligible_song);
  }
}
