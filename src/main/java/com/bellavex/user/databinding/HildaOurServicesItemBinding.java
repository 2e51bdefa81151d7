/*
 * Gives typed access to the views of hilda_our_services_item: a LinearLayout root holding a
 * description TextView, an ImageView and a name TextView. Callers either go through inflate, which
 * ends in bind, or call bind directly on an existing tree. bind checks the three children in a
 * fixed order and fails on the first one it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HildaOurServicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView servicesDescription;

  @NonNull
  public final ImageView servicesIcon;

  @NonNull
  public final TextView servicesName;

  private HildaOurServicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView servicesDescription, @NonNull ImageView servicesIcon,
      @NonNull TextView servicesName) {
    this.rootView = rootView;
    this.servicesDescription = servicesDescription;
    this.servicesIcon = servicesIcon;
    this.servicesName = servicesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaOurServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the resource's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaOurServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by hand below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hilda_our_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaOurServicesItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message. If services_description and services_icon are both
    // absent, id still holds services_description at the break, so that name is reported.
    missingId: {
      id = R.id.services_description;
      TextView servicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (servicesDescription == null) {
        break missingId;
      }

      id = R.id.services_icon;
      ImageView servicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesIcon == null) {
        break missingId;
      }

      id = R.id.services_name;
      TextView servicesName = ViewBindings.findChildViewById(rootView, id);
      if (servicesName == null) {
        break missingId;
      }

      return new HildaOurServicesItemBinding((LinearLayout) rootView, servicesDescription,
          servicesIcon, servicesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
