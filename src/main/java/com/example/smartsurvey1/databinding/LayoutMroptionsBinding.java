/*
 * Binds the layout_mroptions resource, whose LinearLayout root must contain a CheckBox with ID
 * check_boxMR, and gives callers typed access to both. The inflate methods inflate the resource
 * and pass the result to bind. bind performs the single ID lookup and throws if the checkbox is
 * absent.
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

public final class LayoutMroptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxMR;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  private LayoutMroptionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxMR,
      @NonNull LinearLayout linearLayout1) {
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
  public static LayoutMroptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMroptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mroptions, parent, false);
    // parent must be non-null when attachToParent is true; it is also passed to inflate with
    // attachToRoot false, so there it only shapes the root's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMroptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.check_boxMR;
      CheckBox checkBoxMR = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMR == null) {
        break missingId;
      }

      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new LayoutMroptionsBinding((LinearLayout) rootView, checkBoxMR, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
