/*
 * Writes a PopUpModel field by field into an Android Parcel and reads it back. Strings and longs
 * go in directly, and Joda DateTime and LocalTime values go through Java serialization. The nested
 * city, country, category, budget, popup category and target filter objects go to their own
 * $$Parcelable classes with the same IdentityCollection, so an object reachable twice is written
 * once. Read must consume values in exactly the order write produced them, which is not the field
 * declaration order. Inserting, removing or reordering a step on only one side shifts every later
 * value.
 */
package com.bellavex.android.api.oldModel.library.popup;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.BudgetItem;
import com.bellavex.android.api.oldModel.BudgetItem$$Parcelable;
import com.bellavex.android.api.oldModel.CategoryItem;
import com.bellavex.android.api.oldModel.CategoryItem$$Parcelable;
import com.bellavex.android.api.oldModel.CityItem;
import com.bellavex.android.api.oldModel.CityItem$$Parcelable;
import com.bellavex.android.api.oldModel.CountryItem;
import com.bellavex.android.api.oldModel.CountryItem$$Parcelable;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PopUpModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.bellavex.android.api.oldModel.library.popup.PopUpModel>
{

    /**
     * Android's entry point for rebuilding the wrapper. Each call reads with a new, empty
     * IdentityCollection, so shared identity is tracked within one parcel only.
     */
    public static final Parcelable.Creator<PopUpModel$$Parcelable> CREATOR = new Parcelable.Creator<PopUpModel$$Parcelable>() {


        public PopUpModel$$Parcelable createFromParcel(Parcel parcel) {
            return new PopUpModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PopUpModel$$Parcelable[] newArray(int size) {
            return new PopUpModel$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The model this wrapper carries, which getParcel returns.
     */
    private com.bellavex.android.api.oldModel.library.popup.PopUpModel popUpModel$$2;

    public PopUpModel$$Parcelable(com.bellavex.android.api.oldModel.library.popup.PopUpModel popUpModel$$4) {
        popUpModel$$2 = popUpModel$$4;
    }

    /**
     * Starts a fresh identity map for this parcel and passes flags unchanged to every nested
     * write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(popUpModel$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bellavex.android.api.oldModel.library.popup.PopUpModel popUpModel$$0, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        PopUpCategoryItem popUpCategoryItem$$1;
        DateTime dateTime$$9;
        CategoryItem categoryItem$$0;
        String targetType$$0;
        LocalTime localTime$$3;
        CountryItem countryItem$$0;
        DateTime dateTime$$8;
        BudgetItem budgetItem$$0;
        CityItem cityItem$$0;
        // getKey yields -1 for an object not yet written with this map. Any other value is a
        // back-reference, so only the int is written and none of the fields.
        int key$$0 = identityMap$$0 .getKey(popUpModel$$0);
        if (key$$0 != -1) {
            parcel$$0 .writeInt(key$$0);
        } else {
            // put assigns the next key, and the key goes first because read pulls that int before
            // deciding whether to build a new instance.
            parcel$$0 .writeInt(identityMap$$0 .put(popUpModel$$0));
            dateTime$$9 = popUpModel$$0 .endDate;
            // DateTime and LocalTime are written with writeSerializable, so they cost Java
            // serialization and the reader must cast back to the same type.
            parcel$$0 .writeSerializable(dateTime$$9);
            String screenName$$0 = popUpModel$$0 .screenName;
            parcel$$0 .writeString(screenName$$0);
            String showOnlyOnce$$0 = popUpModel$$0 .showOnlyOnce;
            parcel$$0 .writeString(showOnlyOnce$$0);
            String title$$0 = popUpModel$$0 .title;
            parcel$$0 .writeString(title$$0);
            String content$$0 = popUpModel$$0 .content;
            parcel$$0 .writeString(content$$0);
            DateTime dateTime$$0 = popUpModel$$0 .createdAt;
            parcel$$0 .writeSerializable(dateTime$$0);
            String imageUrl$$0 = popUpModel$$0 .imageUrl;
            parcel$$0 .writeString(imageUrl$$0);
            LocalTime localTime$$0 = popUpModel$$0 .startTime;
            parcel$$0 .writeSerializable(localTime$$0);
            long id$$0 = popUpModel$$0 .id;
            parcel$$0 .writeLong(id$$0);
            String targetSlug$$0 = popUpModel$$0 .targetSlug;
            parcel$$0 .writeString(targetSlug$$0);
            String slug$$0 = popUpModel$$0 .slug;
            parcel$$0 .writeString(slug$$0);
            DateTime dateTime$$1 = popUpModel$$0 .updatedAt;
            parcel$$0 .writeSerializable(dateTime$$1);
            String buttonText$$0 = popUpModel$$0 .buttonText;
            parcel$$0 .writeString(buttonText$$0);
            long targetId$$0 = popUpModel$$0 .targetId;
            parcel$$0 .writeLong(targetId$$0);
            cityItem$$0 = popUpModel$$0 .targetCity;
            // Nested objects go through their own write methods with the shared map, so a city
            // reached a second time in the same parcel is written only as its key.
            CityItem$$Parcelable.write(cityItem$$0, parcel$$0, flags$$0, identityMap$$0);
            targetType$$0 = popUpModel$$0 .targetType;
            parcel$$0 .writeString(targetType$$0);
            countryItem$$0 = popUpModel$$0 .targetCountry;
            CountryItem$$Parcelable.write(countryItem$$0, parcel$$0, flags$$0, identityMap$$0);
            categoryItem$$0 = popUpModel$$0 .targetCategory;
            CategoryItem$$Parcelable.write(categoryItem$$0, parcel$$0, flags$$0, identityMap$$0);
            budgetItem$$0 = popUpModel$$0 .targetBudget;
            BudgetItem$$Parcelable.write(budgetItem$$0, parcel$$0, flags$$0, identityMap$$0);
            localTime$$3 = popUpModel$$0 .endTime;
            parcel$$0 .writeSerializable(localTime$$3);
            popUpCategoryItem$$1 = popUpModel$$0 .category;
            // The popup category follows the same scheme through PopUpCategoryItem$$Parcelable,
            // which in turn writes its PopUpCategoryModel.
            PopUpCategoryItem$$Parcelable.write(popUpCategoryItem$$1, parcel$$0, flags$$0, identityMap$$0);
            String targetUrl$$0 = popUpModel$$0 .targetUrl;
            parcel$$0 .writeString(targetUrl$$0);
            TargetFilterModel targetFilterModel$$1 = popUpModel$$0 .targetFilterModel;
            // The cached target filter is written as it currently stands, so a filter not yet
            // built by getTargetFilter is passed here as null.
            TargetFilterModel$$Parcelable.write(targetFilterModel$$1, parcel$$0, flags$$0, identityMap$$0);
            dateTime$$8 = popUpModel$$0 .startDate;
            parcel$$0 .writeSerializable(dateTime$$8);
            String status$$0 = popUpModel$$0 .status;
            // status is the last value, so read must end on the matching readString.
            parcel$$0 .writeString(status$$0);
        }
    }

    public com.bellavex.android.api.oldModel.library.popup.PopUpModel getParcel() {
        return popUpModel$$2;
    }

    public static com.bellavex.android.api.oldModel.library.popup.PopUpModel read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        DateTime dateTime$$10;
        CategoryItem categoryItem$$2;
        String targetType$$2;
        LocalTime localTime$$6;
        CountryItem countryItem$$2;
        DateTime dateTime$$11;
        BudgetItem budgetItem$$2;
        CityItem cityItem$$2;
        // The first int decides the branch: a key already in the map points to an instance read
        // earlier in this parcel.
        int key$$4 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(key$$4)) {
            // A reserved key belongs to an object whose fields are still being read. Returning it
            // would expose a half-built model, so deserialization stops with
            // ParcelerRuntimeException.
            if ((identityMap$$2 .isReserved(key$$4))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.bellavex.android.api.oldModel.library.popup.PopUpModel) identityMap$$2 .get(key$$4));
            }
        } else {
            // Reserving a key and registering the empty model before the nested reads lets the map
            // know about this model while its children are read.
            int key$$5 = identityMap$$2 .reserve();
            com.bellavex.android.api.oldModel.library.popup.PopUpModel popUpModel$$1 = new com.bellavex.android.api.oldModel.library.popup.PopUpModel();
            identityMap$$2 .put(key$$5, popUpModel$$1);
            // Each read mirrors the write step at the same position; for example, the first value
            // read is endDate because write put endDate first.
            dateTime$$10 = ((DateTime) parcel$$2 .readSerializable());
            popUpModel$$1 .endDate = dateTime$$10;
            String screenName$$1 = parcel$$2 .readString();
            popUpModel$$1 .screenName = screenName$$1;
            String showOnlyOnce$$1 = parcel$$2 .readString();
            popUpModel$$1 .showOnlyOnce = showOnlyOnce$$1;
            String title$$1 = parcel$$2 .readString();
            popUpModel$$1 .title = title$$1;
            String content$$1 = parcel$$2 .readString();
            popUpModel$$1 .content = content$$1;
            DateTime dateTime$$2 = ((DateTime) parcel$$2 .readSerializable());
            popUpModel$$1 .createdAt = dateTime$$2;
            String imageUrl$$1 = parcel$$2 .readString();
            popUpModel$$1 .imageUrl = imageUrl$$1;
            LocalTime localTime$$2 = ((LocalTime) parcel$$2 .readSerializable());
            popUpModel$$1 .startTime = localTime$$2;
            long id$$1 = parcel$$2 .readLong();
            popUpModel$$1 .id = id$$1;
            String targetSlug$$1 = parcel$$2 .readString();
            popUpModel$$1 .targetSlug = targetSlug$$1;
            String slug$$1 = parcel$$2 .readString();
            popUpModel$$1 .slug = slug$$1;
            DateTime dateTime$$3 = ((DateTime) parcel$$2 .readSerializable());
            popUpModel$$1 .updatedAt = dateTime$$3;
            String buttonText$$1 = parcel$$2 .readString();
            popUpModel$$1 .buttonText = buttonText$$1;
            long targetId$$1 = parcel$$2 .readLong();
            popUpModel$$1 .targetId = targetId$$1;
            // Nested reads share identityMap$$2, so a city written as a back-reference comes back
            // as the same CityItem instance read earlier.
            cityItem$$2 = CityItem$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .targetCity = cityItem$$2;
            targetType$$2 = parcel$$2 .readString();
            popUpModel$$1 .targetType = targetType$$2;
            countryItem$$2 = CountryItem$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .targetCountry = countryItem$$2;
            categoryItem$$2 = CategoryItem$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .targetCategory = categoryItem$$2;
            budgetItem$$2 = BudgetItem$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .targetBudget = budgetItem$$2;
            localTime$$6 = ((LocalTime) parcel$$2 .readSerializable());
            popUpModel$$1 .endTime = localTime$$6;
            PopUpCategoryItem popUpCategoryItem$$3 = PopUpCategoryItem$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .category = popUpCategoryItem$$3;
            String targetUrl$$1 = parcel$$2 .readString();
            popUpModel$$1 .targetUrl = targetUrl$$1;
            // Restores the cached filter directly, so getTargetFilter on the rebuilt model returns
            // it rather than building a new one, unless it came back null.
            TargetFilterModel targetFilterModel$$3 = TargetFilterModel$$Parcelable.read(parcel$$2, identityMap$$2);
            popUpModel$$1 .targetFilterModel = targetFilterModel$$3;
            dateTime$$11 = ((DateTime) parcel$$2 .readSerializable());
            popUpModel$$1 .startDate = dateTime$$11;
            String status$$1 = parcel$$2 .readString();
            popUpModel$$1 .status = status$$1;
            // Registers the finished model under the key read from the parcel, so later references
            // to that key in the same parcel return this instance.
            identityMap$$2 .put(key$$4, popUpModel$$1);
            return popUpModel$$1;
        }
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged.
     */
    public int describeContents() {
        return  0;
    }

}
