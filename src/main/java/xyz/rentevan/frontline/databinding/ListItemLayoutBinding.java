/*
 * Binds one row of list_item_layout: a text area with an icon, text and an arrow, an external link
 * text, a video player view with its play button, and an image view. Only bind is offered, so the
 * caller inflates the row and passes its root in. bind looks up all eight views and throws if any
 * one is absent, so the row layout must contain every one of them.
 */
package xyz.rentevan.frontline.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.google.android.exoplayer2.ui.PlayerView;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/list_item_layout.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class ListItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textContentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView externalLink;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final Button videoPlayButton;

  @NonNull
  public final ImageView mediaImageView;

  private ListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textContentLayout, @NonNull ImageView icon, @NonNull TextView itemTextView, @NonNull ImageView arrow, @NonNull TextView externalLink, @NonNull PlayerView videoView, @NonNull Button videoPlayButton, @NonNull ImageView mediaImageView) {
    this.rootView = rootView;
    this.textContentLayout = textContentLayout;
    this.icon = icon;
    this.itemTextView = itemTextView;
    this.arrow = arrow;
    this.externalLink = externalLink;
    this.videoView = videoView;
    this.videoPlayButton = videoPlayButton;
    this.mediaImageView = mediaImageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from textContentLayout to mediaImageView. The exception names
    // the first null in that order. For example, it names videoView when the link and every
    // earlier view exist but the player view does not.
    missingId: {
      id = R.id.textContentLayout;
      LinearLayout textContentLayout = rootView.findViewById(id);
      if (textContentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.externalLink;
      TextView externalLink = rootView.findViewById(id);
      if (externalLink == null) {
        break missingId;
      }

      id = R.id.videoView;
      // If a view with this id is of another type, this assignment throws ClassCastException
      // rather than the missing-view error.
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoPlayButton;
      Button videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      ImageView mediaImageView = rootView.findViewById(id);
      if (mediaImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ListItemLayoutBinding((LinearLayout) rootView, textContentLayout, icon, itemTextView, arrow, externalLink, videoView, videoPlayButton, mediaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
