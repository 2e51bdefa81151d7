/*
 * Sectioned adapter for the media gallery that groups attachments into one MediaGallerySection per
 * month while also keeping them in a newest-first SortedList. Each added attachment goes both into
 * its month section and, as a copy, into the sorted list, with a map keyed by id deciding between
 * insert and in-place update. Sections report clicks back here, and the click is forwarded to the
 * external listener with the whole sorted list and the clicked item's index in it. Item count
 * changes are published through a relay after each add.
 */
package com.bellavex.attachment.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bellavex.chatengine.model.Attachment;
import com.jakewharton.rxrelay.BehaviorRelay;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MediaGallerySectionedAdapter extends SectionedRecyclerViewAdapter implements MediaGallerySection.Listener {

    public enum AddStatus {
        ADD,
        UPDATE,
    }

    /**
     * Sorted store of copies of the added attachments, used for click positions and getLastItem
     * rather than for section layout.
     */
    protected SortedList<Attachment> mViewModels;
    /**
     * Latest copy per attachment id; addOrUpdate uses it to tell a new id from a repeated one.
     */
    protected Map<Long, Attachment> mViewModelsMap = new HashMap<>();

    //  Essentially this is a glorified ArrayList. When an item is inserted into this adapter's dataset,
    //  the Sorted List Class will automatically sort the list according to the compare() comparator function.
    //  When an item is updated within the list, the Sorted List Class automatically updates its position accordingly.
    //  This Sorted List Class expects a Comparator and an Adapter. In its most basic implementation the Comparator puts the newest
    //  ViewModels at the top of the list. And the adapter is simply the SortedListAdapterCallback.
    //  This is pretty much represented by this class ('this').
    public MediaGallerySectionedAdapter(Activity activity) {
        this.activity = activity;
        mViewModels = new SortedList<>(Attachment.class, new SortedListAdapterCallback<Attachment>(this) {

            @Override
            public int compare(Attachment o1, Attachment o2) {
                // Orders by creation time, newest first: if o2 is newer, o1 sorts after it. For
                // example, items created at 100 ms and 200 ms end up with the 200 ms item at index
                // 0.
                return o2.getCreatedAt().getMillis() > o1.getCreatedAt().getMillis() ? 1 : o2.getCreatedAt().getMillis() == o1.getCreatedAt().getMillis() ? 0 : -1;
            }

            @Override
            public boolean areContentsTheSame(Attachment oldItem, Attachment newItem) {
                if (oldItem == newItem) {
                    return true;
                }
                if (newItem == null) {
                    return false;
                }
                // Items count as unchanged when file name, URL and creation time all match.
                return oldItem.getFilename().equals(newItem.getFilename()) && oldItem.getUrl().equals(newItem.getUrl()) && oldItem.getCreatedAt().getMillis() == newItem.getCreatedAt().getMillis();
            }

            @Override
            public boolean areItemsTheSame(Attachment item1, Attachment item2) {
                return item1.getId() == item2.getId();
            }
        });
    }

    /**
     * Stores a copy so that later changes to the caller's object do not affect the sorted list.
     * When the id is new, SortedList.add inserts it and returns its sorted index. When the id was
     * seen before, the previous copy is looked up and replaced at its index through updateItemAt,
     * which can move it if its creation time changed.
     */
    private int addOrUpdate(Attachment item) {
        //duplicate to not use the reference
        Attachment duplicate = item.copy();
        Attachment previous = mViewModelsMap.put(duplicate.getId(), duplicate);
        if (previous == null) {
            AddStatus ADD = AddStatus.ADD;
            return mViewModels.add(duplicate);
        } else {
            int index = mViewModels.indexOf(previous);
            AddStatus UPDATE = AddStatus.UPDATE;
            mViewModels.updateItemAt(index, duplicate);
            return index;
        }
    }

    private Activity activity;
    /**
     * Finds the section for the item's month tag and creates it when missing, wiring this adapter
     * as its click listener. Both branches end the same way when the map is empty or the tag is
     * absent.
     */
    private void addItemToSection(Attachment item) {
        MediaGallerySection mediaGallerySection;
        if (getSectionsMap().isEmpty()) {
            mediaGallerySection = new MediaGallerySection(activity, item.getCreatedAt());
            mediaGallerySection.addItem(item);
            mediaGallerySection.setListener(this);
            addSection(getItemSectionTag(item), mediaGallerySection);
        } else {
            String tag = getItemSectionTag(item);
            mediaGallerySection = (MediaGallerySection) getSection(tag);
            if (mediaGallerySection == null) {
                mediaGallerySection = new MediaGallerySection(activity, item.getCreatedAt());
                mediaGallerySection.addItem(item);
                mediaGallerySection.setListener(this);
                addSection(getItemSectionTag(item), mediaGallerySection);
            } else {
                mediaGallerySection.addItem(item);
            }
        }
    }

    private String getItemSectionTag(Attachment item) {
        // The tag is the two-digit month, a space, then the four-digit year, so the same month in
        // different years gets separate sections.
        return item.getCreatedAt().toString("MM yyyy");
    }

    private Listener listener;

    @Override
    public void onItemClickedListener(Attachment item) {
        if (listener != null) {
            listener.onMediaItemClickedListener(getViewModelsAsList(), getClickedItemPosition(item));
        }
    }

    /**
     * Linear scan by id; returns -1 when no stored item has that id.
     */
    private int getClickedItemPosition(Attachment item) {
        for (int i = 0; i < mViewModels.size(); i++) {
            if (item.getId() == mViewModels.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies the sorted contents into a new list in newest-first order.
     */
    private List<Attachment> getViewModelsAsList() {
        List<Attachment> items = new ArrayList<>();
        for (int i = 0; i < mViewModels.size(); i++) {
            items.add(mViewModels.get(i));
        }
        return items;
    }

    public interface Listener {
        void onMediaItemClickedListener(List<Attachment> items, int position);
    }

    private BehaviorRelay<Integer> itemCountRelay = BehaviorRelay.create(0);

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Each item is placed in its section and then in the sorted list. The relay and the full
     * refresh fire once after the whole batch, not once per item.
     */
    public void addItems(List<Attachment> items) {
        for (Attachment item : items) {
            addItemToSection(item);
            addOrUpdate(item);
        }
        itemCountRelay.call(getItemCount());
        notifyDataSetChanged();

    }

    public void addItem(Attachment item) {
        addItemToSection(item);
        addOrUpdate(item);

        // The count emitted is the sectioned adapter's own getItemCount, not the number of stored
        // attachments.
        itemCountRelay.call(getItemCount());
        notifyDataSetChanged();
    }

    /**
     * With newest-first ordering, the last index holds the oldest attachment.
     */
    public Attachment getLastItem() {
        return mViewModels.get(mViewModels.size() - 1);
    }

    public Observable<Integer> itemCountObservable() {
        return itemCountRelay;
    }

}
