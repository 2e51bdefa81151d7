/*
 * Grid adapter that shows photo files, one per cell, by loading each path as a File with Picasso.
 * A tap on a cell reports that cell's path to a single listener. Paths are only ever appended.
 */
package com.bellavex.user.conversation.pickimage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder>{

    /**
     * Backing list in display order; positions map directly onto indexes.
     */
    private final List<String> photoPaths = new ArrayList<>();

    private Listener listener;

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    @NonNull
    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached; the RecyclerView attaches
        // it itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryAdapter.ViewHolder holder, final int i) {
        holder.bind(photoPaths.get(i), listener);
    }

    /**
     * Appends after any existing paths and sends no change notification, so the caller is the one
     * that refreshes.
     */
    public void add(final List<String> photoPaths) {
        this.photoPaths.addAll(photoPaths);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImageView;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // Cached once per holder, so rebinding does not search the view tree again.
            photoImageView = itemView.findViewById(R.id.image);

        }

        public void bind(final String photoPath, final Listener listener) {
            Picasso.get()
                    .load(new File(photoPath))
                    .into(photoImageView);

            // The listener is captured at bind time, so setListener only reaches cells bound after
            // it is called.
            itemView.setOnClickListener(view -> listener.onClickPhoto(photoPath));
        }
    }

    public interface Listener {
        void onClickPhoto(String photoPath);
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }
}
