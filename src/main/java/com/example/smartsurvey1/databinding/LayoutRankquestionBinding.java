/*
 * Binds the rank-option row layout, giving callers its two text views and its LinearLayout root.
 * Instances come only from inflate, which inflates R.layout.layout_rankquestion and calls bind, or
 * from bind on a view that is already inflated. bind checks both children before constructing
 * anything.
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

public final class LayoutRankquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOptionRank;

  @NonNull
  public final TextView txtOptionRanktext;

  private LayoutRankquestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtOptionRank, @NonNull TextView txtOptionRanktext) {
    this.rootView = rootView;
    this.txtOptionRank = txtOptionRank;
    this.txtOptionRanktext = txtOptionRanktext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as this layout's root rather than
   * the parent. bind relies on that for its cast to LinearLayout.
   */
  @NonNull
  public static LayoutRankquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rankquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankquestionBinding bind(@NonNull View rootView) {
    // Two lookups, the rank text view first. A null from either jumps past the return to the error
    // path, with id left at the failing id.
    int id;
    missingId: {
      id = R.id.txt_option_rank;
      TextView txtOptionRank = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionRank == null) {
        break missingId;
      }

      id = R.id.txt_option_ranktext;
      TextView txtOptionRanktext = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionRanktext == null) {
        break missingId;
      }

      return new LayoutRankquestionBinding((LinearLayout) rootView, txtOptionRank,
          txtOptionRanktext);
    }
    // Example: if txt_option_ranktext is absent, the first lookup succeeds and id becomes
    // txt_option_ranktext. The second lookup returns null, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
