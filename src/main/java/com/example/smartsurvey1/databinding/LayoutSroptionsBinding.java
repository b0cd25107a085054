/*
 * Gives typed access to the views of layout_sroptions: a LinearLayout root holding an image, a
 * radio button and a text view. Both inflate overloads end in bind, which either returns a binding
 * with every field set or throws. The linearLayout1 field and getRoot return the same object, the
 * root.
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

public final class LayoutSroptionsBinding implements ViewBinding {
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

  private LayoutSroptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage1,
      @NonNull LinearLayout linearLayout1, @NonNull RadioButton radioButton1,
      @NonNull TextView txtOption1) {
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
  public static LayoutSroptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSroptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view lets the parent supply layout params
    // while bind still receives the layout's own root. When attachToParent is true, the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sroptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSroptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_image1;
      ImageView itemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImage1 == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused as this field. A root that is not a
      // LinearLayout fails here with ClassCastException.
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

      return new LayoutSroptionsBinding((LinearLayout) rootView, itemImage1, linearLayout1,
          radioButton1, txtOption1);
    }
    // Ids are checked in the order item_image1, radio_button1, txt_option1. When several are
    // absent, the message names the first of them, e.g. "Missing required view with ID:
    // com.example.smartsurvey1:id/item_image1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
