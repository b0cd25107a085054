/*
 * Binds list_items_interview, a RelativeLayout root holding an image button and two text views;
 * the two text view ids are the same ones bound for list_items_download. inflate creates the tree
 * and bind resolves the three children in order. It produces a binding only when all are found and
 * otherwise throws with the resource name of the first missing id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class ListItemsInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonListIncomplete;

  @NonNull
  public final TextView txtViewRespondentIncomplete;

  @NonNull
  public final TextView txtViewSortDescription;

  private ListItemsInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonListIncomplete,
      @NonNull TextView txtViewRespondentIncomplete, @NonNull TextView txtViewSortDescription) {
    this.rootView = rootView;
    this.imageButtonListIncomplete = imageButtonListIncomplete;
    this.txtViewRespondentIncomplete = txtViewRespondentIncomplete;
    this.txtViewSortDescription = txtViewSortDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so bind gets this layout's root. The parent, when given,
    // only provides layout params during inflation, and attachToParent true needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.list_items_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsInterviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageButtonListIncomplete;
      ImageButton imageButtonListIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonListIncomplete == null) {
        break missingId;
      }

      // This lookup is reached only once the image button is found, so a layout missing both
      // reports imageButtonListIncomplete.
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

      // A root other than RelativeLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ListItemsInterviewBinding((RelativeLayout) rootView, imageButtonListIncomplete,
          txtViewRespondentIncomplete, txtViewSortDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
