/*
 * Binds a LinearLayout-rooted layout to an EditText and a TextView held as final fields. Inflation
 * from R.layout.layout_openended feeds bind, which fetches both children by id and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class LayoutOpenendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextOE;

  @NonNull
  public final TextView textViewForDialog;

  private LayoutOpenendedBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextOE,
      @NonNull TextView textViewForDialog) {
    this.rootView = rootView;
    this.editTextOE = editTextOE;
    this.textViewForDialog = textViewForDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and its layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_openended, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The EditText is checked first; if both views are missing, the message names editTextOE.
      id = R.id.editTextOE;
      EditText editTextOE = ViewBindings.findChildViewById(rootView, id);
      if (editTextOE == null) {
        break missingId;
      }

      id = R.id.textViewForDialog;
      TextView textViewForDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewForDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutOpenendedBinding((LinearLayout) rootView, editTextOE, textViewForDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
