/*
 * Binds the views of the section_free_event_registration_form layout, which is inflated straight
 * into a caller's parent rather than built as a standalone tree. inflate adds the layout's views
 * to parent and then calls bind on parent itself. As a result, the binding's root is the caller's
 * container and every lookup searches beneath it. bind resolves thirteen views in a fixed order
 * and stops with an exception at the first missing id; the constructor runs only after all of them
 * are found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class SectionFreeEventRegistrationFormBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was passed to bind, which after inflate
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout guest1CountryCodeButton;

  @NonNull
  public final TextView guestCountryCode;

  /**
   * The three guest input fields are typed as EditTextDisableEmoji, so bind expects that class or
   * a subclass under these ids.
   */
  @NonNull
  public final EditTextDisableEmoji guestEmail;

  @NonNull
  public final EditTextDisableEmoji guestName;

  @NonNull
  public final EditTextDisableEmoji guestPhone;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final ImageView visitDateArrow;

  @NonNull
  public final Spinner visitDateSpinner;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final ImageView visitTimeArrow;

  @NonNull
  public final Spinner visitTimeSpinner;

  @NonNull
  public final TextView weddingDate;

  @NonNull
  public final LinearLayout weddingDateContainer;

  /**
   * Called only from bind once all thirteen lookups have succeeded; it stores the references
   * without further checks.
   */
  private SectionFreeEventRegistrationFormBinding(@NonNull View rootView,
      @NonNull RelativeLayout guest1CountryCodeButton, @NonNull TextView guestCountryCode,
      @NonNull EditTextDisableEmoji guestEmail, @NonNull EditTextDisableEmoji guestName,
      @NonNull EditTextDisableEmoji guestPhone, @NonNull TextView visitDate,
      @NonNull ImageView visitDateArrow, @NonNull Spinner visitDateSpinner,
      @NonNull TextView visitTime, @NonNull ImageView visitTimeArrow,
      @NonNull Spinner visitTimeSpinner, @NonNull TextView weddingDate,
      @NonNull LinearLayout weddingDateContainer) {
    this.rootView = rootView;
    this.guest1CountryCodeButton = guest1CountryCodeButton;
    this.guestCountryCode = guestCountryCode;
    this.guestEmail = guestEmail;
    this.guestName = guestName;
    this.guestPhone = guestPhone;
    this.visitDate = visitDate;
    this.visitDateArrow = visitDateArrow;
    this.visitDateSpinner = visitDateSpinner;
    this.visitTime = visitTime;
    this.visitTimeArrow = visitTimeArrow;
    this.visitTimeSpinner = visitTimeSpinner;
    this.weddingDate = weddingDate;
    this.weddingDateContainer = weddingDateContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag. The views always go into parent, and
   * parent becomes the root.
   */
  @NonNull
  public static SectionFreeEventRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime. A null parent
    // fails here with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent. Its return value is ignored, and parent is bound instead.
    inflater.inflate(R.layout.section_free_event_registration_form, parent);
    // Since parent is searched, a lookup can also match a view that parent held before this call,
    // if one shares an id used here.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants hold the thirteen ids. Unlike the row bindings, it applies
   * no cast to rootView, so the root may be of any type.
   */
  @NonNull
  public static SectionFreeEventRegistrationFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example,
    // with both guest_email and visit_time absent, guest_email is reported because it is checked
    // first.
    missingId: {
      id = R.id.guest1_country_code_button;
      RelativeLayout guest1CountryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (guest1CountryCodeButton == null) {
        break missingId;
      }

      id = R.id.guest_country_code;
      TextView guestCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (guestCountryCode == null) {
        break missingId;
      }

      id = R.id.guest_email;
      EditTextDisableEmoji guestEmail = ViewBindings.findChildViewById(rootView, id);
      if (guestEmail == null) {
        break missingId;
      }

      id = R.id.guest_name;
      EditTextDisableEmoji guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.guest_phone;
      EditTextDisableEmoji guestPhone = ViewBindings.findChildViewById(rootView, id);
      if (guestPhone == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visit_date_arrow;
      ImageView visitDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (visitDateArrow == null) {
        break missingId;
      }

      id = R.id.visit_date_spinner;
      Spinner visitDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (visitDateSpinner == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_time_arrow;
      ImageView visitTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeArrow == null) {
        break missingId;
      }

      id = R.id.visit_time_spinner;
      Spinner visitTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeSpinner == null) {
        break missingId;
      }

      id = R.id.wedding_date;
      TextView weddingDate = ViewBindings.findChildViewById(rootView, id);
      if (weddingDate == null) {
        break missingId;
      }

      id = R.id.wedding_date_container;
      LinearLayout weddingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (weddingDateContainer == null) {
        break missingId;
      }

      // Reachable only when no break fired; rootView is stored as passed.
      return new SectionFreeEventRegistrationFormBinding(rootView, guest1CountryCodeButton,
          guestCountryCode, guestEmail, guestName, guestPhone, visitDate, visitDateArrow,
          visitDateSpinner, visitTime, visitTimeArrow, visitTimeSpinner, weddingDate,
          weddingDateContainer);
    }
    // Maps the numeric id to its resource name, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
