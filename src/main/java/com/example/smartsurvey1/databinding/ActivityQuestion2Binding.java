/*
 * Binds the activity_question2 layout: a LinearLayout root and seven required children, namely two
 * LinearLayouts, two buttons, two text views and a scroll view. inflate creates the tree and hands
 * it to bind. bind fetches each child by id in turn and either returns a binding holding all of
 * them or throws naming the first one not found. After bind succeeds, no field is null.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityQuestion2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTextView1;

  @NonNull
  public final TextView qTextView1;

  @NonNull
  public final ScrollView scrollView1;

  private ActivityQuestion2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull Button btnBack, @NonNull Button btnNext, @NonNull LinearLayout header,
      @NonNull TextView headerTextView1, @NonNull TextView qTextView1,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.body = body;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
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
  public static ActivityQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes inflate return the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_question2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestion2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: body, btnBack, btnNext, header, headerTextView1, qTextView1,
      // scrollView1. The first missing one decides the message, because id holds its identifier
      // when the block breaks.
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityQuestion2Binding((LinearLayout) rootView, body, btnBack, btnNext, header,
          headerTextView1, qTextView1, scrollView1);
    }
    // getResourceName on the view's resources converts the stored int id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
