/*
 * Flattens a UserModel into an Android Parcel and rebuilds it, so a user can be passed in Intents
 * or saved state. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it
 * to the static write and read. The nested item wrappers receive the same map, so a model reached
 * twice through the object graph is written once and afterwards only by its key. read must consume
 * values in exactly the order write emits them, so any field that is added, removed or moved must
 * change both methods together.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.hilda.BwcUserItem$$Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserModel$$Parcelable
    implements Parcelable, ParcelWrapper<UserModel>
{

    /**
     * The wrapped user: set by the constructor and returned unchanged by getParcel.
     */
    private UserModel userModel$$0;
    /**
     * The platform rebuilds a wrapper through this entry point. Each call starts its own identity
     * map, so shared references are kept only within one parcel.
     */
    public static final Creator<UserModel$$Parcelable> CREATOR = new Creator<UserModel$$Parcelable>() {


        public UserModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UserModel$$Parcelable(UserModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public UserModel$$Parcelable[] newArray(int size) {
            return new UserModel$$Parcelable[size];
        }

    }
    ;

    public UserModel$$Parcelable(UserModel userModel) {
        userModel$$0 = userModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(userModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an int key first. If this user is already in the identity map, only that key is
     * written and the fields are skipped. Otherwise put assigns a new key, and every field follows
     * in a fixed order that read mirrors.
     */
    public static void write(UserModel userModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection .getKey(userModel);
        if (key!= -1) {
            parcel .writeInt(key);
            return ;
        }
        parcel .writeInt(identityCollection .put(userModel));
        CountryItem$$Parcelable.write(userModel.country, parcel, flags, identityCollection);
        parcel .writeString(userModel.displayName);
        parcel .writeString(userModel.coverMedia);
        parcel .writeString(userModel.priceEnd);
        // weddingDate is stored with Java serialization, and read casts the result back to
        // DateTime.
        parcel .writeSerializable(userModel.weddingDate);
        parcel .writeString(userModel.cover);
        BwcUserItem$$Parcelable.write(userModel.bwcUser, parcel, flags, identityCollection);
        parcel .writeLong(userModel.weddingSize);
        // The nullable id carries a flag. A null id writes only -1, while an id of 42 writes 1
        // then 42; read tells the two apart by the sign of the flag.
        if (userModel.id == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeLong(userModel.id);
        }
        parcel .writeInt(userModel.totalInspiration);
        // Booleans are stored as ints, 1 for true and 0 for false, and read treats only 1 as true.
        parcel .writeInt(userModel.hildaEligibility ? 1 : 0);
        parcel .writeLong(userModel.currencyId);
        parcel .writeString(userModel.slug);
        parcel .writeInt(userModel.totalReview);
        parcel .writeString(userModel.email);
        SettingsItem$$Parcelable.write(userModel.settings, parcel, flags, identityCollection);
        parcel .writeInt(userModel.totalSaveVendor);
        parcel .writeString(userModel.fullName);
        parcel .writeString(userModel.sessionId);
        SocialMediaItem$$Parcelable.write(userModel.socialMedia, parcel, flags, identityCollection);
        parcel .writeInt(userModel.isNewUser ? 1 : 0);
        parcel .writeInt(userModel.isSpecialUser ? 1 : 0);
        parcel .writeLong(userModel.weddingCountries);
        parcel .writeString(userModel.mobilePhone);
        parcel .writeLong(userModel.weddingCity);
        parcel .writeString(userModel.priceStart);
        parcel .writeString(userModel.userType);
        SupportItem$$Parcelable.write(userModel.support, parcel, flags, identityCollection);
        AccountItem$$Parcelable.write(userModel.account, parcel, flags, identityCollection);
        ContactCollection$$Parcelable.write(userModel.contacts, parcel, flags, identityCollection);
        // The status enum is stored by its constant name, or as null. read turns it back with
        // valueOf, which throws IllegalArgumentException for a name the enum does not have.
        parcel .writeString((userModel.status == null)?null:userModel .status.name());
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public UserModel getParcel() {
        return userModel$$0;
    }

    /**
     * Reads the leading key. A key already in the identity map returns the instance built earlier.
     * If that key is still only reserved, it signals an instance loop and deserialization throws
     * instead.
     */
    public static UserModel read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel .readInt();
        if (identityCollection .containsKey(key)) {
            if (identityCollection .isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((UserModel) identityCollection .get(key));
        }
        // The empty user is registered under a reserved key before any nested item is read, so a
        // nested reference back to it resolves to this same object. Once every field is filled,
        // the user is stored under the key read from the parcel.
        int reservedKey = identityCollection .reserve();
        UserModel userModel = new UserModel();
        identityCollection .put(reservedKey, userModel);
        userModel.country = CountryItem$$Parcelable.read(parcel, identityCollection);
        userModel.displayName = parcel .readString();
        userModel.coverMedia = parcel .readString();
        userModel.priceEnd = parcel .readString();
        userModel.weddingDate = ((DateTime)(parcel .readSerializable()));
        userModel.cover = parcel .readString();
        userModel.bwcUser = BwcUserItem$$Parcelable.read(parcel, identityCollection);
        userModel.weddingSize = parcel .readLong();
        int idFlag = parcel .readInt();
        // A negative flag means null and no long follows; otherwise the next long is the id.
        userModel.id = (idFlag < 0)?null:Long.valueOf(parcel .readLong());
        userModel.totalInspiration = parcel .readInt();
        userModel.hildaEligibility = parcel .readInt()==1;
        userModel.currencyId = parcel .readLong();
        userModel.slug = parcel .readString();
        userModel.totalReview = parcel .readInt();
        userModel.email = parcel .readString();
        userModel.settings = SettingsItem$$Parcelable.read(parcel, identityCollection);
        userModel.totalSaveVendor = parcel .readInt();
        userModel.fullName = parcel .readString();
        userModel.sessionId = parcel .readString();
        userModel.socialMedia = SocialMediaItem$$Parcelable.read(parcel, identityCollection);
        userModel.isNewUser = parcel .readInt()==1;
        userModel.isSpecialUser = parcel .readInt()==1;
        userModel.weddingCountries = parcel .readLong();
        userModel.mobilePhone = parcel .readString();
        userModel.weddingCity = parcel .readLong();
        userModel.priceStart = parcel .readString();
        userModel.userType = parcel .readString();
        userModel.support = SupportItem$$Parcelable.read(parcel, identityCollection);
        userModel.account = AccountItem$$Parcelable.read(parcel, identityCollection);
        userModel.contacts = ContactCollection$$Parcelable.read(parcel, identityCollection);
        String statusName = parcel .readString();
        userModel.status = ((statusName == null)?null:(VendorModel.Status.valueOf(statusName)));
        identityCollection .put(key, userModel);
        return userModel;
    }

}
