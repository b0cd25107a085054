/*
 * Binds the views of layout_sroptionswithborder, whose shape matches the sroptions layout: a
 * LinearLayout root with an image, a radio button and a text view. inflate builds the tree and
 * passes it to bind, which resolves each child by id and returns a complete binding or throws.
 * linearLayout1 is the root itself, so it and getRoot return one object.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutSroptionswithborderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView txtOption1;

  private LayoutSroptionswithborderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage1, @NonNull LinearLayout linearLayout1,
      @NonNull RadioButton radioButton1, @NonNull TextView txtOption1) {
    this.rootView = rootView;
    this.itemImage1 = itemImage1;
    this.linearLayout1 = linearLayout1;
    this.radioButton1 = radioButton1;
    this.txtOption1 = txtOption1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSroptionswithborderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSroptionswithborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params. Attaching is done by hand so that bind
    // sees this layout's root instead of the parent that a true attach would return. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_sroptionswithborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSroptionswithborderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_image1;
      ImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      // The root doubles as this field. A root of another type fails this cast with
      // ClassCastException.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.txt_option1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      return new LayoutSroptionswithborderBinding((LinearLayout) rootView, itemImage1,
          linearLayout1, radioButton1, txtOption1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
