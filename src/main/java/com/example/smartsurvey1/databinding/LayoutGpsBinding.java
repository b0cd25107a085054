/*
 * Gives typed access to the root LinearLayout of layout_gps and its five children: a button, two
 * EditTexts and two TextViews. inflate builds the tree and defers to bind. bind resolves each id,
 * then either returns the binding or throws naming the missing view.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

/**
 * All references are final and are set once by the private constructor, which only bind calls.
 */
public final class LayoutGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetGPS;

  @NonNull
  public final EditText editTextLatitude;

  @NonNull
  public final EditText editTextLongitude;

  @NonNull
  public final TextView textViewLatitude;

  @NonNull
  public final TextView textViewLongitude;

  private LayoutGpsBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetGPS,
      @NonNull EditText editTextLatitude, @NonNull EditText editTextLongitude,
      @NonNull TextView textViewLatitude, @NonNull TextView textViewLongitude) {
    this.rootView = rootView;
    this.btnGetGPS = btnGetGPS;
    this.editTextLatitude = editTextLatitude;
    this.editTextLongitude = editTextLongitude;
    this.textViewLatitude = textViewLatitude;
    this.textViewLongitude = textViewLongitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach, so bind sees the
   * layout's root. When attachment is requested it is done by addView, and parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button's resource id is btn_getGPS while its field is btnGetGPS, so the error text shows
   * the resource name, not the field name. Lookup order is the button, then the EditTexts, then
   * the TextViews.
   */
  @NonNull
  public static LayoutGpsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.btn_getGPS;
      Button btnGetGPS = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGPS == null) {
        break missingId;
      }

      id = R.id.editTextLatitude;
      EditText editTextLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editTextLatitude == null) {
        break missingId;
      }

      id = R.id.editTextLongitude;
      EditText editTextLongitude = ViewBindings.findChildViewById(rootView, id);
      if (editTextLongitude == null) {
        break missingId;
      }

      id = R.id.textViewLatitude;
      TextView textViewLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatitude == null) {
        break missingId;
      }

      id = R.id.textViewLongitude;
      TextView textViewLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLongitude == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutGpsBinding((LinearLayout) rootView, btnGetGPS, editTextLatitude,
          editTextLongitude, textViewLatitude, textViewLongitude);
    }
    // Reached only after a break; id still holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
