/*
 * Binds one quiz row, a FrameLayout that holds a single RadioButton. bind finds the button and
 * throws, naming its id, if it is absent. No inflate method is offered.
 */
package xyz.rentevan.frontline.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/quiz_item_layout.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class QuizItemLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton choice;

  private QuizItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull RadioButton choice) {
    this.rootView = rootView;
    this.choice = choice;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice;
      RadioButton choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Unlike the other rows, a LinearLayout root fails this
      // cast.
      return new QuizItemLayoutBinding((FrameLayout) rootView, choice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
