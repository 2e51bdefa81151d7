/*
 * Lets a Brief travel inside an Android Parcel, field by field, with its BriefQuestion list
 * written through BriefQuestion$$Parcelable. Because Brief is built through its constructor, read
 * first reads every value into locals in the write order, reads the question list, and only then
 * constructs the object. The IdentityCollection passed through all nested calls lets repeated
 * objects be sent as identity numbers.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Brief$$Parcelable
    implements Parcelable, ParcelWrapper<Brief>
{

    /**
     * The wrapped Brief that writeToParcel writes and getParcel returns.
     */
    private Brief brief$$0;

    public Brief$$Parcelable(Brief brief) {
        brief$$0 = brief;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(brief$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Brief brief, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(brief);
        // -1 means this Brief is new in this pass; otherwise only its identity number is written.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(brief));
            // The order of these writes is a contract with read: longs, strings and flags must
            // come back in exactly this sequence.
            parcel .writeLong(brief .id);
            parcel .writeLong(brief .briefAnswerId);
            parcel .writeString(brief .briefName);
            parcel .writeString(brief .categoryName);
            parcel .writeString(brief .briefCategory);
            parcel .writeString(brief .briefLanguage);
            parcel .writeLong(brief .vendorId);
            parcel .writeString(brief .vendorName);
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel .writeInt(brief .isAnswered ? 1 : 0);
            parcel .writeInt(brief .categoryAnswered ? 1 : 0);
            // -1 marks a null question list, while an empty list is written as 0.
            if (brief .briefQuestions == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(brief .briefQuestions.size());
                for (BriefQuestion briefQuestion : brief .briefQuestions) {
                    BriefQuestion$$Parcelable .write(briefQuestion, parcel, flags, identityMap);
                }
            }
        }
    }

    public Brief getParcel() {
        return brief$$0;
    }

    public static Brief read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                // A reserved key means this Brief is still being read; because the Brief only
                // exists after its questions are read, a question pointing back to it ends here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Brief) identityMap .get(identity);
        }
        // The key is reserved now but filled only after the constructor runs, so it stays reserved
        // while the questions are read.
        int key = identityMap .reserve();
        long id = parcel .readLong();
        long briefAnswerId = parcel .readLong();
        String briefName = parcel .readString();
        String categoryName = parcel .readString();
        String briefCategory = parcel .readString();
        String briefLanguage = parcel .readString();
        long vendorId = parcel .readLong();
        String vendorName = parcel .readString();
        boolean isAnswered = parcel .readInt() == 1;
        boolean categoryAnswered = parcel .readInt() == 1;
        int size = parcel .readInt();
        ArrayList<BriefQuestion> briefQuestions;
        // A negative size gives a null list and 0 gives an empty ArrayList.
        if (size < 0) {
            briefQuestions = null;
        } else {
            briefQuestions = new ArrayList<BriefQuestion>();
            for (int i = 0; i < size; i ++) {
                briefQuestions .add(BriefQuestion$$Parcelable.read(parcel, identityMap));
            }
        }
        // The arguments follow the constructor's parameter order, which must match the order of
        // the locals above.
        Brief brief = new Brief(id, briefAnswerId, briefName, categoryName, briefCategory, briefLanguage, vendorId, vendorName, isAnswered, categoryAnswered, briefQuestions);
        identityMap .put(key, brief);
        // Registered under both the reserved key and the stream's identity number so later
        // references in the same read resolve to this instance.
        identityMap .put(identity, brief);
        return brief;
    }

    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Brief$$Parcelable> CREATOR = new Parcelable.Creator<Brief$$Parcelable>() {


        public Brief$$Parcelable createFromParcel(Parcel parcel) {
            return new Brief$$Parcelable(Brief$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Brief$$Parcelable[] newArray(int size) {
            return new Brief$$Parcelable[size];
        }

    }
    ;

}
