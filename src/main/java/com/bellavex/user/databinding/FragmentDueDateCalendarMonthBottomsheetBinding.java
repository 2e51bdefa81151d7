/*
 * Binds a month-picker bottom sheet layout to typed fields. The layout's ConstraintLayout root
 * holds a close button, previous and next arrows, a title, a year label, two dividers and a month
 * list. Callers either inflate the layout through an inflate overload, which hands the new tree to
 * bind, or pass an already inflated tree straight to bind. bind resolves each id in a fixed order
 * and either builds the immutable binding or throws on the first id it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentDueDateCalendarMonthBottomsheetBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot returns it so callers can attach or show the whole
   * layout at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way an instance is made, and by then every argument has been
   * found non-null.
   */
  private FragmentDueDateCalendarMonthBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageButton ibClose,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull RecyclerView rvMonth,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ibClose = ibClose;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rvMonth = rvMonth;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentDueDateCalendarMonthBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout params, and attach
   * is always false there; the root is added by hand when attachToParent is true, which needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static FragmentDueDateCalendarMonthBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_due_date_calendar_month_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDueDateCalendarMonthBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Ids are tried in declaration order and only the first missing one is reported. For example,
    // if divider2 exists but divider3 does not, the lookup stops there and ibClose onward are
    // never checked.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all eight children were found.
      return new FragmentDueDateCalendarMonthBottomsheetBinding((ConstraintLayout) rootView, divider2,
          divider3, ibClose, ivNext, ivPrev, rvMonth, tvBottomSheetTitle, tvYear);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvYear gives a message
    // ending in id/tvYear rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
