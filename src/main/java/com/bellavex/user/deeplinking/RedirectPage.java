/*
 * Names the pages a deep link can redirect to, each paired with its path string, and turns a
 * Serializable value back into one of these pages.
 */
package com.bellavex.user.deeplinking;

import java.io.Serializable;

public enum RedirectPage {
    REVIEW("reviews"),
    PRICE_LIST("pricelist"),
    PROJECT("projects"),
    INSTAGRAM("instagram"),
    EVENT_REGISTER("register"),
    ABOUT("about");

    String page;
    RedirectPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    /**
     * Accepts either the enum itself or any object whose toString matches a path exactly and
     * case-sensitively, so "pricelist" yields PRICE_LIST; null or an unknown string yields null.
     */
    public static RedirectPage fromSerializable(Serializable serializable) {
        if (serializable == null) return null;
        if (serializable instanceof RedirectPage) {
            return (RedirectPage) serializable;
        } else {
            switch (serializable.toString()){
                case "reviews":
                    return REVIEW;
                case "pricelist":
                    return PRICE_LIST;
                case "projects":
                    return PROJECT;
                case "instagram":
                    return INSTAGRAM;
                case "register":
                    return EVENT_REGISTER;
                case "about":
                    return ABOUT;
                default:
                    return null;
            }
        }
    }
}
