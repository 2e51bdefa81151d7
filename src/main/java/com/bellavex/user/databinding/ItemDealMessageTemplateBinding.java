/*
 * Binds item_deal_message_template, whose root is itself a TextView. It exposes that view both
 * through getRoot and as textView. No child lookup takes place, so bind fails only on a null view
 * or a root that is not a TextView.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class ItemDealMessageTemplateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final TextView textView;

  private ItemDealMessageTemplateBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the TextView root itself for bind. The parent, when given, only
    // supplies layout params unless attachToParent is true, and in that case it must be non-null.
    View root = inflater.inflate(R.layout.item_deal_message_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealMessageTemplateBinding bind(@NonNull View rootView) {
    // A null view fails fast here, naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemDealMessageTemplateBinding((TextView) rootView, textView);
  }
}
