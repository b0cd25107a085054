/*
 * Binds layout_videoview: a LinearLayout root containing a button and a VideoView. inflate creates
 * the tree and hands it to bind, which resolves the button and then the video view by id. It
 * returns a full binding or throws with the resource name of the first missing id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button playvideo;

  @NonNull
  public final VideoView simpleVideoView;

  private LayoutVideoviewBinding(@NonNull LinearLayout rootView, @NonNull Button playvideo,
      @NonNull VideoView simpleVideoView) {
    this.rootView = rootView;
    this.playvideo = playvideo;
    this.simpleVideoView = simpleVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root returned for bind, while the parent still provides
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.playvideo;
      Button playvideo = ViewBindings.findChildViewById(rootView, id);
      if (playvideo == null) {
        break missingId;
      }

      // The video view is looked up only after the button is found, so a layout missing both
      // reports playvideo.
      id = R.id.simpleVideoView;
      VideoView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a LinearLayout passes both lookups and
      // then throws ClassCastException.
      return new LayoutVideoviewBinding((LinearLayout) rootView, playvideo, simpleVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
