/*
 * Binds the views of the activity_event_detail layout to typed fields so callers reach them
 * without their own lookups. A caller gets an instance from inflate, which inflates the layout and
 * hands its root to bind, or calls bind directly on a root that is already inflated. bind looks up
 * each required id in a fixed order and wraps the included loading subtree in its own
 * LoadingBellavexBinding. It builds the object only after every lookup succeeds; the first id not
 * found ends the lookup with a NullPointerException naming that id. Every field is final and set
 * once by the private constructor, so the references stay fixed for the life of the instance.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.ExpandableTextView;
import com.bellavex.user.uiCustom.SquareImageView;
import com.bellavex.views.customview.AutoLinkTextView;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to RelativeLayout, so this field and
   * getRoot refer to that same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView admissionHeader;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView eventAddToCalendar;

  @NonNull
  public final TextView eventAdmission;

  @NonNull
  public final ImageView eventCover;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ExpandableTextView eventDescription;

  @NonNull
  public final ScrollView eventDetailContainer;

  @NonNull
  public final TextView eventLocationAddress;

  @NonNull
  public final SquareImageView eventLocationImage;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventRsvpButton;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final CardView eventVendorInfo;

  @NonNull
  public final TextView eventViewLocation;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final AutoLinkTextView expandableText;

  /**
   * Holds a nested binding for the included loading layout rather than a raw View, so the
   * include's children are reached through that object's fields.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final ImageView timeAdmissionSeparator;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself stores the references without checking them.
   */
  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView admissionHeader, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull TextView eventAddToCalendar, @NonNull TextView eventAdmission,
      @NonNull ImageView eventCover, @NonNull TextView eventDate,
      @NonNull ExpandableTextView eventDescription, @NonNull ScrollView eventDetailContainer,
      @NonNull TextView eventLocationAddress, @NonNull SquareImageView eventLocationImage,
      @NonNull TextView eventName, @NonNull TextView eventRsvpButton, @NonNull TextView eventTime,
      @NonNull CardView eventVendorInfo, @NonNull TextView eventViewLocation,
      @NonNull ImageButton expandCollapse, @NonNull AutoLinkTextView expandableText,
      @NonNull LoadingBellavexBinding loading, @NonNull ImageView timeAdmissionSeparator) {
    this.rootView = rootView;
    this.admissionHeader = admissionHeader;
    this.containerSnackbar = containerSnackbar;
    this.eventAddToCalendar = eventAddToCalendar;
    this.eventAdmission = eventAdmission;
    this.eventCover = eventCover;
    this.eventDate = eventDate;
    this.eventDescription = eventDescription;
    this.eventDetailContainer = eventDetailContainer;
    this.eventLocationAddress = eventLocationAddress;
    this.eventLocationImage = eventLocationImage;
    this.eventName = eventName;
    this.eventRsvpButton = eventRsvpButton;
    this.eventTime = eventTime;
    this.eventVendorInfo = eventVendorInfo;
    this.eventViewLocation = eventViewLocation;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.loading = loading;
    this.timeAdmissionSeparator = timeAdmissionSeparator;
  }

  /**
   * Returns the root view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * from which to build layout parameters.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller wants attachment, so the inflater returns the
    // layout root itself rather than parent; passing parent still lets layout parameters be
    // generated for that parent type.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so bind below always receives the layout root, whether or
      // not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere; that view must be a RelativeLayout and
   * contain every id below, or the call throws.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in this order, so when several views are missing only the first is reported:
    // if both event_date and event_name are absent, the exception names event_date because its
    // check runs first.
    missingId: {
      id = R.id.admission_header;
      TextView admissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (admissionHeader == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.event_add_to_calendar;
      TextView eventAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (eventAddToCalendar == null) {
        break missingId;
      }

      id = R.id.event_admission;
      TextView eventAdmission = ViewBindings.findChildViewById(rootView, id);
      if (eventAdmission == null) {
        break missingId;
      }

      id = R.id.event_cover;
      ImageView eventCover = ViewBindings.findChildViewById(rootView, id);
      if (eventCover == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_description;
      ExpandableTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_detail_container;
      ScrollView eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.event_location_address;
      TextView eventLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationAddress == null) {
        break missingId;
      }

      id = R.id.event_location_image;
      SquareImageView eventLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationImage == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_rsvp_button;
      TextView eventRsvpButton = ViewBindings.findChildViewById(rootView, id);
      if (eventRsvpButton == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_vendor_info;
      CardView eventVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventVendorInfo == null) {
        break missingId;
      }

      id = R.id.event_view_location;
      TextView eventViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventViewLocation == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AutoLinkTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because this id marks an included layout; the next step resolves
      // its children through the nested binding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Any failure inside LoadingBellavexBinding.bind happens here, before
      // time_admission_separator is looked up.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.time_admission_separator;
      ImageView timeAdmissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeAdmissionSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, admissionHeader,
          containerSnackbar, eventAddToCalendar, eventAdmission, eventCover, eventDate,
          eventDescription, eventDetailContainer, eventLocationAddress, eventLocationImage,
          eventName, eventRsvpButton, eventTime, eventVendorInfo, eventViewLocation, expandCollapse,
          expandableText, binding_loading, timeAdmissionSeparator);
    }
    // Turns the numeric id left in id into its resource name, in the package:type/entry form, so
    // the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
