/*
 * Shows a video page as a thumbnail with a play icon and switches to inline playback in a
 * VideoView on tap. Two flags tie the listeners together: videoViewPrepared is set once the player
 * reports ready, and videoPaused is set once pausePlayback runs. An error clears both flags and
 * restores the thumbnail. The thumbnail is loaded from the videoBestPreview URL, while playback
 * uses the raw URL from the arguments.
 */
package com.bellavex.attachment.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.BaseFragment;
import com.bellavex.chat.R;
import com.squareup.picasso.Picasso;

public class VideoPreviewFragment extends BaseFragment {
  private static final String VIDEO_URL = "video_url";
  private ImageView mPlayIcon;
  private ImageView mVideoThumbnail;
  private VideoView mVideoView;
  /**
   * Set by the prepared listener; until then, taps on the video view do nothing.
   */
  private boolean videoViewPrepared = false;
  /**
   * Set by pausePlayback and cleared when playback resumes or fails.
   */
  private boolean videoPaused = false;
  private ProgressBar mProgressBar;

  public static VideoPreviewFragment newInstance(String url) {
    VideoPreviewFragment fragment = new VideoPreviewFragment();
    Bundle bundle = new Bundle();
    bundle.putString(VIDEO_URL, url);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.com_bellavex_chat__fragment_video_preview, container, false);
    mVideoView = (VideoView) rootView.findViewById(R.id.com_bellavex_chat__video_preview);
    mPlayIcon = (ImageView) rootView.findViewById(R.id.com_bellavex_chat__video_play_icon);
    mVideoThumbnail = (ImageView) rootView.findViewById(R.id.com_bellavex_chat__video_thumbnail);
    mProgressBar = (ProgressBar) rootView.findViewById(R.id.com_bellavex_chat__progress_bar);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String videoUrl = getArguments().getString(VIDEO_URL);
    videoUrl = BellavexTransformation.videoBestPreview(videoUrl);
    Picasso.get().load(videoUrl).into(mVideoThumbnail);
    mPlayIcon.setOnTouchListener((v, event) -> {
      // Only an ACTION_DOWN before preparation or pausing starts loading. After a pause the play
      // icon ignores touches, and playback resumes through the video view's own listener instead.
      if (!videoPaused && !videoViewPrepared && event.getAction() == MotionEvent.ACTION_DOWN) {
        mVideoThumbnail.setVisibility(View.GONE);
        mPlayIcon.setVisibility(View.GONE);
        mVideoView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        loadVideo();
        mVideoView.start();
        return true;
      }

      return false;
    });

    setupVideoView();
  }

  private void setupVideoView() {
    mVideoView.requestFocus();
    // Returning true marks the error as handled once the view is back in its thumbnail state, so a
    // new tap on the play icon loads the video again.
    mVideoView.setOnErrorListener((mp, what, extra) -> {
      mVideoThumbnail.setVisibility(View.VISIBLE);
      mPlayIcon.setVisibility(View.VISIBLE);
      mVideoView.setVisibility(View.GONE);
      mProgressBar.setVisibility(View.GONE);
      videoPaused = false;
      videoViewPrepared = false;
      return true;
    });

    // On completion only the icon returns; the prepared flag stays set, so the next tap on the
    // video view restarts playback.
    mVideoView.setOnCompletionListener(mp -> mPlayIcon.setVisibility(View.VISIBLE));
    mVideoView.setOnPreparedListener(mp -> {
      mProgressBar.setVisibility(View.GONE);
      videoViewPrepared = true;
    });

    mVideoView.setOnTouchListener((v, event) -> {
      if (videoViewPrepared) {
        // Each ACTION_UP toggles playback: a playing video pauses, and a stopped one hides the
        // icon and starts again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (mVideoView.isPlaying()) {
            pausePlayback();
          } else {
            mPlayIcon.setVisibility(View.GONE);
            videoPaused = false;
            mVideoView.start();
          }
        }
      }
      // Touches are always consumed, even before preparation.
      return true;
    });
  }

  private void loadVideo() {
    String videoUrl = getArguments().getString(VIDEO_URL);
    mVideoView.setVideoURI(Uri.parse(videoUrl));
  }

  public void pausePlayback() {
    // The views exist only after onCreateView, so a call before that does nothing.
    if (mVideoView != null && mPlayIcon != null) {
      mVideoView.pause();
      mPlayIcon.setVisibility(View.VISIBLE);
      videoPaused = true;
    }
  }
}
