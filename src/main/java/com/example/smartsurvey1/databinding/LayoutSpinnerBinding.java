/*
 * Binds the layout_spinner layout to its Spinner, its TextView and its root LinearLayout. inflate
 * creates the views and bind finds both children by id, throwing a NullPointerException that names
 * the first one missing.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txtOptionSpinner;

  private LayoutSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner1,
      @NonNull TextView txtOptionSpinner) {
    this.rootView = rootView;
    this.spinner1 = spinner1;
    this.txtOptionSpinner = txtOptionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because root is added to it with addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // spinner1 is looked up first, so if both views are absent, the message names spinner1.
    missingId: {
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.txt_option_spinner;
      TextView txtOptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutSpinnerBinding((LinearLayout) rootView, spinner1, txtOptionSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
