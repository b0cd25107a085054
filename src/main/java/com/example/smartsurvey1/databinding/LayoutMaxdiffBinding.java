/*
 * Binds layout_maxdiff: typed references to its root LinearLayout, two RadioButtons and a
 * TextView. inflate creates the tree and hands its root to bind. bind looks up the three children
 * in order, then either builds the binding or throws with the first missing id's resource name.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutMaxdiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root in both positions.
   */
  @NonNull
  public final LinearLayout linearLayoutAttribute;

  @NonNull
  public final RadioButton radioLeast;

  @NonNull
  public final RadioButton radioMost;

  @NonNull
  public final TextView txtLabel;

  private LayoutMaxdiffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAttribute, @NonNull RadioButton radioLeast,
      @NonNull RadioButton radioMost, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.linearLayoutAttribute = linearLayoutAttribute;
    this.radioLeast = radioLeast;
    this.radioMost = radioMost;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaxdiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaxdiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root for bind. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maxdiff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaxdiffBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException whichever children exist. No break can happen before id is first
      // assigned below.
      LinearLayout linearLayoutAttribute = (LinearLayout) rootView;

      id = R.id.radioLeast;
      RadioButton radioLeast = ViewBindings.findChildViewById(rootView, id);
      if (radioLeast == null) {
        break missingId;
      }

      id = R.id.radioMost;
      RadioButton radioMost = ViewBindings.findChildViewById(rootView, id);
      if (radioMost == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new LayoutMaxdiffBinding((LinearLayout) rootView, linearLayoutAttribute, radioLeast,
          radioMost, txtLabel);
    }
    // radioLeast is checked before radioMost and txt_label, so with all three missing the message
    // names radioLeast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
