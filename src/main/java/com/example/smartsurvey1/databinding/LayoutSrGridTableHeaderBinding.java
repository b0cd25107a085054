/*
 * Wraps an inflated header row so callers get typed, non-null references to its sixteen TextViews:
 * one unnumbered and fifteen numbered 1 to 15. The inflate overloads build the tree from
 * R.layout.layout_sr_grid_table_header and pass it to bind. bind checks each required id and
 * builds the object through the private constructor only when all are found. A missing view stops
 * bind with a NullPointerException that names the resource, so every instance holds all sixteen
 * references plus the LinearLayout root.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

/**
 * Instances come only from bind or inflate; all fields are final and refer into the one tree that
 * getRoot returns.
 */
public final class LayoutSrGridTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up the unnumbered option view first, so its absence is reported before any numbered
   * one.
   */
  @NonNull
  public final TextView txtSrGridOption;

  /**
   * Numbered options are declared and checked in text-sorted order (1, then 10 to 15, then 2 to
   * 9), not numeric order.
   */
  @NonNull
  public final TextView txtSrGridOption1;

  @NonNull
  public final TextView txtSrGridOption10;

  @NonNull
  public final TextView txtSrGridOption11;

  @NonNull
  public final TextView txtSrGridOption12;

  @NonNull
  public final TextView txtSrGridOption13;

  @NonNull
  public final TextView txtSrGridOption14;

  @NonNull
  public final TextView txtSrGridOption15;

  @NonNull
  public final TextView txtSrGridOption2;

  @NonNull
  public final TextView txtSrGridOption3;

  @NonNull
  public final TextView txtSrGridOption4;

  @NonNull
  public final TextView txtSrGridOption5;

  @NonNull
  public final TextView txtSrGridOption6;

  @NonNull
  public final TextView txtSrGridOption7;

  @NonNull
  public final TextView txtSrGridOption8;

  @NonNull
  public final TextView txtSrGridOption9;

  /**
   * Sixteen TextView parameters of the same type follow the field order, so a swapped pair would
   * still compile; the call in bind must match this order exactly.
   */
  private LayoutSrGridTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSrGridOption, @NonNull TextView txtSrGridOption1,
      @NonNull TextView txtSrGridOption10, @NonNull TextView txtSrGridOption11,
      @NonNull TextView txtSrGridOption12, @NonNull TextView txtSrGridOption13,
      @NonNull TextView txtSrGridOption14, @NonNull TextView txtSrGridOption15,
      @NonNull TextView txtSrGridOption2, @NonNull TextView txtSrGridOption3,
      @NonNull TextView txtSrGridOption4, @NonNull TextView txtSrGridOption5,
      @NonNull TextView txtSrGridOption6, @NonNull TextView txtSrGridOption7,
      @NonNull TextView txtSrGridOption8, @NonNull TextView txtSrGridOption9) {
    this.rootView = rootView;
    this.txtSrGridOption = txtSrGridOption;
    this.txtSrGridOption1 = txtSrGridOption1;
    this.txtSrGridOption10 = txtSrGridOption10;
    this.txtSrGridOption11 = txtSrGridOption11;
    this.txtSrGridOption12 = txtSrGridOption12;
    this.txtSrGridOption13 = txtSrGridOption13;
    this.txtSrGridOption14 = txtSrGridOption14;
    this.txtSrGridOption15 = txtSrGridOption15;
    this.txtSrGridOption2 = txtSrGridOption2;
    this.txtSrGridOption3 = txtSrGridOption3;
    this.txtSrGridOption4 = txtSrGridOption4;
    this.txtSrGridOption5 = txtSrGridOption5;
    this.txtSrGridOption6 = txtSrGridOption6;
    this.txtSrGridOption7 = txtSrGridOption7;
    this.txtSrGridOption8 = txtSrGridOption8;
    this.txtSrGridOption9 = txtSrGridOption9;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not taken from any container.
   */
  @NonNull
  public static LayoutSrGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSrGridTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the header root itself; when parent is
    // non-null it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_sr_grid_table_header, parent, false);
    // Passing true for attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all sixteen lookups and returns a new instance; the root must be a
   * LinearLayout.
   */
  @NonNull
  public static LayoutSrGridTableHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.txt_sr_grid_option;
      TextView txtSrGridOption = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option1;
      TextView txtSrGridOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption1 == null) {
        break missingId;
      }

      // If txt_sr_grid_option10 and txt_sr_grid_option3 are both missing, the message names
      // option10, because it is checked before option3.
      id = R.id.txt_sr_grid_option10;
      TextView txtSrGridOption10 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption10 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option11;
      TextView txtSrGridOption11 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption11 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option12;
      TextView txtSrGridOption12 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption12 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option13;
      TextView txtSrGridOption13 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption13 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option14;
      TextView txtSrGridOption14 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption14 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option15;
      TextView txtSrGridOption15 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption15 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option2;
      TextView txtSrGridOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption2 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option3;
      TextView txtSrGridOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption3 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option4;
      TextView txtSrGridOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption4 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option5;
      TextView txtSrGridOption5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption5 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option6;
      TextView txtSrGridOption6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption6 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option7;
      TextView txtSrGridOption7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption7 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option8;
      TextView txtSrGridOption8 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption8 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_option9;
      TextView txtSrGridOption9 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridOption9 == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found; the cast fails with ClassCastException if
      // the root is another view type.
      return new LayoutSrGridTableHeaderBinding((LinearLayout) rootView, txtSrGridOption,
          txtSrGridOption1, txtSrGridOption10, txtSrGridOption11, txtSrGridOption12,
          txtSrGridOption13, txtSrGridOption14, txtSrGridOption15, txtSrGridOption2,
          txtSrGridOption3, txtSrGridOption4, txtSrGridOption5, txtSrGridOption6, txtSrGridOption7,
          txtSrGridOption8, txtSrGridOption9);
    }
    // The failing id is turned into its resource name for the message; if these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
