/*
 * Binds the bottom_sheet_survey layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up eighteen child views by id, one after another, and passes them with
 * the root to the private constructor, so a binding exists only when every lookup has succeeded.
 * All fields are final and set once, so their references stay fixed for the life of the binding.
 * When a lookup fails, bind stops at the first absent id, turns it into its resource name and
 * throws NullPointerException instead of returning a partial binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class BottomSheetSurveyBinding implements ViewBinding {
  /**
   * Root of the layout. It stays private and is reached through getRoot, which returns it typed as
   * ConstraintLayout; bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ButtonPrimary buttonSubmit;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final SeekBar seekBar;

  /**
   * bind only checks that a view with this id exists under the root. It does not check that the
   * indicator text views sit inside this container.
   */
  @NonNull
  public final LinearLayout seekbarIndicatorContainer;

  /**
   * Eleven indicator text views, numbered 0 to 10, each looked up by its own id. Indicator 10
   * comes right after 1 because the names are ordered as text, and bind checks them in that same
   * order.
   */
  @NonNull
  public final TextView textViewIndicator0;

  @NonNull
  public final TextView textViewIndicator1;

  @NonNull
  public final TextView textViewIndicator10;

  @NonNull
  public final TextView textViewIndicator2;

  @NonNull
  public final TextView textViewIndicator3;

  @NonNull
  public final TextView textViewIndicator4;

  @NonNull
  public final TextView textViewIndicator5;

  @NonNull
  public final TextView textViewIndicator6;

  @NonNull
  public final TextView textViewIndicator7;

  @NonNull
  public final TextView textViewIndicator8;

  @NonNull
  public final TextView textViewIndicator9;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose,
      @NonNull ButtonPrimary buttonSubmit, @NonNull ImageView imageViewIcon,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekbarIndicatorContainer,
      @NonNull TextView textViewIndicator0, @NonNull TextView textViewIndicator1,
      @NonNull TextView textViewIndicator10, @NonNull TextView textViewIndicator2,
      @NonNull TextView textViewIndicator3, @NonNull TextView textViewIndicator4,
      @NonNull TextView textViewIndicator5, @NonNull TextView textViewIndicator6,
      @NonNull TextView textViewIndicator7, @NonNull TextView textViewIndicator8,
      @NonNull TextView textViewIndicator9, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSubmit = buttonSubmit;
    this.imageViewIcon = imageViewIcon;
    this.seekBar = seekBar;
    this.seekbarIndicatorContainer = seekbarIndicatorContainer;
    this.textViewIndicator0 = textViewIndicator0;
    this.textViewIndicator1 = textViewIndicator1;
    this.textViewIndicator10 = textViewIndicator10;
    this.textViewIndicator2 = textViewIndicator2;
    this.textViewIndicator3 = textViewIndicator3;
    this.textViewIndicator4 = textViewIndicator4;
    this.textViewIndicator5 = textViewIndicator5;
    this.textViewIndicator6 = textViewIndicator6;
    this.textViewIndicator7 = textViewIndicator7;
    this.textViewIndicator8 = textViewIndicator8;
    this.textViewIndicator9 = textViewIndicator9;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so the views in the fields are
   * inside the tree the caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no parent is available to build
   * layout params for the inflated root.
   */
  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent. A parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_survey, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, such as a root inflated elsewhere. The
   * root itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static BottomSheetSurveyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id still holds the one that
      // failed. The first absent view in this order is the one reported.
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      ButtonPrimary buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbarIndicatorContainer;
      LinearLayout seekbarIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.textViewIndicator0;
      TextView textViewIndicator0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator0 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator1;
      TextView textViewIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator1 == null) {
        break missingId;
      }

      // Checked before indicator 2, so if both 10 and 2 are absent the error names
      // textViewIndicator10 and the check stops there.
      id = R.id.textViewIndicator10;
      TextView textViewIndicator10 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator10 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator2;
      TextView textViewIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator2 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator3;
      TextView textViewIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator3 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator4;
      TextView textViewIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator4 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator5;
      TextView textViewIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator5 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator6;
      TextView textViewIndicator6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator6 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator7;
      TextView textViewIndicator7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator7 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator8;
      TextView textViewIndicator8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator8 == null) {
        break missingId;
      }

      id = R.id.textViewIndicator9;
      TextView textViewIndicator9 = ViewBindings.findChildViewById(rootView, id);
      if (textViewIndicator9 == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast comes after the lookups, so a
      // root of the wrong type that holds every child fails with ClassCastException rather than
      // the missing-view message.
      return new BottomSheetSurveyBinding((ConstraintLayout) rootView, buttonClose, buttonSubmit,
          imageViewIcon, seekBar, seekbarIndicatorContainer, textViewIndicator0, textViewIndicator1,
          textViewIndicator10, textViewIndicator2, textViewIndicator3, textViewIndicator4,
          textViewIndicator5, textViewIndicator6, textViewIndicator7, textViewIndicator8,
          textViewIndicator9, textViewSubtitle, textViewTitle);
    }
    // Only a break reaches here. getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when any view is absent, so a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
