/*
 * Binds the activity_interview layout, which has a ConstraintLayout root, to fifteen child views:
 * text views, a button, two CardViews, a ScrollView and a Spinner. bind checks each id in turn and
 * builds an instance only after all fifteen are found; otherwise it throws naming the first absent
 * one. Both inflate overloads lead into bind, so code that inflates and code that binds an
 * existing view get the same guarantees. Several ids are written with underscores while their
 * fields use camel case, so a field name is not always the literal id.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityInterviewBinding implements ViewBinding {
  /**
   * Private root typed as ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final TextView TextView7;

  @NonNull
  public final Button btnStart;

  /**
   * Typed as CardView, so the view with id parent_layout must be a CardView in the layout or the
   * assignment in bind fails at runtime.
   */
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final CardView parentLayout1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView txtInterviewType;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongitude;

  @NonNull
  public final TextView txtRespondentId;

  @NonNull
  public final TextView txtViewLocation0;

  @NonNull
  public final TextView txtViewLocation1;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these sixteen arguments is null.
   */
  private ActivityInterviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView TextView5, @NonNull TextView TextView6, @NonNull TextView TextView7,
      @NonNull Button btnStart, @NonNull CardView parentLayout, @NonNull CardView parentLayout1,
      @NonNull ScrollView scrollView1, @NonNull Spinner spinner1,
      @NonNull TextView txtInterviewType, @NonNull TextView txtLatitude,
      @NonNull TextView txtLongitude, @NonNull TextView txtRespondentId,
      @NonNull TextView txtViewLocation0, @NonNull TextView txtViewLocation1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.btnStart = btnStart;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.scrollView1 = scrollView1;
    this.spinner1 = spinner1;
    this.txtInterviewType = txtInterviewType;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.txtRespondentId = txtRespondentId;
    this.txtViewLocation0 = txtViewLocation0;
    this.txtViewLocation1 = txtViewLocation1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attaching, when
    // requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_interview, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would fail here, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the block, which is how the failing view is
    // identified.
    int id;
    missingId: {
      // TextView1, TextView5, TextView6 and TextView7 are the exact ids in the layout; the fields
      // keep those names unchanged.
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView5;
      TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextView7;
      TextView TextView7 = ViewBindings.findChildViewById(rootView, id);
      if (TextView7 == null) {
        break missingId;
      }

      // From here on, underscore ids such as btn_start, parent_layout and txt_interview_type are
      // bound to camel-case fields such as btnStart, parentLayout and txtInterviewType; renaming
      // an id in the layout means updating both this lookup and the field.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      CardView parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout1;
      CardView parentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Example of the early exit: if spinner1 is absent, the first eight lookups succeed, id is
      // set to spinner1, and the break skips the six remaining lookups and the return.
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.txt_interview_type;
      TextView txtInterviewType = ViewBindings.findChildViewById(rootView, id);
      if (txtInterviewType == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.txt_respondent_id;
      TextView txtRespondentId = ViewBindings.findChildViewById(rootView, id);
      if (txtRespondentId == null) {
        break missingId;
      }

      id = R.id.txtViewLocation0;
      TextView txtViewLocation0 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLocation0 == null) {
        break missingId;
      }

      id = R.id.txtViewLocation1;
      TextView txtViewLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLocation1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityInterviewBinding((ConstraintLayout) rootView, TextView1, TextView5,
          TextView6, TextView7, btnStart, parentLayout, parentLayout1, scrollView1, spinner1,
          txtInterviewType, txtLatitude, txtLongitude, txtRespondentId, txtViewLocation0,
          txtViewLocation1);
    }
    // Reached only through a break, with id naming the missing view; its resource name is placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
