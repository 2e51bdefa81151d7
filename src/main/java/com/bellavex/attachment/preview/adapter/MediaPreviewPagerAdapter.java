/*
 * Pager adapter that turns each attachment into an image or video preview fragment according to
 * its type string, and can grow as more attachments arrive.
 */
package com.bellavex.attachment.preview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bellavex.attachment.preview.ImagePreviewFragment;
import com.bellavex.attachment.preview.VideoPreviewFragment;
import com.bellavex.chatengine.model.Attachment;

import java.util.List;

public class MediaPreviewPagerAdapter extends FragmentStatePagerAdapter {

  private List<Attachment> mAttachments;

  public MediaPreviewPagerAdapter(FragmentManager fm, List<Attachment> mediaItems) {
    super(fm);
    // The caller's list is kept by reference, so addAttachments changes that same list.
    this.mAttachments = mediaItems;
  }

  @Override public Fragment getItem(int position) {
    Attachment mediaItem = mAttachments.get(position);
    // Type "image" maps to an image page, and "video" and "welcome_video" map to a video page; any
    // other type throws.
    if (mediaItem.getType().equals("image")) {
      return ImagePreviewFragment.newInstance(mediaItem.getUrl());
    } else if (mediaItem.getType().equals("video") || mediaItem.getType().equals("welcome_video")) {
      return VideoPreviewFragment.newInstance(mediaItem.getUrl());
    } else {
      throw new RuntimeException("Unrecognized media file type");
    }
  }

  @Override public int getCount() {
    return mAttachments.size();
  }

  public Attachment getAttachment(int position) {
    return mAttachments.get(position);
  }

  public void addAttachments(List<Attachment> newAttachments) {
    mAttachments.addAll(newAttachments);
    // Notifying makes the pager re-read getCount and build pages for the new positions.
    notifyDataSetChanged();
  }
}
