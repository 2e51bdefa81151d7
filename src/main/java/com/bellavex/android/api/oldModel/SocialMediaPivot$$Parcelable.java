/*
 * Moves a SocialMediaPivot through a Parcel as an identity key followed by two longs and two
 * strings: socmedAuthId, accountId, socmedTokenId and accessToken. read takes them back in exactly
 * that order, which differs from the declaration order in SocialMediaPivot. Swapping the two longs
 * on only one side would exchange the ids with no error. The IdentityCollection passed through
 * write and read means a pivot already seen in the same pass travels as its key alone.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialMediaPivot$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SocialMediaPivot>
{

    /**
     * The wrapped pivot; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.bellavex.android.api.oldModel.SocialMediaPivot socialMediaPivot$$0;

    public SocialMediaPivot$$Parcelable(com.bellavex.android.api.oldModel.SocialMediaPivot socialMediaPivot) {
        socialMediaPivot$$0 = socialMediaPivot;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        com.bellavex.android.api.oldModel.SocialMediaPivot$$Parcelable.write(socialMediaPivot$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SocialMediaPivot socialMediaPivot, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(socialMediaPivot);
        // A key other than -1 means this pivot was already written in the current pass, so only
        // the key is emitted and its fields are not repeated.
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(socialMediaPivot));
            parcel.writeLong(socialMediaPivot.socmedAuthId);
            parcel.writeLong(socialMediaPivot.accountId);
            // Parcel.writeString accepts null and readString returns it as null, so a missing
            // token string survives the round trip.
            parcel.writeString(socialMediaPivot.socmedTokenId);
            parcel.writeString(socialMediaPivot.accessToken);
        }
    }

    public com.bellavex.android.api.oldModel.SocialMediaPivot getParcel() {
        return socialMediaPivot$$0;
    }

    public static com.bellavex.android.api.oldModel.SocialMediaPivot read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        com.bellavex.android.api.oldModel.SocialMediaPivot socialMediaPivot;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            socialMediaPivot = ((com.bellavex.android.api.oldModel.SocialMediaPivot) identityCollection.get(identity));
        } else {
            // No nested objects are read for a pivot, so nothing can reach this reservation before
            // the pivot is put under the parcel's key below.
            int reservation = identityCollection.reserve();
            
            socialMediaPivot = new com.bellavex.android.api.oldModel.SocialMediaPivot();
            identityCollection.put(reservation, socialMediaPivot);
            socialMediaPivot.socmedAuthId = parcel.readLong();
            socialMediaPivot.accountId = parcel.readLong();
            socialMediaPivot.socmedTokenId = parcel.readString();
            socialMediaPivot.accessToken = parcel.readString();
            // Registering under the key from the parcel lets a later occurrence of that key in the
            // same pass return this instance.
            identityCollection.put(identity, socialMediaPivot);
        }
        return socialMediaPivot;
    }

    public static final android.os.Parcelable.Creator<SocialMediaPivot$$Parcelable> CREATOR = new Creator<SocialMediaPivot$$Parcelable>() {


        public SocialMediaPivot$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so keys are
            // resolved only within this one parcel.
            return new com.bellavex.android.api.oldModel.SocialMediaPivot$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SocialMediaPivot$$Parcelable[] newArray(int size) {
            return new SocialMediaPivot$$Parcelable[size];
        }
    }
    ;

}
