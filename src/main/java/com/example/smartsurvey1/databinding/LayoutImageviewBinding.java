/*
 * Binds layout_imageview, giving typed references to its root LinearLayout, an ImageView and a
 * TextView. inflate creates the tree and passes its root to bind. bind throws with the missing
 * view's resource name if either child is absent.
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

public final class LayoutImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Refers to the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final LinearLayout linearLayoutImageView1;

  @NonNull
  public final TextView txtImageName;

  private LayoutImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayoutImageView1, @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.linearLayoutImageView1 = linearLayoutImageView1;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs. addView
    // attaches it when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // This view is the root itself, taken by a cast rather than a lookup, so it can never be
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout,
      // but only after imageView2 was found.
      LinearLayout linearLayoutImageView1 = (LinearLayout) rootView;

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      return new LayoutImageviewBinding((LinearLayout) rootView, imageView2,
          linearLayoutImageView1, txtImageName);
    }
    // If imageView2 is missing, txt_image_name is never checked, so at most one missing id is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
