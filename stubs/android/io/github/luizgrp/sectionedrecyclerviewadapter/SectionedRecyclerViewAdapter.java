/*
 * Stand-in for SectionedRecyclerViewAdapter 1.x's
 * io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (not served): a
 * RecyclerView adapter that lists its sections in the order they were added, each as a header row
 * and then its items. getSectionItemViewType tells a header (0) from an item (1).
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    /**
     * Here a loaded item row is kind 1, so getSectionItemViewType gives 0 or 1. In the library 1.x
     * a loaded item is 2, because the kinds there also cover footer, loading, failed and empty
     * rows, and each section spans six view types, not two.
     */
    private static final int VIEW_TYPE_ITEM_LOADED = 1;

    /** Each section gets its own pair of view types: section index * 2 + header/item. */
    private static final int VIEW_TYPES_PER_SECTION = 2;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public Map<String, Section> getSectionsMap() {
        return sections;
    }

    private List<Section> sectionList() {
        return new ArrayList<>(sections.values());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        int index = 0;
        for (Section section : sections.values()) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                return index * VIEW_TYPES_PER_SECTION + (position == start ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED);
            }
            start = end;
            index++;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    /** 0 for a header row, 1 for an item row, at this adapter position. */
    public final int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPES_PER_SECTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sectionList().get(viewType / VIEW_TYPES_PER_SECTION);
        boolean header = viewType % VIEW_TYPES_PER_SECTION == VIEW_TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int end = start + section.getSectionItemsTotal();
            if (position < end) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - start - 1);
                }
                return;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }
}
