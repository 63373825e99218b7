/*
 * Holds typed references to the fullscreen video layout's root, its image button and the frame
 * that hosts the player. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or call bind on a view that is already inflated. bind looks up both
 * children by id and returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.wtop.R;

public final class ActivityConnatixFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonConnatixVideoFullscreen;

  @NonNull
  public final FrameLayout containerConnatixPlayer;

  /**
   * Private, so instances come only from bind, which has already checked both child views for
   * null.
   */
  private ActivityConnatixFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonConnatixVideoFullscreen,
      @NonNull FrameLayout containerConnatixPlayer) {
    this.rootView = rootView;
    this.buttonConnatixVideoFullscreen = buttonConnatixVideoFullscreen;
    this.containerConnatixPlayer = containerConnatixPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnatixFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnatixFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root instead of the
    // parent, and bind needs that root; the parent still supplies layout params, and any attaching
    // is done by hand below. attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_connatix_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnatixFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.button_connatix_video_fullscreen;
      ImageButton buttonConnatixVideoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnatixVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.container_connatix_player;
      FrameLayout containerConnatixPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerConnatixPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityConnatixFullscreenBinding((ConstraintLayout) rootView,
          buttonConnatixVideoFullscreen, containerConnatixPlayer);
    }
    // This point is reached only through a break, so id still holds the lookup that failed; for
    // example, if the button was found but the container was not, the message names
    // container_connatix_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
