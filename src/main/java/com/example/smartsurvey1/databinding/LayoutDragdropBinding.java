/*
 * Wraps an inflated layout_dragdrop view tree in an object with direct, typed references to its
 * root LinearLayout and 23 child views, so callers need not look each one up. Callers get an
 * instance from either inflate overload, which inflates the layout and hands the root to bind.
 * They can also call bind on a view tree they already have. bind resolves every id in a fixed
 * order, then either builds the binding through the private constructor or throws naming the first
 * id it could not find. Once built, the instance never changes its references.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class LayoutDragdropBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in four groups: five imageViewDragDrop views, six target image views, six target
   * LinearLayouts and six text views. Each is non-null once bind succeeds, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView imageViewDragDrop1;

  @NonNull
  public final ImageView imageViewDragDrop2;

  @NonNull
  public final ImageView imageViewDragDrop3;

  @NonNull
  public final ImageView imageViewDragDrop4;

  @NonNull
  public final ImageView imageViewDragDrop5;

  @NonNull
  public final ImageView targetImageViewDragDrop1;

  @NonNull
  public final ImageView targetImageViewDragDrop2;

  @NonNull
  public final ImageView targetImageViewDragDrop3;

  @NonNull
  public final ImageView targetImageViewDragDrop4;

  @NonNull
  public final ImageView targetImageViewDragDrop5;

  @NonNull
  public final ImageView targetImageViewDragDrop6;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop1;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop2;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop3;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop4;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop5;

  @NonNull
  public final LinearLayout targetLinearLayoutDragDrop6;

  @NonNull
  public final TextView textViewDragDrop1;

  @NonNull
  public final TextView textViewDragDrop2;

  @NonNull
  public final TextView textViewDragDrop3;

  @NonNull
  public final TextView textViewDragDrop4;

  @NonNull
  public final TextView textViewDragDrop5;

  @NonNull
  public final TextView textViewDragDrop6;

  /**
   * Only bind calls this, after every argument has been checked for null. It just stores the
   * references, so the parameter order here must match the order in which bind passes them.
   */
  private LayoutDragdropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDragDrop1, @NonNull ImageView imageViewDragDrop2,
      @NonNull ImageView imageViewDragDrop3, @NonNull ImageView imageViewDragDrop4,
      @NonNull ImageView imageViewDragDrop5, @NonNull ImageView targetImageViewDragDrop1,
      @NonNull ImageView targetImageViewDragDrop2, @NonNull ImageView targetImageViewDragDrop3,
      @NonNull ImageView targetImageViewDragDrop4, @NonNull ImageView targetImageViewDragDrop5,
      @NonNull ImageView targetImageViewDragDrop6,
      @NonNull LinearLayout targetLinearLayoutDragDrop1,
      @NonNull LinearLayout targetLinearLayoutDragDrop2,
      @NonNull LinearLayout targetLinearLayoutDragDrop3,
      @NonNull LinearLayout targetLinearLayoutDragDrop4,
      @NonNull LinearLayout targetLinearLayoutDragDrop5,
      @NonNull LinearLayout targetLinearLayoutDragDrop6, @NonNull TextView textViewDragDrop1,
      @NonNull TextView textViewDragDrop2, @NonNull TextView textViewDragDrop3,
      @NonNull TextView textViewDragDrop4, @NonNull TextView textViewDragDrop5,
      @NonNull TextView textViewDragDrop6) {
    this.rootView = rootView;
    this.imageViewDragDrop1 = imageViewDragDrop1;
    this.imageViewDragDrop2 = imageViewDragDrop2;
    this.imageViewDragDrop3 = imageViewDragDrop3;
    this.imageViewDragDrop4 = imageViewDragDrop4;
    this.imageViewDragDrop5 = imageViewDragDrop5;
    this.targetImageViewDragDrop1 = targetImageViewDragDrop1;
    this.targetImageViewDragDrop2 = targetImageViewDragDrop2;
    this.targetImageViewDragDrop3 = targetImageViewDragDrop3;
    this.targetImageViewDragDrop4 = targetImageViewDragDrop4;
    this.targetImageViewDragDrop5 = targetImageViewDragDrop5;
    this.targetImageViewDragDrop6 = targetImageViewDragDrop6;
    this.targetLinearLayoutDragDrop1 = targetLinearLayoutDragDrop1;
    this.targetLinearLayoutDragDrop2 = targetLinearLayoutDragDrop2;
    this.targetLinearLayoutDragDrop3 = targetLinearLayoutDragDrop3;
    this.targetLinearLayoutDragDrop4 = targetLinearLayoutDragDrop4;
    this.targetLinearLayoutDragDrop5 = targetLinearLayoutDragDrop5;
    this.targetLinearLayoutDragDrop6 = targetLinearLayoutDragDrop6;
    this.textViewDragDrop1 = textViewDragDrop1;
    this.textViewDragDrop2 = textViewDragDrop2;
    this.textViewDragDrop3 = textViewDragDrop3;
    this.textViewDragDrop4 = textViewDragDrop4;
    this.textViewDragDrop5 = textViewDragDrop5;
    this.textViewDragDrop6 = textViewDragDrop6;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type; the result is the
   * same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutDragdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and bind receives the right view; parent is passed only so the root gets layout
    // params from it.
    View root = inflater.inflate(R.layout.layout_dragdrop, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all 23 ids, whether it came
   * from inflate or elsewhere. Lookups run in declaration order, from imageViewDragDrop1 to
   * textViewDragDrop6, so when several views are absent the error reports the earliest one. For
   * example, with targetImageViewDragDrop2 and textViewDragDrop4 both missing, id holds the former
   * when the block breaks.
   */
  @NonNull
  public static LayoutDragdropBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error names it.
    int id;
    // Labeled block: a break skips the return at its end, so the code after the block runs only
    // when a lookup returned null.
    missingId: {
      // id is reassigned before each lookup, so at any break it still names the view that just
      // failed.
      id = R.id.imageViewDragDrop1;
      ImageView imageViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop1 == null) {
        break missingId;
      }

      id = R.id.imageViewDragDrop2;
      ImageView imageViewDragDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop2 == null) {
        break missingId;
      }

      id = R.id.imageViewDragDrop3;
      ImageView imageViewDragDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop3 == null) {
        break missingId;
      }

      id = R.id.imageViewDragDrop4;
      ImageView imageViewDragDrop4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop4 == null) {
        break missingId;
      }

      id = R.id.imageViewDragDrop5;
      ImageView imageViewDragDrop5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragDrop5 == null) {
        break missingId;
      }

      // Target image views are looked up only after all five imageViewDragDrop views were found.
      id = R.id.targetImageViewDragDrop1;
      ImageView targetImageViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop1 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop2;
      ImageView targetImageViewDragDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop2 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop3;
      ImageView targetImageViewDragDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop3 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop4;
      ImageView targetImageViewDragDrop4 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop4 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop5;
      ImageView targetImageViewDragDrop5 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop5 == null) {
        break missingId;
      }

      id = R.id.targetImageViewDragDrop6;
      ImageView targetImageViewDragDrop6 = ViewBindings.findChildViewById(rootView, id);
      if (targetImageViewDragDrop6 == null) {
        break missingId;
      }

      // The six target LinearLayouts follow. findChildViewById is generic, so the assignment fixes
      // the type. A view with this id but of another class would throw ClassCastException here
      // rather than yield null.
      id = R.id.targetLinearLayoutDragDrop1;
      LinearLayout targetLinearLayoutDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop1 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop2;
      LinearLayout targetLinearLayoutDragDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop2 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop3;
      LinearLayout targetLinearLayoutDragDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop3 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop4;
      LinearLayout targetLinearLayoutDragDrop4 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop4 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop5;
      LinearLayout targetLinearLayoutDragDrop5 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop5 == null) {
        break missingId;
      }

      id = R.id.targetLinearLayoutDragDrop6;
      LinearLayout targetLinearLayoutDragDrop6 = ViewBindings.findChildViewById(rootView, id);
      if (targetLinearLayoutDragDrop6 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop1;
      TextView textViewDragDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop1 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop2;
      TextView textViewDragDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop2 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop3;
      TextView textViewDragDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop3 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop4;
      TextView textViewDragDrop4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop4 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop5;
      TextView textViewDragDrop5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop5 == null) {
        break missingId;
      }

      id = R.id.textViewDragDrop6;
      TextView textViewDragDrop6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDragDrop6 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the root of the tree is a
      // LinearLayout; any other root type throws ClassCastException here, after all lookups
      // passed.
      return new LayoutDragdropBinding((LinearLayout) rootView, imageViewDragDrop1,
          imageViewDragDrop2, imageViewDragDrop3, imageViewDragDrop4, imageViewDragDrop5,
          targetImageViewDragDrop1, targetImageViewDragDrop2, targetImageViewDragDrop3,
          targetImageViewDragDrop4, targetImageViewDragDrop5, targetImageViewDragDrop6,
          targetLinearLayoutDragDrop1, targetLinearLayoutDragDrop2, targetLinearLayoutDragDrop3,
          targetLinearLayoutDragDrop4, targetLinearLayoutDragDrop5, targetLinearLayoutDragDrop6,
          textViewDragDrop1, textViewDragDrop2, textViewDragDrop3, textViewDragDrop4,
          textViewDragDrop5, textViewDragDrop6);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name. bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
