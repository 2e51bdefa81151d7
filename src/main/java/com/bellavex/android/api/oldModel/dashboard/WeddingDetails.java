/*
 * Holds the wedding details that Gson fills from JSON, with one nested object for each JSON
 * member: the user's and partner's names, two locations, the marriage date, the budget and the
 * guest count. No class here has setters or constructors, so values arrive only through Gson's
 * reflective field filling and are read back through the getters. A member missing from the JSON
 * leaves its field null, so every getter, at both levels, can return null.
 */
package com.bellavex.android.api.oldModel.dashboard;

import com.google.gson.annotations.SerializedName;

public class WeddingDetails {
    @SerializedName("user_name")
    private UserName userName;

    @SerializedName("partner_name")
    private PartnerName partnerName;

    /**
     * Home and marriage locations share the Location type, so each carries a city id and a name.
     */
    @SerializedName("home_location")
    private Location homeLocation;

    @SerializedName("marriage_location")
    private Location marriageLocation;

    @SerializedName("marriage_date")
    private MarriageDate marriageDate;

    @SerializedName("wedding_budget")
    private WeddingBudget weddingBudget;

    /**
     * The count sits inside its own object, so both the wrapper and the number inside it can be
     * null.
     */
    @SerializedName("guests_size")
    private GuestsSize guestsSize;
    //get
    public UserName getUserName() {
        return userName;
    }

    public PartnerName getPartnerName() {
        return partnerName;
    }

    public Location getHomeLocation() {
        return homeLocation;
    }

    public Location getMarriageLocation() {
        return marriageLocation;
    }

    public MarriageDate getMarriageDate() {
        return marriageDate;
    }

    public WeddingBudget getWeddingBudget() {
        return weddingBudget;
    }

    public GuestsSize getGuestsSize() {
        return guestsSize;
    }

    //nested object

    public static class UserName {
        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        /**
         * The JSON key is "role" but the field and its getter are named status, so getStatus
         * returns whatever the role member held.
         */
        @SerializedName("role")
        private String status;

        //get
        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class PartnerName {
        @SerializedName("first_name")
        private String partnerFirstName;

        @SerializedName("last_name")
        private String partnerLastName;


        //get
        public String getPartnerFirstName() {
            return partnerFirstName;
        }

        public String getPartnerLastName() {
            return partnerLastName;
        }

    }

    /**
     * city_id is a boxed Long, so a missing id reads as null rather than 0.
     */
    public static class Location {
        @SerializedName("city_id")
        private Long city;

        @SerializedName("name")
        private String cityName;


        //get
        public Long getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }
    }

    /**
     * Day, month and year arrive as three separate boxed integers rather than one date value, so
     * callers combine them and must handle any of them being null.
     */
    public static class MarriageDate {
        @SerializedName("date")
        private Integer date;

        @SerializedName("month")
        private Integer month;

        @SerializedName("year")
        private Integer year;


        //get
        public Integer getYear() {
            return year;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getDate() {
            return date;
        }
    }

    public static class WeddingBudget {
        @SerializedName("currency")
        private String currency;

        /**
         * The budget is kept as a String, not a number, so any arithmetic needs the caller to
         * parse it first.
         */
        @SerializedName("budget")
        private String budget;


        //get
        public String getCurrency() {
            return currency;
        }

        public String getBudget() {
            return budget;
        }
    }

    public static class GuestsSize {
        @SerializedName("size")
        private Integer size;


        //get
        public Integer getSize() {
            return size;
        }

    }
}
