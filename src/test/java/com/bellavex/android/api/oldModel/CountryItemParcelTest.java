/*
 * Round-trips models through their generated $$Parcelable wrappers. Each test parses JSON with
 * Gson, writes the model with writeToParcel, rewinds the Parcel, reads a copy through CREATOR, and
 * checks fields on that copy. The country test also requires getData and the country field of the
 * copy to be one object. The price-list test checks the title, the price type and the doubly
 * nested currency.
 */
package com.bellavex.android.api.oldModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Country pickers and the user's country of origin: a country the API sends under "country"
 * travels between screens through CountryItem$$Parcelable, which writes the model under both keys
 * and must read one shared model back. A vendor's price list travels the same way, inside
 * VendorModel$$Parcelable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryItemParcelTest {

    @Test
    public void countryFromJsonSurvivesTheParcelAsOneModel() {
        CountryItem item = new Gson().fromJson("{\"country\":{\"id\":1,\"name\":\"INDONESIA\","
                + "\"nicename\":\"Indonesia\",\"iso\":\"ID\",\"phonecode\":\"62\",\"slug\":\"indonesia\"}}",
                CountryItem.class);
        // Passes the Gson-filled country back through setData, so the item is parceled in the
        // state the setter leaves it.
        item.setData(item.getData());

        Parcel parcel = Parcel.obtain();
        new CountryItem$$Parcelable(item).writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end, where a read would
        // find nothing.
        parcel.setDataPosition(0);
        CountryItem read = CountryItem$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        // Recycled only after the copy is read; reading from a recycled Parcel is not allowed.
        parcel.recycle();

        CountryModel country = read.getData();
        // assertSame demands one shared instance, not two equal copies.
        assertSame(country, read.country);
        assertEquals("ID", country.getIso());
        assertEquals("62", country.getPhonecode());
        assertEquals("Indonesia", country.filterName());
        // The numeric JSON id 1 comes back as the string identifier "1".
        assertEquals("1", country.filterOptionId().getIdentifier());
    }

    @Test
    public void priceListWithAPriceSurvivesTheParcel() {
        PricelistCollection collection = new Gson().fromJson("{\"priceList\":[{\"id\":7,"
                + "\"title\":\"Full day package\",\"priceType\":\"1\",\"priceStart\":5000000,"
                + "\"priceEnd\":9000000,\"currency\":{\"currency\":{\"id\":1,\"name\":\"IDR\"}}}]}",
                PricelistCollection.class);

        Parcel parcel = Parcel.obtain();
        new PricelistCollection$$Parcelable(collection).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PricelistCollection read = PricelistCollection$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();

        PricelistModel price = read.getData().get(0);
        assertEquals("Full day package", price.getTitle());
        // The JSON priceType "1", with both a start of 5000000 and an end of 9000000, is expected
        // to read as BETWEEN.
        assertEquals(PricelistModel.PriceType.BETWEEN, price.getPriceType());
        assertEquals("IDR", price.getCurrencyItem().getData().getName());
    }
}
