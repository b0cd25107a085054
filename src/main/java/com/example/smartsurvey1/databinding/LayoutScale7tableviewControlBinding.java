/*
 * Binds the layout_scale7tableview_control layout to typed references. Either inflate method, or
 * bind on an already inflated view, finds sixteen child views by id and passes them, with the root
 * LinearLayout, to the private constructor. The sixteen views are two TextViews, seven
 * RadioButtons and seven RelativeLayouts, held in public final fields that are set once. Both
 * inflate paths end in bind, so every instance comes from a lookup in which each required view was
 * found. If an id is missing, bind throws a NullPointerException that names it, and no partly
 * filled binding is returned.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutScale7tableviewControlBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scal7LeftText;

  /**
   * The seven radio buttons are numbered 1 to 7 in both field name and id, and bind looks them up
   * in that order.
   */
  @NonNull
  public final RadioButton scal7RadioBtn1;

  @NonNull
  public final RadioButton scal7RadioBtn2;

  @NonNull
  public final RadioButton scal7RadioBtn3;

  @NonNull
  public final RadioButton scal7RadioBtn4;

  @NonNull
  public final RadioButton scal7RadioBtn5;

  @NonNull
  public final RadioButton scal7RadioBtn6;

  @NonNull
  public final RadioButton scal7RadioBtn7;

  @NonNull
  public final TextView scal7RightText;

  /**
   * These seven RelativeLayouts are found by ids written with underscores, such as
   * txt_tableCol2Row2, while the field names are in camel case.
   */
  @NonNull
  public final RelativeLayout txtTableCol2Row2;

  @NonNull
  public final RelativeLayout txtTableCol3Row2;

  @NonNull
  public final RelativeLayout txtTableCol4Row2;

  @NonNull
  public final RelativeLayout txtTableCol5Row2;

  @NonNull
  public final RelativeLayout txtTableCol6Row2;

  @NonNull
  public final RelativeLayout txtTableCol7Row2;

  @NonNull
  public final RelativeLayout txtTableCol8Row2;

  /**
   * Private, so only bind creates instances. The arguments come in runs of the same type, so a
   * swapped pair in the call from bind would still compile and would bind the wrong view to a
   * field.
   */
  private LayoutScale7tableviewControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scal7LeftText, @NonNull RadioButton scal7RadioBtn1,
      @NonNull RadioButton scal7RadioBtn2, @NonNull RadioButton scal7RadioBtn3,
      @NonNull RadioButton scal7RadioBtn4, @NonNull RadioButton scal7RadioBtn5,
      @NonNull RadioButton scal7RadioBtn6, @NonNull RadioButton scal7RadioBtn7,
      @NonNull TextView scal7RightText, @NonNull RelativeLayout txtTableCol2Row2,
      @NonNull RelativeLayout txtTableCol3Row2, @NonNull RelativeLayout txtTableCol4Row2,
      @NonNull RelativeLayout txtTableCol5Row2, @NonNull RelativeLayout txtTableCol6Row2,
      @NonNull RelativeLayout txtTableCol7Row2, @NonNull RelativeLayout txtTableCol8Row2) {
    this.rootView = rootView;
    this.scal7LeftText = scal7LeftText;
    this.scal7RadioBtn1 = scal7RadioBtn1;
    this.scal7RadioBtn2 = scal7RadioBtn2;
    this.scal7RadioBtn3 = scal7RadioBtn3;
    this.scal7RadioBtn4 = scal7RadioBtn4;
    this.scal7RadioBtn5 = scal7RadioBtn5;
    this.scal7RadioBtn6 = scal7RadioBtn6;
    this.scal7RadioBtn7 = scal7RadioBtn7;
    this.scal7RightText = scal7RightText;
    this.txtTableCol2Row2 = txtTableCol2Row2;
    this.txtTableCol3Row2 = txtTableCol3Row2;
    this.txtTableCol4Row2 = txtTableCol4Row2;
    this.txtTableCol5Row2 = txtTableCol5Row2;
    this.txtTableCol6Row2 = txtTableCol6Row2;
    this.txtTableCol7Row2 = txtTableCol7Row2;
    this.txtTableCol8Row2 = txtTableCol8Row2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutScale7tableviewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root rather
   * than parent, while parent still supplies layout params. Attaching is then done by hand. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutScale7tableviewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale7tableview_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutScale7tableviewControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the view that was
    // not found. For example, if scal7RadioBtn4 is absent, scal7LeftText and buttons 1 to 3 are
    // found, the break leaves id equal to R.id.scal7RadioBtn4, and the message names that
    // resource.
    missingId: {
      id = R.id.scal7LeftText;
      TextView scal7LeftText = ViewBindings.findChildViewById(rootView, id);
      if (scal7LeftText == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn1;
      RadioButton scal7RadioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn1 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn2;
      RadioButton scal7RadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn2 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn3;
      RadioButton scal7RadioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn3 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn4;
      RadioButton scal7RadioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn4 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn5;
      RadioButton scal7RadioBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn5 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn6;
      RadioButton scal7RadioBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn6 == null) {
        break missingId;
      }

      id = R.id.scal7RadioBtn7;
      RadioButton scal7RadioBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (scal7RadioBtn7 == null) {
        break missingId;
      }

      id = R.id.scal7RightText;
      TextView scal7RightText = ViewBindings.findChildViewById(rootView, id);
      if (scal7RightText == null) {
        break missingId;
      }

      id = R.id.txt_tableCol2Row2;
      RelativeLayout txtTableCol2Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol2Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol3Row2;
      RelativeLayout txtTableCol3Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol3Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol4Row2;
      RelativeLayout txtTableCol4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol4Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol5Row2;
      RelativeLayout txtTableCol5Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol5Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol6Row2;
      RelativeLayout txtTableCol6Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol6Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol7Row2;
      RelativeLayout txtTableCol7Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol7Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol8Row2;
      RelativeLayout txtTableCol8Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol8Row2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutScale7tableviewControlBinding((LinearLayout) rootView, scal7LeftText,
          scal7RadioBtn1, scal7RadioBtn2, scal7RadioBtn3, scal7RadioBtn4, scal7RadioBtn5,
          scal7RadioBtn6, scal7RadioBtn7, scal7RightText, txtTableCol2Row2, txtTableCol3Row2,
          txtTableCol4Row2, txtTableCol5Row2, txtTableCol6Row2, txtTableCol7Row2, txtTableCol8Row2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is why rootView's Resources are needed here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
