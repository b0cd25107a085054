/*
 * Binds the layout_dragdrop2 layout to typed fields: a source image, a target image, a target
 * LinearLayout and a text view, all under a LinearLayout root. inflate builds the view tree and
 * hands its root to bind. bind looks up the four ids in a fixed order and stops at the first miss.
 * It then throws a NullPointerException with that id's resource name, so the constructor runs only
 * when all four views exist. The targetLinearLayoutDragDrop1 container is found by id and is not
 * the root.
 */
package com.example.smartsurvey1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.smartsurvey1.R;

public final class LayoutDragdrop2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDragDrop1;

  @NonNull
  public final ImageView targetImageViewDragDrop1;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop1;

  @NonNull
  public final TextView textViewDragDrop1;

  private LayoutDragdrop2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDragDrop1, @NonNull ImageView targetImageViewDragDrop1,
      @NonNull LinearLayout targetLinearLayoutDragDrop1, @NonNull TextView textViewDragDrop1) {
    this.rootView = rootView;
    this.imageViewDragDrop1 = imageViewDragDrop1;
    this.targetImageViewDragDrop1 = targetImageViewDragDrop1;
    this.targetLinearLayoutDragDrop1 = targetLinearLayoutDragDrop1;
    this.textViewDragDrop1 = textViewDragDrop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragdrop2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragdrop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only gives layout params, and addView below runs
    // only when attachToParent is true. With a null parent that throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dragdrop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragdrop2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Order matters for the message: if imageViewDragDrop1 and textViewDragDrop1 are both
      // missing, only imageViewDragDrop1 is reported, because the first miss ends the block.
      id = R.id.imageViewDragDrop1;
      ImageView imageViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop1 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop1;
      ImageView targetImageViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop1 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop1;
      // This nested container is a child found by its own id; it is a different object from the
      // root LinearLayout.
      LinearLayout targetLinearLayoutDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop1 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop1;
      TextView textViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new LayoutDragdrop2Binding((LinearLayout) rootView, imageViewDragDrop1,
          targetImageViewDragDrop1, targetLinearLayoutDragDrop1, textViewDragDrop1);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
