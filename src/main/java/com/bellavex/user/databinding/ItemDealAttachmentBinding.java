/*
 * Binds item_deal_attachment, a CardView root with a filename TextView, a size-and-type TextView
 * and an ImageView. The root is exposed twice: through getRoot and as dealAttachmentContainer.
 * Both inflate methods end in bind, which looks up the three children in order and throws, naming
 * the first absent one. A binding that is returned therefore has every field non-null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemDealAttachmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attachmentFilename;

  @NonNull
  public final TextView attachmentSizeAndType;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of looking up a
   * child.
   */
  @NonNull
  public final CardView dealAttachmentContainer;

  @NonNull
  public final ImageView imageAttachment;

  private ItemDealAttachmentBinding(@NonNull CardView rootView,
      @NonNull TextView attachmentFilename, @NonNull TextView attachmentSizeAndType,
      @NonNull CardView dealAttachmentContainer, @NonNull ImageView imageAttachment) {
    this.rootView = rootView;
    this.attachmentFilename = attachmentFilename;
    this.attachmentSizeAndType = attachmentSizeAndType;
    this.dealAttachmentContainer = dealAttachmentContainer;
    this.imageAttachment = imageAttachment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so bind receives the CardView root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealAttachmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order filename, size-and-type, image. If both attachmentSizeAndType and
    // imageAttachment are absent, only attachmentSizeAndType is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.attachmentFilename;
      TextView attachmentFilename = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilename == null) {
        break missingId;
      }

      id = R.id.attachmentSizeAndType;
      TextView attachmentSizeAndType = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSizeAndType == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the container is the root itself. This step
      // can't break out, and id keeps the size-and-type id.
      CardView dealAttachmentContainer = (CardView) rootView;

      id = R.id.imageAttachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dealAttachmentContainer, so both
      // refer to one CardView.
      return new ItemDealAttachmentBinding((CardView) rootView, attachmentFilename,
          attachmentSizeAndType, dealAttachmentContainer, imageAttachment);
    }
    // id holds the failed lookup's id, for example R.id.imageAttachment when only the image is
    // absent, and the message ends in id/imageAttachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
