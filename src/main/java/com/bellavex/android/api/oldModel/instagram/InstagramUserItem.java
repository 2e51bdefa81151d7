/*
 * Holds one user model; its wrapper assigns the package-private data field directly.
 */
package com.bellavex.android.api.oldModel.instagram;

import org.parceler.Parcel;

@Parcel
public class InstagramUserItem {
    InstagramUserModel data;

    public InstagramUserModel getData() {
        return data;
    }
}
