/*
 * Binds the activity_log_in layout, a CoordinatorLayout root holding the sign-in form, to twenty
 * public final view fields. inflate builds the tree, and bind resolves every field by id in
 * declaration order. It stops at the first view not found with a NullPointerException that names
 * it. The coordinatorLayout field is not looked up at all: it is the root view itself, so it and
 * getRoot return the same object. Callers read the fields after inflate or bind returns, and
 * nothing in the class changes them later.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.android.widget.TextInputEditText;
import com.bellavex.android.widget.TextInputLayout;
import com.bellavex.user.R;

public final class ActivityLogInBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot, and the same instance is also stored in the public
   * coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The fields are typed with the widget classes the layout declares, such as HtmlTextView and
   * ButtonPrimary. bind's lookups are therefore unchecked casts, and a mismatched layout type
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final HtmlTextView buttonForgotPassword;

  @NonNull
  public final ButtonPrimary buttonLogin;

  @NonNull
  public final CardView buttonLoginGoogle;

  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * Holds the root itself rather than a child. bind assigns it by a cast instead of a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView icGoogle;

  @NonNull
  public final ScrollView loginContainer;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewGoogle;

  @NonNull
  public final TextView tvRegisterBottom;

  @NonNull
  public final TextView tvRegisterUp;

  /**
   * view2 and view8 are kept as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * The constructor is private, so instances come only from bind, which finds every argument
   * before construction.
   */
  private ActivityLogInBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnClose,
      @NonNull HtmlTextView buttonForgotPassword, @NonNull ButtonPrimary buttonLogin,
      @NonNull CardView buttonLoginGoogle, @NonNull ConstraintLayout clLogin,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView icGoogle,
      @NonNull ScrollView loginContainer, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textViewGoogle,
      @NonNull TextView tvRegisterBottom, @NonNull TextView tvRegisterUp, @NonNull View view2,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.clLogin = clLogin;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.icGoogle = icGoogle;
    this.loginContainer = loginContainer;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewGoogle = textViewGoogle;
    this.tvRegisterBottom = tvRegisterBottom;
    this.tvRegisterUp = tvRegisterUp;
    this.view2 = view2;
    this.view8 = view8;
  }

  /**
   * Declared to return CoordinatorLayout rather than View, so callers can use CoordinatorLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below attaches the root when asked, and
    // it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id still holds the missing view. For
      // example, if clLogin is absent, the block stops there and editTextEmail onward are never
      // looked up.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonForgotPassword;
      HtmlTextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      ButtonPrimary buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogle;
      CardView buttonLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      // The coordinatorLayout field is the root view, so it is taken by casting rather than
      // searched for. findChildViewById looks only among the root's descendants, not at the root
      // itself.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      // The ids mix snake_case (ic_google, login_container, text_view_google) with camelCase,
      // while the field names are camelCase throughout. The R.id name therefore cannot always be
      // read off the field name.
      id = R.id.ic_google;
      ImageView icGoogle = ViewBindings.findChildViewById(rootView, id);
      if (icGoogle == null) {
        break missingId;
      }

      id = R.id.login_container;
      ScrollView loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view_google;
      TextView textViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoogle == null) {
        break missingId;
      }

      id = R.id.tvRegisterBottom;
      TextView tvRegisterBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBottom == null) {
        break missingId;
      }

      id = R.id.tvRegisterUp;
      TextView tvRegisterUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterUp == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded, so a binding with a null field is
      // never returned.
      return new ActivityLogInBinding((CoordinatorLayout) rootView, btnClose, buttonForgotPassword,
          buttonLogin, buttonLoginGoogle, clLogin, coordinatorLayout, editTextEmail,
          editTextPassword, icGoogle, loginContainer, textInputLayoutEmail, textInputLayoutPassword,
          textView3, textView4, textView5, textViewGoogle, tvRegisterBottom, tvRegisterUp, view2,
          view8);
    }
    // The message carries the resource name, such as com.bellavex.user:id/view8, which names the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
