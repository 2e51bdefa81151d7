/*
 * Pairs response metadata with a list of events; Gson fills it from JSON and Parceler carries it
 * between components, and getData and setData expose the list through BaseJSONModel.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class EventsCollection implements BaseJSONModel<ArrayList<EventModel>> {

    BaseMetaModel meta;

    /**
     * Gson accepts the list under either the events or the data key.
     */
    @SerializedName(value = "events", alternate = {"data"})
    ArrayList<EventModel> events;

    public BaseMetaModel getMeta() {
        return meta;
    }

    @Override
    public void setData(ArrayList<EventModel> data) {
        this.events = data;
    }

    @Override
    public ArrayList<EventModel> getData() {
        return events;
    }
}
