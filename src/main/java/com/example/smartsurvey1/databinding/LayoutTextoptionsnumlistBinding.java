/*
 * Binds layout_textoptionsnumlist, a LinearLayout root with an editable field, an image and a text
 * view. inflate produces the tree and bind wraps it, resolving the three children by id in
 * declaration order. The binding exists only when all three are found; otherwise bind throws.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutTextoptionsnumlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTxtOptionNumeric;

  @NonNull
  public final ImageView sumSliderImage1;

  @NonNull
  public final TextView txtOptionNumeric;

  private LayoutTextoptionsnumlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTxtOptionNumeric, @NonNull ImageView sumSliderImage1,
      @NonNull TextView txtOptionNumeric) {
    this.rootView = rootView;
    this.editTxtOptionNumeric = editTxtOptionNumeric;
    this.sumSliderImage1 = sumSliderImage1;
    this.txtOptionNumeric = txtOptionNumeric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextoptionsnumlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextoptionsnumlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind gets this layout's root, while passing the parent still lets
    // it create layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_textoptionsnumlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextoptionsnumlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editTxt_option_Numeric;
      EditText editTxtOptionNumeric = ViewBindings.findChildViewById(rootView, id);
      if (editTxtOptionNumeric == null) {
        break missingId;
      }

      // This image is checked second, so if both the edit field and the image are absent, the
      // message names the edit field's id.
      id = R.id.sum_slider_image1;
      ImageView sumSliderImage1 = ViewBindings.findChildViewById(rootView, id);
      if (sumSliderImage1 == null) {
        break missingId;
      }

      id = R.id.txt_option_Numeric;
      TextView txtOptionNumeric = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionNumeric == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new LayoutTextoptionsnumlistBinding((LinearLayout) rootView, editTxtOptionNumeric,
          sumSliderImage1, txtOptionNumeric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
