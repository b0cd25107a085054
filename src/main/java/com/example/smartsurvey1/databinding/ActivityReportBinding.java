/*
 * Binds the activity_report layout, which holds a LinearLayout root, two EditTexts, a ScrollView
 * and fourteen TextViews. inflate builds the tree and calls bind. bind looks up all seventeen
 * children in a fixed order and returns a binding only when each one is present; otherwise it
 * throws naming the first missing id. Each field is final and set once by the private constructor,
 * so a binding always refers to one view tree.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditText fields are the only editable views held here; every other child except the
   * ScrollView is a TextView.
   */
  @NonNull
  public final EditText edtTxtEndDateViewReport;

  @NonNull
  public final EditText edtTxtStartDateViewReport;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewTotalInterviewViewReport;

  @NonNull
  public final TextView txtViewAccompanyInterview;

  @NonNull
  public final TextView txtViewBackCheckInterview;

  @NonNull
  public final TextView txtViewCompleteInterview;

  @NonNull
  public final TextView txtViewDropoutInterview;

  @NonNull
  public final TextView txtViewInCompleteInterview;

  @NonNull
  public final TextView txtViewMockInterview;

  @NonNull
  public final TextView txtViewNotSyncInterview;

  @NonNull
  public final TextView txtViewSyncInterview;

  @NonNull
  public final TextView txtViewTerminateInterview;

  @NonNull
  public final TextView txtViewTotalNoOfMock;

  @NonNull
  public final TextView txtViewTotalNoOfRecord;

  /**
   * The parameter order matches the field order and the order in which bind looks views up.
   * Fourteen parameters share the TextView type, so swapping two arguments would still compile and
   * silently assign views to the wrong fields. Keep the call in bind aligned with this list.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTxtEndDateViewReport, @NonNull EditText edtTxtStartDateViewReport,
      @NonNull ScrollView scrollView2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewTotalInterviewViewReport,
      @NonNull TextView txtViewAccompanyInterview,
      @NonNull TextView txtViewBackCheckInterview, @NonNull TextView txtViewCompleteInterview,
      @NonNull TextView txtViewDropoutInterview,
      @NonNull TextView txtViewInCompleteInterview,
      @NonNull TextView txtViewMockInterview, @NonNull TextView txtViewNotSyncInterview,
      @NonNull TextView txtViewSyncInterview,
      @NonNull TextView txtViewTerminateInterview,
      @NonNull TextView txtViewTotalNoOfMock,
      @NonNull TextView txtViewTotalNoOfRecord) {
    // Eighteen assignments, one per parameter, with no checks of their own; the non-null guarantee
    // comes entirely from bind.
    this.rootView = rootView;
    this.edtTxtEndDateViewReport = edtTxtEndDateViewReport;
    this.edtTxtStartDateViewReport = edtTxtStartDateViewReport;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewTotalInterviewViewReport = textViewTotalInterviewViewReport;
    this.txtViewAccompanyInterview = txtViewAccompanyInterview;
    this.txtViewBackCheckInterview = txtViewBackCheckInterview;
    this.txtViewCompleteInterview = txtViewCompleteInterview;
    this.txtViewDropoutInterview = txtViewDropoutInterview;
    this.txtViewInCompleteInterview = txtViewInCompleteInterview;
    this.txtViewMockInterview = txtViewMockInterview;
    this.txtViewNotSyncInterview = txtViewNotSyncInterview;
    this.txtViewSyncInterview = txtViewSyncInterview;
    this.txtViewTerminateInterview = txtViewTerminateInterview;
    this.txtViewTotalNoOfMock = txtViewTotalNoOfMock;
    this.txtViewTotalNoOfRecord = txtViewTotalNoOfRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the returned root is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so bind receives the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the failing one. For
      // example, if both txtViewMockInterview and txtViewSyncInterview are absent, only
      // txtViewMockInterview is reported, because it is looked up first.
      id = R.id.edtTxtEndDateViewReport;
      EditText edtTxtEndDateViewReport = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtEndDateViewReport == null) {
        break missingId;
      }

      id = R.id.edtTxtStartDateViewReport;
      EditText edtTxtStartDateViewReport = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtStartDateViewReport == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable, so a view with id scrollView2 that
      // is not a ScrollView throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewTotalInterviewViewReport;
      TextView textViewTotalInterviewViewReport = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalInterviewViewReport == null) {
        break missingId;
      }

      id = R.id.txtViewAccompanyInterview;
      TextView txtViewAccompanyInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAccompanyInterview == null) {
        break missingId;
      }

      id = R.id.txtViewBackCheckInterview;
      TextView txtViewBackCheckInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBackCheckInterview == null) {
        break missingId;
      }

      id = R.id.txtViewCompleteInterview;
      TextView txtViewCompleteInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCompleteInterview == null) {
        break missingId;
      }

      id = R.id.txtViewDropoutInterview;
      TextView txtViewDropoutInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDropoutInterview == null) {
        break missingId;
      }

      id = R.id.txtViewInCompleteInterview;
      TextView txtViewInCompleteInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInCompleteInterview == null) {
        break missingId;
      }

      id = R.id.txtViewMockInterview;
      TextView txtViewMockInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMockInterview == null) {
        break missingId;
      }

      id = R.id.txtViewNotSyncInterview;
      TextView txtViewNotSyncInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNotSyncInterview == null) {
        break missingId;
      }

      id = R.id.txtViewSyncInterview;
      TextView txtViewSyncInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSyncInterview == null) {
        break missingId;
      }

      id = R.id.txtViewTerminateInterview;
      TextView txtViewTerminateInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTerminateInterview == null) {
        break missingId;
      }

      id = R.id.txtViewTotalNoOfMock;
      TextView txtViewTotalNoOfMock = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalNoOfMock == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call only when this one also
      // succeeds.
      id = R.id.txtViewTotalNoOfRecord;
      TextView txtViewTotalNoOfRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalNoOfRecord == null) {
        break missingId;
      }

      // The root is cast here, after all seventeen lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only at this point.
      return new ActivityReportBinding((LinearLayout) rootView, edtTxtEndDateViewReport,
          edtTxtStartDateViewReport, scrollView2, textView2, textView3,
          textViewTotalInterviewViewReport, txtViewAccompanyInterview, txtViewBackCheckInterview,
          txtViewCompleteInterview, txtViewDropoutInterview, txtViewInCompleteInterview,
          txtViewMockInterview, txtViewNotSyncInterview, txtViewSyncInterview,
          txtViewTerminateInterview, txtViewTotalNoOfMock, txtViewTotalNoOfRecord);
    }
    // Reached only by a break. getResourceName gives the full name, and the NullPointerException
    // message is "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
