/*
 * Binds the event item layout, whose root is a CardView, to seven typed children: the date,
 * location, title and RSVP TextViews, the image, and two RelativeLayout containers. inflate
 * creates the view tree and hands its root to bind, which looks each child up by id in
 * alphabetical order and constructs the binding only when all are present. A missing child stops
 * the lookups and becomes a NullPointerException naming that id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class EventItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final RelativeLayout eventItemContainer;

  @NonNull
  public final TextView eventLocation;

  /**
   * Typed as a TextView, so callers set its text and click handling through TextView and View
   * methods.
   */
  @NonNull
  public final TextView eventRsvpButton;

  @NonNull
  public final TextView eventTitle;

  /**
   * This field and eventItemContainer are both RelativeLayouts found by separate lookups; neither
   * one is the root, which is the CardView.
   */
  @NonNull
  public final RelativeLayout eventTitleContainer;

  private EventItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView eventDate,
      @NonNull ImageView eventImage, @NonNull RelativeLayout eventItemContainer,
      @NonNull TextView eventLocation, @NonNull TextView eventRsvpButton,
      @NonNull TextView eventTitle, @NonNull RelativeLayout eventTitleContainer) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventItemContainer = eventItemContainer;
    this.eventLocation = eventLocation;
    this.eventRsvpButton = eventRsvpButton;
    this.eventTitle = eventTitle;
    this.eventTitleContainer = eventTitleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflate does not attach, so root is the CardView
    // that bind casts.
    View root = inflater.inflate(R.layout.event_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The XML ids are snake_case and the fields camelCase: for example, event_rsvp_button is
      // exposed as eventRsvpButton, and the missing-view message uses the XML form.
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_item_container;
      RelativeLayout eventItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventItemContainer == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_rsvp_button;
      TextView eventRsvpButton = ViewBindings.findChildViewById(rootView, id);
      if (eventRsvpButton == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_title_container;
      RelativeLayout eventTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleContainer == null) {
        break missingId;
      }

      // The root must be a CardView; any other root fails here with a ClassCastException after all
      // lookups have passed.
      return new EventItemLayoutBinding((CardView) rootView, eventDate, eventImage,
          eventItemContainer, eventLocation, eventRsvpButton, eventTitle, eventTitleContainer);
    }
    // If event_title is missing, id still holds R.id.event_title and the message reads the prefix
    // followed by its package:id/event_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
