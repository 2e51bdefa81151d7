/*
 * Writes and reads a ReviewItem in an Android Parcel as an identity int followed by two
 * ReviewModel records, data then review. Both records go through ReviewModel$$Parcelable with the
 * same IdentityCollection. writeToParcel and CREATOR each create a fresh collection, so identities
 * are numbered per top-level parcel.
 */
package com.bellavex.android.api.oldModel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.ReviewItem>
{

  private com.bellavex.android.api.oldModel.ReviewItem reviewItem$$0;

  public ReviewItem$$Parcelable(com.bellavex.android.api.oldModel.ReviewItem reviewItem$$1) {
    reviewItem$$0 = reviewItem$$1;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(reviewItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bellavex.android.api.oldModel.ReviewItem reviewItem$$1, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this item is new to the collection; a repeat emits only its identity.
    int identity$$0 = identityMap$$0 .getKey(reviewItem$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0 .writeInt(identityMap$$0 .put(reviewItem$$1));
      com.bellavex.android.api.oldModel.ReviewModel$$Parcelable.write(reviewItem$$1.data, parcel$$0, flags$$0, identityMap$$0);
      // After setData both fields are one object, so this second write emits just that object's
      // identity int, and read links review to the very instance read into data.
      com.bellavex.android.api.oldModel.ReviewModel$$Parcelable.write(reviewItem$$1.review, parcel$$0, flags$$0, identityMap$$0);
    }
  }

  @Override
  public com.bellavex.android.api.oldModel.ReviewItem getParcel() {
    return reviewItem$$0;
  }

  public static final Parcelable.Creator<ReviewItem$$Parcelable> CREATOR = new Parcelable.Creator<ReviewItem$$Parcelable>() {


    @Override
    public ReviewItem$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new ReviewItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public ReviewItem$$Parcelable[] newArray(int size) {
      return new ReviewItem$$Parcelable[size];
    }

  };

  public static com.bellavex.android.api.oldModel.ReviewItem read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bellavex.android.api.oldModel.ReviewItem) identityMap$$1 .get(identity$$1));
    }
    // The item sits under a reserved key while its two models are read, so a nested back-reference
    // to it triggers the instance-loop exception.
    int key$$0 = identityMap$$1 .reserve();
    com.bellavex.android.api.oldModel.ReviewItem reviewItem$$2 = new com.bellavex.android.api.oldModel.ReviewItem();
    identityMap$$1 .put(key$$0, reviewItem$$2);
    // Read order data then review mirrors write; swapping these would attach each model to the
    // wrong field.
    reviewItem$$2.data = com.bellavex.android.api.oldModel.ReviewModel$$Parcelable.read(parcel$$1, identityMap$$1);
    reviewItem$$2.review = com.bellavex.android.api.oldModel.ReviewModel$$Parcelable.read(parcel$$1, identityMap$$1);
    // Registration under the parcel identity makes later references return this same item.
    identityMap$$1 .put(identity$$1, reviewItem$$2);
    return reviewItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
