/*
 * Binds the layout_custom_spinner_dropdown_item layout, whose root is itself a TextView, so there
 * are no child lookups. inflate builds the view and bind wraps it. Both the root and
 * txtCustomOptionSpinner refer to that same view.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutCustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCustomOptionSpinner;

  private LayoutCustomSpinnerDropdownItemBinding(@NonNull TextView rootView,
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
  public static LayoutCustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true, and a
    // null parent then fails in addView.
    View root = inflater.inflate(R.layout.layout_custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root would otherwise get through, so it is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the field is the root view itself, so changing it changes the root.
    TextView txtCustomOptionSpinner = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException at the cast above.
    return new LayoutCustomSpinnerDropdownItemBinding((TextView) rootView, txtCustomOptionSpinner);
  }
}
