/*
 * Inflates or wraps the fragment_confirm_profil_picture layout and exposes its FrameLayout root,
 * three Buttons and a TextView as final fields. inflate hands the root to bind, which finds each
 * child by id and builds the instance only when all four exist; otherwise it throws, naming the
 * first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentConfirmProfilPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChoosePhoto;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final TextView txtTitleSetting;

  private FragmentConfirmProfilPictureBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnChoosePhoto, @NonNull Button btnTakePhoto,
      @NonNull TextView txtTitleSetting) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.txtTitleSetting = txtTitleSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmProfilPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmProfilPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below does it, and a null
    // parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_profil_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmProfilPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the message below names the failed
    // view. Checks run in the order btn_cancel, btn_choose_photo, btn_take_photo,
    // txt_title_setting, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose_photo;
      Button btnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.txt_title_setting;
      TextView txtTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentConfirmProfilPictureBinding((FrameLayout) rootView, btnCancel,
          btnChoosePhoto, btnTakePhoto, txtTitleSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
