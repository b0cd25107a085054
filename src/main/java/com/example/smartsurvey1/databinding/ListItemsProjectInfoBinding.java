/*
 * Binds list_items_project_info, a LinearLayout root with two required text views. inflate builds
 * the tree and bind resolves projectName and then scriptVersion by id. It returns the binding or
 * throws with the resource name of the first id not found.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class ListItemsProjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView scriptVersion;

  private ListItemsProjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectName, @NonNull TextView scriptVersion) {
    this.rootView = rootView;
    this.projectName = projectName;
    this.scriptVersion = scriptVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand means bind always receives this layout's root.
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_items_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsProjectInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.scriptVersion;
      // scriptVersion is checked second, so when both are absent the message names projectName.
      TextView scriptVersion = ViewBindings.findChildViewById(rootView, id);
      if (scriptVersion == null) {
        break missingId;
      }

      // Only this cast checks the root type; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ListItemsProjectInfoBinding((LinearLayout) rootView, projectName, scriptVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
