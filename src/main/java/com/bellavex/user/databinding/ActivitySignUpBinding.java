/*
 * Binds the activity_sign_up layout to typed, final fields: five text inputs with their
 * TextInputLayout wrappers, plus a checkbox, a CardView, images, separators and text views. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves twenty-five
 * required child views in a fixed order, then hands them and the root, cast to LinearLayout, to
 * the private constructor. The first missing id stops the lookup and raises a NullPointerException
 * naming it, so a returned binding has every field set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.android.widget.TextInputEditText;
import com.bellavex.android.widget.TextInputLayout;
import com.bellavex.user.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonPrimary buttonSignUp;

  /**
   * Declared as CardView rather than a button type, so the layout element with this id must be a
   * CardView or a subclass of it.
   */
  @NonNull
  public final CardView buttonSignUpGoogle;

  @NonNull
  public final CheckBox cbNewsletter;

  @NonNull
  public final ConstraintLayout clSignup;

  /**
   * Each of the five TextInputEditText fields has a matching TextInputLayout field below. The
   * binding keeps them as separate references and does nothing to relate them.
   */
  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both separators are typed as plain View, so any view class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewGoogle;

  /**
   * textViewLogin and textviewTerms are HtmlTextView from the shared widget package, while the
   * other labels are plain TextView. A layout that uses TextView for these two ids fails the typed
   * assignment in bind.
   */
  @NonNull
  public final HtmlTextView textViewLogin;

  @NonNull
  public final TextView textViewSignUpInfo;

  @NonNull
  public final HtmlTextView textviewTerms;

  @NonNull
  public final TextView tvLoginUp;

  @NonNull
  public final TextView tvOr;

  /**
   * Reached only from bind. It copies the twenty-six views into final fields without checking
   * them.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonPrimary buttonSignUp, @NonNull CardView buttonSignUpGoogle,
      @NonNull CheckBox cbNewsletter, @NonNull ConstraintLayout clSignup,
      @NonNull TextInputEditText editTextConfirmPassword, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView imageViewGoogle,
      @NonNull ImageView ivClose, @NonNull View separatorLeft, @NonNull View separatorRight,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutPassword, @NonNull TextView textView6,
      @NonNull TextView textViewGoogle, @NonNull HtmlTextView textViewLogin,
      @NonNull TextView textViewSignUpInfo, @NonNull HtmlTextView textviewTerms,
      @NonNull TextView tvLoginUp, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.buttonSignUpGoogle = buttonSignUpGoogle;
    this.cbNewsletter = cbNewsletter;
    this.clSignup = clSignup;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPassword = editTextPassword;
    this.imageViewGoogle = imageViewGoogle;
    this.ivClose = ivClose;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textView6 = textView6;
    this.textViewGoogle = textViewGoogle;
    this.textViewLogin = textViewLogin;
    this.textViewSignUpInfo = textViewSignUpInfo;
    this.textviewTerms = textviewTerms;
    this.tvLoginUp = tvLoginUp;
    this.tvOr = tvOr;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; parent only supplies layout parameters, and addView attaches
   * afterwards when attachToParent is true. A null parent with attachToParent true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so the first absent view is the one reported. Example: with
    // buttonSignUp, buttonSignUpGoogle and cbNewsletter present but cl_signup missing, id stays
    // R.id.cl_signup. The break then skips the remaining twenty-one lookups, and the message
    // reports cl_signup.
    missingId: {
      // ButtonPrimary and the TextInput types are com.bellavex.android.widget classes, not the
      // platform or Material ones. The layout must use those same classes or the assignment casts
      // fail.
      id = R.id.buttonSignUp;
      ButtonPrimary buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.buttonSignUpGoogle;
      CardView buttonSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.cbNewsletter;
      CheckBox cbNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsletter == null) {
        break missingId;
      }

      // The resource id is cl_signup while the field is clSignup, so search the layout for the id
      // form.
      id = R.id.cl_signup;
      ConstraintLayout clSignup = ViewBindings.findChildViewById(rootView, id);
      if (clSignup == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      // The snake-case id image_view_google maps to the field imageViewGoogle. text_view_google
      // and textview_terms below follow the same pattern.
      id = R.id.image_view_google;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.separatorLeft;
      View separatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeft == null) {
        break missingId;
      }

      id = R.id.separatorRight;
      View separatorRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRight == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view_google;
      TextView textViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoogle == null) {
        break missingId;
      }

      id = R.id.textViewLogin;
      HtmlTextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.textViewSignUpInfo;
      TextView textViewSignUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUpInfo == null) {
        break missingId;
      }

      id = R.id.textview_terms;
      HtmlTextView textviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textviewTerms == null) {
        break missingId;
      }

      id = R.id.tvLoginUp;
      TextView tvLoginUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUp == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The LinearLayout cast of rootView
      // throws ClassCastException if the layout root is another type.
      return new ActivitySignUpBinding((LinearLayout) rootView, buttonSignUp, buttonSignUpGoogle,
          cbNewsletter, clSignup, editTextConfirmPassword, editTextEmail, editTextFirstName,
          editTextLastName, editTextPassword, imageViewGoogle, ivClose, separatorLeft,
          separatorRight, textInputLayoutConfirmPassword, textInputLayoutEmail,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutPassword, textView6,
          textViewGoogle, textViewLogin, textViewSignUpInfo, textviewTerms, tvLoginUp, tvOr);
    }
    // getResourceName turns the failing numeric id into its full package:id/name form for the
    // message. For example, the name ends in id/tvOr if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
