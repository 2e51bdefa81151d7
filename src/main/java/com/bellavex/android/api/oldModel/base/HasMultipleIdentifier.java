package com.bellavex.android.api.oldModel.base;

/**
 * A model that can be addressed by a numeric id or by a slug. getIdentifier returns whichever one
 * getIdentifierType names.
 */
public interface HasMultipleIdentifier {
    enum IdentifierType {
        ID("id"),
        SLUG("slug")
        ;

        String type;
        IdentifierType(String type) {
            this.type = type;
        }

        /**
         * Returns the lowercase wire value, so getIdentifierTypeString yields "id" or "slug"
         * rather than the constant name.
         */
        @Override
        public String toString() {
            return type;
        }
    }

    /**
     * get the id or slug of the current model
     * @return String
     */
    String getIdentifier();

    /**
     * get identifier type, id or slug
     * @return IdentifierType (IdentifierType.ID, IdentifierType.SLUG)
     */
    IdentifierType getIdentifierType();

    /**
     * get identifier type string
     * @return in String ("id" or "slug")
     */
    String getIdentifierTypeString();
}
