/*
 * Adapts a SettingsItem to Android's Parcelable so it can travel in a Parcel, and hands its single
 * data field to SettingsModel$$Parcelable along with the same IdentityCollection. writeToParcel
 * and CREATOR each start a fresh IdentityCollection. The static write and read pass one collection
 * down, so an object already handled in the current pass travels as just its integer key. read
 * must consume values in exactly the order write produced them.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingsItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SettingsItem>
{

    /**
     * The wrapped instance; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.bellavex.android.api.oldModel.SettingsItem settingsItem$$0;

    public SettingsItem$$Parcelable(com.bellavex.android.api.oldModel.SettingsItem settingsItem) {
        settingsItem$$0 = settingsItem;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        com.bellavex.android.api.oldModel.SettingsItem$$Parcelable.write(settingsItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SettingsItem settingsItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(settingsItem);
        // A key other than -1 means this instance was already written in this pass, so only that
        // key goes out and the reader maps it back to the same object. Otherwise put assigns a new
        // key, which is written ahead of the fields.
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(settingsItem));
            // The nested model shares identityCollection, so a SettingsModel reached twice in one
            // pass is written in full only once.
            com.bellavex.android.api.oldModel.SettingsModel$$Parcelable.write(settingsItem.data, parcel, flags, identityCollection);
        }
    }

    public com.bellavex.android.api.oldModel.SettingsItem getParcel() {
        return settingsItem$$0;
    }

    public static com.bellavex.android.api.oldModel.SettingsItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        com.bellavex.android.api.oldModel.SettingsItem settingsItem;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            settingsItem = ((com.bellavex.android.api.oldModel.SettingsItem) identityCollection.get(identity));
        } else {
            // The reservation marks this item as under construction before its nested model is
            // read. A key pointing back to it during that read would hit the isReserved check
            // above and throw, rather than return a half-built object.
            int reservation = identityCollection.reserve();
            
            settingsItem = new com.bellavex.android.api.oldModel.SettingsItem();
            identityCollection.put(reservation, settingsItem);
            settingsItem.data = com.bellavex.android.api.oldModel.SettingsModel$$Parcelable.read(parcel, identityCollection);
            // Registering under the key read from the parcel lets later references to that key in
            // the same pass resolve to this instance.
            identityCollection.put(identity, settingsItem);
        }
        return settingsItem;
    }

    public static final android.os.Parcelable.Creator<SettingsItem$$Parcelable> CREATOR = new Creator<SettingsItem$$Parcelable>() {


        public SettingsItem$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bellavex.android.api.oldModel.SettingsItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SettingsItem$$Parcelable[] newArray(int size) {
            return new SettingsItem$$Parcelable[size];
        }
    }
    ;

}
