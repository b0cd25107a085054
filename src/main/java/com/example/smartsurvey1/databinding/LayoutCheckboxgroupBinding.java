/*
 * Binds the layout_checkboxgroup layout to typed fields: an image view, a nested LinearLayout and
 * a text label. inflate produces the view tree and passes it to bind. bind checks the three ids in
 * turn and stops at the first one it cannot find. The nested LinearLayout is a separate view found
 * by its own id, not the root. The binding exists only when all three views were found.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutCheckboxgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImageViewFormMR;

  @NonNull
  public final LinearLayout loutCheckBoxGroup;

  @NonNull
  public final TextView txtOptionOnly;

  private LayoutCheckboxgroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImageViewFormMR, @NonNull LinearLayout loutCheckBoxGroup,
      @NonNull TextView txtOptionOnly) {
    this.rootView = rootView;
    this.gridImageViewFormMR = gridImageViewFormMR;
    this.loutCheckBoxGroup = loutCheckBoxGroup;
    this.txtOptionOnly = txtOptionOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fixes parent to null and attachToParent to false, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to the parent is done by hand below,
    // and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_checkboxgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxgroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Order decides which id is reported: if the image view and the label are both missing, only
      // gridImageViewFormMR shows in the message.
      id = R.id.gridImageViewFormMR;
      ImageView gridImageViewFormMR = ViewBindings.findChildViewById(rootView, id);
      if (gridImageViewFormMR == null) {
        break missingId;
      }

      id = R.id.lout_checkBoxGroup;
      LinearLayout loutCheckBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (loutCheckBoxGroup == null) {
        break missingId;
      }

      id = R.id.txt_option_only;
      TextView txtOptionOnly = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionOnly == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutCheckboxgroupBinding((LinearLayout) rootView, gridImageViewFormMR,
          loutCheckBoxGroup, txtOptionOnly);
    }
    // The id of the first failed lookup becomes its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
