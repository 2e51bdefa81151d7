/*
 * Holds a user's in-progress questionnaire answers: names, status, home and wedding cities, date,
 * budget, guest count and "not decided yet" flags. Gson uses the SerializedName keys for annotated
 * fields and the field names for the rest. The WeddingDetails constructor copies only the non-null
 * parts of a server record and snapshots the loaded date as the initial date. getIsReschedule
 * compares the current date parts with that snapshot. The presenter reads the undecided flags to
 * send null for each skipped section.
 */
package com.bellavex.user.mvp.home.questionnaire.model;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DraftQuestionnaire {

    /**
     * Status values; the presenter compares the stored status with JUST_BROWSING to decide whether
     * partner, location, date, budget and guest data are sent.
     */
    public static final String BRIDE = "bride";
    public static final String GROOM = "groom";
    public static final String JUST_BROWSING = "just_browsing";

    /**
     * Annotation type that declares no elements.
     */
    public @interface Role {
    }

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("user_status")
    private String status;

    @SerializedName("partner_first_name")
    private String partnerFirstName;
    @SerializedName("partner_last_name")
    private String partnerLastName;

    @SerializedName("home_city")
    private String homeCity;

    /**
     * Primitive id with no SerializedName, so it defaults to 0 when unset and Gson serializes it
     * under its field name.
     */
    private long homeCityId;


    @SerializedName("city")
    private String city;

    /**
     * Unset it reads as 0; setCityId unboxes its Long argument, so passing null throws
     * NullPointerException.
     */
    private long cityId;

    /**
     * Only the year has a SerializedName; month and day are serialized under their field names.
     */
    @SerializedName("year")
    private Integer weddingYear;
    private Integer weddingMonth;
    private Integer weddingDate;


    /**
     * Display text of the wedding day, set by the WeddingDetails constructor as month name and
     * two-digit day, e.g. month 6, day 5 gives "June 05" in an English locale.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("currency")
    private String currency;

    /**
     * Kept as text; values loaded from WeddingDetails hold only the integer part.
     */
    @SerializedName("wedding_budget")
    private String weddingBudget;

    @SerializedName("guests_number")
    private String guestsNumber;
    /**
     * Snapshot of the date parts at load time; getIsReschedule compares the current parts against
     * these.
     */
    private Integer initWeddingYear;
    private Integer initWeddingMonth;
    private Integer initWeddingDate;

    /**
     * Boxed flags that start false. No code in this class resets isReschedule to false once it
     * becomes true.
     */
    private Boolean isReschedule = false;
    private Boolean isChecklistExist = false;

    /**
     * Each undecided flag, when true, makes the presenter send null for that section instead of
     * the stored value.
     */
    private boolean haventDecideCity = false;

    private boolean haventDecideDate = false;

    private boolean haventDecideBudget = false;

    private boolean haventDecideGuests = false;

    /**
     * Leaves the initial date parts null, so setting any date part later makes getIsReschedule
     * report true.
     */
    public DraftQuestionnaire(){

    }

    /**
     * Expects a non-null weddingDetails; every nested part and field is null-checked, so missing
     * values keep their defaults instead of overwriting them.
     */
    public DraftQuestionnaire(WeddingDetails weddingDetails) {
        if (weddingDetails.getUserName() != null){
            if (weddingDetails.getUserName().getFirstName() != null) this.firstName = weddingDetails.getUserName().getFirstName();
            if (weddingDetails.getUserName().getLastName() != null) this.lastName = weddingDetails.getUserName().getLastName();
            if (weddingDetails.getUserName().getStatus() != null) this.status = weddingDetails.getUserName().getStatus();
        }

        if (weddingDetails.getPartnerName() != null){
            if (weddingDetails.getPartnerName().getPartnerFirstName() != null) this.partnerFirstName = weddingDetails.getPartnerName().getPartnerFirstName();
            if (weddingDetails.getPartnerName().getPartnerLastName() != null) this.partnerLastName = weddingDetails.getPartnerName().getPartnerLastName();
        }

        if (weddingDetails.getHomeLocation() != null) {
            if (weddingDetails.getHomeLocation().getCityName() != null) this.homeCity = weddingDetails.getHomeLocation().getCityName();
            if (weddingDetails.getHomeLocation().getCity() != null) this.homeCityId = weddingDetails.getHomeLocation().getCity();

        }

        if (weddingDetails.getMarriageLocation() != null){
            if (weddingDetails.getMarriageLocation().getCityName() != null) this.city = weddingDetails.getMarriageLocation().getCityName();
            if (weddingDetails.getMarriageLocation().getCity() != null) this.cityId = weddingDetails.getMarriageLocation().getCity();
        }

        if (weddingDetails.getMarriageDate() != null){
            if (weddingDetails.getMarriageDate().getYear() != null) this.weddingYear = weddingDetails.getMarriageDate().getYear();
            if (weddingDetails.getMarriageDate().getMonth() != null) this.weddingMonth = weddingDetails.getMarriageDate().getMonth();
            if (weddingDetails.getMarriageDate().getDate() != null) this.weddingDate = weddingDetails.getMarriageDate().getDate();



            // The display date is built only when all three parts are present. Joda rejects
            // impossible combinations such as month 2, day 30 by throwing; the hour and minute
            // values do not affect the result.
            if (this.weddingYear != null && this.weddingMonth != null && this.weddingDate != null){
                DateTime dt = new DateTime(weddingYear, weddingMonth, weddingDate, 1, 1);
                LocalDate marriageDate = new LocalDate(dt);
                this.date = marriageDate.toString("MMMM dd");
            }

        }

        // Taken after the date is copied, so the snapshot matches the loaded values and is null
        // when none were loaded.
        setInitWeddingYear(this.weddingYear);
        setInitWeddingMonth(this.weddingMonth);
        setInitWeddingDate(this.weddingDate);


        if (weddingDetails.getWeddingBudget() != null){
            if (weddingDetails.getWeddingBudget().getCurrency() != null) this.currency = weddingDetails.getWeddingBudget().getCurrency();
            if (weddingDetails.getWeddingBudget().getBudget() != null){
                // The literal "None" leaves the budget null.
                if (!weddingDetails.getWeddingBudget().getBudget().equals("None")){
                    this.weddingBudget = weddingDetails.getWeddingBudget().getBudget();
                    // keep only the integer part of the budget
                    this.weddingBudget = getWeddingBudget().split("\\.")[0];
                }
            }
        }

        if (weddingDetails.getGuestsSize() != null){
            if (weddingDetails.getGuestsSize().getSize() != null){
                // Stores the size as text, the form the presenter later parses back into an
                // integer.
                this.guestsNumber = weddingDetails.getGuestsSize().getSize().toString();
            }
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPartnerFirstName(String partnerFirstName) {
        this.partnerFirstName = partnerFirstName;
    }

    public String getPartnerFirstName() {
        return partnerFirstName;
    }

    public void setPartnerLastName(String partnerLastName) {
        this.partnerLastName = partnerLastName;
    }

    public String getPartnerLastName() {
        return partnerLastName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getHomeCity() {
        return homeCity;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setWeddingBudget(String weddingBudget) {
        this.weddingBudget = weddingBudget;
    }

    public String getWeddingBudget() {
        return weddingBudget;
    }


    public void setGuestsNumber(String guestsNumber) {
        this.guestsNumber = guestsNumber;
    }

    public String getGuestsNumber() {
        return guestsNumber;
    }

    public void setHaventDecideCity(boolean haventDecideCity) {
        this.haventDecideCity = haventDecideCity;
    }

    public boolean isHaventDecideCity() {
        return haventDecideCity;
    }

    public void setHaventDecideDate(boolean haventDecideDate) {
        this.haventDecideDate = haventDecideDate;
    }

    public boolean isHaventDecideDate() {
        return haventDecideDate;
    }

    public boolean isHaventDecideBudget() {
        return haventDecideBudget;
    }

    public boolean isHaventDecideGuests() {
        return haventDecideGuests;
    }

    public void setHaventDecideGuests(boolean haventDecideGuests) {
        this.haventDecideGuests = haventDecideGuests;
    }

    public void setHaventDecideBudget(boolean haventDecideBudget) {
        this.haventDecideBudget = haventDecideBudget;
    }

    public void setWeddingYear(Integer weddingYear) {
        this.weddingYear = weddingYear;
    }

    public Integer getWeddingYear() {
        return weddingYear;
    }

    public Integer getWeddingMonth() {
        return weddingMonth;
    }

    public Integer getWeddingDate() {
        return weddingDate;
    }

    public void setWeddingMonth(Integer weddingMonth) {
        this.weddingMonth = weddingMonth;
    }

    public void setWeddingDate(Integer weddingDate) {
        this.weddingDate = weddingDate;
    }

    public Integer getInitWeddingDate() {
        return initWeddingDate;
    }

    public Integer getInitWeddingMonth() {
        return initWeddingMonth;
    }

    public Integer getInitWeddingYear() {
        return initWeddingYear;
    }

    public void setInitWeddingDate(Integer initWeddingDate) {
        this.initWeddingDate = initWeddingDate;
    }

    public void setInitWeddingMonth(Integer initWeddingMonth) {
        this.initWeddingMonth = initWeddingMonth;
    }

    public void setInitWeddingYear(Integer initWeddingYear) {
        this.initWeddingYear = initWeddingYear;
    }

    /**
     * Recomputes the flag before returning, so changes made to the date since loading are
     * reflected.
     */
    public Boolean getIsReschedule() {
        setIsReschedule();
        return isReschedule;
    }

    // marks the draft as rescheduled once any part of the wedding date differs from the initial one
    public void setIsReschedule() {
        // Objects.equals treats two nulls as equal, so an unset date matching an unset initial
        // date is no change, while init day 5 and current day 6 sets the flag.
        if (!Objects.equals(this.getInitWeddingDate(), this.getWeddingDate())) this.isReschedule = true;
        if (!Objects.equals(this.getInitWeddingMonth(), this.getWeddingMonth())) this.isReschedule = true;
        if (!Objects.equals(this.getInitWeddingYear(), this.getWeddingYear())) this.isReschedule = true;
    }

    public Boolean getIsChecklistExist() {
        return isChecklistExist;
    }

    public void setIsChecklistExist(Boolean isChecklistExist) {
        this.isChecklistExist = isChecklistExist;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public void setHomeCityId(long homeCityId) {
        this.homeCityId = homeCityId;
    }

    /**
     * Returns 0 when no home city was loaded or set; the presenter sends this value unchanged.
     */
    public long getHomeCityId() {
        return homeCityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * Boxes the primitive, so this never returns null, and an unset city reads as 0.
     */
    public Long getCityId() {
        return cityId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
