/*
 * Binds the activity_question1 layout: a LinearLayout root with a progress bar, back and next
 * buttons, a main body and a footer that may be absent. Instances come from inflate, which builds
 * the tree and calls bind, or from bind on an existing tree. bind looks up the children in a fixed
 * order and throws on the first required one that is missing. Only the footer may be null, so
 * callers must check it before use.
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
import android.widget.ProgressBar;

import com.example.smartsurvey1.R;

public final class ActivityQuestion1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarQSpin;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * Nullable, unlike the other fields, because bind stores whatever the footer lookup returns
   * without checking it.
   */
  @Nullable
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout mainBody;

  private ActivityQuestion1Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarQSpin, @NonNull Button btnBack, @NonNull Button btnNext,
      @Nullable LinearLayout footer, @NonNull LinearLayout mainBody) {
    this.rootView = rootView;
    this.ProgressBarQSpin = ProgressBarQSpin;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.footer = footer;
    this.mainBody = mainBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_question1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestion1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each required lookup records its id first. If ProgressBarQSpin is absent, the block is
      // left at once, the exception names ProgressBarQSpin, and no button is looked up.
      id = R.id.ProgressBarQSpin;
      ProgressBar ProgressBarQSpin = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarQSpin == null) {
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

      // Optional: the footer is not present in every layout variant.
      id = R.id.footer;
      // No null check follows, so a missing footer yields a binding whose footer is null rather
      // than an exception.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_body;
      LinearLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException only once all required children exist.
      return new ActivityQuestion1Binding((LinearLayout) rootView, ProgressBarQSpin, btnBack, btnNext,
          footer, mainBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
