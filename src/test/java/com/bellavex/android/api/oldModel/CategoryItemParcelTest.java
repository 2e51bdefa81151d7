package com.bellavex.android.api.oldModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Vendor search and the category pickers: a category the API sends under "category" is passed
 * between screens through CategoryItem$$Parcelable, which writes it twice and must read one
 * shared model back.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryItemParcelTest {

    @Test
    public void categoryFromJsonSurvivesTheParcelAsOneModel() {
        CategoryItem item = new Gson().fromJson(
                "{\"category\":{\"id\":12,\"name\":\"Venue\",\"slug\":\"venue\",\"imageUrl\":\"v.jpg\"}}",
                CategoryItem.class);
        item.setData(item.getData());

        Parcel parcel = Parcel.obtain();
        new CategoryItem$$Parcelable(item).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CategoryItem read = CategoryItem$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();

        CategoryModel model = read.getData();
        assertEquals(Long.valueOf(12), model.getId());
        assertEquals("Venue", model.getName());
        assertEquals("venue", model.getSlug());
        assertEquals("v.jpg", model.getImageUrl());
        assertEquals(12, model.filterOptionId().getId());
        assertSame(model, read.category);
    }
}
