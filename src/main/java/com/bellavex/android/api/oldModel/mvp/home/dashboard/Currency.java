/*
 * Lists the four supported currencies, each with its code, a minimum and maximum budget and a
 * budget multiplier fixed where the constant is declared. from picks one of them from a two-letter
 * country code.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

public enum Currency {

    IDR("IDR", 30000, 3000000, 1000),
    SGD("SGD", 3000, 300000, 1),
    PHP("PHP", 70000, 7000000, 1),
    USD("USD", 1500, 150000, 1);

    private final String currency;
    private final double minBudget;
    private final double maxBudget;
    private final int budgetMultiplier;

    Currency(String currency, double minBudget, double maxBudget, int budgetMultiplier) {
        this.currency = currency;
        this.minBudget = minBudget;
        this.maxBudget = maxBudget;
        this.budgetMultiplier = budgetMultiplier;
    }

    public String getCurrency() {
        return currency;
    }

    public double getMinBudget() {
        return minBudget;
    }

    public double getMaxBudget() {
        return maxBudget;
    }

    public int getBudgetMultiplier() {
        return budgetMultiplier;
    }

    /**
     * Maps a country code to a currency. ID gives IDR, PH gives PHP and SG gives SGD. Any other
     * code, including lowercase ones such as id, falls back to USD. A null code makes the string
     * switch throw NullPointerException.
     */
    public static Currency from(String currencyCode) {
        switch (currencyCode) {
            case "ID":
                return IDR;
            case "PH":
                return PHP;
            case "SG":
                return SGD;
            default:
                return USD;
        }
    }

}
