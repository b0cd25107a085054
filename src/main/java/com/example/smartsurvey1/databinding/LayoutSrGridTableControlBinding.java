/*
 * Wraps an inflated grid-row layout so callers get typed, non-null references to its image,
 * fifteen radio buttons, label and fifteen cell containers without calling findViewById again.
 * Both inflate overloads create the view tree from R.layout.layout_sr_grid_table_control and hand
 * it to bind. bind looks up every required child and builds the object through the private
 * constructor only if all of them are present. A missing child ends bind with a
 * NullPointerException that names the resource, so every instance holds all 32 child references
 * plus the root, each in a final field set once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private, and
 * every field refers into the single tree that getRoot returns.
 */
public final class LayoutSrGridTableControlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers can add the tree to a parent without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImageView;

  /**
   * The fifteen radio buttons are separate fields numbered 1 to 15, not an array, so code that
   * walks them by index must name each one; the fields are declared in text-sorted order (1, then
   * 10 to 15, then 2 to 9), not numeric order.
   */
  @NonNull
  public final RadioButton srGridRadio1;

  @NonNull
  public final RadioButton srGridRadio10;

  @NonNull
  public final RadioButton srGridRadio11;

  @NonNull
  public final RadioButton srGridRadio12;

  @NonNull
  public final RadioButton srGridRadio13;

  @NonNull
  public final RadioButton srGridRadio14;

  @NonNull
  public final RadioButton srGridRadio15;

  @NonNull
  public final RadioButton srGridRadio2;

  @NonNull
  public final RadioButton srGridRadio3;

  @NonNull
  public final RadioButton srGridRadio4;

  @NonNull
  public final RadioButton srGridRadio5;

  @NonNull
  public final RadioButton srGridRadio6;

  @NonNull
  public final RadioButton srGridRadio7;

  @NonNull
  public final RadioButton srGridRadio8;

  @NonNull
  public final RadioButton srGridRadio9;

  @NonNull
  public final TextView txtSrGridAttributeLabel;

  /**
   * Fifteen RelativeLayout cells numbered Col2 to Col16, all with Row2; like the radio fields they
   * are declared in text-sorted order, so Col10 to Col16 come before Col2.
   */
  @NonNull
  public final RelativeLayout txtSrtableCol10Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol11Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol12Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol13Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol14Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol15Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol16Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol2Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol3Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol4Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol5Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol6Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol7Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol8Row2;

  @NonNull
  public final RelativeLayout txtSrtableCol9Row2;

  /**
   * Arguments arrive in the same text-sorted order as the fields, and most share a type, so
   * swapping two of them would still compile; the call in bind must keep this exact order.
   */
  private LayoutSrGridTableControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImageView, @NonNull RadioButton srGridRadio1,
      @NonNull RadioButton srGridRadio10, @NonNull RadioButton srGridRadio11,
      @NonNull RadioButton srGridRadio12, @NonNull RadioButton srGridRadio13,
      @NonNull RadioButton srGridRadio14, @NonNull RadioButton srGridRadio15,
      @NonNull RadioButton srGridRadio2, @NonNull RadioButton srGridRadio3,
      @NonNull RadioButton srGridRadio4, @NonNull RadioButton srGridRadio5,
      @NonNull RadioButton srGridRadio6, @NonNull RadioButton srGridRadio7,
      @NonNull RadioButton srGridRadio8, @NonNull RadioButton srGridRadio9,
      @NonNull TextView txtSrGridAttributeLabel, @NonNull RelativeLayout txtSrtableCol10Row2,
      @NonNull RelativeLayout txtSrtableCol11Row2, @NonNull RelativeLayout txtSrtableCol12Row2,
      @NonNull RelativeLayout txtSrtableCol13Row2, @NonNull RelativeLayout txtSrtableCol14Row2,
      @NonNull RelativeLayout txtSrtableCol15Row2, @NonNull RelativeLayout txtSrtableCol16Row2,
      @NonNull RelativeLayout txtSrtableCol2Row2, @NonNull RelativeLayout txtSrtableCol3Row2,
      @NonNull RelativeLayout txtSrtableCol4Row2, @NonNull RelativeLayout txtSrtableCol5Row2,
      @NonNull RelativeLayout txtSrtableCol6Row2, @NonNull RelativeLayout txtSrtableCol7Row2,
      @NonNull RelativeLayout txtSrtableCol8Row2, @NonNull RelativeLayout txtSrtableCol9Row2) {
    this.rootView = rootView;
    this.gridImageView = gridImageView;
    this.srGridRadio1 = srGridRadio1;
    this.srGridRadio10 = srGridRadio10;
    this.srGridRadio11 = srGridRadio11;
    this.srGridRadio12 = srGridRadio12;
    this.srGridRadio13 = srGridRadio13;
    this.srGridRadio14 = srGridRadio14;
    this.srGridRadio15 = srGridRadio15;
    this.srGridRadio2 = srGridRadio2;
    this.srGridRadio3 = srGridRadio3;
    this.srGridRadio4 = srGridRadio4;
    this.srGridRadio5 = srGridRadio5;
    this.srGridRadio6 = srGridRadio6;
    this.srGridRadio7 = srGridRadio7;
    this.srGridRadio8 = srGridRadio8;
    this.srGridRadio9 = srGridRadio9;
    this.txtSrGridAttributeLabel = txtSrGridAttributeLabel;
    this.txtSrtableCol10Row2 = txtSrtableCol10Row2;
    this.txtSrtableCol11Row2 = txtSrtableCol11Row2;
    this.txtSrtableCol12Row2 = txtSrtableCol12Row2;
    this.txtSrtableCol13Row2 = txtSrtableCol13Row2;
    this.txtSrtableCol14Row2 = txtSrtableCol14Row2;
    this.txtSrtableCol15Row2 = txtSrtableCol15Row2;
    this.txtSrtableCol16Row2 = txtSrtableCol16Row2;
    this.txtSrtableCol2Row2 = txtSrtableCol2Row2;
    this.txtSrtableCol3Row2 = txtSrtableCol3Row2;
    this.txtSrtableCol4Row2 = txtSrtableCol4Row2;
    this.txtSrtableCol5Row2 = txtSrtableCol5Row2;
    this.txtSrtableCol6Row2 = txtSrtableCol6Row2;
    this.txtSrtableCol7Row2 = txtSrtableCol7Row2;
    this.txtSrtableCol8Row2 = txtSrtableCol8Row2;
    this.txtSrtableCol9Row2 = txtSrtableCol9Row2;
  }

  /**
   * Returns the same LinearLayout that bind received; adding it to a parent shows the whole bound
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutSrGridTableControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSrGridTableControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout parameters for the root from it, but
    // attachment is always false here. Attaching is done separately below so that bind gets the
    // inflated root and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_sr_grid_table_control, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as its root is a
   * LinearLayout and all 32 ids are found under it; nothing is cached, so each call repeats every
   * lookup and returns a new instance.
   */
  @NonNull
  public static LayoutSrGridTableControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the shared error
    // code, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, after any break, it names the view that was not
      // found.
      id = R.id.gridImageView;
      ImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio1;
      RadioButton srGridRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio1 == null) {
        break missingId;
      }

      // Lookups run in text-sorted order: if both sr_grid_radio10 and sr_grid_radio2 are missing,
      // the error names sr_grid_radio10, which is checked first. Only the first gap is reported,
      // so fixing it may reveal the next one.
      id = R.id.sr_grid_radio10;
      RadioButton srGridRadio10 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio10 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio11;
      RadioButton srGridRadio11 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio11 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio12;
      RadioButton srGridRadio12 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio12 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio13;
      RadioButton srGridRadio13 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio13 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio14;
      RadioButton srGridRadio14 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio14 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio15;
      RadioButton srGridRadio15 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio15 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio2;
      RadioButton srGridRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio2 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio3;
      RadioButton srGridRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio3 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio4;
      RadioButton srGridRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio4 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio5;
      RadioButton srGridRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio5 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio6;
      RadioButton srGridRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio6 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio7;
      RadioButton srGridRadio7 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio7 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio8;
      RadioButton srGridRadio8 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio8 == null) {
        break missingId;
      }

      id = R.id.sr_grid_radio9;
      RadioButton srGridRadio9 = ViewBindings.findChildViewById(rootView, id);
      if (srGridRadio9 == null) {
        break missingId;
      }

      id = R.id.txt_sr_grid_attribute_label;
      TextView txtSrGridAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSrGridAttributeLabel == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol10Row2;
      RelativeLayout txtSrtableCol10Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol10Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol11Row2;
      RelativeLayout txtSrtableCol11Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol11Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol12Row2;
      RelativeLayout txtSrtableCol12Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol12Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol13Row2;
      RelativeLayout txtSrtableCol13Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol13Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol14Row2;
      RelativeLayout txtSrtableCol14Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol14Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol15Row2;
      RelativeLayout txtSrtableCol15Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol15Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol16Row2;
      RelativeLayout txtSrtableCol16Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol16Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol2Row2;
      RelativeLayout txtSrtableCol2Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol2Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol3Row2;
      RelativeLayout txtSrtableCol3Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol3Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol4Row2;
      RelativeLayout txtSrtableCol4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol4Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol5Row2;
      RelativeLayout txtSrtableCol5Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol5Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol6Row2;
      RelativeLayout txtSrtableCol6Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol6Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol7Row2;
      RelativeLayout txtSrtableCol7Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol7Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol8Row2;
      RelativeLayout txtSrtableCol8Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol8Row2 == null) {
        break missingId;
      }

      id = R.id.txt_srtableCol9Row2;
      RelativeLayout txtSrtableCol9Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSrtableCol9Row2 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, and it runs after the lookups, so a wrong root type with a missing
      // child still reports the missing child.
      return new LayoutSrGridTableControlBinding((LinearLayout) rootView, gridImageView,
          srGridRadio1, srGridRadio10, srGridRadio11, srGridRadio12, srGridRadio13, srGridRadio14,
          srGridRadio15, srGridRadio2, srGridRadio3, srGridRadio4, srGridRadio5, srGridRadio6,
          srGridRadio7, srGridRadio8, srGridRadio9, txtSrGridAttributeLabel, txtSrtableCol10Row2,
          txtSrtableCol11Row2, txtSrtableCol12Row2, txtSrtableCol13Row2, txtSrtableCol14Row2,
          txtSrtableCol15Row2, txtSrtableCol16Row2, txtSrtableCol2Row2, txtSrtableCol3Row2,
          txtSrtableCol4Row2, txtSrtableCol5Row2, txtSrtableCol6Row2, txtSrtableCol7Row2,
          txtSrtableCol8Row2, txtSrtableCol9Row2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
