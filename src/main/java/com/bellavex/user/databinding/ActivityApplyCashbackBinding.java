/*
 * Binds the apply-cashback form layout: a RelativeLayout root with notice texts, name and date
 * rows, day, month and year and value fields, a currency spinner, a snackbar host, a success
 * ScrollView and a help text. inflate builds the tree from R.layout.activity_apply_cashback and
 * bind checks thirteen child ids in a fixed order, stopping at the first that is absent. The root
 * is also exposed as parentContainer, so that field and getRoot() are the same view. An instance
 * is only ever built with every view present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * All fields are final and filled once; the form views and the success ScrollView live in the same
 * instance.
 */
public final class ActivityApplyCashbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCashbackNotice1;

  @NonNull
  public final TextView applyCashbackNotice2;

  @NonNull
  public final LinearLayout containerApplyCashbackDate;

  @NonNull
  public final LinearLayout containerApplyCashbackName;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText editTextApplyCashbackDate;

  @NonNull
  public final EditText editTextApplyCashbackMonth;

  @NonNull
  public final EditText editTextApplyCashbackName;

  @NonNull
  public final EditText editTextApplyCashbackValue;

  @NonNull
  public final EditText editTextApplyCashbackYear;

  /**
   * Not a separate child: bind sets this to the root view itself.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final ScrollView scrollViewCashbackSuccessContainer;

  @NonNull
  public final Spinner spinnerApplyCashbackCurrency;

  @NonNull
  public final TextView textViewApplyCashbackHildaHelp;

  /**
   * Parameter order matches the field order and the argument list in bind; swapping two views of
   * the same type, such as the EditTexts, would compile but bind the wrong view.
   */
  private ActivityApplyCashbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCashbackNotice1, @NonNull TextView applyCashbackNotice2,
      @NonNull LinearLayout containerApplyCashbackDate,
      @NonNull LinearLayout containerApplyCashbackName,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull EditText editTextApplyCashbackDate,
      @NonNull EditText editTextApplyCashbackMonth, @NonNull EditText editTextApplyCashbackName,
      @NonNull EditText editTextApplyCashbackValue, @NonNull EditText editTextApplyCashbackYear,
      @NonNull RelativeLayout parentContainer,
      @NonNull ScrollView scrollViewCashbackSuccessContainer,
      @NonNull Spinner spinnerApplyCashbackCurrency,
      @NonNull TextView textViewApplyCashbackHildaHelp) {
    this.rootView = rootView;
    this.applyCashbackNotice1 = applyCashbackNotice1;
    this.applyCashbackNotice2 = applyCashbackNotice2;
    this.containerApplyCashbackDate = containerApplyCashbackDate;
    this.containerApplyCashbackName = containerApplyCashbackName;
    this.containerSnackbar = containerSnackbar;
    this.editTextApplyCashbackDate = editTextApplyCashbackDate;
    this.editTextApplyCashbackMonth = editTextApplyCashbackMonth;
    this.editTextApplyCashbackName = editTextApplyCashbackName;
    this.editTextApplyCashbackValue = editTextApplyCashbackValue;
    this.editTextApplyCashbackYear = editTextApplyCashbackYear;
    this.parentContainer = parentContainer;
    this.scrollViewCashbackSuccessContainer = scrollViewCashbackSuccessContainer;
    this.spinnerApplyCashbackCurrency = spinnerApplyCashbackCurrency;
    this.textViewApplyCashbackHildaHelp = textViewApplyCashbackHildaHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityApplyCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and id is reassigned before each one so that a break carries the id
   * that failed.
   */
  @NonNull
  public static ActivityApplyCashbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both notices are missing, only apply_cashback_notice1 is reported, because the block
      // stops at the first break.
      id = R.id.apply_cashback_notice1;
      TextView applyCashbackNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (applyCashbackNotice1 == null) {
        break missingId;
      }

      id = R.id.apply_cashback_notice2;
      TextView applyCashbackNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (applyCashbackNotice2 == null) {
        break missingId;
      }

      id = R.id.container_apply_cashback_date;
      LinearLayout containerApplyCashbackDate = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyCashbackDate == null) {
        break missingId;
      }

      id = R.id.container_apply_cashback_name;
      LinearLayout containerApplyCashbackName = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyCashbackName == null) {
        break missingId;
      }

      // This id is written containerSnackbar rather than in the underscore style of the other ids,
      // so R.id.containerSnackbar must match that exact name in the layout.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // Day, month and year are three separate EditTexts, checked in the order date, month, name,
      // value, year.
      id = R.id.edit_text_apply_cashback_date;
      EditText editTextApplyCashbackDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextApplyCashbackDate == null) {
        break missingId;
      }

      id = R.id.edit_text_apply_cashback_month;
      EditText editTextApplyCashbackMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextApplyCashbackMonth == null) {
        break missingId;
      }

      id = R.id.edit_text_apply_cashback_name;
      EditText editTextApplyCashbackName = ViewBindings.findChildViewById(rootView, id);
      if (editTextApplyCashbackName == null) {
        break missingId;
      }

      id = R.id.edit_text_apply_cashback_value;
      EditText editTextApplyCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextApplyCashbackValue == null) {
        break missingId;
      }

      id = R.id.edit_text_apply_cashback_year;
      EditText editTextApplyCashbackYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextApplyCashbackYear == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a RelativeLayout
      // throws a ClassCastException only after the first ten lookups have succeeded, and before
      // the last three are tried.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      // For example, if every earlier view exists but this ScrollView does not, id holds
      // scroll_view_cashback_success_container and neither the spinner nor the help text is
      // checked.
      id = R.id.scroll_view_cashback_success_container;
      ScrollView scrollViewCashbackSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCashbackSuccessContainer == null) {
        break missingId;
      }

      id = R.id.spinner_apply_cashback_currency;
      Spinner spinnerApplyCashbackCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerApplyCashbackCurrency == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirteen child ids were found.
      id = R.id.text_view_apply_cashback_hilda_help;
      TextView textViewApplyCashbackHildaHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplyCashbackHildaHelp == null) {
        break missingId;
      }

      // rootView is cast again for the root field, even though parentContainer already holds the
      // same cast view.
      return new ActivityApplyCashbackBinding((RelativeLayout) rootView, applyCashbackNotice1,
          applyCashbackNotice2, containerApplyCashbackDate, containerApplyCashbackName,
          containerSnackbar, editTextApplyCashbackDate, editTextApplyCashbackMonth,
          editTextApplyCashbackName, editTextApplyCashbackValue, editTextApplyCashbackYear,
          parentContainer, scrollViewCashbackSuccessContainer, spinnerApplyCashbackCurrency,
          textViewApplyCashbackHildaHelp);
    }
    // Reports only the first missing id; fixing it can reveal another missing id further down on
    // the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
