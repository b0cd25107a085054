/*
 * Binds layout_uploaddata, a LinearLayout root with a single required EditText. Callers either
 * inflate it here or pass an existing tree to bind, which looks the field up by id and throws with
 * that id's resource name if it is not found.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutUploaddataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDialogCentre;

  private LayoutUploaddataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDialogCentre) {
    this.rootView = rootView;
    this.editTextDialogCentre = editTextDialogCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploaddataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploaddataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false during inflate makes the returned view the layout root. The view is
    // added to the parent by hand afterwards, and the parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_uploaddata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploaddataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editTextDialogCentre;
      EditText editTextDialogCentre = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogCentre == null) {
        break missingId;
      }

      // The root type is checked only by this cast; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutUploaddataBinding((LinearLayout) rootView, editTextDialogCentre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
