/*
 * Parceler-annotated holder of a title and description; package-private fields let the generated
 * wrapper set them directly.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class HildaInterruptionMessage {
    String title;
    String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
