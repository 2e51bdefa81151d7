/*
 * Binds the views of the activity_wedding_form_detail layout to typed fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind looks
 * up eleven required children by id and either returns a binding with every field set or throws,
 * naming the first id it could not find. Unlike the wedding-form binding, this one has no nested
 * binding and no field that aliases the root; each public field comes from its own lookup.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class ActivityWeddingFormDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the passed view to ConstraintLayout before storing it
   * here, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnNextWeddingDetail;

  @NonNull
  public final ConstraintLayout clStickyBottom;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerChatWeddingDetail;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final LinearLayout llFootnote;

  /**
   * Required like every other field: bind fails if the layout lacks this id. Visibility does not
   * matter, because the lookup also finds hidden views.
   */
  @NonNull
  public final ProgressBar pbRecyclerViewWeddingDetail;

  @NonNull
  public final RecyclerView recyclerViewWeddingDetail;

  @NonNull
  public final TextView textViewChatNow;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View vBtnSeparator;

  private ActivityWeddingFormDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnNextWeddingDetail, @NonNull ConstraintLayout clStickyBottom,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout containerChatWeddingDetail,
      @NonNull ImageView ivBulb, @NonNull LinearLayout llFootnote,
      @NonNull ProgressBar pbRecyclerViewWeddingDetail,
      @NonNull RecyclerView recyclerViewWeddingDetail, @NonNull TextView textViewChatNow,
      @NonNull TextView tvNote, @NonNull View vBtnSeparator) {
    this.rootView = rootView;
    this.btnNextWeddingDetail = btnNextWeddingDetail;
    this.clStickyBottom = clStickyBottom;
    this.containerButton = containerButton;
    this.containerChatWeddingDetail = containerChatWeddingDetail;
    this.ivBulb = ivBulb;
    this.llFootnote = llFootnote;
    this.pbRecyclerViewWeddingDetail = pbRecyclerViewWeddingDetail;
    this.recyclerViewWeddingDetail = recyclerViewWeddingDetail;
    this.textViewChatNow = textViewChatNow;
    this.tvNote = tvNote;
    this.vBtnSeparator = vBtnSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, and bind needs
    // that root. The parent, when given, only supplies layout params until addView attaches the
    // root below.
    View root = inflater.inflate(R.layout.activity_wedding_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingFormDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs. Each failed check breaks out with id set to the
    // view just searched, so the code after the block knows which lookup failed. Lookups run in
    // field order, from btnNextWeddingDetail first to vBtnSeparator last.
    missingId: {
      id = R.id.btnNextWeddingDetail;
      ButtonPrimary btnNextWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnNextWeddingDetail == null) {
        break missingId;
      }

      id = R.id.clStickyBottom;
      ConstraintLayout clStickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (clStickyBottom == null) {
        break missingId;
      }

      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerChatWeddingDetail;
      LinearLayout containerChatWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerChatWeddingDetail == null) {
        break missingId;
      }

      id = R.id.ivBulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      id = R.id.llFootnote;
      LinearLayout llFootnote = ViewBindings.findChildViewById(rootView, id);
      if (llFootnote == null) {
        break missingId;
      }

      id = R.id.pbRecyclerViewWeddingDetail;
      ProgressBar pbRecyclerViewWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbRecyclerViewWeddingDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewWeddingDetail;
      RecyclerView recyclerViewWeddingDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWeddingDetail == null) {
        break missingId;
      }

      id = R.id.textViewChatNow;
      TextView textViewChatNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatNow == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.vBtnSeparator;
      View vBtnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSeparator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ActivityWeddingFormDetailBinding((ConstraintLayout) rootView,
          btnNextWeddingDetail, clStickyBottom, containerButton, containerChatWeddingDetail, ivBulb,
          llFootnote, pbRecyclerViewWeddingDetail, recyclerViewWeddingDetail, textViewChatNow,
          tvNote, vBtnSeparator);
    }
    // Converts the failing id to its resource name for the message; for example, an absent tvNote
    // yields "Missing required view with ID: " followed by a name of the form package:id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
