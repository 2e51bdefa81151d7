/*
 * Parcels an InfoAnswerCollection as an identity int followed by the faqs list and then the data
 * list, each as a count and its elements written by InfoAnswerModel$$Parcelable. read mirrors this
 * order and rebuilds each list as a new ArrayList. A count of -1 stands for a null list, so null
 * and empty lists stay distinct after a round trip. The same IdentityCollection is passed to every
 * element, so all nested writes and reads in one pass share one identity table.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InfoAnswerCollection$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.InfoAnswerCollection>
{

    private com.bellavex.android.api.oldModel.InfoAnswerCollection infoAnswerCollection$$0;
    public static final Creator<InfoAnswerCollection$$Parcelable> CREATOR = new Creator<InfoAnswerCollection$$Parcelable>() {


        @Override
        public InfoAnswerCollection$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new InfoAnswerCollection$$Parcelable(com.bellavex.android.api.oldModel.InfoAnswerCollection$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public InfoAnswerCollection$$Parcelable[] newArray(int size) {
            return new InfoAnswerCollection$$Parcelable[size] ;
        }

    }
    ;

    public InfoAnswerCollection$$Parcelable(com.bellavex.android.api.oldModel.InfoAnswerCollection infoAnswerCollection$$2) {
        infoAnswerCollection$$0 = infoAnswerCollection$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Starts an empty IdentityCollection for each top-level write.
        write(infoAnswerCollection$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.InfoAnswerCollection infoAnswerCollection$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(infoAnswerCollection$$1);
        if (identity$$1 != (-1)) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(infoAnswerCollection$$1));
            // -1 marks null; an empty list writes 0 and reads back as an empty list.
            if (infoAnswerCollection$$1 .faqs == null) {
                parcel$$2 .writeInt(-1);
            } else {
                // Example: a faqs list of 3 writes 3 and then three element records.
                parcel$$2 .writeInt(infoAnswerCollection$$1 .faqs.size());
                for (InfoAnswerModel infoAnswerModel$$1 : infoAnswerCollection$$1 .faqs) {
                    com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable.write(infoAnswerModel$$1, parcel$$2, flags$$0, identityMap$$0);
                }
            }
            // setData assigns one list to both fields, so such a list is written here a second
            // time after faqs.
            if (infoAnswerCollection$$1 .data == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(infoAnswerCollection$$1 .data.size());
                for (InfoAnswerModel infoAnswerModel$$2 : infoAnswerCollection$$1 .data) {
                    com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable.write(infoAnswerModel$$2, parcel$$2, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.InfoAnswerCollection getParcel() {
        return infoAnswerCollection$$0;
    }

    public static com.bellavex.android.api.oldModel.InfoAnswerCollection read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$5 = parcel$$6 .readInt();
        if (identityMap$$2 .containsKey(identity$$5)) {
            if ((identityMap$$2 .isReserved(identity$$5))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bellavex.android.api.oldModel.InfoAnswerCollection) identityMap$$2 .get(identity$$5);
        }
        int reserve$$2 = identityMap$$2 .reserve();
        com.bellavex.android.api.oldModel.InfoAnswerCollection infoAnswerCollection$$5 = new com.bellavex.android.api.oldModel.InfoAnswerCollection();
        identityMap$$2 .put(reserve$$2, infoAnswerCollection$$5);
        // Any negative count reads as null; write only emits -1 or a list size.
        int int$$0 = parcel$$6 .readInt();
        java.util.ArrayList<InfoAnswerModel> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            // Sizing the list to the count avoids regrowth while the elements are appended.
            list$$0 = new java.util.ArrayList<InfoAnswerModel>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                list$$0 .add(com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable.read(parcel$$6, identityMap$$2));
            }
        }
        // Assigned after the loop, so the field stays null until the whole list is read.
        infoAnswerCollection$$5 .faqs = list$$0;
        // The data list is read second because write emits it after faqs.
        int int$$2 = parcel$$6 .readInt();
        java.util.ArrayList<InfoAnswerModel> list$$1;
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<InfoAnswerModel>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                list$$1 .add(com.bellavex.android.api.oldModel.InfoAnswerModel$$Parcelable.read(parcel$$6, identityMap$$2));
            }
        }
        // A list that was one shared instance before writing comes back here as two separate
        // ArrayLists.
        infoAnswerCollection$$5 .data = list$$1;
        // Maps the parcel identity to this collection only after both lists are filled.
        identityMap$$2 .put(identity$$5, infoAnswerCollection$$5);
        return infoAnswerCollection$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
