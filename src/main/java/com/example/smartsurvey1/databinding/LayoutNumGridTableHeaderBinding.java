/*
 * Wraps a layout whose root is a LinearLayout and exposes one nested LinearLayout and eleven
 * TextViews as final fields, each found by resource id. Either inflate overload builds the view
 * tree from R.layout.layout_num_grid_table_header and hands its root to bind. bind looks up every
 * required child, stops at the first one it cannot find and throws with that id's resource name;
 * otherwise it passes all found views to the private constructor. Instances hold nothing beyond
 * these view references, fixed at construction.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class LayoutNumGridTableHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout before storing it
   * here, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNumGridOption;

  @NonNull
  public final TextView txtNumGridOption;

  @NonNull
  public final TextView txtNumGridOption1;

  /**
   * Sits between option1 and option2 because fields, constructor parameters and lookups all follow
   * the ids in string order, where option10 sorts before option2.
   */
  @NonNull
  public final TextView txtNumGridOption10;

  @NonNull
  public final TextView txtNumGridOption2;

  @NonNull
  public final TextView txtNumGridOption3;

  @NonNull
  public final TextView txtNumGridOption4;

  @NonNull
  public final TextView txtNumGridOption5;

  @NonNull
  public final TextView txtNumGridOption6;

  @NonNull
  public final TextView txtNumGridOption7;

  @NonNull
  public final TextView txtNumGridOption8;

  @NonNull
  public final TextView txtNumGridOption9;

  /**
   * Private, so bind is the only way to get an instance; it passes every view already checked
   * non-null, in the same order as the parameters.
   */
  private LayoutNumGridTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNumGridOption, @NonNull TextView txtNumGridOption,
      @NonNull TextView txtNumGridOption1, @NonNull TextView txtNumGridOption10,
      @NonNull TextView txtNumGridOption2, @NonNull TextView txtNumGridOption3,
      @NonNull TextView txtNumGridOption4, @NonNull TextView txtNumGridOption5,
      @NonNull TextView txtNumGridOption6, @NonNull TextView txtNumGridOption7,
      @NonNull TextView txtNumGridOption8, @NonNull TextView txtNumGridOption9) {
    this.rootView = rootView;
    this.layoutNumGridOption = layoutNumGridOption;
    this.txtNumGridOption = txtNumGridOption;
    this.txtNumGridOption1 = txtNumGridOption1;
    this.txtNumGridOption10 = txtNumGridOption10;
    this.txtNumGridOption2 = txtNumGridOption2;
    this.txtNumGridOption3 = txtNumGridOption3;
    this.txtNumGridOption4 = txtNumGridOption4;
    this.txtNumGridOption5 = txtNumGridOption5;
    this.txtNumGridOption6 = txtNumGridOption6;
    this.txtNumGridOption7 = txtNumGridOption7;
    this.txtNumGridOption8 = txtNumGridOption8;
    this.txtNumGridOption9 = txtNumGridOption9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the root itself below; a non-null parent still
    // supplies layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.layout_num_grid_table_header, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumGridTableHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so on any break id names the view that was
    // missing; the block completes only by returning.
    missingId: {
      id = R.id.layout_num_grid_option;
      LinearLayout layoutNumGridOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumGridOption == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option;
      TextView txtNumGridOption = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option1;
      TextView txtNumGridOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption1 == null) {
        break missingId;
      }

      // Example: if txt_num_grid_option10 is absent, the break here skips the checks for option2
      // through option9 and the message names option10.
      id = R.id.txt_num_grid_option10;
      TextView txtNumGridOption10 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption10 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option2;
      TextView txtNumGridOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption2 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option3;
      TextView txtNumGridOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption3 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option4;
      TextView txtNumGridOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption4 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option5;
      TextView txtNumGridOption5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption5 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option6;
      TextView txtNumGridOption6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption6 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option7;
      TextView txtNumGridOption7 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption7 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option8;
      TextView txtNumGridOption8 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption8 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_option9;
      TextView txtNumGridOption9 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridOption9 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other view type throws
      // ClassCastException after all lookups succeed.
      return new LayoutNumGridTableHeaderBinding((LinearLayout) rootView, layoutNumGridOption,
          txtNumGridOption, txtNumGridOption1, txtNumGridOption10, txtNumGridOption2,
          txtNumGridOption3, txtNumGridOption4, txtNumGridOption5, txtNumGridOption6,
          txtNumGridOption7, txtNumGridOption8, txtNumGridOption9);
    }
    // Resolves the numeric id to its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
