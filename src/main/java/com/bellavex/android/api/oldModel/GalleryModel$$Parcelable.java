/*
 * Turns a GalleryModel into a Parcel and rebuilds it, using the same scheme as the other wrappers
 * here. Each write emits a key from a shared IdentityCollection, then, the first time an instance
 * is seen, every field in a fixed order that read must follow exactly. The wrapper writes no
 * nested models; besides primitives and strings, the only field is the content type enum, which is
 * stored by name.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GalleryModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.GalleryModel>
{

    /**
     * The wrapped model returned by getParcel and written by writeToParcel.
     */
    private com.bellavex.android.api.oldModel.GalleryModel galleryModel$$0;

    @SuppressWarnings("unchecked")
    public GalleryModel$$Parcelable(com.bellavex.android.api.oldModel.GalleryModel galleryModel$$2)
    {
        galleryModel$$0 = galleryModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags)
    {
        write(galleryModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.GalleryModel galleryModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitycollection$$0)
    {
        // A model already written in this parcel is emitted as its key alone.
        int i$$0 = identitycollection$$0.getKey(galleryModel$$1);
        if (i$$0 != -1)
        {
            parcel$$1.writeInt(i$$0);
            return;
        } else
        {
            int i$$1 = identitycollection$$0.put(galleryModel$$1);
            parcel$$1.writeInt(i$$1);
            // The order of these writes is the order read expects; adding a field to only one
            // method misaligns every value after it.
            parcel$$1.writeInt(galleryModel$$1.imageWidth);
            // Stored as 1 or 0; read treats only 1 as true.
            if (galleryModel$$1.mCanAddToInspiration)
            {
                parcel$$1.writeInt(1);
            } else
            {
                parcel$$1.writeInt(0);
            }
            parcel$$1.writeString(galleryModel$$1.galleryImageUrl);
            parcel$$1.writeLong(galleryModel$$1.vendorId);
            parcel$$1.writeString(galleryModel$$1.galleryVideoUrl);
            parcel$$1.writeString(galleryModel$$1.vendorInstagramId);
            parcel$$1.writeString(galleryModel$$1.userSlug);
            parcel$$1.writeString(galleryModel$$1.title);
            parcel$$1.writeString(galleryModel$$1.vendorName);
            parcel$$1.writeString(galleryModel$$1.userName);
            parcel$$1.writeInt(galleryModel$$1.imageHeight);
            // The enum is stored by constant name, and a null type becomes a null string so read
            // can restore null.
            parcel$$1.writeString(galleryModel$$1.mType == null ? null : galleryModel$$1.mType.name());
            parcel$$1.writeString(galleryModel$$1.itemSlug);
            parcel$$1.writeString(galleryModel$$1.vendorSlug);
            parcel$$1.writeString(galleryModel$$1.boardSlug);
            parcel$$1.writeString(galleryModel$$1.galleryItemId);
            if (galleryModel$$1.isVideoType)
            {
                parcel$$1.writeInt(1);
            } else
            {
                parcel$$1.writeInt(0);
            }
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.bellavex.android.api.oldModel.GalleryModel getParcel()
    {
        return galleryModel$$0;
    }

    public static final Parcelable.Creator<GalleryModel$$Parcelable> CREATOR = new Parcelable.Creator<GalleryModel$$Parcelable>()
    {
        @Override
        public GalleryModel$$Parcelable[] newArray(int size)
        {
            return new GalleryModel$$Parcelable[size];
        }

        @Override
        public GalleryModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
        {
            // Reads with a fresh identity table, mirroring writeToParcel.
            return new GalleryModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public static com.bellavex.android.api.oldModel.GalleryModel read(android.os.Parcel parcel$$3, IdentityCollection identitycollection$$1)
    {
        com.bellavex.android.api.oldModel.GalleryModel galleryModel$$3;
        // A key already in the table returns the earlier instance instead of reading fields.
        int i$$3 = parcel$$3.readInt();
        if ((identitycollection$$1).containsKey(i$$3))
        {
            if ((identitycollection$$1).isReserved(i$$3))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (com.bellavex.android.api.oldModel.GalleryModel)(identitycollection$$1).get(i$$3);
            }
        } else
        {
            // The empty model is stored under a reserved key before its fields are read.
            int i$$4 = (identitycollection$$1).reserve();
            galleryModel$$3 = new com.bellavex.android.api.oldModel.GalleryModel();
            (identitycollection$$1).put(i$$4, galleryModel$$3);
            galleryModel$$3.imageWidth = parcel$$3.readInt();
            if (parcel$$3.readInt() == 1)
            {
                galleryModel$$3.mCanAddToInspiration = true;
            } else
            {
                galleryModel$$3.mCanAddToInspiration = false;
            }
            galleryModel$$3.galleryImageUrl = parcel$$3.readString();
            galleryModel$$3.vendorId = parcel$$3.readLong();
            galleryModel$$3.galleryVideoUrl = parcel$$3.readString();
            galleryModel$$3.vendorInstagramId = parcel$$3.readString();
            galleryModel$$3.userSlug = parcel$$3.readString();
            galleryModel$$3.title = parcel$$3.readString();
            galleryModel$$3.vendorName = parcel$$3.readString();
            galleryModel$$3.userName = parcel$$3.readString();
            galleryModel$$3.imageHeight = parcel$$3.readInt();
            // A null name restores a null type; a name with no matching constant makes
            // Enum.valueOf throw IllegalArgumentException.
            String enumName$$0 = parcel$$3.readString();
            galleryModel$$3.mType = (enumName$$0 == null ? null : (com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody.ContentType) Enum.valueOf(com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody.ContentType.class, enumName$$0));
            galleryModel$$3.itemSlug = parcel$$3.readString();
            galleryModel$$3.vendorSlug = parcel$$3.readString();
            galleryModel$$3.boardSlug = parcel$$3.readString();
            galleryModel$$3.galleryItemId = parcel$$3.readString();
            // Any value other than 1 becomes false.
            if (parcel$$3.readInt() == 1)
            {
                galleryModel$$3.isVideoType = true;
            } else
            {
                galleryModel$$3.isVideoType = false;
            }
            (identitycollection$$1).put(i$$3, galleryModel$$3);
            return galleryModel$$3;
        }
    }

}
