/*
 * Binds the views of the activity_wedding_form layout to typed fields so callers can reach them
 * without looking each one up. Both inflate overloads inflate the layout and then call bind;
 * callers can also pass an existing root to bind directly. bind searches the root's descendants
 * for fourteen required ids and either returns a binding with every field set or throws. The
 * included loading layout is exposed as its own nested binding rather than a plain view. The root
 * itself doubles as the clBackground field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ActivityWeddingFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnNext;

  /**
   * Not a separate child: bind assigns the root itself here, so clBackground and getRoot() return
   * the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clStickyBottom;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerChat;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView ivBulb;

  @NonNull
  public final LinearLayout llFootnote;

  /**
   * Gives access to the views inside the included loading layout through their own typed fields,
   * not through a plain View.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewChatNow;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final HtmlTextView tvWeddingFormMainQuestion;

  @NonNull
  public final View vBtnSeparator;

  private ActivityWeddingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnNext, @NonNull ConstraintLayout clBackground,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clStickyBottom,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout containerChat,
      @NonNull ImageButton ibRefresh, @NonNull ImageView ivBulb, @NonNull LinearLayout llFootnote,
      @NonNull LoadingBellavexBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewChatNow, @NonNull TextView tvNote,
      @NonNull HtmlTextView tvWeddingFormMainQuestion, @NonNull View vBtnSeparator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBackground = clBackground;
    this.clMain = clMain;
    this.clStickyBottom = clStickyBottom;
    this.containerButton = containerButton;
    this.containerChat = containerChat;
    this.ibRefresh = ibRefresh;
    this.ivBulb = ivBulb;
    this.llFootnote = llFootnote;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textViewChatNow = textViewChatNow;
    this.tvNote = tvNote;
    this.tvWeddingFormMainQuestion = tvWeddingFormMainQuestion;
    this.vBtnSeparator = vBtnSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the inflated root that bind needs. A non-null parent still supplies the root's
    // layout params, and attachment, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_wedding_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the id
    // that failed. Lookups run in this fixed order and the first missing view ends the search; for
    // example, if clMain is absent, no view after it is looked up.
    missingId: {
      id = R.id.btnNext;
      ButtonPrimary btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is used as clBackground without a lookup; this cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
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

      id = R.id.containerChat;
      LinearLayout containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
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

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The field stores this nested binding, not the found view. LoadingBellavexBinding.bind
      // resolves the views inside the included layout.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvWeddingFormMainQuestion;
      HtmlTextView tvWeddingFormMainQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingFormMainQuestion == null) {
        break missingId;
      }

      id = R.id.vBtnSeparator;
      View vBtnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSeparator == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already stored in
      // clBackground.
      return new ActivityWeddingFormBinding((ConstraintLayout) rootView, btnNext, clBackground,
          clMain, clStickyBottom, containerButton, containerChat, ibRefresh, ivBulb, llFootnote,
          binding_loading, recyclerView, textViewChatNow, tvNote, tvWeddingFormMainQuestion,
          vBtnSeparator);
    }
    // Reached only through a break. getResourceName turns the int id into its qualified name, so a
    // missing clMain reports "Missing required view with ID: " followed by a name of the form
    // package:id/clMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
