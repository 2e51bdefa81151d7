package com.bellavex.user.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * Base for RecyclerView adapters holding items of type T. Subclasses own the storage and the
 * change notifications.
 */
public abstract class BSAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Clear all data.
     */
    abstract public void clear();

    /**
     * Add item
     */
    abstract public void addItem(T item);

    /**
     * Add items.
     */
    abstract public void addItems (Collection <T> items);

    /**
     * Set (replace) Items.
     */
    abstract public void setItems (Collection <T> items);

    /**
     * Get item.
     */
    abstract public T getItem(int position);

    /**
     * Get items.
     * @return items
     */
    abstract public Collection <T> getItems ();
}
