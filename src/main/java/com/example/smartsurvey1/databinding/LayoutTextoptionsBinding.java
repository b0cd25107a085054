/*
 * Binds layout_textoptions: a LinearLayout root holding an editable field and a text view, both
 * required. inflate creates the tree and hands it to bind, which finds each child by id and
 * returns the binding or throws naming the missing id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutTextoptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTxtOptionNumeric;

  @NonNull
  public final TextView txtOptionNumeric;

  private LayoutTextoptionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTxtOptionNumeric, @NonNull TextView txtOptionNumeric) {
    this.rootView = rootView;
    this.editTxtOptionNumeric = editTxtOptionNumeric;
    this.txtOptionNumeric = txtOptionNumeric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so the returned tree is always this layout's
    // root. The parent, when given, only supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_textoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextoptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editTxt_option_Numeric;
      EditText editTxtOptionNumeric = ViewBindings.findChildViewById(rootView, id);
      if (editTxtOptionNumeric == null) {
        break missingId;
      }

      id = R.id.txt_option_Numeric;
      TextView txtOptionNumeric = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionNumeric == null) {
        break missingId;
      }

      // The root type is not checked until this cast. A root that is not a LinearLayout throws
      // ClassCastException after both lookups pass.
      return new LayoutTextoptionsBinding((LinearLayout) rootView, editTxtOptionNumeric,
          txtOptionNumeric);
    }
    // id still holds the id from the failed lookup, e.g. txt_option_Numeric when only the text
    // view is absent. Its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
