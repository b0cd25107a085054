/*
 * Binds the activity_intv_list layout, which has a LinearLayout root, to a list view and a title
 * text view. inflate creates the tree and bind returns an instance only when both children are
 * found; otherwise it throws naming the missing one.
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

public final class ActivityIntvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lstViewrespondentInterviewList;

  @NonNull
  public final TextView txtViewTitleInterviewList;

  /**
   * The constructor is private; bind supplies both child views only after they have passed their
   * null checks.
   */
  private ActivityIntvListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lstViewrespondentInterviewList,
      @NonNull TextView txtViewTitleInterviewList) {
    this.rootView = rootView;
    this.lstViewrespondentInterviewList = lstViewrespondentInterviewList;
    this.txtViewTitleInterviewList = txtViewTitleInterviewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root returned here is the layout's own root; an
    // attach request is handled by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntvListBinding bind(@NonNull View rootView) {
    int id;
    // The list view is checked first, so if both views are missing, the message names
    // lstViewrespondentInterviewList.
    missingId: {
      id = R.id.lstViewrespondentInterviewList;
      ListView lstViewrespondentInterviewList = ViewBindings.findChildViewById(rootView, id);
      if (lstViewrespondentInterviewList == null) {
        break missingId;
      }

      id = R.id.txtViewTitleInterviewList;
      TextView txtViewTitleInterviewList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleInterviewList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityIntvListBinding((LinearLayout) rootView,
          lstViewrespondentInterviewList, txtViewTitleInterviewList);
    }
    // Turns the saved numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
