/*
 * Holds direct references to the views of the question layout without a scroll container, so
 * callers reach the body, header and two text views without repeated lookups. Instances come only
 * from inflate or bind. inflate builds the view tree from R.layout.layout_question_without_scroll
 * and hands it to bind. bind finds each required child by id and stops at the first one that is
 * absent; otherwise it passes them all to the private constructor.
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

public final class LayoutQuestionWithoutScrollBinding implements ViewBinding {
  /**
   * The top-level inflated view. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTextView1;

  @NonNull
  public final TextView qTextView1;

  private LayoutQuestionWithoutScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull LinearLayout header, @NonNull TextView headerTextView1,
      @NonNull TextView qTextView1) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.headerTextView1 = headerTextView1;
    this.qTextView1 = qTextView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the returned root is detached, and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutQuestionWithoutScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so the parent only supplies layout parameters.
   * Attaching happens afterwards with addView, and only when asked. With attachToParent true the
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutQuestionWithoutScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_without_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionWithoutScrollBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup returns null, the break leaves the
    // labelled block with id still set to that view, so the error below reports exactly the first
    // missing one.
    int id;
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTextView1;
      TextView headerTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView1 == null) {
        break missingId;
      }

      id = R.id.qTextView1;
      TextView qTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (qTextView1 == null) {
        break missingId;
      }

      return new LayoutQuestionWithoutScrollBinding((LinearLayout) rootView, body, header,
          headerTextView1, qTextView1);
    }
    // Turns the numeric id into its resource name for the message, so an absent header view is
    // reported as its package:id/header name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
