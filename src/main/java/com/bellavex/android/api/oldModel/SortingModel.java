/*
 * Describes one sort choice: an id, a key to sort by, a direction and two display names. It
 * implements FilterOption, so sort choices can be offered through the same interface as filters.
 * The fields are package-private so that SortingModel$$Parcelable can read and set them directly.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class SortingModel implements FilterOption {
    int mId;
    String mSortBy;
    String direction;
    String mListName;
    String mName;

    /**
     * Takes no arguments because the Parcelable wrapper fills every field after construction.
     */
    @ParcelConstructor
    public SortingModel() {
        // Empty constructor needed by Parceler
    }

    /**
     * The arguments run id, sortBy, direction, listName, name, which is not the order the parcel
     * uses.
     */
    public SortingModel(int mId, String mSortBy, String direction, String mListName, String mName) {
        this.mId = mId;
        this.mSortBy = mSortBy;
        this.direction = direction;
        this.mListName = mListName;
        this.mName = mName;
    }

    public String getSortBy() {
        return mSortBy;
    }

    public String getListName() {
        return mListName;
    }

    public String getName() {
        return mName;
    }

    public String getDirection() {
        return direction;
    }

    public int getId() {
        return mId;
    }

    @Override
    public Identifier filterOptionId() {
        return new Identifier(mId);
    }

    @Override
    public String filterName() {
        // The list name is shown here, not mName.
        return getListName();
    }

    @Override
    public int filterOptionResourceKey() {
        // Returns -1 for every sort choice, whatever its fields hold.
        return -1;
    }
}
