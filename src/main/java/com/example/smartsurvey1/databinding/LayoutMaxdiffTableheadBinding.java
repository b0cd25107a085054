/*
 * Wraps the table-head layout in a typed holder of its root and three column text views. Both
 * inflate overloads create the view tree from R.layout.layout_maxdiff_tablehead and pass it to
 * bind. bind looks up each column by id and either builds the holder in one constructor call or
 * throws, so a holder never exists with a column missing.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutMaxdiffTableheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child; the root must therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final TextView txtTableCol1;

  @NonNull
  public final TextView txtTableCol2;

  @NonNull
  public final TextView txtTableCol3;

  private LayoutMaxdiffTableheadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTop, @NonNull TextView txtTableCol1,
      @NonNull TextView txtTableCol2, @NonNull TextView txtTableCol3) {
    this.rootView = rootView;
    this.linearLayoutTop = linearLayoutTop;
    this.txtTableCol1 = txtTableCol1;
    this.txtTableCol2 = txtTableCol2;
    this.txtTableCol3 = txtTableCol3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxdiffTableheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxdiffTableheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.layout_maxdiff_tablehead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxdiffTableheadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the error names the first missing column in
    // the order Col1, Col2, Col3.
    missingId: {
      LinearLayout linearLayoutTop = (LinearLayout) rootView;

      id = R.id.txt_tableCol1;
      TextView txtTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol1 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol2;
      TextView txtTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol3;
      TextView txtTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol3 == null) {
        break missingId;
      }

      return new LayoutMaxdiffTableheadBinding((LinearLayout) rootView, linearLayoutTop,
          txtTableCol1, txtTableCol2, txtTableCol3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
