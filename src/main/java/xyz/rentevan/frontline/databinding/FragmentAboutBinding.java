/*
 * Looks up the views of the About screen's layout once and keeps them in final fields, so the
 * fragment can read them without searching again. inflate builds the view tree and hands its root
 * to bind. bind checks each required view in a fixed order. It either returns a binding that holds
 * all of them or throws, naming the first view it could not find.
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

import xyz.rentevan.frontline.R;

/**
 * View binding for layout/fragment_about.xml, written by hand in the form the view-binding
 * generator writes (no generator runs in this build).
 */
public final class FragmentAboutBinding {
  /**
   * This is the layout root, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final Button appUpdateBtn;

  @NonNull
  public final TextView dataVersionTextView;

  @NonNull
  public final Button dataUpdateBtn;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView aboutTextView, @NonNull TextView appVersionTextView, @NonNull Button appUpdateBtn, @NonNull TextView dataVersionTextView, @NonNull Button dataUpdateBtn, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.aboutTextView = aboutTextView;
    this.appVersionTextView = appVersionTextView;
    this.appUpdateBtn = appUpdateBtn;
    this.dataVersionTextView = dataVersionTextView;
    this.dataUpdateBtn = dataUpdateBtn;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the one error path below it. id always holds
    // the id of the last lookup, so the message names the first missing view. For example, it
    // names the toolbar when the toolbar is absent, even if later views are missing too.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.aboutTextView;
      TextView aboutTextView = rootView.findViewById(id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = rootView.findViewById(id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.appUpdateBtn;
      Button appUpdateBtn = rootView.findViewById(id);
      if (appUpdateBtn == null) {
        break missingId;
      }

      id = R.id.dataVersionTextView;
      TextView dataVersionTextView = rootView.findViewById(id);
      if (dataVersionTextView == null) {
        break missingId;
      }

      id = R.id.dataUpdateBtn;
      Button dataUpdateBtn = rootView.findViewById(id);
      if (dataUpdateBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayout) rootView, toolbar, aboutTextView, appVersionTextView, appUpdateBtn, dataVersionTextView, dataUpdateBtn, linearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
