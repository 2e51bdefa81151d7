/*
 * Binds the two text views of the section_free_event_registration_header layout, which inflate
 * adds directly into a caller-supplied parent. That parent then serves as the binding's root. bind
 * looks up the two views beneath it in order and throws with the first missing id's name if either
 * is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class SectionFreeEventRegistrationHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  private SectionFreeEventRegistrationHeaderBinding(@NonNull View rootView,
      @NonNull TextView eventTime, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFreeEventRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is always inflated into it and bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.section_free_event_registration_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionFreeEventRegistrationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // If event_time is missing, the block is left before event_title is checked, so only
    // event_time is named in the message.
    missingId: {
      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      return new SectionFreeEventRegistrationHeaderBinding(rootView, eventTime, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
