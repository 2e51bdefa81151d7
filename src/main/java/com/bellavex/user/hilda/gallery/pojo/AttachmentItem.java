/*
 * Gson fills the list from the JSON "attachments" key; it stays null when that key is missing.
 */
package com.bellavex.user.hilda.gallery.pojo;

import com.bellavex.chatengine.model.Attachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttachmentItem {
  @SerializedName("attachments")
  private List<Attachment> attachments;

  public List<Attachment> getAttachments() {
    return attachments;
  }
}
