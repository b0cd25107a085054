/*
 * Binds a LinearLayout-rooted layout of four EditTexts and four TextViews to final fields, looked
 * up by id in bind after either inflate overload builds R.layout.layout_prompt_download_data. bind
 * checks the eight ids one at a time and throws a NullPointerException naming the first one with
 * no matching view. Otherwise it hands all eight to the private constructor. Several ids here,
 * such as R.id.edtTxtEndDateBackChk and R.id.textView2, are also used by the binding for
 * R.layout.layout_prompt_backcheck, yet each binding only searches inside its own root.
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

public final class LayoutPromptDownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares R.id.edtTxtEndDateBackChk with another layout; lookups stay scoped to this root, so the
   * two do not clash.
   */
  @NonNull
  public final EditText edtTxtEndDateBackChk;

  @NonNull
  public final EditText edtTxtFICodeDataDownload;

  @NonNull
  public final EditText edtTxtPasswordDataDownload;

  @NonNull
  public final EditText edtTxtStartDateBackChk;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewPasswordBackChk;

  @NonNull
  public final TextView textViewSpinnerCentre;

  private LayoutPromptDownloadDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTxtEndDateBackChk, @NonNull EditText edtTxtFICodeDataDownload,
      @NonNull EditText edtTxtPasswordDataDownload, @NonNull EditText edtTxtStartDateBackChk,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewPasswordBackChk, @NonNull TextView textViewSpinnerCentre) {
    this.rootView = rootView;
    this.edtTxtEndDateBackChk = edtTxtEndDateBackChk;
    this.edtTxtFICodeDataDownload = edtTxtFICodeDataDownload;
    this.edtTxtPasswordDataDownload = edtTxtPasswordDataDownload;
    this.edtTxtStartDateBackChk = edtTxtStartDateBackChk;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewPasswordBackChk = textViewPasswordBackChk;
    this.textViewSpinnerCentre = textViewSpinnerCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prompt_download_data, parent, false);
    // When true, parent must not be null; the root is added only after inflation with attach
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptDownloadDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order; with edtTxtFICodeDataDownload and textView2 both missing,
    // the message names edtTxtFICodeDataDownload, the earlier one.
    missingId: {
      id = R.id.edtTxtEndDateBackChk;
      EditText edtTxtEndDateBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEndDateBackChk == null) {
        break missingId;
      }

      id = R.id.edtTxtFICodeDataDownload;
      EditText edtTxtFICodeDataDownload = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtFICodeDataDownload == null) {
        break missingId;
      }

      id = R.id.edtTxtPasswordDataDownload;
      EditText edtTxtPasswordDataDownload = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtPasswordDataDownload == null) {
        break missingId;
      }

      id = R.id.edtTxtStartDateBackChk;
      EditText edtTxtStartDateBackChk = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtStartDateBackChk == null) {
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

      // Last required view; only when it is found does control fall through to the constructor
      // call.
      id = R.id.textViewSpinnerCentre;
      TextView textViewSpinnerCentre = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerCentre == null) {
        break missingId;
      }

      // Runs only when no lookup failed; the root must be a LinearLayout or the cast throws.
      return new LayoutPromptDownloadDataBinding((LinearLayout) rootView, edtTxtEndDateBackChk,
          edtTxtFICodeDataDownload, edtTxtPasswordDataDownload, edtTxtStartDateBackChk, textView2,
          textView3, textViewPasswordBackChk, textViewSpinnerCentre);
    }
    // The message is built from the full resource name of id, not from its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
