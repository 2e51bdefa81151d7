/*
 * Immutable holder of six strings describing a social media account. Each is set once by the
 * constructor and exposed by one getter, with no checks or defaults.
 */
package com.bellavex.user.hilda.component.pojo;

public class SocialMediaAccount {
    private final String id;
    private final String email;
    private final String name;
    private final String type;
    private final String tokenForBusiness;
    private final String picture;

    /**
     * All six parameters are Strings taken by position, so swapped arguments still compile. The
     * order is id, email, name, type, tokenForBusiness, picture.
     */
    public SocialMediaAccount(String id, String email, String name, String type, String tokenForBusiness, String picture) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.type = type;
        this.tokenForBusiness = tokenForBusiness;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTokenForBusiness() {
        return tokenForBusiness;
    }

    public String getPicture() {
        return picture;
    }
}
