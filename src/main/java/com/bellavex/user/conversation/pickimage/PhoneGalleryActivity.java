/*
 * Lists every photo found on the device in a three-column grid. Tapping one finishes the screen
 * with RESULT_OK and the photo's path under "pick_image_result". onCreate sets the layout before
 * touching injected views, fills the adapter, and then runs the annotation processor on this
 * activity. The back button in the toolbar goes through the @OnClick handler.
 */
package com.bellavex.user.conversation.pickimage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.MediaStoreUtils;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class PhoneGalleryActivity extends BaseActivity implements GalleryAdapter.Listener {

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    MediaStoreUtils mediaStoreUtils;

    @Inject
    Navigator navigator;

    /**
     * Injected, so the list it holds belongs to this injection, not to the layout.
     */
    @Inject
    GalleryAdapter adapter;

    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;

    @InjectView(R.id.gallery_recyclerview)
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_gallery);
        initToolbar();
        initRecyclerView();
        // Runs after the layout and list are set up, with this activity as the target of its
        // annotations.
        mBellavexAnnotation.process(this);
    }

    private void initToolbar() {
        mToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mToolbar.setTitle(getString(R.string.chat_pick_images_toolbar_title));
    }

    @OnClick(R.id.toolbar_left_button)
    public void onClickToolbarBack(final View view) {
        onBackPressed();
    }

    private void initRecyclerView() {
        // The adapter is filled before it is attached, because add sends no change notification.
        adapter.add(mediaStoreUtils.getAllPhotos());
        mRecyclerView.setAdapter(adapter);
        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The listener is set before any tap can happen, since the first bind only happens after
        // layout.
        adapter.setListener(this);
    }

    @Override
    public void onClickPhoto(final String photoPath) {
        // The result code and the extra are set on the navigator before finishing, so the caller
        // gets the chosen path.
        navigator
                .withResultCode(Activity.RESULT_OK)
                .withExtraResult("pick_image_result", photoPath)
                .finishWithResult();
    }
}
