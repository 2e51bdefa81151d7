/*
 * Displays a single image in a zoomable view for the preview pager. newInstance stores the URL in
 * the fragment arguments, and onCreateView inflates the layout and keeps the zoom view.
 * onViewCreated then reads the URL back, swaps it for its imageBestPreview form and has Picasso
 * load it into that view, so the two callbacks must run in that order.
 */
package com.bellavex.attachment.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.squareup.picasso.Picasso;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class ImagePreviewFragment extends Fragment {
  /**
   * Argument key under which newInstance stores the image URL and onViewCreated reads it back.
   */
  public static final String IMAGE_URL = "image_url";
  private ImageViewTouch mImageView;

  public static ImagePreviewFragment newInstance(String url) {
    ImagePreviewFragment fragment = new ImagePreviewFragment();
    Bundle bundle = new Bundle();
    bundle.putString(IMAGE_URL, url);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.com_bellavex_chat__fragment_image_preview, container, false);
    mImageView = (ImageViewTouch) rootView.findViewById(R.id.com_bellavex_chat__image_view_preview);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String url = getArguments().getString(IMAGE_URL);
    // The URL shown is the imageBestPreview form, not the raw URL passed to newInstance.
    url = BellavexTransformation.imageBestPreview(url);
    mImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    mImageView.setScaleEnabled(true);
    Picasso.get().load(url).into(mImageView);
  }
}
