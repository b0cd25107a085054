/*
 * Collects typed references to a LinearLayout root and twenty-two required descendants of the
 * layout_num_grid_table_control resource: one ImageView, ten EditTexts, one TextView and ten
 * RelativeLayouts. Both inflate methods end in bind. bind resolves every ID in turn and passes the
 * views to the private constructor, so a returned instance always has every field filled. If any
 * lookup fails, construction stops and a NullPointerException names the first absent ID. The
 * binding holds no other state; reading and writing what the views show is left to callers.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartsurvey1.R;

public final class LayoutNumGridTableControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its ID is the one reported whenever it is missing, whatever else
   * is absent.
   */
  @NonNull
  public final ImageView gridImageViewNum;

  @NonNull
  public final EditText txtNumGrid1;

  /**
   * Members follow the alphabetical order of their IDs, where txt_num_grid_10 sorts between
   * txt_num_grid_1 and txt_num_grid_2; keep that in mind when reading the constructor's argument
   * list.
   */
  @NonNull
  public final EditText txtNumGrid10;

  @NonNull
  public final EditText txtNumGrid2;

  @NonNull
  public final EditText txtNumGrid3;

  @NonNull
  public final EditText txtNumGrid4;

  @NonNull
  public final EditText txtNumGrid5;

  @NonNull
  public final EditText txtNumGrid6;

  @NonNull
  public final EditText txtNumGrid7;

  @NonNull
  public final EditText txtNumGrid8;

  @NonNull
  public final EditText txtNumGrid9;

  @NonNull
  public final TextView txtNumGridAttributeLabel;

  /**
   * The ten RelativeLayout fields run Col10Row2, Col11Row2, then Col2Row2 through Col9Row2, again
   * in ID sort order rather than numeric order.
   */
  @NonNull
  public final RelativeLayout txtNumtableCol10Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol11Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol2Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol3Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol4Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol5Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol6Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol7Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol8Row2;

  @NonNull
  public final RelativeLayout txtNumtableCol9Row2;

  /**
   * Private, so bind is the only way to create an instance. Ten EditText and ten RelativeLayout
   * parameters share types, so a swapped pair still compiles but binds a field to the wrong view;
   * for example txtNumGrid10 is the fourth argument and txtNumtableCol10Row2 the fourteenth.
   */
  private LayoutNumGridTableControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImageViewNum, @NonNull EditText txtNumGrid1,
      @NonNull EditText txtNumGrid10, @NonNull EditText txtNumGrid2, @NonNull EditText txtNumGrid3,
      @NonNull EditText txtNumGrid4, @NonNull EditText txtNumGrid5, @NonNull EditText txtNumGrid6,
      @NonNull EditText txtNumGrid7, @NonNull EditText txtNumGrid8, @NonNull EditText txtNumGrid9,
      @NonNull TextView txtNumGridAttributeLabel, @NonNull RelativeLayout txtNumtableCol10Row2,
      @NonNull RelativeLayout txtNumtableCol11Row2, @NonNull RelativeLayout txtNumtableCol2Row2,
      @NonNull RelativeLayout txtNumtableCol3Row2, @NonNull RelativeLayout txtNumtableCol4Row2,
      @NonNull RelativeLayout txtNumtableCol5Row2, @NonNull RelativeLayout txtNumtableCol6Row2,
      @NonNull RelativeLayout txtNumtableCol7Row2, @NonNull RelativeLayout txtNumtableCol8Row2,
      @NonNull RelativeLayout txtNumtableCol9Row2) {
    this.rootView = rootView;
    this.gridImageViewNum = gridImageViewNum;
    this.txtNumGrid1 = txtNumGrid1;
    this.txtNumGrid10 = txtNumGrid10;
    this.txtNumGrid2 = txtNumGrid2;
    this.txtNumGrid3 = txtNumGrid3;
    this.txtNumGrid4 = txtNumGrid4;
    this.txtNumGrid5 = txtNumGrid5;
    this.txtNumGrid6 = txtNumGrid6;
    this.txtNumGrid7 = txtNumGrid7;
    this.txtNumGrid8 = txtNumGrid8;
    this.txtNumGrid9 = txtNumGrid9;
    this.txtNumGridAttributeLabel = txtNumGridAttributeLabel;
    this.txtNumtableCol10Row2 = txtNumtableCol10Row2;
    this.txtNumtableCol11Row2 = txtNumtableCol11Row2;
    this.txtNumtableCol2Row2 = txtNumtableCol2Row2;
    this.txtNumtableCol3Row2 = txtNumtableCol3Row2;
    this.txtNumtableCol4Row2 = txtNumtableCol4Row2;
    this.txtNumtableCol5Row2 = txtNumtableCol5Row2;
    this.txtNumtableCol6Row2 = txtNumtableCol6Row2;
    this.txtNumtableCol7Row2 = txtNumtableCol7Row2;
    this.txtNumtableCol8Row2 = txtNumtableCol8Row2;
    this.txtNumtableCol9Row2 = txtNumtableCol9Row2;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type declared by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumGridTableControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumGridTableControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_num_grid_table_control, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumGridTableControlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id names the view that was
    // not found; lookups stop at the first failure, so with several views missing only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.gridImageViewNum;
      ImageView gridImageViewNum = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewNum == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_1;
      EditText txtNumGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid1 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_10;
      EditText txtNumGrid10 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid10 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_2;
      EditText txtNumGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid2 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_3;
      EditText txtNumGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid3 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_4;
      EditText txtNumGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid4 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_5;
      EditText txtNumGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid5 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_6;
      EditText txtNumGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid6 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_7;
      EditText txtNumGrid7 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid7 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_8;
      EditText txtNumGrid8 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid8 == null) {
        break missingId;
      }

      id = R.id.txt_num_grid_9;
      EditText txtNumGrid9 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGrid9 == null) {
        break missingId;
      }

      // findChildViewById hands the view back as the declared type through a generic cast, so if
      // this ID belonged to a view of another class the failure would be a ClassCastException, not
      // the missing-ID exception.
      id = R.id.txt_num_grid_attribute_label;
      TextView txtNumGridAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGridAttributeLabel == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol10Row2;
      RelativeLayout txtNumtableCol10Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol10Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol11Row2;
      RelativeLayout txtNumtableCol11Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol11Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol2Row2;
      RelativeLayout txtNumtableCol2Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol2Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol3Row2;
      RelativeLayout txtNumtableCol3Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol3Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol4Row2;
      RelativeLayout txtNumtableCol4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol4Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol5Row2;
      RelativeLayout txtNumtableCol5Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol5Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol6Row2;
      RelativeLayout txtNumtableCol6Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol6Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol7Row2;
      RelativeLayout txtNumtableCol7Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol7Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol8Row2;
      RelativeLayout txtNumtableCol8Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol8Row2 == null) {
        break missingId;
      }

      id = R.id.txt_numtableCol9Row2;
      RelativeLayout txtNumtableCol9Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumtableCol9Row2 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws a
      // ClassCastException if the bound tree's root is not a LinearLayout.
      return new LayoutNumGridTableControlBinding((LinearLayout) rootView, gridImageViewNum,
          txtNumGrid1, txtNumGrid10, txtNumGrid2, txtNumGrid3, txtNumGrid4, txtNumGrid5,
          txtNumGrid6, txtNumGrid7, txtNumGrid8, txtNumGrid9, txtNumGridAttributeLabel,
          txtNumtableCol10Row2, txtNumtableCol11Row2, txtNumtableCol2Row2, txtNumtableCol3Row2,
          txtNumtableCol4Row2, txtNumtableCol5Row2, txtNumtableCol6Row2, txtNumtableCol7Row2,
          txtNumtableCol8Row2, txtNumtableCol9Row2);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
