/*
 * Binds the quiz list screen's layout: a title text view, an error message view and the list. bind
 * looks them up in that order and stops at the first null, turning its id into a resource name for
 * the NullPointerException. inflate builds the tree and delegates to bind, adding the tree to the
 * parent only when asked.
 */
package xyz.rentevan.frontline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/fragment_quiz_list.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class FragmentQuizListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * errorMessage is required, so the layout must contain this view even when no error is being
   * shown.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentQuizListBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarTitle, @NonNull TextView errorMessage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.errorMessage = errorMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree itself. The attachToParent flag is honoured by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    int id;
    // The exception names the view whose lookup failed first. For example, when both the title and
    // the error view are missing, it names toolbarTitle.
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all three views found. The root is cast to LinearLayout.
      return new FragmentQuizListBinding((LinearLayout) rootView, toolbarTitle, errorMessage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
