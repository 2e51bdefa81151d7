/*
 * Holds a reference that is either a numeric id or a text slug, and Parceler can copy it. id
 * starts at -1, and any id that is not above zero makes the slug the active identifier for
 * getIdentifier and getIdentifierType.
 */
package com.bellavex.android.api.oldModel.base;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Identifier implements HasMultipleIdentifier {
    long id = -1;
    String slug;

    @ParcelConstructor
    public Identifier() {
    }

    /**
     * A digits-only string becomes the id, e.g. "42" gives id 42 and a null slug. Other text, e.g.
     * "rose-garden", becomes the slug and id stays -1. A null argument becomes an empty slug, and
     * a digit string too long for a long makes parseLong throw.
     */
    public Identifier(String idOrSlug) {
        if (idOrSlug == null) {
            slug = StringUtils.EMPTY;
            return;
        }
        if (NumberUtils.isDigits(idOrSlug)) {
            id = Long.parseLong(idOrSlug);
        } else {
            slug = idOrSlug;
        }
    }

    public Identifier(long id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getIdentifier() {
        // An id of 0 or below, including the default -1, falls back to the slug, which may be
        // null.
        return id > 0 ? String.valueOf(id) : slug;
    }

    @Override
    public IdentifierType getIdentifierType() {
        return this.id > 0 ? IdentifierType.ID : IdentifierType.SLUG;
    }

    @Override
    public String getIdentifierTypeString() {
        return this.getIdentifierType().toString();
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Identifier that = (Identifier) o;

        // Two objects match on a shared id other than -1, or else on equal slugs that are both
        // non-null.
        if (this.id != -1 && this.id == that.getId()) {
            return true;
        }

        return (slug != null && that.getSlug() != null && slug.equals(that.getSlug()));
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
