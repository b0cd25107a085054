/*
 * Binds a LinearLayout-rooted layout to two nested LinearLayouts, two TextViews and a
 * support-library NestedScrollView, all as final fields. Inflating
 * R.layout.layout_question_with_scroll hands the root to bind, which looks up the five ids in
 * order. It either builds the binding or throws a NullPointerException naming the first id with no
 * view. The private constructor is reached only through bind.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class LayoutQuestionWithScrollBinding implements ViewBinding {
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

  /**
   * Typed as the support-library NestedScrollView; if the layout declares a different view class
   * under this id, assigning the generic lookup's result throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView1;

  private LayoutQuestionWithScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull LinearLayout header, @NonNull TextView headerTextView1,
      @NonNull TextView qTextView1, @NonNull NestedScrollView scrollView1) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.headerTextView1 = headerTextView1;
    this.qTextView1 = qTextView1;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionWithScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionWithScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_with_scroll, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false; when true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionWithScrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked alphabetically, body before header; with both missing, the message names
      // body.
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

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast needs the root to be a LinearLayout.
      return new LayoutQuestionWithScrollBinding((LinearLayout) rootView, body, header,
          headerTextView1, qTextView1, scrollView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
