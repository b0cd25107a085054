/*
 * Binds the activity_fifsinfo layout, which has a CoordinatorLayout root, to one save button, four
 * edit fields and four text views. inflate builds the view tree and bind resolves each of the nine
 * children by id. An instance is created only when every lookup succeeds; otherwise the first
 * missing id ends the search and becomes part of a NullPointerException message. The fields are
 * final and public, so callers read the views straight from the binding after construction.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityFifsinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveFIFSInfo;

  @NonNull
  public final EditText editTextFICode;

  @NonNull
  public final EditText editTextFIName;

  @NonNull
  public final EditText editTextFSCode;

  @NonNull
  public final EditText editTextFSName;

  @NonNull
  public final TextView textViewFICode;

  @NonNull
  public final TextView textViewFIName;

  @NonNull
  public final TextView textViewFSCode;

  @NonNull
  public final TextView textViewFSName;

  /**
   * The constructor is private, so bind is the only way in, and each argument has already passed a
   * null check.
   */
  private ActivityFifsinfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveFIFSInfo, @NonNull EditText editTextFICode,
      @NonNull EditText editTextFIName, @NonNull EditText editTextFSCode,
      @NonNull EditText editTextFSName, @NonNull TextView textViewFICode,
      @NonNull TextView textViewFIName, @NonNull TextView textViewFSCode,
      @NonNull TextView textViewFSName) {
    this.rootView = rootView;
    this.btnSaveFIFSInfo = btnSaveFIFSInfo;
    this.editTextFICode = editTextFICode;
    this.editTextFIName = editTextFIName;
    this.editTextFSCode = editTextFSCode;
    this.editTextFSName = editTextFSName;
    this.textViewFICode = textViewFICode;
    this.textViewFIName = textViewFIName;
    this.textViewFSCode = textViewFSCode;
    this.textViewFSName = textViewFSName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFifsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no layout parameters inherited from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFifsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the inflated root;
    // returning the parent instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_fifsinfo, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, since addView runs
    // on it unconditionally in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFifsinfoBinding bind(@NonNull View rootView) {
    // id is kept outside the block so it survives a break and identifies the view that was not
    // found.
    int id;
    // Nine lookups run in declaration order; a null from any of them skips the rest. For example,
    // if editTextFSCode is missing, the button and both FI fields resolve, id becomes
    // editTextFSCode, and the break skips the remaining five lookups and the return.
    missingId: {
      id = R.id.btnSaveFIFSInfo;
      Button btnSaveFIFSInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFIFSInfo == null) {
        break missingId;
      }

      id = R.id.editTextFICode;
      EditText editTextFICode = ViewBindings.findChildViewById(rootView, id);
      if (editTextFICode == null) {
        break missingId;
      }

      id = R.id.editTextFIName;
      EditText editTextFIName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFIName == null) {
        break missingId;
      }

      id = R.id.editTextFSCode;
      EditText editTextFSCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextFSCode == null) {
        break missingId;
      }

      id = R.id.editTextFSName;
      EditText editTextFSName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFSName == null) {
        break missingId;
      }

      id = R.id.textViewFICode;
      TextView textViewFICode = ViewBindings.findChildViewById(rootView, id);
      if (textViewFICode == null) {
        break missingId;
      }

      id = R.id.textViewFIName;
      TextView textViewFIName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFIName == null) {
        break missingId;
      }

      id = R.id.textViewFSCode;
      TextView textViewFSCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewFSCode == null) {
        break missingId;
      }

      id = R.id.textViewFSName;
      TextView textViewFSName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFSName == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityFifsinfoBinding((CoordinatorLayout) rootView, btnSaveFIFSInfo,
          editTextFICode, editTextFIName, editTextFSCode, editTextFSName, textViewFICode,
          textViewFIName, textViewFSCode, textViewFSName);
    }
    // getResourceName converts the saved id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
