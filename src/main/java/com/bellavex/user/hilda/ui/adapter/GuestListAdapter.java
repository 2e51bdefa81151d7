/*
 * Builds one row per Guest held in ArrayAdapter's storage, reading each through getItem. A row
 * shows a round avatar loaded with Glide, the guest's name and a localized relationship label. The
 * contact field shows the guest's email, or the phone number when the email is empty.
 */
package com.bellavex.user.hilda.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GuestListAdapter extends ArrayAdapter<Guest> {
  private final int LAYOUT_RESOURCE_ID = R.layout.item_guest;

  public GuestListAdapter(Context context) {
    // The resource id is -1 because getView inflates item_guest itself.
    super(context, -1);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater layoutInflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = layoutInflater.inflate(LAYOUT_RESOURCE_ID, parent, false);

    Guest guest = getItem(position);

    final ImageView imageViewGuestAvatar = (ImageView) view.findViewById(R.id.guest_avatar);
    // With no cover URL nothing is loaded, and the avatar keeps the image its layout gives it.
    if (guest.getCoverUrl() != null) {
      Glide.with(getContext())
          .load(guest.getCoverUrl())
          .asBitmap()
          .centerCrop()
          .placeholder(R.drawable.hilda_avatar)
          .into(new BitmapImageViewTarget(imageViewGuestAvatar) {
            // Overriding setResource wraps the loaded bitmap in a RoundedBitmapDrawable with
            // setCircular(true), so the avatar appears as a circle; the placeholder shows until
            // then.
            @Override protected void setResource(Bitmap resource) {
              RoundedBitmapDrawable circularBitmapDrawable =
                  RoundedBitmapDrawableFactory.create(view.getResources(), resource);
              circularBitmapDrawable.setCircular(true);
              imageViewGuestAvatar.setImageDrawable(circularBitmapDrawable);
            }
          });
    }

    ((TextView) view.findViewById(R.id.guest_name)).setText(guest.getFullName());
    ((TextView) view.findViewById(R.id.guest_relationship)).setText(
        relationshipString(guest.getAffiliation()));
    ((TextView) view.findViewById(R.id.guest_contact)).setText(
        TextUtils.isEmpty(guest.getEmail()) ? guest.getPhoneNumber() : guest.getEmail());

    return view;
  }

  /**
   * Affiliation codes are matched ignoring case: "spouse" maps to the spouse option,
   * "client_parent" to the parent option and "maid_of_honor" to the bridesmaid option. Any other
   * value returns null, and the relationship view then shows no text.
   */
  private String relationshipString(String affiliation) {
    if (affiliation.equalsIgnoreCase("spouse")) {
      return getContext().getString(R.string.invite_guest_relationship_option_spouse);
    } else if (affiliation.equalsIgnoreCase("client_parent")) {
      return getContext().getString(R.string.invite_guest_relationship_option_parent);
    } else if (affiliation.equalsIgnoreCase("maid_of_honor")) {
      return getContext().getString(R.string.invite_guest_relationship_option_bridesmaid);
    } else {
      return null;
    }
  }
}
