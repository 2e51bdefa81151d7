/*
 * Parcels a SocialMediaItem, whose only content is a list of SocialMediaModel. It writes an
 * identity key, then a length prefix, then each element through SocialMediaModel$$Parcelable, all
 * with the same IdentityCollection. read follows that layout exactly, so the elements share the
 * item's identity bookkeeping for the whole pass. writeToParcel and CREATOR each begin a fresh
 * IdentityCollection for a top-level pass.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialMediaItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SocialMediaItem>
{

    /**
     * The wrapped item; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.bellavex.android.api.oldModel.SocialMediaItem socialMediaItem$$0;

    public SocialMediaItem$$Parcelable(com.bellavex.android.api.oldModel.SocialMediaItem socialMediaItem) {
        socialMediaItem$$0 = socialMediaItem;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        com.bellavex.android.api.oldModel.SocialMediaItem$$Parcelable.write(socialMediaItem$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SocialMediaItem socialMediaItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(socialMediaItem);
        // A key other than -1 means this item was already written in the current pass, so only its
        // key is emitted and the list is not repeated.
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(socialMediaItem));
            // A null list is written as length -1, so it stays distinct from an empty list, which
            // writes 0 and no elements.
            if (socialMediaItem.mData == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(socialMediaItem.mData.size());
                // Elements follow the length directly, in the list's iteration order; read uses
                // that count to know how many elements to consume.
                for (com.bellavex.android.api.oldModel.SocialMediaModel socialMediaModel : socialMediaItem.mData) {
                    com.bellavex.android.api.oldModel.SocialMediaModel$$Parcelable.write(socialMediaModel, parcel, flags, identityCollection);
                }
            }
        }
    }

    public com.bellavex.android.api.oldModel.SocialMediaItem getParcel() {
        return socialMediaItem$$0;
    }

    public static com.bellavex.android.api.oldModel.SocialMediaItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        com.bellavex.android.api.oldModel.SocialMediaItem socialMediaItem;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            socialMediaItem = ((com.bellavex.android.api.oldModel.SocialMediaItem) identityCollection.get(identity));
        } else {
            // The reservation marks the item as under construction while its elements are read; an
            // element key that resolves to this reserved slot makes the check above throw.
            int reservation = identityCollection.reserve();
            
            socialMediaItem = new com.bellavex.android.api.oldModel.SocialMediaItem();
            identityCollection.put(reservation, socialMediaItem);
            int size = parcel.readInt();
            java.util.List<com.bellavex.android.api.oldModel.SocialMediaModel> arrayList;
            // Any negative length restores null. For example, a length of 0 gives an empty
            // ArrayList and a length of 3 makes the loop read three elements in order.
            if (size < 0) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<com.bellavex.android.api.oldModel.SocialMediaModel>(size);
                for (int index = 0; index < size; index++) {
                    arrayList.add(com.bellavex.android.api.oldModel.SocialMediaModel$$Parcelable.read(parcel, identityCollection));
                }
            }
            // The list is attached only after every element has been read, so mData stays unset
            // while the elements are being read.
            socialMediaItem.mData = arrayList;
            // Registering under the key from the parcel lets later references to that key in the
            // same pass return this instance.
            identityCollection.put(identity, socialMediaItem);
        }
        return socialMediaItem;
    }

    public static final android.os.Parcelable.Creator<SocialMediaItem$$Parcelable> CREATOR = new Creator<SocialMediaItem$$Parcelable>() {


        public SocialMediaItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level unparcel keeps keys from one parcel out of
            // another.
            return new com.bellavex.android.api.oldModel.SocialMediaItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SocialMediaItem$$Parcelable[] newArray(int size) {
            return new SocialMediaItem$$Parcelable[size];
        }
    }
    ;

}
