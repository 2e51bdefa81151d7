/*
 * Featured-work entry for a vendor row, holding an id, a cover image reference and a pay-ads flag.
 * The public constructor always leaves the flag false, and only bellavexPayAds sets it true.
 */
package com.bellavex.user.mvp.search.result.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Project {

    long id;
    String cover;
    boolean isBellavexPayAds;

    @ParcelConstructor
    public Project(long id, String cover) {
        this.id = id;
        this.cover = cover;
        // The parcel reader relies on this default and then assigns the stored flag itself.
        this.isBellavexPayAds = false;
    }

    private Project(long id, String cover, boolean isBellavexPayAds) {
        this.id = id;
        this.cover = cover;
        this.isBellavexPayAds = isBellavexPayAds;
    }

    /**
     * Produces the ads entry with id -1 and the flag set, and ResultVendor.addBellavexPayAds
     * appends it to a vendor's project list.
     */
    public static Project bellavexPayAds(String cover) {
        return new Project(-1L, cover, true);
    }

    public long getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public boolean isBellavexPayAds() {
        return isBellavexPayAds;
    }
}
