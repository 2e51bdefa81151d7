/*
 * Binds the views of the lib_widget_flashdeal_countdown layout. The root is a ConstraintLayout
 * holding four LinearLayout containers and, for each of day, hour, minute and second, a value
 * TextView and a label TextView. Both inflate overloads end in bind, which looks up every child by
 * id and throws before any instance exists if one is missing, so every public field of a
 * constructed binding refers to a real view. Callers either inflate a new tree or call bind on a
 * tree already inflated from this layout; the fields are final and set once.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Instances come only from bind, through the private constructor; the class holds nothing beyond
 * the view references captured there.
 */
public final class LibWidgetFlashdealCountdownBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDayContainer;

  @NonNull
  public final LinearLayout llHourContainer;

  @NonNull
  public final LinearLayout llMinuteContainer;

  @NonNull
  public final LinearLayout llSecondContainer;

  /**
   * Value and label views pair up by unit, tvDay with tvDayLabel and so on through seconds; bind
   * resolves them in that order after the four containers.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourLabel;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteLabel;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondLabel;

  private LibWidgetFlashdealCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDayContainer, @NonNull LinearLayout llHourContainer,
      @NonNull LinearLayout llMinuteContainer, @NonNull LinearLayout llSecondContainer,
      @NonNull TextView tvDay, @NonNull TextView tvDayLabel, @NonNull TextView tvHour,
      @NonNull TextView tvHourLabel, @NonNull TextView tvMinute, @NonNull TextView tvMinuteLabel,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondLabel) {
    this.rootView = rootView;
    this.llDayContainer = llDayContainer;
    this.llHourContainer = llHourContainer;
    this.llMinuteContainer = llMinuteContainer;
    this.llSecondContainer = llSecondContainer;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvHour = tvHour;
    this.tvHourLabel = tvHourLabel;
    this.tvMinute = tvMinute;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvSecond = tvSecond;
    this.tvSecondLabel = tvSecondLabel;
  }

  /**
   * Returns the same view that bind received, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWidgetFlashdealCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and left detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetFlashdealCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attaching is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.lib_widget_flashdeal_countdown, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetFlashdealCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so when a check fails and breaks out, id still holds the
    // resource id that was not found.
    missingId: {
      id = R.id.llDayContainer;
      // findChildViewById searches the root's descendants, so each of these ids must sit inside
      // the layout rather than on the root itself.
      LinearLayout llDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDayContainer == null) {
        break missingId;
      }

      id = R.id.llHourContainer;
      LinearLayout llHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHourContainer == null) {
        break missingId;
      }

      id = R.id.llMinuteContainer;
      LinearLayout llMinuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMinuteContainer == null) {
        break missingId;
      }

      id = R.id.llSecondContainer;
      LinearLayout llSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSecondContainer == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourLabel;
      TextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMinuteLabel;
      TextView tvMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondLabel;
      TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example when bind is handed a view from another
      // layout.
      return new LibWidgetFlashdealCountdownBinding((ConstraintLayout) rootView, llDayContainer,
          llHourContainer, llMinuteContainer, llSecondContainer, tvDay, tvDayLabel, tvHour,
          tvHourLabel, tvMinute, tvMinuteLabel, tvSecond, tvSecondLabel);
    }
    // Worked case: if the layout lacks tvMinute, the eight earlier lookups succeed, id is
    // R.id.tvMinute at the break, and the message ends with that resource name in
    // package:id/tvMinute form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
