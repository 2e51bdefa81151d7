/*
 * Binds the hilda_her_story_layout layout to typed references for a rounded image and two text
 * labels. inflate creates the view tree and passes its root to bind, which resolves the three
 * views by ID in a fixed order. On success they are stored with the root in final fields. If any
 * view is absent, bind throws with that view's resource name rather than returning a partly filled
 * holder.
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
import com.joooonho.SelectableRoundedImageView;

public final class HildaHerStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView herStoryImage;

  @NonNull
  public final TextView herStoryName;

  @NonNull
  public final TextView herStoryProfession;

  private HildaHerStoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView herStoryImage, @NonNull TextView herStoryName,
      @NonNull TextView herStoryProfession) {
    this.rootView = rootView;
    this.herStoryImage = herStoryImage;
    this.herStoryName = herStoryName;
    this.herStoryProfession = herStoryProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaHerStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaHerStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout parameters. Attaching is done by the
    // addView call below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hilda_her_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaHerStoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The image is checked first, then the name, then the profession. For example, with the image
    // and name present but no her_story_profession view, the third check breaks out and the
    // exception names her_story_profession.
    missingId: {
      id = R.id.her_story_image;
      // The lookup's generic result is assigned to SelectableRoundedImageView, so a view with this
      // ID of another type fails with ClassCastException rather than yielding null.
      SelectableRoundedImageView herStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (herStoryImage == null) {
        break missingId;
      }

      id = R.id.her_story_name;
      TextView herStoryName = ViewBindings.findChildViewById(rootView, id);
      if (herStoryName == null) {
        break missingId;
      }

      id = R.id.her_story_profession;
      TextView herStoryProfession = ViewBindings.findChildViewById(rootView, id);
      if (herStoryProfession == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new HildaHerStoryLayoutBinding((LinearLayout) rootView, herStoryImage, herStoryName,
          herStoryProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
