/*
 * Binds one notification model to a list row: the background shows read state, a remote icon is
 * loaded with Picasso from a transformation URL, HTML content and a short timestamp are set as
 * text, and a tap is passed to the listener with that model.
 */
package com.bellavex.user.mvp.notification;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.mvp.notification.viewmodel.NotificationViewModel;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import roboguice.RoboGuice;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    public static final int LAYOUT = R.layout.notification_list_item;

    LinearLayout notificationContainer;
    SelectableRoundedImageView notificationPictureImageView;
    TextView notificationMessageTextView;
    TextView notificationTimestampTextView;

    Context context;

    /**
     * Receives the bound model on each row tap.
     */
    final NotificationAdapter.OnItemClickedListener listener;

    public NotificationViewHolder(View itemView, NotificationAdapter.OnItemClickedListener listener) {
        super(itemView);

        context = itemView.getContext();
        // Injects annotated members through the context's RoboGuice injector before the views are
        // looked up.
        RoboGuice.getInjector(context).injectMembers(this);

        this.listener = listener;

        notificationContainer = (LinearLayout) itemView.findViewById(R.id.notification_item_container);
        notificationPictureImageView = (SelectableRoundedImageView) itemView.findViewById(R.id.notification_item_picture);
        notificationMessageTextView = (TextView) itemView.findViewById(R.id.notification_item_message);
        notificationTimestampTextView = (TextView) itemView.findViewById(R.id.notification_item_timestamp);
    }

    /**
     * Each part below also sets its empty case explicitly, so a recycled row never keeps the text,
     * colour or click target of an earlier model.
     */
    public void bind(final NotificationViewModel notificationViewModel) {
        // read vs unread
        notificationContainer.setBackgroundColor(
                notificationViewModel.isRead() ?
                context.getResources().getColor(R.color.white) :
                context.getResources().getColor(R.color.hover_pink));

        // icon
        String iconUrl = new Transformation
                .Image(notificationViewModel.getIconUrl())
                .width(100)
                .height(100)
                .cornerRadius(Integer.MAX_VALUE)
                .scaleMode("thumb")
                .border(1, "9b9b9b")
                .extension(".png")
                .buildUri();

        // Loads the transformed URL, resizing it to 300 by 300 with a centre crop and showing the
        // small thumbnail placeholder until the image arrives.
        Picasso.get()
                .load(iconUrl)
                .resize(300, 300)
                .placeholder(R.drawable.thumbnail_small)
                .centerCrop()
                .into(notificationPictureImageView);

        // content
        if (!TextUtils.isEmpty(notificationViewModel.getContent())) {
            // Parsed as HTML so markup in the message renders as styled text.
            notificationMessageTextView.setText(Html.fromHtml(notificationViewModel.getContent()));
        } else {
            notificationMessageTextView.setText(null);
        }

        // timestamp
        if (notificationViewModel.getCreatedAt()!=null) {
            notificationTimestampTextView.setText(formatDate(notificationViewModel.getCreatedAt()));
        } else {
            notificationTimestampTextView.setText(null);
        }

        // click event
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNotificationClicked(notificationViewModel);
            }
        });
    }

    /**
     * Shows only the time, such as 09:30, when the timestamp falls on today's local date, and
     * month, day and year otherwise.
     */
    private String formatDate(DateTime date) {
        if (date.toLocalDate().isEqual(new LocalDate())) {
            return date.toString("HH:mm");
        } else {
            return date.toString("MMM dd, yyyy");
        }
    }
}
