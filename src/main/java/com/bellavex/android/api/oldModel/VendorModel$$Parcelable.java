/*
 * Writes a VendorModel into an Android Parcel and rebuilds it from one, field by field, so vendors
 * can pass through Intents and saved state. The static write and read methods share one
 * IdentityCollection. An object met a second time in the same pass is written as its integer
 * identity alone, and read returns the instance already registered under that identity. Nested
 * models go to their own Parcelable helpers with the same map and flags, so one map covers the
 * whole object graph. The field order in write and read must match exactly, because the parcel
 * holds no field names.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one VendorModel as a Parcelable and hands it back through getParcel. All encoding lives in
 * the static write and read methods, so other helpers can call them with a shared identity map.
 */
@SuppressWarnings("unchecked")
public class VendorModel$$Parcelable implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.VendorModel> {

/**
 * The wrapped model, set once by the constructor and returned unchanged by getParcel.
 */
private com.bellavex.android.api.oldModel.VendorModel vendorModel$$0;

/**
 * Platform entry point for unparcelling. Each createFromParcel starts a fresh IdentityCollection,
 * so identities only mean something within one parcelled graph.
 */
public static final Parcelable.Creator<com.bellavex.android.api.oldModel.VendorModel$$Parcelable> CREATOR = new Creator<com.bellavex.android.api.oldModel.VendorModel$$Parcelable>() {
@Override
public com.bellavex.android.api.oldModel.VendorModel$$Parcelable createFromParcel(Parcel parcel$$6) {
return new com.bellavex.android.api.oldModel.VendorModel$$Parcelable(read(parcel$$6, new IdentityCollection()));
}

@Override
public com.bellavex.android.api.oldModel.VendorModel$$Parcelable[] newArray(int size) {
// Required by Parcelable.Creator for typed arrays; every slot starts as null.
return new com.bellavex.android.api.oldModel.VendorModel$$Parcelable[size];
}
};

public VendorModel$$Parcelable(com.bellavex.android.api.oldModel.VendorModel vendorModel$$2) {
this.vendorModel$$0 = vendorModel$$2;
}

@Override
public void writeToParcel(Parcel parcel$$7, int flags) {
// Starts a new identity map for each top-level write, mirroring createFromParcel, so the
// identities written here line up with the ones read back.
write(vendorModel$$0, parcel$$7, flags, new IdentityCollection());
}

public static void write(com.bellavex.android.api.oldModel.VendorModel vendorModel$$3, Parcel parcel$$8, int flags$$0, IdentityCollection identityMap$$0) {
// getKey returns -1 when this instance has not yet been written in the current pass. Any other
// value means it was already serialized, so only its identity is emitted. This keeps shared
// references shared and stops cycles from recursing forever.
int identity$$0 = identityMap$$0.getKey(vendorModel$$3);
if (identity$$0 != -1) {
parcel$$8.writeInt(identity$$0);
} else {
// put assigns the next identity and registers the instance before its fields are written. A nested
// object that points back to this vendor is then written as a back-reference instead of recursing.
parcel$$8.writeInt(identityMap$$0.put(vendorModel$$3));
com.bellavex.android.api.oldModel.ReportCollection$$Parcelable.write(vendorModel$$3.reports, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.write(vendorModel$$3.displayService, parcel$$8, flags$$0, identityMap$$0);
// Lists use a length prefix, with -1 marking a null list so read can tell null from empty. For
// example, three projects write 3 followed by three ProjectModel entries.
if (vendorModel$$3.projects == null) {
parcel$$8.writeInt(-1);
} else {
parcel$$8.writeInt(vendorModel$$3.projects.size());
for (com.bellavex.android.api.oldModel.ProjectModel projectModel : vendorModel$$3.projects) {
com.bellavex.android.api.oldModel.ProjectModel$$Parcelable.write(projectModel, parcel$$8, flags$$0, identityMap$$0);
}
}
// Strings, ints and longs are written directly. Their position in this sequence is their only
// identifier, so adding or reordering a field here needs the same change in read.
parcel$$8.writeString(vendorModel$$3.businessName);
parcel$$8.writeInt(vendorModel$$3.totalPriceList);
parcel$$8.writeString(vendorModel$$3.rating);
parcel$$8.writeString(vendorModel$$3.type);
com.bellavex.android.api.oldModel.PricelistCollection$$Parcelable.write(vendorModel$$3.pricelistCollection, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeString(vendorModel$$3.cover);
// Joda DateTime values go through Java serialization, and read casts them back to DateTime.
parcel$$8.writeSerializable(vendorModel$$3.createdAt);
parcel$$8.writeInt(vendorModel$$3.totalFaqs);
parcel$$8.writeInt(vendorModel$$3.totalReviews);
com.bellavex.android.api.oldModel.ReviewsCollection$$Parcelable.write(vendorModel$$3.reviews, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.ServiceForDisplayItem$$Parcelable.write(vendorModel$$3.serviceForDisplay, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeInt(vendorModel$$3.isSaved);
com.bellavex.android.api.oldModel.ArticleCollection$$Parcelable.write(vendorModel$$3.featuredBlogs, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.HildaPartnerItem$$Parcelable.write(vendorModel$$3.hildaPartner, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.DetailsItem$$Parcelable.write(vendorModel$$3.details, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeLong(vendorModel$$3.id);
parcel$$8.writeString(vendorModel$$3.slug);
com.bellavex.android.api.oldModel.EventsCollection$$Parcelable.write(vendorModel$$3.events, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeSerializable(vendorModel$$3.updatedAt);
com.bellavex.android.api.oldModel.SettingsItem$$Parcelable.write(vendorModel$$3.settings, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.ProjectsSummaryItem$$Parcelable.write(vendorModel$$3.projectsSummary, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.SocialMediaItem$$Parcelable.write(vendorModel$$3.socialMedia, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeLong(vendorModel$$3.accountId);
parcel$$8.writeString(vendorModel$$3.advertisementId);
parcel$$8.writeString(vendorModel$$3.mobilePhone);
parcel$$8.writeString(vendorModel$$3.name);
com.bellavex.android.api.oldModel.BaseCounterItem$$Parcelable.write(vendorModel$$3.votesCounter, parcel$$8, flags$$0, identityMap$$0);
// Booleans are encoded as 1 or 0; read treats only 1 as true.
parcel$$8.writeInt(vendorModel$$3.isBSPVendor ? 1 : 0);
com.bellavex.android.api.oldModel.ReviewSummaryItem$$Parcelable.write(vendorModel$$3.reviewSummaryItem, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeInt(vendorModel$$3.isFlexi ? 1 : 0);
// The enum is written as its constant name, such as PUBLISHED, or as a null string when unset.
// Read restores it with Enum.valueOf, so the name must match a Status constant exactly.
parcel$$8.writeString(vendorModel$$3.status == null ? null : vendorModel$$3.status.name());
com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.write(vendorModel$$3.mainService, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.MembershipCollection$$Parcelable.write(vendorModel$$3.membershipCollection, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.BaseCounterItem$$Parcelable.write(vendorModel$$3.viewsCounter, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeString(vendorModel$$3.displayName);
com.bellavex.android.api.oldModel.WorkCollection$$Parcelable.write(vendorModel$$3.featuredWorks, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeInt(vendorModel$$3.hasActiveMembership);
parcel$$8.writeLong(vendorModel$$3.totalProjects);
parcel$$8.writeString(vendorModel$$3.imageUrl);
com.bellavex.android.api.oldModel.MembershipItem$$Parcelable.write(vendorModel$$3.displayMembership, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeString(vendorModel$$3.email);
parcel$$8.writeLong(vendorModel$$3.totalTaggedProjects);
com.bellavex.android.api.oldModel.ProjectCollection$$Parcelable.write(vendorModel$$3.featuredProjects, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeInt(vendorModel$$3.contactCredit);
parcel$$8.writeInt(vendorModel$$3.isReviewed ? 1 : 0);
parcel$$8.writeString(vendorModel$$3.fullName);
parcel$$8.writeString(vendorModel$$3.sessionId);
com.bellavex.android.api.oldModel.ServiceCollection$$Parcelable.write(vendorModel$$3.services, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeString(vendorModel$$3.label);
parcel$$8.writeInt(vendorModel$$3.isSpecialUser ? 1 : 0);
com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.write(vendorModel$$3.service, parcel$$8, flags$$0, identityMap$$0);
parcel$$8.writeLong(vendorModel$$3.votes);
parcel$$8.writeLong(vendorModel$$3.totalViews);
com.bellavex.android.api.oldModel.AccountItem$$Parcelable.write(vendorModel$$3.account, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.ContactCollection$$Parcelable.write(vendorModel$$3.contacts, parcel$$8, flags$$0, identityMap$$0);
com.bellavex.android.api.oldModel.InfoCollection$$Parcelable.write(vendorModel$$3.infos, parcel$$8, flags$$0, identityMap$$0);
}
}

@Override
public com.bellavex.android.api.oldModel.VendorModel getParcel() {
return vendorModel$$0;
}

/**
 * Mirror of write. The first int is either the identity of an instance already rebuilt in this
 * pass, which is returned as is, or a new identity whose fields follow in exactly the order write
 * emitted them.
 */
public static com.bellavex.android.api.oldModel.VendorModel read(Parcel parcel$$9, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$9.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// A reserved identity marks an object that is still being built, so it cannot be handed out. The
// code throws rather than return an incomplete instance.
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.bellavex.android.api.oldModel.VendorModel) identityMap$$1.get(identity$$1);
} else {
// The empty VendorModel is made with its no-argument constructor and registered under a
// reservation before any nested read, so helpers sharing the map see it as existing.
int reservation$$0 = identityMap$$1.reserve();
com.bellavex.android.api.oldModel.VendorModel vendorModel$$1 = new com.bellavex.android.api.oldModel.VendorModel();
identityMap$$1.put(reservation$$0, vendorModel$$1);
vendorModel$$1.reports = com.bellavex.android.api.oldModel.ReportCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.displayService = com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.read(parcel$$9, identityMap$$1);
// A negative length restores a null list and zero restores an empty one, matching the -1 marker
// write uses for a null projects field.
int int$$1 = parcel$$9.readInt();
ArrayList<com.bellavex.android.api.oldModel.ProjectModel> list$$3;
if (int$$1 < 0) {
list$$3 = null;
} else {
list$$3 = new ArrayList<com.bellavex.android.api.oldModel.ProjectModel>();
for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
com.bellavex.android.api.oldModel.ProjectModel projectModel$$1;
projectModel$$1 = com.bellavex.android.api.oldModel.ProjectModel$$Parcelable.read(parcel$$9, identityMap$$1);
list$$3.add(projectModel$$1);
}
}
vendorModel$$1.projects = list$$3;
vendorModel$$1.businessName = parcel$$9.readString();
vendorModel$$1.totalPriceList = parcel$$9.readInt();
vendorModel$$1.rating = parcel$$9.readString();
vendorModel$$1.type = parcel$$9.readString();
vendorModel$$1.pricelistCollection = com.bellavex.android.api.oldModel.PricelistCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.cover = parcel$$9.readString();
// The cast relies on the serialized object being the DateTime that write stored; any other type
// raises ClassCastException.
vendorModel$$1.createdAt = (DateTime) parcel$$9.readSerializable();
vendorModel$$1.totalFaqs = parcel$$9.readInt();
vendorModel$$1.totalReviews = parcel$$9.readInt();
vendorModel$$1.reviews = com.bellavex.android.api.oldModel.ReviewsCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.serviceForDisplay = com.bellavex.android.api.oldModel.ServiceForDisplayItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.isSaved = parcel$$9.readInt();
vendorModel$$1.featuredBlogs = com.bellavex.android.api.oldModel.ArticleCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.hildaPartner = com.bellavex.android.api.oldModel.HildaPartnerItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.details = com.bellavex.android.api.oldModel.DetailsItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.id = parcel$$9.readLong();
vendorModel$$1.slug = parcel$$9.readString();
vendorModel$$1.events = com.bellavex.android.api.oldModel.EventsCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.updatedAt = (DateTime) parcel$$9.readSerializable();
vendorModel$$1.settings = com.bellavex.android.api.oldModel.SettingsItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.projectsSummary = com.bellavex.android.api.oldModel.ProjectsSummaryItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.socialMedia = com.bellavex.android.api.oldModel.SocialMediaItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.accountId = parcel$$9.readLong();
vendorModel$$1.advertisementId = parcel$$9.readString();
vendorModel$$1.mobilePhone = parcel$$9.readString();
vendorModel$$1.name = parcel$$9.readString();
vendorModel$$1.votesCounter = com.bellavex.android.api.oldModel.BaseCounterItem$$Parcelable.read(parcel$$9, identityMap$$1);
// Any value other than 1 reads as false.
vendorModel$$1.isBSPVendor = parcel$$9.readInt() == 1;
vendorModel$$1.reviewSummaryItem = com.bellavex.android.api.oldModel.ReviewSummaryItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.isFlexi = parcel$$9.readInt() == 1;
String string$$7 = parcel$$9.readString();
// A null string leaves status null. Otherwise valueOf needs the exact constant name and throws
// IllegalArgumentException on an unknown one.
vendorModel$$1.status = string$$7 == null ? null : (com.bellavex.android.api.oldModel.VendorModel.Status) Enum.valueOf(com.bellavex.android.api.oldModel.VendorModel.Status.class, string$$7);
vendorModel$$1.mainService = com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.membershipCollection = com.bellavex.android.api.oldModel.MembershipCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.viewsCounter = com.bellavex.android.api.oldModel.BaseCounterItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.displayName = parcel$$9.readString();
vendorModel$$1.featuredWorks = com.bellavex.android.api.oldModel.WorkCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.hasActiveMembership = parcel$$9.readInt();
vendorModel$$1.totalProjects = parcel$$9.readLong();
vendorModel$$1.imageUrl = parcel$$9.readString();
vendorModel$$1.displayMembership = com.bellavex.android.api.oldModel.MembershipItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.email = parcel$$9.readString();
vendorModel$$1.totalTaggedProjects = parcel$$9.readLong();
vendorModel$$1.featuredProjects = com.bellavex.android.api.oldModel.ProjectCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.contactCredit = parcel$$9.readInt();
vendorModel$$1.isReviewed = parcel$$9.readInt() == 1;
vendorModel$$1.fullName = parcel$$9.readString();
vendorModel$$1.sessionId = parcel$$9.readString();
vendorModel$$1.services = com.bellavex.android.api.oldModel.ServiceCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.label = parcel$$9.readString();
vendorModel$$1.isSpecialUser = parcel$$9.readInt() == 1;
vendorModel$$1.service = com.bellavex.android.api.oldModel.ServiceItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.votes = parcel$$9.readLong();
vendorModel$$1.totalViews = parcel$$9.readLong();
vendorModel$$1.account = com.bellavex.android.api.oldModel.AccountItem$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.contacts = com.bellavex.android.api.oldModel.ContactCollection$$Parcelable.read(parcel$$9, identityMap$$1);
vendorModel$$1.infos = com.bellavex.android.api.oldModel.InfoCollection$$Parcelable.read(parcel$$9, identityMap$$1);
// Records the finished vendor under the identity read from the parcel, so later entries that carry
// only that identity resolve to this same instance.
identityMap$$1.put(identity$$1, vendorModel$$1);
return vendorModel$$1;
}
}

/**
 * Returning 0 declares no special contents, such as file descriptors, in the flattened data.
 */
@Override
public int describeContents() {
return 0;
}
}
