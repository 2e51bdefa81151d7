/*
 * Binds the advanced search toolbar layout, whose root is a Toolbar containing a back button, a
 * cancel TextView, a MotionLayout search container, the search EditText, a Guideline, a search
 * icon and a separator view. inflate creates the tree and hands it to bind, which resolves all
 * seven children in declaration order and throws at the first missing one. The fields then give
 * callers direct access to every child without further lookups, and getRoot returns the Toolbar.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ToolbarAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final MotionLayout containerToolbarSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final View viewSeparator;

  private ToolbarAdvancedSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView buttonBack,
      @NonNull TextView buttonCancel, @NonNull MotionLayout containerToolbarSearch,
      @NonNull EditText editTextSearch, @NonNull Guideline guideline,
      @NonNull ImageView imageViewSearch, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.containerToolbarSearch = containerToolbarSearch;
    this.editTextSearch = editTextSearch;
    this.guideline = guideline;
    this.imageViewSearch = imageViewSearch;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the toolbar is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_advanced_search, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAdvancedSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Seven lookups run in order; if, for example, the EditText and the separator are both
    // missing, id still holds editTextSearch when the break happens, so that is the id reported.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.containerToolbarSearch;
      MotionLayout containerToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a View subclass, so it is resolved the same way as the visible children.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Only the id is checked here; because the field is typed as View, no cast can fail for this
      // child.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a Toolbar; the cast throws ClassCastException otherwise, even after all
      // children have been found.
      return new ToolbarAdvancedSearchBinding((Toolbar) rootView, buttonBack, buttonCancel,
          containerToolbarSearch, editTextSearch, guideline, imageViewSearch, viewSeparator);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
