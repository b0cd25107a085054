/*
 * Gives typed access to the activity_project layout, whose root is a DrawerLayout holding a
 * NavigationView. inflate builds the tree and passes it to bind. bind finds the one required child
 * and returns the binding, or throws naming the missing id.
 */
package com.example.smartsurvey1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartsurvey1.R;

public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutProject;

  @NonNull
  public final NavigationView navViewHeader;

  private ActivityProjectBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutProject, @NonNull NavigationView navViewHeader) {
    // drawerLayoutProject and rootView receive the same object, so both fields point at the root
    // drawer.
    this.rootView = rootView;
    this.drawerLayoutProject = drawerLayoutProject;
    this.navViewHeader = navViewHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so bind always gets the drawer itself. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException before the child lookup if the layout root is not a
      // DrawerLayout.
      DrawerLayout drawerLayoutProject = (DrawerLayout) rootView;

      id = R.id.nav_view_header;
      NavigationView navViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (navViewHeader == null) {
        break missingId;
      }

      return new ActivityProjectBinding((DrawerLayout) rootView, drawerLayoutProject, navViewHeader
      );
    }
    // Reached only through the break, when nav_view_header was not found; id still holds that
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
