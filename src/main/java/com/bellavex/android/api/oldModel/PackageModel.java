/*
 * Describes a package with an id, a name, a criteria and a validity, which Gson fills from the
 * JSON keys shown. Parceler reads and writes the package-private fields directly, and public
 * getters expose them.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PackageModel {

    @SerializedName("id")
    long id;
    @SerializedName("name")
    String name;
    @SerializedName("criteria")
    Criteria criteria;
    @SerializedName("validity")
    int validity;

    public enum Criteria {
        /**
         * Gson maps the JSON value "monthly" to MONTHLY, and toString returns that same lowercase
         * text instead of the constant name.
         */
        @SerializedName("monthly") MONTHLY("monthly");

        private final String criteria;

        Criteria(String criteria) {
            this.criteria = criteria;
        }

        @Override
        public String toString() {
            return criteria;
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public int getValidity() {
        return validity;
    }
}
