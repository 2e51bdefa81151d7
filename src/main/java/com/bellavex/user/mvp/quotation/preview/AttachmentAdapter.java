/*
 * Feeds a list widget with quotation attachments held in an in-memory list, inflating or reusing
 * one row per item and binding it through an inner view holder. Each row shows an image or
 * document icon from the attachment type, and taps go to one optional Listener, which is also
 * handed the full list each time a single item is added. Image attachments can also be exported as
 * Media objects for a preview screen.
 */
package com.bellavex.user.mvp.quotation.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.pay.Attachment;
import com.bellavex.android.media.preview.model.Media;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AttachmentAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem, getView and the media export, so positions passed in
     * by callers index straight into it.
     */
    private final ArrayList<Attachment> items = new ArrayList<>();

    private Listener listener;

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Attachment getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    /**
     * Returns the live backing list, not a copy, so a caller that changes it changes what the
     * adapter shows.
     */
    public ArrayList<Attachment> getItems() { return items; }

    public void addItems(List<Attachment> urls) {
        // Appends in the given order, then asks the widget to redraw the rows.
        items.addAll(urls);
        notifyDataSetChanged();
    }

    public void addItem(Attachment url) {
        items.add(url);
        // With no listener set, the item is only appended.
        if (listener != null) {
            listener.onItemAddedListener(items);
        }
    }

    public void removeItem(int index) { items.remove(index); }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<Media> getImageAttachmentsAsMedia() {
        List<Media> media = new ArrayList<>();

        // Keeps items whose type is exactly "image", matched with case. Each Media id is the
        // item's index in the full list, so for items [doc, image, image] the ids are 1 and 2, not
        // 0 and 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType().equals("image")) {
                media.add(
                        new Media(i,
                                "image",
                                items.get(i).getName(),
                                items.get(i).getUrl()));
            }
        }
        return media;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UploadItemViewHolder holder;
        // A holder is built only for a newly inflated row and stored in its tag, so a recycled row
        // skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_quotation_detail_attachment_item, parent, false);
            holder = new UploadItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (UploadItemViewHolder) convertView.getTag();
        }

        // Binding on every call is needed because a recycled row still shows the previous item's
        // text, icon and click handler.
        holder.bind(getItem(position), listener);

        return convertView;
    }

    class UploadItemViewHolder {

        View container;
        ImageView imageViewIcon;
        TextView textViewName;
        TextView textViewDescription;

        public UploadItemViewHolder(View view) {
            container = view.findViewById(R.id.container);
            imageViewIcon = (ImageView) view.findViewById(R.id.imageview_icon);
            textViewName = (TextView) view.findViewById(R.id.textview_name);
            textViewDescription = (TextView) view.findViewById(R.id.textview_description);
        }

        public void bind(final Attachment attachment, final Listener listener) {
            final String size = Strings.formatFileSize(attachment.getSize());
            final String extension = attachment.getExtension().toUpperCase();

            // This check ignores case. Image rows route taps to onImageClickListener and every
            // other type to onDocumentClickListener, using the listener captured when the row was
            // bound.
            if (attachment.getType().equalsIgnoreCase("image")) {
                imageViewIcon.setImageResource(R.drawable.lib_quotation_ic_image);
                container.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onImageClickListener(attachment);
                    }
                });
            } else {
                imageViewIcon.setImageResource(R.drawable.lib_quotation_ic_document);
                container.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDocumentClickListener(attachment);
                    }
                });
            }

            textViewName.setText(attachment.getName());
            // The description reads "<size> | <EXTENSION>", with the extension upper-cased, so
            // "pdf" shows as "PDF".
            textViewDescription.setText(String.format(Locale.US, "%s | %s", size, extension));
        }
    }

    public interface Listener {
        void onDeleteClickListener(int position, Attachment url);
        void onItemAddedListener(List<Attachment> items);
        void onImageClickListener(Attachment url);
        void onDocumentClickListener(Attachment url);
    }
}
