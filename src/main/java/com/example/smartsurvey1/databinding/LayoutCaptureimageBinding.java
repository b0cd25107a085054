/*
 * Binds the layout_captureimage layout to typed fields: a capture button, an image view and the
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each child by
 * id and builds the binding only once every lookup has succeeded, so callers never receive a
 * partly filled object.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutCaptureimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCaptureImage;

  @NonNull
  public final ImageView imageView3;

  private LayoutCaptureimageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCaptureImage, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.btnCaptureImage = btnCaptureImage;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptureimageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptureimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only when requested. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_captureimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptureimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the error reports
      // btnCaptureImage.
      id = R.id.btnCaptureImage;
      Button btnCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutCaptureimageBinding((LinearLayout) rootView, btnCaptureImage, imageView3);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
