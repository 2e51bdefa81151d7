/*
 * Binds the activity_my_qr_code layout, a LinearLayout root holding two TextViews and a
 * SquareImageView. Inflation always goes through bind, which looks up the three ids in order and
 * throws naming the first absent one. A returned binding therefore holds no nulls and never
 * changes after construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SquareImageView;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myQrCodeEmail;

  /**
   * Declared as the app's SquareImageView. Because bind casts to this type, a plain ImageView
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView myQrCodeImage;

  @NonNull
  public final TextView myQrCodeName;

  /**
   * Private, so every instance has passed bind's checks first.
   */
  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView myQrCodeEmail,
      @NonNull SquareImageView myQrCodeImage, @NonNull TextView myQrCodeName) {
    this.rootView = rootView;
    this.myQrCodeEmail = myQrCodeEmail;
    this.myQrCodeImage = myQrCodeImage;
    this.myQrCodeName = myQrCodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. A non-null parent
    // still shapes its layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_qr_code_email;
      TextView myQrCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeEmail == null) {
        break missingId;
      }

      id = R.id.my_qr_code_image;
      SquareImageView myQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeImage == null) {
        break missingId;
      }

      id = R.id.my_qr_code_name;
      // Example: with the email and image found but this lookup returning null, id is
      // R.id.my_qr_code_name when the block breaks, so the message names that id.
      TextView myQrCodeName = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeName == null) {
        break missingId;
      }

      return new ActivityMyQrCodeBinding((LinearLayout) rootView, myQrCodeEmail, myQrCodeImage,
          myQrCodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
