/*
 * Binds the views of the activity_wedding_points layout to typed fields under a LinearLayout root.
 * Both inflate overloads inflate the layout and then call bind. bind searches the root's
 * descendants for twenty-three ids in a fixed order and builds the binding only if all of them are
 * found. A single missing id stops the search and throws a NullPointerException whose message
 * carries that id's resource name, so no binding is ever partly filled. Besides plain text and
 * image views, the fields include an AppBarLayout, an appcompat Toolbar and an EpoxyRecyclerView.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWeddingPointsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout. getRoot returns it, and bind's
   * final cast fails with ClassCastException if the passed view is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed TextView despite the btn prefix. Assigning the lookup result casts the found view, so a
   * view with this id that is not a TextView fails in bind with ClassCastException. The same rule
   * holds for btnEarned and btnSpent.
   */
  @NonNull
  public final TextView btnAllPoint;

  /**
   * Typed ImageView; the cast on assignment in bind requires the view with this id to be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEarned;

  @NonNull
  public final TextView btnSpent;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Typed ConstraintLayout whatever its prefix suggests; bind's cast requires exactly that class
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout cvWeddingPoints;

  /**
   * A RecyclerView subclass from the Epoxy library. A plain RecyclerView with this id would fail
   * the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView ervWeddingPoints;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivMyPoint;

  @NonNull
  public final View separator;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The cast in bind accepts
   * only the appcompat class or its subclasses.
   */
  @NonNull
  public final Toolbar toolbarWeddingPoints;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMypoint;

  @NonNull
  public final TextView tvPointRates;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCurrency;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeddingPointsDescription;

  @NonNull
  public final TextView tvWeddingPointsTitle;

  @NonNull
  public final TextView tvWillExpirePoint;

  @NonNull
  public final View vBackground;

  private ActivityWeddingPointsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnAllPoint, @NonNull ImageView btnBack,
      @NonNull TextView btnEarned, @NonNull TextView btnSpent,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout cvWeddingPoints,
      @NonNull EpoxyRecyclerView ervWeddingPoints, @NonNull ImageButton ibInfo,
      @NonNull ImageView imageView3, @NonNull ImageView ivMyPoint, @NonNull View separator,
      @NonNull Toolbar toolbarWeddingPoints, @NonNull TextView tvLearnMore,
      @NonNull TextView tvMypoint, @NonNull TextView tvPointRates, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsCurrency, @NonNull TextView tvSearch,
      @NonNull TextView tvWeddingPointsDescription, @NonNull TextView tvWeddingPointsTitle,
      @NonNull TextView tvWillExpirePoint, @NonNull View vBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAllPoint = btnAllPoint;
    this.btnBack = btnBack;
    this.btnEarned = btnEarned;
    this.btnSpent = btnSpent;
    this.clFilter = clFilter;
    this.cvWeddingPoints = cvWeddingPoints;
    this.ervWeddingPoints = ervWeddingPoints;
    this.ibInfo = ibInfo;
    this.imageView3 = imageView3;
    this.ivMyPoint = ivMyPoint;
    this.separator = separator;
    this.toolbarWeddingPoints = toolbarWeddingPoints;
    this.tvLearnMore = tvLearnMore;
    this.tvMypoint = tvMypoint;
    this.tvPointRates = tvPointRates;
    this.tvPoints = tvPoints;
    this.tvPointsCurrency = tvPointsCurrency;
    this.tvSearch = tvSearch;
    this.tvWeddingPointsDescription = tvWeddingPointsDescription;
    this.tvWeddingPointsTitle = tvWeddingPointsTitle;
    this.tvWillExpirePoint = tvWillExpirePoint;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated LinearLayout root rather than the parent.
    // Attachment, if requested, happens through addView next, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_wedding_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves the failing id in id. For
    // example, if toolbarWeddingPoints is missing, the twelve lookups before it succeed, the break
    // happens with id equal to R.id.toolbarWeddingPoints, and the remaining ten are never
    // searched.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, so an id set on the root would not be matched here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAllPoint;
      TextView btnAllPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPoint == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEarned;
      TextView btnEarned = ViewBindings.findChildViewById(rootView, id);
      if (btnEarned == null) {
        break missingId;
      }

      id = R.id.btnSpent;
      TextView btnSpent = ViewBindings.findChildViewById(rootView, id);
      if (btnSpent == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cvWeddingPoints;
      ConstraintLayout cvWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvWeddingPoints == null) {
        break missingId;
      }

      id = R.id.ervWeddingPoints;
      EpoxyRecyclerView ervWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (ervWeddingPoints == null) {
        break missingId;
      }

      id = R.id.ibInfo;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivMyPoint;
      ImageView ivMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPoint == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any view class with this id is accepted; the same holds for
      // vBackground.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbarWeddingPoints;
      Toolbar toolbarWeddingPoints = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWeddingPoints == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMypoint;
      TextView tvMypoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMypoint == null) {
        break missingId;
      }

      id = R.id.tvPointRates;
      TextView tvPointRates = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRates == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsCurrency;
      TextView tvPointsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCurrency == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWeddingPointsDescription;
      TextView tvWeddingPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvWeddingPointsTitle;
      TextView tvWeddingPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvWillExpirePoint;
      TextView tvWillExpirePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWillExpirePoint == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed. If the root has the wrong type and an
      // id is also missing, the NullPointerException above is thrown first and the
      // ClassCastException never happens.
      return new ActivityWeddingPointsBinding((LinearLayout) rootView, appBar, btnAllPoint, btnBack,
          btnEarned, btnSpent, clFilter, cvWeddingPoints, ervWeddingPoints, ibInfo, imageView3,
          ivMyPoint, separator, toolbarWeddingPoints, tvLearnMore, tvMypoint, tvPointRates, tvPoints,
          tvPointsCurrency, tvSearch, tvWeddingPointsDescription, tvWeddingPointsTitle,
          tvWillExpirePoint, vBackground);
    }
    // Reached only through a break. For example, a missing tvSearch reports "Missing required view
    // with ID: " followed by a name of the form package:id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
