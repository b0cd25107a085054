/*
 * Holds typed references to a LinearLayout root and its twelve required children, one LinearLayout
 * and eleven TextViews, from the layout_mr_grid_table_header_brand resource. Both inflate methods
 * end in bind, and callers that already have a view tree can call bind directly. bind finds every
 * child before the private constructor runs, so a returned instance never has a null field. If an
 * ID is missing, bind throws an exception naming that ID instead.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartsurvey1.R;

public final class LayoutMrGridTableHeaderBrandBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMrGridOption;

  @NonNull
  public final TextView txtMrGridOption;

  @NonNull
  public final TextView txtMrGridOption1;

  /**
   * Members follow the alphabetical order of their IDs, so option10 sits between option1 and
   * option2 here, in the constructor and in bind.
   */
  @NonNull
  public final TextView txtMrGridOption10;

  @NonNull
  public final TextView txtMrGridOption2;

  @NonNull
  public final TextView txtMrGridOption3;

  @NonNull
  public final TextView txtMrGridOption4;

  @NonNull
  public final TextView txtMrGridOption5;

  @NonNull
  public final TextView txtMrGridOption6;

  @NonNull
  public final TextView txtMrGridOption7;

  @NonNull
  public final TextView txtMrGridOption8;

  @NonNull
  public final TextView txtMrGridOption9;

  /**
   * Eleven parameters share the TextView type, so swapping two still compiles but wires a field to
   * the wrong view; txtMrGridOption10, for example, is the fifth argument.
   */
  private LayoutMrGridTableHeaderBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMrGridOption, @NonNull TextView txtMrGridOption,
      @NonNull TextView txtMrGridOption1, @NonNull TextView txtMrGridOption10,
      @NonNull TextView txtMrGridOption2, @NonNull TextView txtMrGridOption3,
      @NonNull TextView txtMrGridOption4, @NonNull TextView txtMrGridOption5,
      @NonNull TextView txtMrGridOption6, @NonNull TextView txtMrGridOption7,
      @NonNull TextView txtMrGridOption8, @NonNull TextView txtMrGridOption9) {
    this.rootView = rootView;
    this.layoutMrGridOption = layoutMrGridOption;
    this.txtMrGridOption = txtMrGridOption;
    this.txtMrGridOption1 = txtMrGridOption1;
    this.txtMrGridOption10 = txtMrGridOption10;
    this.txtMrGridOption2 = txtMrGridOption2;
    this.txtMrGridOption3 = txtMrGridOption3;
    this.txtMrGridOption4 = txtMrGridOption4;
    this.txtMrGridOption5 = txtMrGridOption5;
    this.txtMrGridOption6 = txtMrGridOption6;
    this.txtMrGridOption7 = txtMrGridOption7;
    this.txtMrGridOption8 = txtMrGridOption8;
    this.txtMrGridOption9 = txtMrGridOption9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMrGridTableHeaderBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMrGridTableHeaderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent; the
    // parent only shapes layout parameters, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_mr_grid_table_header_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMrGridTableHeaderBrandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in member order and stop at the first null, so when several views are absent
    // only the earliest one's ID is reported.
    missingId: {
      id = R.id.layout_mr_grid_option;
      LinearLayout layoutMrGridOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutMrGridOption == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option;
      TextView txtMrGridOption = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option1;
      TextView txtMrGridOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption1 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option10;
      TextView txtMrGridOption10 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption10 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option2;
      TextView txtMrGridOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption2 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option3;
      TextView txtMrGridOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption3 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option4;
      TextView txtMrGridOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption4 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option5;
      TextView txtMrGridOption5 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption5 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option6;
      TextView txtMrGridOption6 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption6 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option7;
      TextView txtMrGridOption7 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption7 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option8;
      TextView txtMrGridOption8 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption8 == null) {
        break missingId;
      }

      id = R.id.txt_mr_grid_option9;
      TextView txtMrGridOption9 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridOption9 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMrGridTableHeaderBrandBinding((LinearLayout) rootView, layoutMrGridOption,
          txtMrGridOption, txtMrGridOption1, txtMrGridOption10, txtMrGridOption2, txtMrGridOption3,
          txtMrGridOption4, txtMrGridOption5, txtMrGridOption6, txtMrGridOption7, txtMrGridOption8,
          txtMrGridOption9);
    }
    // Maps the numeric ID still held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
