/*
 * Binds list_items_download, whose root is a RelativeLayout rather than a LinearLayout, holding
 * two required text views. inflate produces the tree and bind looks up txtViewRespondentIncomplete
 * and then txtViewSortDescription. It returns the binding when both exist and otherwise throws
 * with the resource name of the first missing id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class ListItemsDownloadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewRespondentIncomplete;

  @NonNull
  public final TextView txtViewSortDescription;

  private ListItemsDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtViewRespondentIncomplete, @NonNull TextView txtViewSortDescription) {
    this.rootView = rootView;
    this.txtViewRespondentIncomplete = txtViewRespondentIncomplete;
    this.txtViewSortDescription = txtViewSortDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false during inflation so the returned view is this root, not the parent. The
    // parent then receives it through addView and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_items_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtViewRespondentIncomplete;
      TextView txtViewRespondentIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRespondentIncomplete == null) {
        break missingId;
      }

      id = R.id.txtViewSortDescription;
      TextView txtViewSortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSortDescription == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A tree with matching ids but a different root
      // type throws ClassCastException.
      return new ListItemsDownloadBinding((RelativeLayout) rootView, txtViewRespondentIncomplete,
          txtViewSortDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
