/*
 * Stand-in for SectionedRecyclerViewAdapter 1.x's
 * io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection (not served): a section given
 * by its header and item layouts.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {

    public StatelessSection(int headerResourceId, int itemResourceId) {
        super(headerResourceId, itemResourceId);
    }
}
