/*
 * Binds the activity_login layout to its input fields, login button, two progress bars and status
 * text. bind takes the root itself as the container and looks up the other six views by id,
 * throwing with the first missing id if any lookup fails. Each inflate overload builds the tree
 * and then goes through bind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.smartsurvey1.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container and the private root refer to the same LinearLayout, because bind passes the root
   * view for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadingSpin;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textDownloadStatus;

  @NonNull
  public final EditText username;

  /**
   * The constructor is private; bind is the only caller, and the same root object arrives as both
   * rootView and container.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar loading, @NonNull ProgressBar loadingSpin, @NonNull Button login,
      @NonNull EditText password, @NonNull TextView textDownloadStatus,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
    this.loadingSpin = loadingSpin;
    this.login = login;
    this.password = password;
    this.textDownloadStatus = textDownloadStatus;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root even when a parent is supplied; an attach
    // request is handled afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that a break leaves it holding the id of the view
    // that could not be found.
    int id;
    missingId: {
      // The container is not looked up by id; it is the root cast to LinearLayout. Because this
      // cast runs before any lookup, a non-LinearLayout root throws ClassCastException before any
      // missing-view check.
      LinearLayout container = (LinearLayout) rootView;

      // Example: if password is missing, loading, loadingSpin and login are found, id is set to
      // password, and the break skips the remaining lookups.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingSpin;
      ProgressBar loadingSpin = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpin == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textDownloadStatus;
      TextView textDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadStatus == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so getRoot() and
      // container return the same view.
      return new ActivityLoginBinding((LinearLayout) rootView, container, loading, loadingSpin,
          login, password, textDownloadStatus, username);
    }
    // Only reachable through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
