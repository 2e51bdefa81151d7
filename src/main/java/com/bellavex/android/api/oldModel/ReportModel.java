/*
 * Report record with id, type, reported id and reporter id; ReportCollection.anyReportFromMe
 * compares reporterId against a user id.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class ReportModel {

    long id;
    String type;
    long reportedId;
    long reporterId;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getReportedId() {
        return reportedId;
    }

    public long getReporterId() {
        return reporterId;
    }

    /**
     * Only the two related ids have setters; id and type are set through the package-private
     * fields.
     */
    public void setReportedId(long reportedId) {
        this.reportedId = reportedId;
    }

    public void setReporterId(long reporterId) {
        this.reporterId = reporterId;
    }
}
