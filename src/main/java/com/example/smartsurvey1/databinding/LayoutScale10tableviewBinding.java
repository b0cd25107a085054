/*
 * Binds a layout holding ten radio buttons, their radio group and four column text views, all
 * under a LinearLayout root. inflate turns R.layout.layout_scale10tableview into views and hands
 * the root to bind. bind looks up all fifteen children one by one and throws at the first absent
 * id. Only when all are present does the private constructor store them. The fields are final and
 * set once, so a binding reflects the views found at bind time and is not refreshed if the tree
 * changes later.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutScale10tableviewBinding implements ViewBinding {
  /**
   * The layout's top view; every field below is found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups run in the order radio1, radio10, radio2 through radio9, not numeric order.
   * Each field is named for its id, so access by name is unaffected.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioButton radio8;

  @NonNull
  public final RadioButton radio9;

  /**
   * Bound separately from the ten buttons; bind fails if it is absent even when every button is
   * found.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The four column text views are looked up last, after the radio group.
   */
  @NonNull
  public final TextView txtTableCol1;

  @NonNull
  public final TextView txtTableCol2;

  @NonNull
  public final TextView txtTableCol3;

  @NonNull
  public final TextView txtTableCol4;

  /**
   * Arguments are positional and many share a type. Swapping two RadioButton or two TextView
   * arguments in the call in bind still compiles but binds the wrong views.
   */
  private LayoutScale10tableviewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio10, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull RadioButton radio6, @NonNull RadioButton radio7, @NonNull RadioButton radio8,
      @NonNull RadioButton radio9, @NonNull RadioGroup radioGroup, @NonNull TextView txtTableCol1,
      @NonNull TextView txtTableCol2, @NonNull TextView txtTableCol3,
      @NonNull TextView txtTableCol4) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio10 = radio10;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio8 = radio8;
    this.radio9 = radio9;
    this.radioGroup = radioGroup;
    this.txtTableCol1 = txtTableCol1;
    this.txtTableCol2 = txtTableCol2;
    this.txtTableCol3 = txtTableCol3;
    this.txtTableCol4 = txtTableCol4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScale10tableviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters whether or not attachToParent is set. Passing attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutScale10tableviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale10tableview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScale10tableviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it on the failing view. Example: if every
    // radio button is found but radio_group is absent, eleven lookups run and the eleventh returns
    // null. id still holds R.id.radio_group when control reaches the throw.
    int id;
    missingId: {
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio7;
      RadioButton radio7 = ViewBindings.findChildViewById(rootView, id);
      if (radio7 == null) {
        break missingId;
      }

      id = R.id.radio8;
      RadioButton radio8 = ViewBindings.findChildViewById(rootView, id);
      if (radio8 == null) {
        break missingId;
      }

      id = R.id.radio9;
      RadioButton radio9 = ViewBindings.findChildViewById(rootView, id);
      if (radio9 == null) {
        break missingId;
      }

      // Looked up after all ten buttons, so a missing button is reported ahead of a missing group.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_tableCol1;
      TextView txtTableCol1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTableCol1 == null) {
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

      // The fifteen non-null children and the cast root go to the constructor. The cast throws
      // ClassCastException if the root element is not a LinearLayout.
      return new LayoutScale10tableviewBinding((LinearLayout) rootView, radio1, radio10, radio2,
          radio3, radio4, radio5, radio6, radio7, radio8, radio9, radioGroup, txtTableCol1,
          txtTableCol2, txtTableCol3, txtTableCol4);
    }
    // Only the first missing id is named; supplying it may reveal another missing view on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
