/*
 * Wraps a LinearLayout inflated from R.layout.layout_radiogroup and exposes its image view, radio
 * group and blank-option text view as final fields. inflate creates the tree and delegates to
 * bind. bind resolves the three children in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutRadiogroupBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view to add to a parent or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImageViewForm;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView txtOptionBlank;

  private LayoutRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImageViewForm, @NonNull RadioGroup radiogroup,
      @NonNull TextView txtOptionBlank) {
    this.rootView = rootView;
    this.gridImageViewForm = gridImageViewForm;
    this.radiogroup = radiogroup;
    this.txtOptionBlank = txtOptionBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater lets its layout parameters apply even when attachToParent is
   * false. Passing a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadiogroupBinding bind(@NonNull View rootView) {
    // Lookups run in the order image view, radio group, blank text. If both the radio group and
    // the blank text are absent, only the radio group's id is reported, because the first break
    // ends the search.
    int id;
    missingId: {
      id = R.id.gridImageViewForm;
      ImageView gridImageViewForm = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewForm == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.txt_option_blank;
      TextView txtOptionBlank = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionBlank == null) {
        break missingId;
      }

      return new LayoutRadiogroupBinding((LinearLayout) rootView, gridImageViewForm, radiogroup,
          txtOptionBlank);
    }
    // Reached only through a break, so id is that of a view whose lookup returned null. The
    // NullPointerException carries its resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
