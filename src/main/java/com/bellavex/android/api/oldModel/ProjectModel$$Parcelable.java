/*
 * Flattens a ProjectModel into an Android Parcel and rebuilds it from one, following Parceler's
 * ParcelWrapper contract. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand it to the static write or read. Those pass the same collection down to the nested writers
 * and readers for reports, works, accounts, covers, vendor, category and tags, so an object seen
 * twice in one tree is written once. Read must consume values in exactly the order write emits
 * them. Adding, removing or reordering a field on one side only shifts every later value.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProjectModel$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ProjectModel> {

    /**
     * The wrapped model, set by the constructor and handed back unchanged by getParcel.
     */
    private com.bellavex.android.api.oldModel.ProjectModel projectModel$$0;

    public ProjectModel$$Parcelable(com.bellavex.android.api.oldModel.ProjectModel projectModel$$2) {
        projectModel$$0 = projectModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // A new IdentityCollection per call means duplicates are detected only within this one
        // write tree, never across separate parcels.
        write(projectModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.ProjectModel projectModel$$1, android.os.Parcel parcel$$3, int flags$$0, IdentityCollection identity$$0) {
        // A result of -1 is treated as not yet recorded; any other key means this model was
        // already written in this tree, so only the key is emitted and the fields are not
        // repeated.
        int int$1 = identity$$0.getKey(projectModel$$1);
        if (int$1 != -1) {
            parcel$$3.writeInt(int$1);
        } else {
            // put records the instance and returns its new key, which goes ahead of the fields so
            // read can register the object under the same key.
            parcel$$3.writeInt(identity$$0.put(projectModel$$1));
            ReportCollection$$Parcelable.write(projectModel$$1.reports, parcel$$3, flags$$0, identity$$0);
            WorkCollection$$Parcelable.write(projectModel$$1.works, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeString(projectModel$$1.description);
            parcel$$3.writeLong(projectModel$$1.vendorId);
            parcel$$3.writeString(projectModel$$1.categoryName);
            OwnerAccountItem$$Parcelable.write(projectModel$$1.mOwnerAccountItem, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeString(projectModel$$1.cover);
            parcel$$3.writeSerializable(projectModel$$1.createdAt);
            parcel$$3.writeInt(projectModel$$1.totalPhoto);
            // Nullable Long fields take a marker int first: -1 for null, or 1 followed by the
            // value. Read checks the marker with < 0.
            if (projectModel$$1.id == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(projectModel$$1.id);
            }
            AccountItem$$Parcelable.write(projectModel$$1.mAccountItem, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeString(projectModel$$1.slug);
            if (projectModel$$1.views == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(projectModel$$1.views);
            }
            parcel$$3.writeSerializable(projectModel$$1.updatedAt);
            parcel$$3.writeInt(projectModel$$1.totalWorks);
            ProjectModel$CoversCollection$$Parcelable.write(projectModel$$1.covers, parcel$$3, flags$$0, identity$$0);
            // A null list is written as -1; otherwise its size is followed by one marker and value
            // per element. For example, [5, null] becomes 2, 1, 5, -1.
            if (projectModel$$1.votedWorkIds == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(projectModel$$1.votedWorkIds.size());
                for (Long _long: projectModel$$1.votedWorkIds) {
                    if (_long == null) {
                        parcel$$3.writeInt(-1);
                    } else {
                        parcel$$3.writeInt(1);
                        parcel$$3.writeLong(_long);
                    }
                }
            }
            VendorItem$$Parcelable.write(projectModel$$1.vendorItem, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeString(projectModel$$1.externalId);
            parcel$$3.writeInt(projectModel$$1.totalTaggedVendors);
            WorksSummaryItem$$Parcelable.write(projectModel$$1.mWorksSummaryItem, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeString(projectModel$$1.vendorName);
            // Stored as 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt(projectModel$$1.isHilda ? 1 : 0);
            parcel$$3.writeString(projectModel$$1.mVendorSlug);
            parcel$$3.writeString(projectModel$$1.name);
            parcel$$3.writeString(projectModel$$1.location);
            parcel$$3.writeLong(projectModel$$1.votes);
            CategoryItem$$Parcelable.write(projectModel$$1.category, parcel$$3, flags$$0, identity$$0);
            parcel$$3.writeLong(projectModel$$1.categoryId);
            parcel$$3.writeString(projectModel$$1.status);
            VendorTagCollection$$Parcelable.write(projectModel$$1.vendorTagCollection, parcel$$3, flags$$0, identity$$0);
        }
    }

    @Override
    public com.bellavex.android.api.oldModel.ProjectModel getParcel() {
        return projectModel$$0;
    }

    public static com.bellavex.android.api.oldModel.ProjectModel read(android.os.Parcel parcel$$5, IdentityCollection identity$$2) {
        // The first int is the identity key that write emitted ahead of the fields.
        int int$0 = parcel$$5.readInt();
        if (identity$$2.containsKey(int$0)) {
            // A key that is reserved but not yet filled belongs to an object whose read is still
            // in progress. Meeting it again is reported as an instance loop, and reading stops
            // with an exception.
            if (identity$$2.isReserved(int$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A completed key returns the instance already built, so two references in the parcel
            // come back as one shared object.
            return (com.bellavex.android.api.oldModel.ProjectModel) identity$$2.get(int$0);
        } else {
            // The new model is registered under a freshly reserved slot before any field is read.
            // It is stored under the key from the parcel only after every field is filled.
            int int$1 = identity$$2.reserve();
            com.bellavex.android.api.oldModel.ProjectModel projectModel$$3 = new com.bellavex.android.api.oldModel.ProjectModel();
            identity$$2.put(int$1, projectModel$$3);
            projectModel$$3.reports = ReportCollection$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.works = WorkCollection$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.description = parcel$$5.readString();
            projectModel$$3.vendorId = parcel$$5.readLong();
            projectModel$$3.categoryName = parcel$$5.readString();
            projectModel$$3.mOwnerAccountItem = OwnerAccountItem$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.cover = parcel$$5.readString();
            // createdAt and updatedAt travel through Java serialization, and the cast expects a
            // DateTime or null at this position.
            projectModel$$3.createdAt = (org.joda.time.DateTime) parcel$$5.readSerializable();
            projectModel$$3.totalPhoto = parcel$$5.readInt();
            // The marker is read first, and readLong runs only when the marker is not negative,
            // matching the two-value layout from write.
            projectModel$$3.id = parcel$$5.readInt() < 0 ? null : parcel$$5.readLong();
            projectModel$$3.mAccountItem = AccountItem$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.slug = parcel$$5.readString();
            projectModel$$3.views = parcel$$5.readInt() < 0 ? null : parcel$$5.readLong();
            projectModel$$3.updatedAt = (org.joda.time.DateTime) parcel$$5.readSerializable();
            projectModel$$3.totalWorks = parcel$$5.readInt();
            projectModel$$3.covers = ProjectModel$CoversCollection$$Parcelable.read(parcel$$5, identity$$2);
            // A size of -1 restores null rather than an empty list. Any non-negative size,
            // including 0, yields an ArrayList and exactly that many marker reads.
            int int$2 = parcel$$5.readInt();
            java.util.ArrayList<Long> list$0;
            if (int$2 < 0) {
                list$0 = null;
            } else {
                list$0 = new java.util.ArrayList<Long>(int$2);
                for (int int$3 = 0; int$3 < int$2; int$3++) {
                    Long _long;
                    if (parcel$$5.readInt() < 0) {
                        _long = null;
                    } else {
                        _long = parcel$$5.readLong();
                    }
                    list$0.add(_long);
                }
            }
            projectModel$$3.votedWorkIds = list$0;
            projectModel$$3.vendorItem = VendorItem$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.externalId = parcel$$5.readString();
            projectModel$$3.totalTaggedVendors = parcel$$5.readInt();
            projectModel$$3.mWorksSummaryItem = WorksSummaryItem$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.vendorName = parcel$$5.readString();
            projectModel$$3.isHilda = parcel$$5.readInt() == 1;
            projectModel$$3.mVendorSlug = parcel$$5.readString();
            projectModel$$3.name = parcel$$5.readString();
            projectModel$$3.location = parcel$$5.readString();
            projectModel$$3.votes = parcel$$5.readLong();
            projectModel$$3.category = CategoryItem$$Parcelable.read(parcel$$5, identity$$2);
            projectModel$$3.categoryId = parcel$$5.readLong();
            projectModel$$3.status = parcel$$5.readString();
            projectModel$$3.vendorTagCollection = VendorTagCollection$$Parcelable.read(parcel$$5, identity$$2);
            // Storing under the key read at the start lets later references to that key in this
            // read resolve to this instance.
            identity$$2.put(int$0, projectModel$$3);
            return projectModel$$3;
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flagged, so the contents mask is 0.
        return 0;
    }

    public static final Parcelable.Creator<ProjectModel$$Parcelable> CREATOR = new Parcelable.Creator<ProjectModel$$Parcelable>() {
        @Override
        public ProjectModel$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            // Each unparcel starts with an empty IdentityCollection, mirroring writeToParcel.
            return new ProjectModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public ProjectModel$$Parcelable[] newArray(int size) {
            // Part of the Parcelable.Creator contract for typed arrays; every slot starts as null.
            return new ProjectModel$$Parcelable[size];
        }
    };
}
