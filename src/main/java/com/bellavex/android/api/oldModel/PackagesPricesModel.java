/*
 * Holds one priced package entry: ids, a status, a price, a nested package and country, and a
 * packageId enum. Gson fills each field from the JSON key given by @SerializedName. Parceler reads
 * and writes the same package-private fields directly through PackagesPricesModel$$Parcelable, and
 * public getters expose them.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PackagesPricesModel {

    @SerializedName("id")
    long id;
    @SerializedName("status")
    String status;
    @SerializedName("price")
    double price;
    /**
     * The JSON key "package" is mapped to packageItem because package is a reserved word in Java
     * and cannot be a field name.
     */
    @SerializedName("package")
    PackageItem packageItem;
    @SerializedName("country")
    CountryItem country;
    @SerializedName("countryId")
    int countryId;
    @SerializedName("packageId")
    PackageId packageId;
    @SerializedName("categoryId")
    int categoryId;
    @SerializedName("budgetId")
    int budgetId;

    /**
     * Gson reads the JSON values "1", "2" and "3" into TWELVE, SIX and ONE, but each constant
     * stores a different number, 12, 6 or 1, which getValue returns.
     */
    public enum PackageId {
        @SerializedName("1") TWELVE(12),
        @SerializedName("2") SIX(6),
        @SerializedName("3") ONE(1);

        private final int packageId;

        PackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getValue() {
            return packageId;
        }

        /**
         * Maps the stored number back to the JSON code: 12 gives 1, 6 gives 2, and anything else
         * gives 3. ONE, which stores 1, reaches 3 through the default branch.
         */
        public int getOriginalValue() {
            switch (packageId) {
                case 12:
                    return 1;
                case 6:
                    return 2;
                default:
                    return 3;
            }
        }
    }

    public long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getBudgetId() {
        return budgetId;
    }

    public PackageId getPackageId() {
        return packageId;
    }

    public int getCountryId() {
        return countryId;
    }

    public PackageItem getPackageItem() {
        return packageItem;
    }

    public CountryItem getCountry() {
        return country;
    }
}
