/*
 * Binds the quiz screen's layout: toolbar, question text, a list view and the check-answer button.
 * bind looks them up in that order and returns a binding only when all four exist. Otherwise it
 * throws, naming the first one missing. inflate builds the tree unattached, optionally adds it to
 * the parent, then calls bind.
 */
package xyz.rentevan.frontline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/fragment_quiz.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class FragmentQuizBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like the other views, so a layout without it fails inside bind rather than later,
   * when the button is used.
   */
  @NonNull
  public final Button btnCheckAnswer;

  private FragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView questionTextView, @NonNull RecyclerView recyclerView, @NonNull Button btnCheckAnswer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.questionTextView = questionTextView;
    this.recyclerView = recyclerView;
    this.btnCheckAnswer = btnCheckAnswer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // If only btnCheckAnswer is missing, the first three lookups pass, id ends as
    // R.id.btnCheckAnswer, and the exception names that view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnCheckAnswer;
      Button btnCheckAnswer = rootView.findViewById(id);
      if (btnCheckAnswer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentQuizBinding((LinearLayout) rootView, toolbar, questionTextView, recyclerView, btnCheckAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
