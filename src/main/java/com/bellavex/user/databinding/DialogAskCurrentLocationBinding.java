/*
 * Binds dialog_ask_current_location, a FrameLayout root containing a ConstraintLayout, a
 * GifImageView, a city AutoCompleteTextView, a fill-in button, two images and three texts. inflate
 * creates the tree and passes it to bind. bind resolves nine ids in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Several fields use classes from outside
 * the platform (ButtonPrimary, the app's AutoCompleteTextView and the gif library's GifImageView),
 * so the layout must declare those classes or subclasses under the matching ids.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;
import com.bellavex.user.widget.AutoCompleteTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogAskCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonPrimary buttonFillIn;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * Named as a container but typed as GifImageView from the gif library, so the view under
   * containerLoading must be that class, not a layout.
   */
  @NonNull
  public final GifImageView containerLoading;

  /**
   * AutoCompleteTextView here is the app's own widget class, not
   * android.widget.AutoCompleteTextView, which is not imported; a platform view under this id
   * throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView editTextCurrentCity;

  @NonNull
  public final ImageView imageViewAskCurrentLocation1;

  @NonNull
  public final ImageView imageViewAskCurrentLocation2;

  @NonNull
  public final TextView textViewCurrentCityTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogAskCurrentLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonPrimary buttonFillIn, @NonNull ConstraintLayout containerContent,
      @NonNull GifImageView containerLoading, @NonNull AutoCompleteTextView editTextCurrentCity,
      @NonNull ImageView imageViewAskCurrentLocation1,
      @NonNull ImageView imageViewAskCurrentLocation2,
      @NonNull TextView textViewCurrentCityTitle, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFillIn = buttonFillIn;
    this.containerContent = containerContent;
    this.containerLoading = containerLoading;
    this.editTextCurrentCity = editTextCurrentCity;
    this.imageViewAskCurrentLocation1 = imageViewAskCurrentLocation1;
    this.imageViewAskCurrentLocation2 = imageViewAskCurrentLocation2;
    this.textViewCurrentCityTitle = textViewCurrentCityTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the FrameLayout root gets no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ask_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskCurrentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonFillIn;
      // ButtonPrimary is a different class from the PrimaryButton used by other layouts. The view
      // under this id must be the com.bellavex.android.widget type, or the assignment throws
      // ClassCastException.
      ButtonPrimary buttonFillIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonFillIn == null) {
        break missingId;
      }

      id = R.id.containerContent;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      GifImageView containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      // If the city field is absent, id already holds editTextCurrentCity, so the error names it
      // even though buttonFillIn, containerContent and containerLoading were found.
      id = R.id.editTextCurrentCity;
      AutoCompleteTextView editTextCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentCity == null) {
        break missingId;
      }

      id = R.id.imageViewAskCurrentLocation1;
      ImageView imageViewAskCurrentLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAskCurrentLocation1 == null) {
        break missingId;
      }

      id = R.id.imageViewAskCurrentLocation2;
      ImageView imageViewAskCurrentLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAskCurrentLocation2 == null) {
        break missingId;
      }

      id = R.id.textViewCurrentCityTitle;
      TextView textViewCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentCityTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new DialogAskCurrentLocationBinding((FrameLayout) rootView, buttonFillIn,
          containerContent, containerLoading, editTextCurrentCity, imageViewAskCurrentLocation1,
          imageViewAskCurrentLocation2, textViewCurrentCityTitle, textViewDescription,
          textViewTitle);
    }
    // Example: a layout that drops both textViewDescription and textViewTitle breaks out at
    // textViewDescription, and that name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
