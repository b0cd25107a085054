/*
 * Binds the layout_autocomtextview layout to typed fields: an auto-complete text box, an option
 * label and the LinearLayout root. inflate builds the view tree and hands its root to bind, which
 * looks up each child by id before it builds the object. Callers can inflate new views or bind a
 * tree they already have. Either way, a missing child ends in a NullPointerException that names
 * its id, so a returned binding holds both children.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutAutocomtextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTxtBox;

  @NonNull
  public final TextView txtOptionSpinner;

  private LayoutAutocomtextviewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTxtBox, @NonNull TextView txtOptionSpinner) {
    this.rootView = rootView;
    this.autoCompleteTxtBox = autoCompleteTxtBox;
    this.txtOptionSpinner = txtOptionSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutocomtextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutocomtextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the parent only supplies layout params and
    // attaching happens below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_autocomtextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutocomtextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names
      // autoCompleteTxtBox only.
      id = R.id.autoCompleteTxtBox;
      AutoCompleteTextView autoCompleteTxtBox = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTxtBox == null) {
        break missingId;
      }

      id = R.id.txt_option_spinner;
      TextView txtOptionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutAutocomtextviewBinding((LinearLayout) rootView, autoCompleteTxtBox,
          txtOptionSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
