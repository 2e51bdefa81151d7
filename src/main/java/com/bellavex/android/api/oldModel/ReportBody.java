/*
 * Request payload naming a reported id with free-text description, reason and type; the
 * constructor sets all four fields and the setters change them one at a time.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.networking.request.Payload;

public class ReportBody implements Payload {
    private long reportedId;
    private String description;
    private String reason;
    private String type;

    /**
     * No value is checked here: null strings are kept as given and reportedId may be any long,
     * including 0.
     */
    public ReportBody(long reportedId, String description, String reason, String type) {
        this.reportedId = reportedId;
        this.description = description;
        this.reason = reason;
        this.type = type;
    }

    public void setReportedId(long reportedId) {
        this.reportedId = reportedId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getReportedId() {
        return reportedId;
    }

    public String getDescription() {
        return description;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

}
