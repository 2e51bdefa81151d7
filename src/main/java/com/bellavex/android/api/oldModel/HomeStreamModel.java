/*
 * Gson model of one home stream entry, holding either a work or an Instagram work picked out by
 * its type.
 */
package com.bellavex.android.api.oldModel;

import com.google.gson.annotations.SerializedName;

public class HomeStreamModel {
    @SerializedName("id")
    private Long id;
    @SerializedName("type")
    private Type type;
    @SerializedName("work")
    private WorkItem work;
    @SerializedName("instagramWork")
    private InstagramWorkItem instagramWork;

    /**
     * Returns the same work field as getWork.
     */
    public WorkItem getWorkItem() {
        return work;
    }

    public WorkItem getWork() {
        return work;
    }

    public InstagramWorkItem getInstagramWork() {
        return instagramWork;
    }

    public Long getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public void setWork(WorkItem work) {
        this.work = work;
    }

    public enum Type {
        @SerializedName("work")
        WORK("work"),
        @SerializedName("instagramWork")
        INSTAGRAM("instagramWork");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        /**
         * Returns the same string used in JSON, e.g. INSTAGRAM gives "instagramWork".
         */
        @Override
        public String toString() {
            return type;
        }
    }
}
