/*
 * Binds item_event_carousel, a LinearLayout root holding a start-date TextView, a
 * SelectableRoundedImageView thumbnail, a title TextView and a venue TextView. Callers inflate or
 * bind an existing view. bind finds each child by id in that order and throws, naming the first
 * one absent, so a returned binding has every field set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class ItemEventCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventStartDate;

  /**
   * A third-party image view type. If the layout declares a different class under event_thumbnail,
   * bind fails with ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final SelectableRoundedImageView eventThumbnail;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventVenue;

  private ItemEventCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventStartDate, @NonNull SelectableRoundedImageView eventThumbnail,
      @NonNull TextView eventTitle, @NonNull TextView eventVenue) {
    this.rootView = rootView;
    this.eventStartDate = eventStartDate;
    this.eventThumbnail = eventThumbnail;
    this.eventTitle = eventTitle;
    this.eventVenue = eventVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned view is the LinearLayout root that
    // bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCarouselBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order decides what is reported. If the thumbnail and the venue are both missing, the message
    // names event_thumbnail, since the block ends at the first break.
    missingId: {
      // The ids use underscores, such as event_start_date, while the fields are camel-case, so a
      // renamed id must be changed here and not only in the field.
      id = R.id.event_start_date;
      TextView eventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (eventStartDate == null) {
        break missingId;
      }

      id = R.id.event_thumbnail;
      SelectableRoundedImageView eventThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (eventThumbnail == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_venue;
      TextView eventVenue = ViewBindings.findChildViewById(rootView, id);
      if (eventVenue == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views. The root must be a
      // LinearLayout for the cast.
      return new ItemEventCarouselBinding((LinearLayout) rootView, eventStartDate, eventThumbnail,
          eventTitle, eventVenue);
    }
    // id holds the id of the failed lookup, which is turned into its full resource name, for
    // example one ending in id/event_venue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
