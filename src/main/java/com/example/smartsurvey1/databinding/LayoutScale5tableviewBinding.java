/*
 * Binds a table layout with six column text views, one Row2 text view and five Row2
 * RelativeLayouts, all under a LinearLayout root. inflate creates R.layout.layout_scale5tableview
 * and passes it to bind. bind resolves the twelve children in pairs, each column followed by its
 * Row2 view from 1 to 6, and throws on the first one missing. The private constructor stores the
 * results in final fields that callers read directly.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutScale5tableviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTableCol1;

  /**
   * Unlike the Row2 fields for columns 2 to 6, this one is a TextView. The declared type must
   * match the view in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView txtTableCol1Row2;

  @NonNull
  public final TextView txtTableCol2;

  /**
   * A RelativeLayout container. Its own children are not bound by this class, so callers must look
   * them up through this view.
   */
  @NonNull
  public final RelativeLayout txtTableCol2Row2;

  @NonNull
  public final TextView txtTableCol3;

  @NonNull
  public final RelativeLayout txtTableCol3Row2;

  @NonNull
  public final TextView txtTableCol4;

  @NonNull
  public final RelativeLayout txtTableCol4Row2;

  @NonNull
  public final TextView txtTableCol5;

  @NonNull
  public final RelativeLayout txtTableCol5Row2;

  @NonNull
  public final TextView txtTableCol6;

  @NonNull
  public final RelativeLayout txtTableCol6Row2;

  /**
   * Twelve positional arguments, several of the same type. Swapping two TextView or two
   * RelativeLayout arguments in the call in bind still compiles but binds the wrong views.
   */
  private LayoutScale5tableviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTableCol1, @NonNull TextView txtTableCol1Row2,
      @NonNull TextView txtTableCol2, @NonNull RelativeLayout txtTableCol2Row2,
      @NonNull TextView txtTableCol3, @NonNull RelativeLayout txtTableCol3Row2,
      @NonNull TextView txtTableCol4, @NonNull RelativeLayout txtTableCol4Row2,
      @NonNull TextView txtTableCol5, @NonNull RelativeLayout txtTableCol5Row2,
      @NonNull TextView txtTableCol6, @NonNull RelativeLayout txtTableCol6Row2) {
    this.rootView = rootView;
    this.txtTableCol1 = txtTableCol1;
    this.txtTableCol1Row2 = txtTableCol1Row2;
    this.txtTableCol2 = txtTableCol2;
    this.txtTableCol2Row2 = txtTableCol2Row2;
    this.txtTableCol3 = txtTableCol3;
    this.txtTableCol3Row2 = txtTableCol3Row2;
    this.txtTableCol4 = txtTableCol4;
    this.txtTableCol4Row2 = txtTableCol4Row2;
    this.txtTableCol5 = txtTableCol5;
    this.txtTableCol5Row2 = txtTableCol5Row2;
    this.txtTableCol6 = txtTableCol6;
    this.txtTableCol6Row2 = txtTableCol6Row2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScale5tableviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is this layout's root, which bind casts.
   * Attachment, if requested, happens afterwards through parent.addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutScale5tableviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale5tableview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScale5tableviewBinding bind(@NonNull View rootView) {
    // Lookups pair each column with its Row2 view: col1, col1Row2, col2, col2Row2, and so on up to
    // col6Row2. Example: with txt_tableCol3Row2 absent, five lookups succeed and the sixth returns
    // null. The break then leaves id at R.id.txt_tableCol3Row2.
    int id;
    missingId: {
      id = R.id.txt_tableCol1;
      TextView txtTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol1 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol1Row2;
      TextView txtTableCol1Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol1Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol2;
      TextView txtTableCol2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol2Row2;
      RelativeLayout txtTableCol2Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol2Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol3;
      TextView txtTableCol3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol3 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol3Row2;
      RelativeLayout txtTableCol3Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol3Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol4;
      TextView txtTableCol4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol4 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol4Row2;
      RelativeLayout txtTableCol4Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol4Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol5;
      TextView txtTableCol5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol5 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol5Row2;
      RelativeLayout txtTableCol5Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol5Row2 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol6;
      TextView txtTableCol6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol6 == null) {
        break missingId;
      }

      id = R.id.txt_tableCol6Row2;
      RelativeLayout txtTableCol6Row2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol6Row2 == null) {
        break missingId;
      }

      // Reached only with all twelve children non-null, so every public field of the binding
      // satisfies its NonNull annotation.
      return new LayoutScale5tableviewBinding((LinearLayout) rootView, txtTableCol1, txtTableCol1Row2,
          txtTableCol2, txtTableCol2Row2, txtTableCol3, txtTableCol3Row2, txtTableCol4,
          txtTableCol4Row2, txtTableCol5, txtTableCol5Row2, txtTableCol6, txtTableCol6Row2);
    }
    // getResourceName turns the failing id into its full name. The NullPointerException is thrown
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
