/*
 * Adapts a list of Email records for a ListView, filling each row with the owner's name and the
 * address from one layout.
 */
package com.bellavex.user.mvp.hilda.email;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.user.R;

public class EmailRecipientAdapter extends ArrayAdapter<Email> {

    private final int LAYOUT_RESOURCE_ID = R.layout.hilda_email_recipient_item;

    public EmailRecipientAdapter(Context context) {
        // The -1 field id only matters to ArrayAdapter's built-in getView, which is overridden
        // here. The adapter starts empty and is filled later with addAll.
        super(context, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a fresh row; attachToRoot is false
        // because the ListView adds the row itself.
        View itemView = inflater.inflate(LAYOUT_RESOURCE_ID, parent, false);

        Email item = getItem(position);
        ((TextView) itemView.findViewById(R.id.email_owner_name)).setText(item.getOwnerName());
        ((TextView) itemView.findViewById(R.id.email)).setText(item.getEmail());
        return itemView;
    }
}
