/*
 * Binds a LinearLayout-rooted layout with one EditText and one TextView to final fields. The
 * inflate overloads build R.layout.layout_prompt_download_data_id and pass the root to bind, which
 * fetches both children by id and throws a NullPointerException naming the first missing one.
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

public final class LayoutPromptDownloadDataIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTxtRespIdDataDownload;

  /**
   * Uses the same resource id as the TextView in the download-data binding; each binding resolves
   * it only under its own root.
   */
  @NonNull
  public final TextView textViewSpinnerCentre;

  private LayoutPromptDownloadDataIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTxtRespIdDataDownload, @NonNull TextView textViewSpinnerCentre) {
    this.rootView = rootView;
    this.edtTxtRespIdDataDownload = edtTxtRespIdDataDownload;
    this.textViewSpinnerCentre = textViewSpinnerCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptDownloadDataIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptDownloadDataIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prompt_download_data_id, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptDownloadDataIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names edtTxtRespIdDataDownload.
      id = R.id.edtTxtRespIdDataDownload;
      EditText edtTxtRespIdDataDownload = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtRespIdDataDownload == null) {
        break missingId;
      }

      id = R.id.textViewSpinnerCentre;
      TextView textViewSpinnerCentre = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerCentre == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new LayoutPromptDownloadDataIdBinding((LinearLayout) rootView, edtTxtRespIdDataDownload,
          textViewSpinnerCentre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
