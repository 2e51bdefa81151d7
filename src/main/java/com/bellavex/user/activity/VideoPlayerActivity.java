/*
 * Full-screen video player that plays the URI string passed under VIDEO_URI. It closes itself when
 * playback completes or when back is pressed on the controller. A progress view covers preparation
 * and is toggled by buffering events once the player is ready. The playback position is saved in
 * onPause and in instance state, and restored by seeking in onResume.
 */
package com.bellavex.user.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;

public class VideoPlayerActivity extends BaseActivity {
  public static final String LANDSCAPE_ORIENTATION = "screen orientation";
  public static final String VIDEO_URI = "video uri";

  private VideoView mVideoView;
  private View mProgessBar;
  /**
   * Created once in setupMediaController, before setupVideoView attaches it to the video view.
   */
  private MediaController mMediaController;
  /**
   * Playback position in milliseconds; 0 means start from the beginning without seeking.
   */
  private int position = 0;

  // listener
  private final MediaPlayer.OnCompletionListener mOnCompletionListener =
      mediaPlayer -> finish();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_video_player);

    setupMediaController();
    setupVideoView();
  }

  private void setupMediaController() {
    if (mMediaController == null) {
      mMediaController = new MediaController(VideoPlayerActivity.this) {
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
          // Back is caught here on ACTION_DOWN while the controller receives key events.
          // getContext() is this activity because the controller was constructed with it.
          if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
              && event.getAction() == KeyEvent.ACTION_DOWN) {
            ((Activity) (getContext())).finish();
          }
          return super.dispatchKeyEvent(event);
        }
      };
    }
  }

  private void setupVideoView() {
    mVideoView = (VideoView) findViewById(R.id.videoView);

    mProgessBar = findViewById(R.id.video_progress_bar);
    mProgessBar.setVisibility(View.VISIBLE);

    mVideoView.setMediaController(mMediaController);
    // getStringExtra returns null when the extra is absent, and Uri.parse needs a non-null string,
    // so callers must supply VIDEO_URI.
    mVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra(VIDEO_URI)));

    mVideoView.requestFocus();
    mVideoView.setOnCompletionListener(mOnCompletionListener);
    mVideoView.setOnPreparedListener(mediaPlayer -> {
      mProgessBar.setVisibility(View.GONE);
      // The buffering listener goes on the MediaPlayer handed to this callback, so buffering
      // tracking starts only once preparation has finished.
      setupVideoBufferListener(mediaPlayer);
    });
    mVideoView.setOnErrorListener((mp, what, extra) -> {
      Log.d("Video : ", "Error");
      // Returning true marks the error as handled, so MediaPlayer does not go on to call the
      // completion listener and the activity stays open.
      return true;
    });
  }

  private void setupVideoBufferListener(MediaPlayer mediaPlayer) {
    mediaPlayer.setOnInfoListener((mp, what, extra) -> {
      if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
        mProgessBar.setVisibility(View.VISIBLE);
      } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
        mProgessBar.setVisibility(View.GONE);
      }
      return true;
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Store its last playback position.
    outState.putInt("position", mVideoView.getCurrentPosition());
  }

  /**
   * Android calls this after onStart and before onResume, so onResume seeks to the restored value.
   */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Get its last playback position.
    position = savedInstanceState.getInt("position");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resume playback
    if (position != 0) {
      mVideoView.seekTo(position);
      mVideoView.start();
    } else {
      mVideoView.start();
    }
  }

  /**
   * The position is read before pause() and super.onPause(). For example, 12,500 ms makes the next
   * onResume seek to 12.5 s.
   */
  @Override
  protected void onPause() {
    // Store its last playback position.
    position = mVideoView.getCurrentPosition();
    mVideoView.pause();
    super.onPause();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      // Reapplied every time the window regains focus, so immersive full screen returns after
      // anything else took focus, such as a dialog.
      getWindow().getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
  }
}
