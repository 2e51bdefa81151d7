/*
 * Binds a section with a LinearLayout root made of a RecyclerView for attachments and a separator
 * view. inflate builds the section from its layout resource and passes it to bind. bind finds the
 * two children in order and returns a binding whose fields stay non-null for its whole life. The
 * caller still has to give the RecyclerView a layout manager and an adapter, because nothing here
 * sets them.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutDealAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  /**
   * Typed as plain View, so any view class with this id passes the lookup, and the separator can
   * only be shown, hidden or styled through View methods.
   */
  @NonNull
  public final View separator;

  private LayoutDealAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAttachment, @NonNull View separator) {
    this.rootView = rootView;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.separator = separator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here affects only the layout params the root receives. It is not attached at
    // this step.
    View root = inflater.inflate(R.layout.layout_deal_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up first, so it is the one reported when both children are
    // missing.
    missingId: {
      id = R.id.recyclerViewAttachment;
      RecyclerView recyclerViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttachment == null) {
        break missingId;
      }

      // Any View subclass matches this lookup, so the separator can be absent but never of the
      // wrong class.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new LayoutDealAttachmentBinding((LinearLayout) rootView, recyclerViewAttachment,
          separator);
    }
    // The lookup fails if the id is not found under the root, even if a view with that id exists
    // elsewhere on screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
