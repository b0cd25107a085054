/*
 * Binds activity_server_setting, whose root is a CoordinatorLayout, to typed fields for one
 * button, three EditTexts and three TextViews. Callers obtain it through inflate, which builds the
 * tree and passes it to bind, or through bind on an existing tree. bind looks up the seven
 * children one by one and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityServerSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveServerSettings;

  @NonNull
  public final EditText editTextApkAddress;

  @NonNull
  public final EditText editTextServerUrl;

  @NonNull
  public final EditText editTextSyncAPIName;

  @NonNull
  public final TextView textViewApkName;

  @NonNull
  public final TextView textViewServerAddress;

  @NonNull
  public final TextView textViewSyncAPIName;

  /**
   * Only bind calls this, and only after each of the seven child views has been found, so none of
   * the public fields is null.
   */
  private ActivityServerSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveServerSettings, @NonNull EditText editTextApkAddress,
      @NonNull EditText editTextServerUrl, @NonNull EditText editTextSyncAPIName,
      @NonNull TextView textViewApkName, @NonNull TextView textViewServerAddress,
      @NonNull TextView textViewSyncAPIName) {
    this.rootView = rootView;
    this.btnSaveServerSettings = btnSaveServerSettings;
    this.editTextApkAddress = editTextApkAddress;
    this.editTextServerUrl = editTextServerUrl;
    this.editTextSyncAPIName = editTextSyncAPIName;
    this.textViewApkName = textViewApkName;
    this.textViewServerAddress = textViewServerAddress;
    this.textViewSyncAPIName = textViewSyncAPIName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers
    // need no cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root belongs to no view group yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind gets the
    // CoordinatorLayout itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_server_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, and id is updated before each one. For example, if
      // editTextServerUrl is missing, the message names it even though btnSaveServerSettings and
      // editTextApkAddress were already found, and the TextViews are never searched.
      id = R.id.btnSaveServerSettings;
      Button btnSaveServerSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveServerSettings == null) {
        break missingId;
      }

      id = R.id.editTextApkAddress;
      EditText editTextApkAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextApkAddress == null) {
        break missingId;
      }

      id = R.id.editTextServerUrl;
      EditText editTextServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextServerUrl == null) {
        break missingId;
      }

      // A view found under this id but of another type fails with ClassCastException on
      // assignment, not through the missing-view path.
      id = R.id.editTextSyncAPIName;
      EditText editTextSyncAPIName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSyncAPIName == null) {
        break missingId;
      }

      id = R.id.textViewApkName;
      TextView textViewApkName = ViewBindings.findChildViewById(rootView, id);
      if (textViewApkName == null) {
        break missingId;
      }

      id = R.id.textViewServerAddress;
      TextView textViewServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerAddress == null) {
        break missingId;
      }

      id = R.id.textViewSyncAPIName;
      TextView textViewSyncAPIName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSyncAPIName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a wrongly typed root is detected only
      // after every child lookup has succeeded.
      return new ActivityServerSettingBinding((CoordinatorLayout) rootView, btnSaveServerSettings,
          editTextApkAddress, editTextServerUrl, editTextSyncAPIName, textViewApkName,
          textViewServerAddress, textViewSyncAPIName);
    }
    // Reached only by a break; id holds the identifier that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
