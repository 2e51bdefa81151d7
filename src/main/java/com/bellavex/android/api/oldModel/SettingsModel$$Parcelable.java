/*
 * Flattens a SettingsModel into a Parcel as a run of primitives and rebuilds it from one. write
 * emits an identity key, then 25 ints, one long and one boolean stored as an int, in a fixed
 * order, and read consumes them in that same order. Any change to one side must be mirrored on the
 * other, or every later field is read from the wrong position. writeToParcel and CREATOR start a
 * fresh IdentityCollection, while the static methods accept one shared by an enclosing adapter
 * such as SettingsItem$$Parcelable.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettingsModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.SettingsModel>
{

    /**
     * The wrapped model; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.bellavex.android.api.oldModel.SettingsModel settingsModel$$0;

    public SettingsModel$$Parcelable(com.bellavex.android.api.oldModel.SettingsModel settingsModel) {
        settingsModel$$0 = settingsModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        com.bellavex.android.api.oldModel.SettingsModel$$Parcelable.write(settingsModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.SettingsModel settingsModel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(settingsModel);
        // A key other than -1 means this model was already written in the current pass, so only
        // its key is emitted; the fields follow only the first time.
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(settingsModel));
            // The order here differs from the declaration order in SettingsModel; only the match
            // with the assignments in read matters, not the class layout.
            parcel.writeInt(settingsModel.marketingAnnouncement);
            parcel.writeInt(settingsModel.importantNewsPushNotif);
            parcel.writeInt(settingsModel.messagePushNotif);
            parcel.writeInt(settingsModel.reviewsPushNotif);
            parcel.writeInt(settingsModel.inspirationCommentPushNotif);
            parcel.writeInt(settingsModel.viewWebsite);
            parcel.writeInt(settingsModel.journeyOther);
            parcel.writeInt(settingsModel.marketingOther);
            parcel.writeInt(settingsModel.weeklyStats);
            parcel.writeInt(settingsModel.marketingVendorOfTheWeek);
            parcel.writeInt(settingsModel.receiveNewMessage);
            parcel.writeInt(settingsModel.instagramPrivate);
            parcel.writeInt(settingsModel.viewSocmed);
            parcel.writeInt(settingsModel.promotionalNewsletter);
            parcel.writeInt(settingsModel.replyReview);
            parcel.writeInt(settingsModel.planPushNotif);
            parcel.writeInt(settingsModel.monthlyStats);
            parcel.writeInt(settingsModel.profilePushNotif);
            parcel.writeInt(settingsModel.viewPhone);
            parcel.writeInt(settingsModel.projectPushNotif);
            parcel.writeInt(settingsModel.journeyTips);
            parcel.writeInt(settingsModel.subscriptionOther);
            parcel.writeInt(settingsModel.subscriptionCredit);
            // instagramId is the only 64-bit value, so it uses writeLong; read must call readLong
            // at this same position, or it and every later field would be read from the wrong
            // bytes.
            parcel.writeLong(settingsModel.instagramId);
            parcel.writeInt(settingsModel.instagramFeed);
            // The boolean is stored as an int, with true written as 1 and false as 0.
            parcel.writeInt(settingsModel.whitelisted ? 1 : 0);
            parcel.writeInt(settingsModel.viewEmail);
        }
    }

    public com.bellavex.android.api.oldModel.SettingsModel getParcel() {
        return settingsModel$$0;
    }

    public static com.bellavex.android.api.oldModel.SettingsModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        com.bellavex.android.api.oldModel.SettingsModel settingsModel;
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            settingsModel = ((com.bellavex.android.api.oldModel.SettingsModel) identityCollection.get(identity));
        } else {
            // Reserving a key before any field is read marks this model as under construction; a
            // key that resolves to a reserved slot makes the check above throw.
            int reservation = identityCollection.reserve();
            
            // Fields are assigned directly on an instance made with the no-argument constructor,
            // not through the setters.
            settingsModel = new com.bellavex.android.api.oldModel.SettingsModel();
            identityCollection.put(reservation, settingsModel);
            settingsModel.marketingAnnouncement = parcel.readInt();
            settingsModel.importantNewsPushNotif = parcel.readInt();
            settingsModel.messagePushNotif = parcel.readInt();
            settingsModel.reviewsPushNotif = parcel.readInt();
            settingsModel.inspirationCommentPushNotif = parcel.readInt();
            settingsModel.viewWebsite = parcel.readInt();
            settingsModel.journeyOther = parcel.readInt();
            settingsModel.marketingOther = parcel.readInt();
            settingsModel.weeklyStats = parcel.readInt();
            settingsModel.marketingVendorOfTheWeek = parcel.readInt();
            settingsModel.receiveNewMessage = parcel.readInt();
            settingsModel.instagramPrivate = parcel.readInt();
            settingsModel.viewSocmed = parcel.readInt();
            settingsModel.promotionalNewsletter = parcel.readInt();
            settingsModel.replyReview = parcel.readInt();
            settingsModel.planPushNotif = parcel.readInt();
            settingsModel.monthlyStats = parcel.readInt();
            settingsModel.profilePushNotif = parcel.readInt();
            settingsModel.viewPhone = parcel.readInt();
            settingsModel.projectPushNotif = parcel.readInt();
            settingsModel.journeyTips = parcel.readInt();
            settingsModel.subscriptionOther = parcel.readInt();
            settingsModel.subscriptionCredit = parcel.readInt();
            settingsModel.instagramId = parcel.readLong();
            settingsModel.instagramFeed = parcel.readInt();
            // Only exactly 1 reads back as true; any other int, such as 0, 2 or -1, becomes false.
            settingsModel.whitelisted = (parcel.readInt()) == (1);
            settingsModel.viewEmail = parcel.readInt();
            // Registering under the key from the parcel lets a later occurrence of that key in the
            // same pass return this same instance.
            identityCollection.put(identity, settingsModel);
        }
        return settingsModel;
    }

    public static final android.os.Parcelable.Creator<SettingsModel$$Parcelable> CREATOR = new Creator<SettingsModel$$Parcelable>() {


        public SettingsModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so identity keys
            // mean something only within one parcel pass.
            return new com.bellavex.android.api.oldModel.SettingsModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SettingsModel$$Parcelable[] newArray(int size) {
            return new SettingsModel$$Parcelable[size];
        }
    }
    ;

}
