/*
 * Shows a conversation's attachments one per page in a swipeable pager, with a "current/total"
 * counter in the toolbar. The injected presenter is attached and fed the launch intent first, then
 * supplies the attachment list, start index, total, channel and subscribe key. Pager events go to
 * the presenter, which tracks the current page. The presenter calls back through the view contract
 * to append attachments, pause video and show download results. Downloads first ask for storage
 * permissions and then hand the attachment on the current page to the presenter.
 */
package com.bellavex.user.conversation;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.attachment.preview.MediaPreviewContract;
import com.bellavex.attachment.preview.VideoPreviewFragment;
import com.bellavex.attachment.preview.adapter.MediaPreviewPagerAdapter;
import com.bellavex.chatengine.model.Attachment;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import roboguice.inject.InjectView;

public class UserMediaPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MediaPreviewContract.View {

    /**
     * Pager holding one page per attachment; its adapter is built in onCreate from the presenter's
     * list.
     */
    @InjectView(R.id.com_bellavex_chat__media_preview_viewpager)
    private ViewPager mViewPager;

    @InjectView(R.id.toolbar_title_text_view)
    private TextView toolbarTitle;

    @InjectView(R.id.toolbar_right_button)
    private ImageView toolbarRightButton;

    @InjectView(R.id.toolbar_left_button)
    private ImageView toolbarLeftButton;

    @InjectView(R.id.button_download)
    private ImageView downloadButton;

    /**
     * Holds the page state read throughout this class; it must be initialised before any of its
     * getters are used.
     */
    @Inject
    MediaPreviewContract.Presenter mPresenter;

    private MediaPreviewPagerAdapter mMediaPreviewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        // Must come before the toolbar and adapter setup below, because those read values the
        // presenter derives from the intent.
        initializePresenter();

        // The counter is one-based: a first index of 0 with 5 attachments shows "1/5".
        toolbarTitle.setText(String.format("%d/%d", mPresenter.getFirstItemIndex() + 1, mPresenter.getTotalAttachments()));

        //setup toolbar right button icon, visibility and click listener
        toolbarRightButton.setImageResource(R.drawable.com_bellavex_chat__icon_media_grid);
        toolbarRightButton.setVisibility(View.VISIBLE);
        // The click handlers ignore their View argument, so null is passed.
        toolbarRightButton.setOnClickListener(v -> onToolbarRightButtonClick(null));

        //setup toolbar left button click listener
        toolbarLeftButton.setOnClickListener(v -> onToolbarLeftButtonClick(null));

        //setup download button click listener
        downloadButton.setOnClickListener(v -> onDownloadButtonClick(null));

        mMediaPreviewPagerAdapter = new MediaPreviewPagerAdapter(getSupportFragmentManager(), mPresenter.getAttachments());
        // Registered before the adapter and start index are set, so page events raised by those
        // two calls reach the presenter.
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mMediaPreviewPagerAdapter);
        mViewPager.setCurrentItem(mPresenter.getFirstItemIndex());
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
        mPresenter.initializeData(getIntent());
    }

    public void onToolbarLeftButtonClick(View view) {
        // Goes back as the system back action would.
        super.onBackPressed();
    }

    public void onToolbarRightButtonClick(View view) {
        final Intent intent = new Intent(this, UserMediaGalleryActivity.class);
        intent.putExtra("channel", mPresenter.getChannel());
        intent.putExtra("subscribeKey", mPresenter.getSubscribeKey());
        // If the gallery activity is already in the task, CLEAR_TOP removes the activities above
        // it, including this one, instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onDownloadButtonClick(View view) {
        // Requests both permissions together and gets one combined result. A denial does nothing,
        // and a stream error is only printed.
        new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(granted -> {
                    if (granted)
                        mPresenter.downloadMedia(this, mMediaPreviewPagerAdapter.getAttachment(mPresenter.getCurrentPage()));
                }, Throwable::printStackTrace);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPresenter.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mPresenter.onPageSelected(position);
        // Read after the presenter has handled the selection; selecting position 2 of 5 shows
        // "3/5".
        toolbarTitle.setText(String.format("%d/%d", mPresenter.getCurrentPage() + 1, mPresenter.getTotalAttachments()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mPresenter.onPageScrollStateChanged(state);
    }

    @Override
    public void pauseVideoPlayback() {
        // A page index of -1 skips the lookup, so nothing is paused.
        if (mPresenter.getCurrentPage() != -1) {
            // instantiateItem is used here to get the fragment at the current position; only video
            // pages are paused.
            final Fragment fragment = (Fragment) mMediaPreviewPagerAdapter.instantiateItem(mViewPager, mPresenter.getCurrentPage());
            if (fragment instanceof VideoPreviewFragment) {
                ((VideoPreviewFragment) fragment).pausePlayback();
            }
        }
    }

    @Override
    protected void onStop() {
        // The presenter is told before the superclass stops the activity.
        mPresenter.onViewStopped();
        super.onStop();
    }

    @Override
    public void addItems(List<Attachment> attachments) {
        // New attachments go after the existing pages.
        mMediaPreviewPagerAdapter.addAttachments(attachments);
    }

    @Override
    public Attachment getLastItem() {
        // The last page is at count minus one; with 4 pages that is index 3.
        return mMediaPreviewPagerAdapter.getAttachment(mMediaPreviewPagerAdapter.getCount() - 1);
    }

    @Override
    public void showDownloadFailedNotice() {
        // Download outcomes are shown as long toasts.
        Toast.makeText(this,
                getString(R.string.com_bellavex_chat__media_download_failed),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void showDownloadSuccessNotice() {
        Toast.makeText(this,
                getString(R.string.com_bellavex_chat__media_download_success),
                Toast.LENGTH_LONG)
                .show();
    }
}
