/*
 * Wraps the layout_my_spinner_dropdown_item resource, whose root is a single TextView, for typed
 * access from code that inflates or binds it.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smartsurvey1.R;

public final class LayoutMySpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; the layout has no children to look up, so both fields point at
   * the root TextView.
   */
  @NonNull
  public final TextView txtCustomOptionSpinner;

  private LayoutMySpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtCustomOptionSpinner) {
    this.rootView = rootView;
    this.txtCustomOptionSpinner = txtCustomOptionSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The only failure check here: with no child lookups there is no ID to report, so a null root
    // throws with the parameter name instead. A non-null root that is not a TextView fails at the
    // cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtCustomOptionSpinner = (TextView) rootView;

    return new LayoutMySpinnerDropdownItemBinding((TextView) rootView, txtCustomOptionSpinner);
  }
}
