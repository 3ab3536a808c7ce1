/*
 * Binds the player screen's layout to its toolbar and an ExoPlayer PlayerView. inflate builds the
 * tree without attaching it and then defers to bind. bind finds the two views in order and throws,
 * naming the first missing one.
 */
package xyz.rentevan.frontline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import com.google.android.exoplayer2.ui.PlayerView;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/fragment_player.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class FragmentPlayerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding only holds this ExoPlayer UI view and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  private FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.playerView = playerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error after the block names the view that was null.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a LinearLayout for this cast.
      return new FragmentPlayerBinding((LinearLayout) rootView, toolbar, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
