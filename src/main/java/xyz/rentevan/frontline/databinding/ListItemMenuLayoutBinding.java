/*
 * Binds one menu row: an icon, a text view, a checked marker and an arrow. Only bind is offered,
 * so the caller inflates the row itself. bind looks the four views up in that order and returns a
 * binding only when all four exist. Otherwise it throws with the resource name of the first view
 * that is missing.
 */
package xyz.rentevan.frontline.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/list_item_menu_layout.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class ListItemMenuLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemTextView;

  /**
   * checked is an ImageView, not a checkable widget, and bind requires it like the rest.
   */
  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView arrow;

  private ListItemMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView itemTextView, @NonNull ImageView checked, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemTextView = itemTextView;
    this.checked = checked;
    this.arrow = arrow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if checked is the first view missing, the error names
    // R.id.checked.
    missingId: {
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

      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ListItemMenuLayoutBinding((LinearLayout) rootView, icon, itemTextView, checked, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
