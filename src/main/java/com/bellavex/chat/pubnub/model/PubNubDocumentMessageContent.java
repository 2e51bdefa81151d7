/*
 * File attachment content built from the message ids plus a name, url, size and format. Each value
 * is written under the key held in the matching public constant.
 */
package com.bellavex.chat.pubnub.model;

import com.google.gson.annotations.SerializedName;

public class PubNubDocumentMessageContent extends PubNubMessageContent {
    public static final String FILE_NAME = "filename";
    public static final String FILE_FORMAT = "file_format";
    public static final String FILE_SIZE = "file_size";
    public static final String FILE_URL = "url";

    @SerializedName(FILE_NAME)
    private final String fileName;
    @SerializedName(FILE_URL)
    private final String url;
    @SerializedName(FILE_SIZE)
    private final long size;
    @SerializedName(FILE_FORMAT)
    private final String format;

    /**
     * fileSize is a boxed Long unboxed into the long field, so it must be non-null; a null throws
     * NullPointerException from this constructor.
     */
    public PubNubDocumentMessageContent(String messageId,
                                        String prevMessageId,
                                        String fileName,
                                        String url,
                                        Long fileSize,
                                        String fileFormat) {
        super(messageId, prevMessageId);
        this.fileName = fileName;
        this.url = url;
        this.size = fileSize;
        this.format = fileFormat;
    }
}
