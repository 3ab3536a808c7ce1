/*
 * Binds the guide list screen's layout: a plain title text view in place of a toolbar, the button
 * that opens About, and the list. bind looks up the three views in order and stops at the first
 * one that is absent, reporting its resource name in a NullPointerException. inflate only builds
 * the tree and hands its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/fragment_guide_list.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class FragmentGuideListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The About tests click this button to open the About screen.
   */
  @NonNull
  public final Button aboutButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGuideListBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarTitle, @NonNull Button aboutButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.aboutButton = aboutButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply the root's layout
    // params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.aboutButton;
      Button aboutButton = rootView.findViewById(id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned non-null views.
      return new FragmentGuideListBinding((LinearLayout) rootView, toolbarTitle, aboutButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
