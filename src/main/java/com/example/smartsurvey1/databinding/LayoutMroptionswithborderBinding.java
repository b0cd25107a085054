/*
 * Gives typed access to the layout_mroptionswithborder resource: a LinearLayout root and a
 * CheckBox found under ID check_boxMR. Its members and lookup logic match the binding for
 * layout_mroptions; only the layout resource that the inflate method loads differs.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartsurvey1.R;

public final class LayoutMroptionswithborderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxMR;

  @NonNull
  public final LinearLayout linearLayout1;

  private LayoutMroptionswithborderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxMR, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.checkBoxMR = checkBoxMR;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMroptionswithborderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMroptionswithborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mroptionswithborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMroptionswithborderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This is the only lookup; if the inflated layout lacks check_boxMR, the block is left and
      // the exception below reports that resource name.
      id = R.id.check_boxMR;
      CheckBox checkBoxMR = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMR == null) {
        break missingId;
      }

      // No lookup is needed here, because linearLayout1 is the root view itself cast to
      // LinearLayout, so it and rootView hold the same object.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new LayoutMroptionswithborderBinding((LinearLayout) rootView, checkBoxMR,
          linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only on a failed lookup, so the message always names check_boxMR.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
