/*
 * Binds the layout_dkcsoption layout to typed fields: one checkbox inside a LinearLayout root.
 * inflate turns the layout into views and bind wraps them. A binding exists only when the checkbox
 * is found by its id; otherwise bind throws a NullPointerException that names the id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutDkcsoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxDKCS;

  private LayoutDkcsoptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxDKCS) {
    this.rootView = rootView;
    this.checkBoxDKCS = checkBoxDKCS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDkcsoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDkcsoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating and happens below only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dkcsoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDkcsoptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The id is set before the lookup so that the error path below can report it.
      id = R.id.check_boxDKCS;
      CheckBox checkBoxDKCS = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDKCS == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new LayoutDkcsoptionBinding((LinearLayout) rootView, checkBoxDKCS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
