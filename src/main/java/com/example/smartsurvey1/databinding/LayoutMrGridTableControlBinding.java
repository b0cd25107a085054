/*
 * Wraps the grid table row layout in a typed holder of its root LinearLayout and 32 child views:
 * one ImageView, fifteen CheckBoxes, one label TextView and fifteen RelativeLayouts. Both inflate
 * overloads create the tree from R.layout.layout_mr_grid_table_control and hand it to bind. bind
 * looks up every child by id in a fixed order and either builds the holder in a single constructor
 * call or throws, naming the first id it could not find. Callers then read the public final fields
 * directly. Each bind call returns a new holder over the views it is given, and no state is shared
 * between instances.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutMrGridTableControlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayout because the
   * constructor call in bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImageViewMR;

  /**
   * The fifteen CheckBox fields are numbered 1 to 15 and declared in text order: 1, then 10 to 15,
   * then 2 to 9. bind looks them up in this order and the constructor takes them in this order.
   */
  @NonNull
  public final CheckBox mrGridCheck1;

  @NonNull
  public final CheckBox mrGridCheck10;

  @NonNull
  public final CheckBox mrGridCheck11;

  @NonNull
  public final CheckBox mrGridCheck12;

  @NonNull
  public final CheckBox mrGridCheck13;

  @NonNull
  public final CheckBox mrGridCheck14;

  @NonNull
  public final CheckBox mrGridCheck15;

  @NonNull
  public final CheckBox mrGridCheck2;

  @NonNull
  public final CheckBox mrGridCheck3;

  @NonNull
  public final CheckBox mrGridCheck4;

  @NonNull
  public final CheckBox mrGridCheck5;

  @NonNull
  public final CheckBox mrGridCheck6;

  @NonNull
  public final CheckBox mrGridCheck7;

  @NonNull
  public final CheckBox mrGridCheck8;

  @NonNull
  public final CheckBox mrGridCheck9;

  /**
   * Required like every other child; a layout without this label fails in bind even if all the
   * checkboxes are present.
   */
  @NonNull
  public final TextView txtMrGridAttributeLabel;

  /**
   * The fifteen RelativeLayout fields cover columns 2 to 16 of row 2, with no column 1. Like the
   * checkboxes they follow text order, 10 to 16 first, then 2 to 9.
   */
  @NonNull
  public final RelativeLayout txtMrtableCol10Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol11Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol12Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol13Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol14Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol15Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol16Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol2Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol3Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol4Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol5Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol6Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol7Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol8Row2;

  @NonNull
  public final RelativeLayout txtMrtableCol9Row2;

  /**
   * Reached only through bind. The arguments are positional and many share a type, so the compiler
   * cannot catch two CheckBoxes or two RelativeLayouts passed in swapped slots. The argument list
   * in bind must match this parameter order exactly.
   */
  private LayoutMrGridTableControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImageViewMR, @NonNull CheckBox mrGridCheck1,
      @NonNull CheckBox mrGridCheck10, @NonNull CheckBox mrGridCheck11,
      @NonNull CheckBox mrGridCheck12, @NonNull CheckBox mrGridCheck13,
      @NonNull CheckBox mrGridCheck14, @NonNull CheckBox mrGridCheck15,
      @NonNull CheckBox mrGridCheck2, @NonNull CheckBox mrGridCheck3,
      @NonNull CheckBox mrGridCheck4, @NonNull CheckBox mrGridCheck5,
      @NonNull CheckBox mrGridCheck6, @NonNull CheckBox mrGridCheck7,
      @NonNull CheckBox mrGridCheck8, @NonNull CheckBox mrGridCheck9,
      @NonNull TextView txtMrGridAttributeLabel, @NonNull RelativeLayout txtMrtableCol10Row2,
      @NonNull RelativeLayout txtMrtableCol11Row2, @NonNull RelativeLayout txtMrtableCol12Row2,
      @NonNull RelativeLayout txtMrtableCol13Row2, @NonNull RelativeLayout txtMrtableCol14Row2,
      @NonNull RelativeLayout txtMrtableCol15Row2, @NonNull RelativeLayout txtMrtableCol16Row2,
      @NonNull RelativeLayout txtMrtableCol2Row2, @NonNull RelativeLayout txtMrtableCol3Row2,
      @NonNull RelativeLayout txtMrtableCol4Row2, @NonNull RelativeLayout txtMrtableCol5Row2,
      @NonNull RelativeLayout txtMrtableCol6Row2, @NonNull RelativeLayout txtMrtableCol7Row2,
      @NonNull RelativeLayout txtMrtableCol8Row2, @NonNull RelativeLayout txtMrtableCol9Row2) {
    this.rootView = rootView;
    this.gridImageViewMR = gridImageViewMR;
    this.mrGridCheck1 = mrGridCheck1;
    this.mrGridCheck10 = mrGridCheck10;
    this.mrGridCheck11 = mrGridCheck11;
    this.mrGridCheck12 = mrGridCheck12;
    this.mrGridCheck13 = mrGridCheck13;
    this.mrGridCheck14 = mrGridCheck14;
    this.mrGridCheck15 = mrGridCheck15;
    this.mrGridCheck2 = mrGridCheck2;
    this.mrGridCheck3 = mrGridCheck3;
    this.mrGridCheck4 = mrGridCheck4;
    this.mrGridCheck5 = mrGridCheck5;
    this.mrGridCheck6 = mrGridCheck6;
    this.mrGridCheck7 = mrGridCheck7;
    this.mrGridCheck8 = mrGridCheck8;
    this.mrGridCheck9 = mrGridCheck9;
    this.txtMrGridAttributeLabel = txtMrGridAttributeLabel;
    this.txtMrtableCol10Row2 = txtMrtableCol10Row2;
    this.txtMrtableCol11Row2 = txtMrtableCol11Row2;
    this.txtMrtableCol12Row2 = txtMrtableCol12Row2;
    this.txtMrtableCol13Row2 = txtMrtableCol13Row2;
    this.txtMrtableCol14Row2 = txtMrtableCol14Row2;
    this.txtMrtableCol15Row2 = txtMrtableCol15Row2;
    this.txtMrtableCol16Row2 = txtMrtableCol16Row2;
    this.txtMrtableCol2Row2 = txtMrtableCol2Row2;
    this.txtMrtableCol3Row2 = txtMrtableCol3Row2;
    this.txtMrtableCol4Row2 = txtMrtableCol4Row2;
    this.txtMrtableCol5Row2 = txtMrtableCol5Row2;
    this.txtMrtableCol6Row2 = txtMrtableCol6Row2;
    this.txtMrtableCol7Row2 = txtMrtableCol7Row2;
    this.txtMrtableCol8Row2 = txtMrtableCol8Row2;
    this.txtMrtableCol9Row2 = txtMrtableCol9Row2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMrGridTableControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is created detached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMrGridTableControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the inflater build layout params from parent while leaving the
    // attach to the next step. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_mr_grid_table_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutMrGridTableControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when control
    // breaks out to the error path.
    int id;
    // Each lookup first stores its id and then breaks out on null, so the first missing view in
    // lookup order is the one reported. For example, if mr_grid_check2 and mr_grid_check10 are
    // both absent, check10 is looked up earlier and its name appears in the message.
    missingId: {
      id = R.id.gridImageViewMR;
      // findChildViewById searches the root's children and returns null when no id matches. A
      // matching view of a different class fails with ClassCastException at this assignment, not
      // at the null check.
      ImageView gridImageViewMR = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewMR == null) {
        break missingId;
      }

      // The checkbox lookups run 1, 10 to 15, then 2 to 9, matching the field order and the
      // constructor's parameter order.
      id = R.id.mr_grid_check1;
      CheckBox mrGridCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck1 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check10;
      CheckBox mrGridCheck10 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck10 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check11;
      CheckBox mrGridCheck11 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck11 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check12;
      CheckBox mrGridCheck12 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck12 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check13;
      CheckBox mrGridCheck13 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck13 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check14;
      CheckBox mrGridCheck14 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck14 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check15;
      CheckBox mrGridCheck15 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck15 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check2;
      CheckBox mrGridCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck2 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check3;
      CheckBox mrGridCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck3 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check4;
      CheckBox mrGridCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck4 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check5;
      CheckBox mrGridCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck5 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check6;
      CheckBox mrGridCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck6 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check7;
      CheckBox mrGridCheck7 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck7 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check8;
      CheckBox mrGridCheck8 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck8 == null) {
        break missingId;
      }

      id = R.id.mr_grid_check9;
      CheckBox mrGridCheck9 = ViewBindings.findChildViewById(rootView, id);
      if (mrGridCheck9 == null) {
        break missingId;
      }

      // The label is looked up between the checkboxes and the column containers, so a missing
      // label is reported only when all fifteen checkboxes were found.
      id = R.id.txt_mr_grid_attribute_label;
      TextView txtMrGridAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMrGridAttributeLabel == null) {
        break missingId;
      }

      // The column containers are looked up from 10 to 16 and then from 2 to 9. A layout lacking
      // any one of them, such as column 16, cannot be bound.
      id = R.id.txt_mrtableCol10Row2;
      RelativeLayout txtMrtableCol10Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol10Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol11Row2;
      RelativeLayout txtMrtableCol11Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol11Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol12Row2;
      RelativeLayout txtMrtableCol12Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol12Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol13Row2;
      RelativeLayout txtMrtableCol13Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol13Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol14Row2;
      RelativeLayout txtMrtableCol14Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol14Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol15Row2;
      RelativeLayout txtMrtableCol15Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol15Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol16Row2;
      RelativeLayout txtMrtableCol16Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol16Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol2Row2;
      RelativeLayout txtMrtableCol2Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol2Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol3Row2;
      RelativeLayout txtMrtableCol3Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol3Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol4Row2;
      RelativeLayout txtMrtableCol4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol4Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol5Row2;
      RelativeLayout txtMrtableCol5Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol5Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol6Row2;
      RelativeLayout txtMrtableCol6Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol6Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol7Row2;
      RelativeLayout txtMrtableCol7Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol7Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol8Row2;
      RelativeLayout txtMrtableCol8Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol8Row2 == null) {
        break missingId;
      }

      id = R.id.txt_mrtableCol9Row2;
      RelativeLayout txtMrtableCol9Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMrtableCol9Row2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type therefore passes all 32 lookups and then fails with ClassCastException instead of the
      // missing-id exception.
      return new LayoutMrGridTableControlBinding((LinearLayout) rootView, gridImageViewMR,
          mrGridCheck1, mrGridCheck10, mrGridCheck11, mrGridCheck12, mrGridCheck13, mrGridCheck14,
          mrGridCheck15, mrGridCheck2, mrGridCheck3, mrGridCheck4, mrGridCheck5, mrGridCheck6,
          mrGridCheck7, mrGridCheck8, mrGridCheck9, txtMrGridAttributeLabel, txtMrtableCol10Row2,
          txtMrtableCol11Row2, txtMrtableCol12Row2, txtMrtableCol13Row2, txtMrtableCol14Row2,
          txtMrtableCol15Row2, txtMrtableCol16Row2, txtMrtableCol2Row2, txtMrtableCol3Row2,
          txtMrtableCol4Row2, txtMrtableCol5Row2, txtMrtableCol6Row2, txtMrtableCol7Row2,
          txtMrtableCol8Row2, txtMrtableCol9Row2);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, but any required view absent from the layout makes
    // bind fail at run time rather than at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
