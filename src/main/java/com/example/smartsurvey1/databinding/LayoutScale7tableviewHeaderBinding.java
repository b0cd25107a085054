/*
 * Binds the layout_scale7tableview_header layout to nine TextViews and its root LinearLayout. The
 * flow is the same as for the other bindings: inflate creates the view tree, and bind finds each
 * required child by id and hands the set to the private constructor. It fails with a
 * NullPointerException naming the first id it cannot find. Fields are public final and are set
 * once in the constructor.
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

public final class LayoutScale7tableviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView ids run txt_tableCol1 to txt_tableCol8 plus txt_tableCol10. No field is declared
   * for a ninth column.
   */
  @NonNull
  public final TextView txtTableCol1;

  @NonNull
  public final TextView txtTableCol10;

  @NonNull
  public final TextView txtTableCol2;

  @NonNull
  public final TextView txtTableCol3;

  @NonNull
  public final TextView txtTableCol4;

  @NonNull
  public final TextView txtTableCol5;

  @NonNull
  public final TextView txtTableCol6;

  @NonNull
  public final TextView txtTableCol7;

  @NonNull
  public final TextView txtTableCol8;

  /**
   * Private, so only bind creates instances. The parameter order puts txtTableCol10 second, just
   * as bind passes it, and all nine are TextViews, so a reordered call would compile and silently
   * bind the wrong views.
   */
  private LayoutScale7tableviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTableCol1, @NonNull TextView txtTableCol10,
      @NonNull TextView txtTableCol2, @NonNull TextView txtTableCol3, @NonNull TextView txtTableCol4,
      @NonNull TextView txtTableCol5, @NonNull TextView txtTableCol6, @NonNull TextView txtTableCol7,
      @NonNull TextView txtTableCol8) {
    this.rootView = rootView;
    this.txtTableCol1 = txtTableCol1;
    this.txtTableCol10 = txtTableCol10;
    this.txtTableCol2 = txtTableCol2;
    this.txtTableCol3 = txtTableCol3;
    this.txtTableCol4 = txtTableCol4;
    this.txtTableCol5 = txtTableCol5;
    this.txtTableCol6 = txtTableCol6;
    this.txtTableCol7 = txtTableCol7;
    this.txtTableCol8 = txtTableCol8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScale7tableviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the returned view is the layout's root, not parent. A
   * true attachToParent therefore requires a non-null parent for the explicit addView.
   */
  @NonNull
  public static LayoutScale7tableviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale7tableview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScale7tableviewHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order Col1, Col10, Col2 through Col8, and the first absent one ends the
    // block with id still set to it. For example, if only txt_tableCol2 is missing, Col1 and Col10
    // are found first, and the exception names txt_tableCol2.
    missingId: {
      id = R.id.txt_tableCol1;
      TextView txtTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol1 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol10;
      TextView txtTableCol10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol10 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol2;
      TextView txtTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol3;
      TextView txtTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol3 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol4;
      TextView txtTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol4 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol5;
      TextView txtTableCol5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol5 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol6;
      TextView txtTableCol6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol6 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol7;
      TextView txtTableCol7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol7 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol8;
      TextView txtTableCol8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol8 == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutScale7tableviewHeaderBinding((LinearLayout) rootView, txtTableCol1,
          txtTableCol10, txtTableCol2, txtTableCol3, txtTableCol4, txtTableCol5, txtTableCol6,
          txtTableCol7, txtTableCol8);
    }
    // The resource name, rather than the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
