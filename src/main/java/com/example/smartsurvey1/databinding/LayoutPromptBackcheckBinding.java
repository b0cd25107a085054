/*
 * Binds a LinearLayout-rooted layout holding four EditTexts and four TextViews to final fields.
 * Either inflate overload builds the tree from R.layout.layout_prompt_backcheck and passes its
 * root to bind, which looks up all eight children in a fixed order. The first lookup that returns
 * null ends the search and raises a NullPointerException carrying that view's resource name. When
 * all are found, the private constructor stores them, and getRoot returns the cast root.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class LayoutPromptBackcheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTxtEndDateBackChk;

  @NonNull
  public final EditText edtTxtPasswordBackChk;

  @NonNull
  public final EditText edtTxtStartDateBackChk;

  @NonNull
  public final EditText edtTxtValidatedBackChk;

  /**
   * textView2 and textView3 keep their resource ids as field names; bind requires them just like
   * the other fields.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewPasswordBackChk;

  @NonNull
  public final TextView textViewValidatedBackChk;

  private LayoutPromptBackcheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTxtEndDateBackChk, @NonNull EditText edtTxtPasswordBackChk,
      @NonNull EditText edtTxtStartDateBackChk, @NonNull EditText edtTxtValidatedBackChk,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewPasswordBackChk, @NonNull TextView textViewValidatedBackChk) {
    this.rootView = rootView;
    this.edtTxtEndDateBackChk = edtTxtEndDateBackChk;
    this.edtTxtPasswordBackChk = edtTxtPasswordBackChk;
    this.edtTxtStartDateBackChk = edtTxtStartDateBackChk;
    this.edtTxtValidatedBackChk = edtTxtValidatedBackChk;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewPasswordBackChk = textViewPasswordBackChk;
    this.textViewValidatedBackChk = textViewValidatedBackChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptBackcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching, so
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptBackcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root below means bind runs on the inflated root
    // itself in both cases.
    View root = inflater.inflate(R.layout.layout_prompt_backcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptBackcheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches the field order, the four EditTexts first and then the four TextViews;
    // a missing view later in the list is reported only when all earlier ones exist.
    missingId: {
      id = R.id.edtTxtEndDateBackChk;
      EditText edtTxtEndDateBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEndDateBackChk == null) {
        break missingId;
      }

      id = R.id.edtTxtPasswordBackChk;
      EditText edtTxtPasswordBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPasswordBackChk == null) {
        break missingId;
      }

      id = R.id.edtTxtStartDateBackChk;
      EditText edtTxtStartDateBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtStartDateBackChk == null) {
        break missingId;
      }

      id = R.id.edtTxtValidatedBackChk;
      EditText edtTxtValidatedBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtValidatedBackChk == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewPasswordBackChk;
      TextView textViewPasswordBackChk = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordBackChk == null) {
        break missingId;
      }

      id = R.id.textViewValidatedBackChk;
      TextView textViewValidatedBackChk = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidatedBackChk == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new LayoutPromptBackcheckBinding((LinearLayout) rootView, edtTxtEndDateBackChk,
          edtTxtPasswordBackChk, edtTxtStartDateBackChk, edtTxtValidatedBackChk, textView2, textView3,
          textViewPasswordBackChk, textViewValidatedBackChk);
    }
    // Here id still holds the value set just before the failed lookup, for example R.id.textView3
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
