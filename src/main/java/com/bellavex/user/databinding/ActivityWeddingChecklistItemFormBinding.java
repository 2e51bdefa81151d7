/*
 * Gives typed access to the views of the activity_wedding_checklist_item_form layout, whose root
 * must be a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves 22 ids beneath that root in a fixed order, throws on the first missing one, and
 * otherwise hands the views to the private constructor. Several fields use classes from
 * com.bellavex.android.widget or androidx rather than android.widget, so the layout has to use
 * those exact classes or bind throws ClassCastException.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;

/**
 * Fields are final and set once, so a binding stays tied to the tree it was built from.
 */
public final class ActivityWeddingChecklistItemFormBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind as the layout root. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ButtonGhost, and btnSave as ButtonPrimary, both from com.bellavex.android.widget.
   * The views under btnCancel and btnSave must be those classes or subclasses of them.
   */
  @NonNull
  public final ButtonGhost btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ButtonPrimary btnSave;

  /**
   * This CheckBox is the widget class from com.bellavex.android.widget, not
   * android.widget.CheckBox. A view of another class under cbStatus fails the type check in bind.
   */
  @NonNull
  public final CheckBox cbStatus;

  /**
   * Typed as plain View, so any view class under divider4 is accepted. Its lookup can fail only
   * because the id is absent.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  /**
   * This is the androidx.appcompat Toolbar, so an android.widget.Toolbar under toolbar3 would fail
   * bind's cast.
   */
  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView tvAlertOverdue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvNotesCounter;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleCounter;

  /**
   * Private, so instances come only from bind. It stores what bind found without checking it
   * again.
   */
  private ActivityWeddingChecklistItemFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGhost btnCancel, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnDelete, @NonNull ButtonPrimary btnSave, @NonNull CheckBox cbStatus,
      @NonNull View divider4, @NonNull EditText etNotes, @NonNull EditText etTitle,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivOverdue, @NonNull LinearLayout llStatus,
      @NonNull ScrollView scrollView3, @NonNull TextView textView14, @NonNull TextView textView19,
      @NonNull Toolbar toolbar3, @NonNull TextView tvAlertOverdue, @NonNull TextView tvCategory,
      @NonNull TextView tvDeadline, @NonNull TextView tvNotesCounter,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvStatus, @NonNull TextView tvTitleCounter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cbStatus = cbStatus;
    this.divider4 = divider4;
    this.etNotes = etNotes;
    this.etTitle = etTitle;
    this.flLoading = flLoading;
    this.ivOverdue = ivOverdue;
    this.llStatus = llStatus;
    this.scrollView3 = scrollView3;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.toolbar3 = toolbar3;
    this.tvAlertOverdue = tvAlertOverdue;
    this.tvCategory = tvCategory;
    this.tvDeadline = tvDeadline;
    this.tvNotesCounter = tvNotesCounter;
    this.tvScreenTitle = tvScreenTitle;
    this.tvStatus = tvStatus;
    this.tvTitleCounter = tvTitleCounter;
  }

  /**
   * Returns the root as ConstraintLayout, which narrows the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent supplying layout
   * params and is not attached.
   */
  @NonNull
  public static ActivityWeddingChecklistItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingChecklistItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent at most supplies layout params. bind then
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_wedding_checklist_item_form, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids. rootView must be a ConstraintLayout or the
   * cast at the end throws ClassCastException. A found view of the wrong class throws
   * ClassCastException when it is assigned.
   */
  @NonNull
  public static ActivityWeddingChecklistItemFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the code after this block, and success returns inside it, so that
    // code runs only on a miss. id lives outside the block so it still names the failing lookup.
    missingId: {
      // Lookups go in field order and stop at the first null. For example, if both tvDeadline and
      // tvStatus are missing, only tvDeadline is reported.
      id = R.id.btnCancel;
      ButtonGhost btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ButtonPrimary btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivOverdue;
      ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdue == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.tvAlertOverdue;
      TextView tvAlertOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOverdue == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvNotesCounter;
      TextView tvNotesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCounter == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleCounter;
      TextView tvTitleCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCounter == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have returned non-null views of the declared types.
      return new ActivityWeddingChecklistItemFormBinding((ConstraintLayout) rootView, btnCancel,
          btnClose, btnDelete, btnSave, cbStatus, divider4, etNotes, etTitle, flLoading, ivOverdue,
          llStatus, scrollView3, textView14, textView19, toolbar3, tvAlertOverdue, tvCategory,
          tvDeadline, tvNotesCounter, tvScreenTitle, tvStatus, tvTitleCounter);
    }
    // getResourceName maps the int id to its package:type/entry name, so a missing etTitle shows
    // up as a name ending in id/etTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view surfaces as this NullPointerException, whose message
    // is "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
