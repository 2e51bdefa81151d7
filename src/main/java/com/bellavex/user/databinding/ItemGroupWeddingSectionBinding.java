/*
 * Binds the item_group_wedding_section layout, exposing a separator view and two ViewStub
 * placeholders under a LinearLayout root. inflate creates the tree and passes its root to bind,
 * which finds the separator and both stubs in order and throws if any is missing. The stubs are
 * returned uninflated; the fields refer to the ViewStub objects, not to the content they later
 * inflate.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemGroupWeddingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * ViewStub removes itself from the hierarchy when inflated, so this field keeps pointing at the
   * stub and never at the view that replaces it.
   */
  @NonNull
  public final ViewStub viewStub1;

  @NonNull
  public final ViewStub viewStub2;

  private ItemGroupWeddingSectionBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull ViewStub viewStub1, @NonNull ViewStub viewStub2) {
    this.rootView = rootView;
    this.separator = separator;
    this.viewStub1 = viewStub1;
    this.viewStub2 = viewStub2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupWeddingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupWeddingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately so bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_group_wedding_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupWeddingSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bind needs both stubs still in the tree, so it must run before either stub is inflated;
    // after that, a stub's id is no longer found and bind takes the missing-view path.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.viewStub1;
      ViewStub viewStub1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStub1 == null) {
        break missingId;
      }

      id = R.id.viewStub2;
      ViewStub viewStub2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStub2 == null) {
        break missingId;
      }

      // viewStub1 and viewStub2 share a type and are passed by position, so their order here must
      // match the constructor's parameters.
      return new ItemGroupWeddingSectionBinding((LinearLayout) rootView, separator, viewStub1,
          viewStub2);
    }
    // For example, if viewStub2 has already been inflated and removed, the first two lookups
    // succeed and the message names R.id.viewStub2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
