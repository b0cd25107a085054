/*
 * Wraps the activity_login_fs layout so callers reach its progress bar, button and two text fields
 * through typed fields instead of repeated lookups. A caller gets an instance from an inflate
 * method, which builds the view tree and hands it to bind, or calls bind directly on a tree that
 * already exists. bind checks each required child and either builds the object or throws. The root
 * must be a LinearLayout, and the container field refers to that same root object.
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

import com.example.smartsurvey1.R;

public final class ActivityLoginFsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadingFsLogin;

  @NonNull
  public final Button loginBtnFs;

  @NonNull
  public final EditText passwordFsLogin;

  @NonNull
  public final EditText usernameFsLogin;

  /**
   * Private, so the only caller is bind, and bind calls it only after every view it passes has
   * been found non-null.
   */
  private ActivityLoginFsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar loadingFsLogin, @NonNull Button loginBtnFs,
      @NonNull EditText passwordFsLogin, @NonNull EditText usernameFsLogin) {
    this.rootView = rootView;
    this.container = container;
    this.loadingFsLogin = loadingFsLogin;
    this.loginBtnFs = loginBtnFs;
    this.passwordFsLogin = passwordFsLogin;
    this.usernameFsLogin = usernameFsLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the layout root's own layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so bind receives the
    // layout's own root either way. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container, so this cast throws ClassCastException before any
      // lookup if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // id is set before each lookup so that after a break it still holds the identifier that was
      // not found. For example, if login_btn_fs is absent, the block exits there, the message
      // names login_btn_fs, and the two EditTexts are never looked up.
      id = R.id.loading_fs_login;
      ProgressBar loadingFsLogin = ViewBindings.findChildViewById(rootView, id);
      if (loadingFsLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_fs;
      Button loginBtnFs = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnFs == null) {
        break missingId;
      }

      id = R.id.password_fs_login;
      EditText passwordFsLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordFsLogin == null) {
        break missingId;
      }

      id = R.id.username_fs_login;
      EditText usernameFsLogin = ViewBindings.findChildViewById(rootView, id);
      if (usernameFsLogin == null) {
        break missingId;
      }

      return new ActivityLoginFsBinding((LinearLayout) rootView, container, loadingFsLogin,
          loginBtnFs, passwordFsLogin, usernameFsLogin);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
