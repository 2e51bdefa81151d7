/*
 * Wraps the item_checked_textview layout, whose root is itself a CheckedTextView, so the binding
 * holds only that root. Both inflate methods end in bind, which checks the view for null, casts it
 * and wraps it.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class ItemCheckedTextviewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Private, so instances come only from bind after the root has been checked and cast.
   */
  private ItemCheckedTextviewBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the parent supply layout params while the call still
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_checked_textview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedTextviewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the parameter. A view of another class fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCheckedTextviewBinding((CheckedTextView) rootView);
  }
}
