/*
 * Finds a country for the device: one method fetches the current user location through the API
 * client with a cached response, and the other turns an ISO country code into its phone code by
 * searching a given country list.
 */
package com.bellavex.user.utils;

import android.content.Context;

import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.GeoLocationItem;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;

import java.util.List;

import org.joda.time.Duration;

import rx.Observable;

public class DeviceDefaultCountryUtil {

    public static Observable<GeoLocationItem> getDeviceDefaultCountry(final Context context) {
        // Duration.standardHours(24).getMillis() is 86,400,000 ms, the cache age passed to
        // fromCache, so a location fetched within the last day may be served from cache.
        return ((BellavexApi) new BellavexApiContentProvider(context).get().fromCache(Duration.standardHours(24).getMillis())).fetchCurrentUserLocation();
    }

    public static String getCountryPhoneCode(String deviceDefaultCountryISO, List<CountryModel> countryModels) {
        for (CountryModel countryModel : countryModels) {
            // Matching ignores case, so "id" matches "ID". The first match wins, and an empty
            // string is returned when nothing matches or the list is empty.
            if (countryModel.getIso().equalsIgnoreCase(deviceDefaultCountryISO)) {
                return countryModel.getPhonecode();
            }
        }
        return "";
    }

}
