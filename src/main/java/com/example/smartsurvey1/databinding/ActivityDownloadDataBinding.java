/*
 * Binds the activity_download_data layout to typed, final fields. bind looks up each of the seven
 * required child views by id and either returns an instance holding all of them or throws an
 * exception naming the first one it could not find. Both inflate overloads build the view tree
 * from that layout and then pass it to bind, so every path goes through the same checks.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityDownloadDataBinding implements ViewBinding {
  /**
   * The root is kept private and typed as CoordinatorLayout, so getRoot hands it back without
   * callers needing a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner SpinnerCentreList;

  @NonNull
  public final Button btnStartDownload;

  @NonNull
  public final EditText editTextEndDateDownload;

  @NonNull
  public final EditText editTextStartDateDownload;

  @NonNull
  public final TextView textViewCentreNameDownload;

  @NonNull
  public final TextView textViewEndDateDownload;

  @NonNull
  public final TextView textViewStartDateDownload;

  private ActivityDownloadDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner SpinnerCentreList, @NonNull Button btnStartDownload,
      @NonNull EditText editTextEndDateDownload, @NonNull EditText editTextStartDateDownload,
      @NonNull TextView textViewCentreNameDownload, @NonNull TextView textViewEndDateDownload,
      @NonNull TextView textViewStartDateDownload) {
    this.rootView = rootView;
    this.SpinnerCentreList = SpinnerCentreList;
    this.btnStartDownload = btnStartDownload;
    this.editTextEndDateDownload = editTextEndDateDownload;
    this.editTextStartDateDownload = editTextStartDateDownload;
    this.textViewCentreNameDownload = textViewCentreNameDownload;
    this.textViewEndDateDownload = textViewEndDateDownload;
    this.textViewStartDateDownload = textViewStartDateDownload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached tree that takes no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to supply layout parameters; attaching is always false so
    // that inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_download_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDataBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so the return is reached only when
    // all seven views exist. For example, if the end-date field is absent, the spinner and button
    // lookups succeed, id is set to editTextEndDateDownload, and the break sends that id to the
    // exception below.
    missingId: {
      id = R.id.SpinnerCentreList;
      Spinner SpinnerCentreList = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerCentreList == null) {
        break missingId;
      }

      id = R.id.btnStartDownload;
      Button btnStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDownload == null) {
        break missingId;
      }

      id = R.id.editTextEndDateDownload;
      EditText editTextEndDateDownload = ViewBindings.findChildViewById(rootView, id);
      if (editTextEndDateDownload == null) {
        break missingId;
      }

      id = R.id.editTextStartDateDownload;
      EditText editTextStartDateDownload = ViewBindings.findChildViewById(rootView, id);
      if (editTextStartDateDownload == null) {
        break missingId;
      }

      id = R.id.textViewCentreNameDownload;
      TextView textViewCentreNameDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewCentreNameDownload == null) {
        break missingId;
      }

      id = R.id.textViewEndDateDownload;
      TextView textViewEndDateDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDateDownload == null) {
        break missingId;
      }

      id = R.id.textViewStartDateDownload;
      TextView textViewStartDateDownload = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDateDownload == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDownloadDataBinding((CoordinatorLayout) rootView, SpinnerCentreList,
          btnStartDownload, editTextEndDateDownload, editTextStartDateDownload,
          textViewCentreNameDownload, textViewEndDateDownload, textViewStartDateDownload);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
