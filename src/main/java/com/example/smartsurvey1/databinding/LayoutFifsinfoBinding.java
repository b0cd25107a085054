/*
 * Holds typed references to the root LinearLayout of layout_fifsinfo and its eight child views,
 * four EditTexts and four TextViews; these are set once and never reassigned. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all eight ids, then either
 * constructs the binding or throws naming the first missing id.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

/**
 * Instances exist only through bind, since the constructor is private. getRoot exposes the same
 * root that bind received.
 */
public final class LayoutFifsinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Argument order must match the call in bind, where every argument is already known to be
   * non-null.
   */
  private LayoutFifsinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFICode,
      @NonNull EditText editTextFIName, @NonNull EditText editTextFSCode,
      @NonNull EditText editTextFSName, @NonNull TextView textViewFICode,
      @NonNull TextView textViewFIName, @NonNull TextView textViewFSCode,
      @NonNull TextView textViewFSName) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFifsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and is told not to attach, so it returns the
   * layout's root for bind. addView then attaches that root when asked. Passing attachToParent
   * true with a null parent fails in addView.
   */
  @NonNull
  public static LayoutFifsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fifsinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four EditTexts are checked before the four TextViews. So with editTextFSName and
   * textViewFICode both absent, the message names editTextFSName.
   */
  @NonNull
  public static LayoutFifsinfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    // Any break skips the return below and lands on the error path, with id holding the id that
    // failed.
    missingId: {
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

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new LayoutFifsinfoBinding((LinearLayout) rootView, editTextFICode, editTextFIName,
          editTextFSCode, editTextFSName, textViewFICode, textViewFIName, textViewFSCode,
          textViewFSName);
    }
    // Converts the failing id into its full resource name for the message. bind never returns a
    // partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
