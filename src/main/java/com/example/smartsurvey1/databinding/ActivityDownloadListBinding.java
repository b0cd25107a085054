/*
 * Binds the activity_download_list layout, which has a LinearLayout root, to a list view and two
 * text views. The inflate overloads create the tree and delegate to bind. bind returns a filled
 * instance only if all three children are found, and otherwise throws with the name of the first
 * missing one.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstViewDownloadList;

  @NonNull
  public final TextView txtViewDownloadInstruction;

  @NonNull
  public final TextView txtViewDownloadListTotal;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private ActivityDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstViewDownloadList, @NonNull TextView txtViewDownloadInstruction,
      @NonNull TextView txtViewDownloadListTotal) {
    this.rootView = rootView;
    this.lstViewDownloadList = lstViewDownloadList;
    this.txtViewDownloadInstruction = txtViewDownloadInstruction;
    this.txtViewDownloadListTotal = txtViewDownloadListTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; this keeps the returned view the
    // layout root that bind expects, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; a null result breaks out with id still set to that view, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.lstViewDownloadList;
      ListView lstViewDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (lstViewDownloadList == null) {
        break missingId;
      }

      id = R.id.txtViewDownloadInstruction;
      TextView txtViewDownloadInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDownloadInstruction == null) {
        break missingId;
      }

      id = R.id.txtViewDownloadListTotal;
      TextView txtViewDownloadListTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDownloadListTotal == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDownloadListBinding((LinearLayout) rootView, lstViewDownloadList,
          txtViewDownloadInstruction, txtViewDownloadListTotal);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
