/*
 * Binds the recording layout, exposing four buttons and an image view on a LinearLayout root.
 * Callers reach the record, stop, play and stop-playing buttons through public final fields. bind
 * must find all five children or it throws, so a binding object never holds a null field. Control
 * passes from inflate to bind to the private constructor, each step handing its result to the
 * next.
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

public final class LayoutRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnStopPlaying;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so every instance passes through bind's checks; it only stores the references it is
   * given.
   */
  private LayoutRecordingBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlay,
      @NonNull Button btnRecord, @NonNull Button btnStop, @NonNull Button btnStopPlaying,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnStop = btnStop;
    this.btnStopPlaying = btnStopPlaying;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent, after inflation
   * has already applied the parent's layout parameters.
   */
  @NonNull
  public static LayoutRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingBinding bind(@NonNull View rootView) {
    // Five lookups in the order play, record, stop, stop-playing, image. The label lets every
    // failed check share one exit instead of repeating the exception code.
    int id;
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_stop_playing;
      Button btnStopPlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnStopPlaying == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The cast assumes the layout's
      // root element is a LinearLayout.
      return new LayoutRecordingBinding((LinearLayout) rootView, btnPlay, btnRecord, btnStop,
          btnStopPlaying, imageView);
    }
    // Converts the failing id into its resource name so the message identifies the view by name; a
    // missing stop button, for example, is reported by its btn_stop entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
