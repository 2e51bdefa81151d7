/*
 * Flattens a PopUpCategoryItem into an Android Parcel and rebuilds it. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and call the static write or read. Those methods pass the
 * collection on to PopUpCategoryModel$$Parcelable, so an instance reached twice in one parcel is
 * written once and read back as one shared object. write and read must handle the same values in
 * the same order.
 */
package com.bellavex.android.api.oldModel.library.popup;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PopUpCategoryItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem>
{

    /**
     * Android calls this to rebuild the wrapper, and the item it holds comes from read with an
     * empty identity map.
     */
    public static final Parcelable.Creator<PopUpCategoryItem$$Parcelable> CREATOR = new Parcelable.Creator<PopUpCategoryItem$$Parcelable>() {


        public PopUpCategoryItem$$Parcelable createFromParcel(Parcel parcel) {
            return new PopUpCategoryItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PopUpCategoryItem$$Parcelable[] newArray(int size) {
            return new PopUpCategoryItem$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped item, set by the constructor and returned unchanged by getParcel.
     */
    private com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem popUpCategoryItem$$2;

    public PopUpCategoryItem$$Parcelable(com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem popUpCategoryItem$$4) {
        popUpCategoryItem$$2 = popUpCategoryItem$$4;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(popUpCategoryItem$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem popUpCategoryItem$$0, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        PopUpCategoryModel popUpCategoryModel$$1;
        // A key other than -1 means this item was already written earlier in the same parcel, so
        // only its key is written and the reader returns the earlier instance.
        int key$$0 = identityMap$$0 .getKey(popUpCategoryItem$$0);
        if (key$$0 != -1) {
            parcel$$0 .writeInt(key$$0);
        } else {
            // On first sighting the new key is written ahead of the fields, so read can register
            // the instance under it.
            parcel$$0 .writeInt(identityMap$$0 .put(popUpCategoryItem$$0));
            popUpCategoryModel$$1 = popUpCategoryItem$$0 .data;
            com.bellavex.android.api.oldModel.library.popup.PopUpCategoryModel$$Parcelable.write(popUpCategoryModel$$1, parcel$$0, flags$$0, identityMap$$0);
        }
    }

    public com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem getParcel() {
        return popUpCategoryItem$$2;
    }

    public static com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        PopUpCategoryModel popUpCategoryModel$$3;
        int key$$4 = parcel$$2 .readInt();
        // A known key is either a finished instance, returned as is, or one still reserved because
        // it is under construction, which read cannot hand out and so throws.
        if (identityMap$$2 .containsKey(key$$4)) {
            if ((identityMap$$2 .isReserved(key$$4))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem) identityMap$$2 .get(key$$4));
            }
        } else {
            // The empty item is registered under a reserved key before its data is read, then
            // stored under the parcel's key once it is filled in.
            int key$$5 = identityMap$$2 .reserve();
            com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem popUpCategoryItem$$1 = new com.bellavex.android.api.oldModel.library.popup.PopUpCategoryItem();
            identityMap$$2 .put(key$$5, popUpCategoryItem$$1);
            popUpCategoryModel$$3 = com.bellavex.android.api.oldModel.library.popup.PopUpCategoryModel$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpCategoryItem$$1 .data = popUpCategoryModel$$3;
            identityMap$$2 .put(key$$4, popUpCategoryItem$$1);
            return popUpCategoryItem$$1;
        }
    }

    public int describeContents() {
        return  0;
    }

}
