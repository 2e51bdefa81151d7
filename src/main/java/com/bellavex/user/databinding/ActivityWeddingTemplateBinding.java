/*
 * Holds direct references to the views of the activity_wedding_template layout so callers reach
 * them without their own lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere; it resolves each child id in turn
 * and passes the results to the private constructor. Since only bind creates instances, each
 * public field refers to a view found under the root. getRoot returns the top ConstraintLayout,
 * which callers set as content or add to a parent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityWeddingTemplateBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top view has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnAddSection;

  @NonNull
  public final ConstraintLayout clStickyBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerChatWeddingDetail;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ProgressBar pbRecyclerViewWeddingDetail;

  @NonNull
  public final RecyclerView recyclerViewWeddingDetail;

  @NonNull
  public final TextView textViewChatNow;

  @NonNull
  public final View vBtnSeparator;

  private ActivityWeddingTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnAddSection, @NonNull ConstraintLayout clStickyBottom,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout containerButton,
      @NonNull LinearLayout containerChatWeddingDetail, @NonNull ImageButton ibClose,
      @NonNull ProgressBar pbRecyclerViewWeddingDetail,
      @NonNull RecyclerView recyclerViewWeddingDetail, @NonNull TextView textViewChatNow,
      @NonNull View vBtnSeparator) {
    // Only stores the references; all lookups and null checks have already run in bind.
    this.rootView = rootView;
    this.btnAddSection = btnAddSection;
    this.clStickyBottom = clStickyBottom;
    this.clTop = clTop;
    this.containerButton = containerButton;
    this.containerChatWeddingDetail = containerChatWeddingDetail;
    this.ibClose = ibClose;
    this.pbRecyclerViewWeddingDetail = pbRecyclerViewWeddingDetail;
    this.recyclerViewWeddingDetail = recyclerViewWeddingDetail;
    this.textViewChatNow = textViewChatNow;
    this.vBtnSeparator = vBtnSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes are not turned into LayoutParams and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies LayoutParams and the add happens below; parent must then be non-null, as addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_wedding_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view, in field order, that findChildViewById did not find below rootView; later ids are not
    // checked.
    missingId: {
      id = R.id.btnAddSection;
      ButtonPrimary btnAddSection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSection == null) {
        break missingId;
      }

      id = R.id.clStickyBottom;
      ConstraintLayout clStickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (clStickyBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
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

      id = R.id.vBtnSeparator;
      View vBtnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityWeddingTemplateBinding((ConstraintLayout) rootView, btnAddSection,
          clStickyBottom, clTop, containerButton, containerChatWeddingDetail, ibClose,
          pbRecyclerViewWeddingDetail, recyclerViewWeddingDetail, textViewChatNow, vBtnSeparator);
    }
    // For example, if clTop is absent, id still holds R.id.clTop, and getResourceName yields a
    // name in package:type/entry form ending in id/clTop, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
