/*
 * Runs a floating, draggable avatar window over other apps and reports taps to a listener. Binding
 * subscribes to a relay of window positions. showChatHead then inflates and adds the overlay, and
 * its touch handler moves the overlay by rewriting the shared layout params and publishing them.
 * When a drag ends, the head animates to the nearer screen edge, and touches are ignored until
 * that animation ends. Destroying the service removes the view and ends the subscription.
 */
package com.bellavex.chathead;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bellavex.chat.R;
import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;
import com.jakewharton.rxrelay.PublishRelay;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChatHeadService extends Service {

    /**
     * Every emission is the same params object, so the window gets whatever values it holds at
     * delivery time.
     */
    private PublishRelay<WindowManager.LayoutParams> chatHeadPositionRelay
            = PublishRelay.create();
    private WindowManager mWindowManager;
    private View mChatHeadView;

    private final IBinder mBinder = new LocalBinder();
    private ChatHeadListener mChatHeadListener;
    /**
     * True while a snap animation runs; the touch handler drops every event meanwhile.
     */
    private boolean isAnimating;
    private Subscription subscription;

    /**
     * Layout params of the overlay, created in showChatHead and mutated in place by both dragging
     * and snapping.
     */
    private WindowManager.LayoutParams params;

    public ChatHeadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Positions pushed before any bind are lost, since a PublishRelay drops emissions that
        // have no subscriber.
        subscribeToChatHeadPublishRelay();
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void subscribeToChatHeadPublishRelay() {
        // Each position is applied 100 ms late on the main thread, where updateViewLayout must
        // run, and the buffer absorbs bursts of drag events. mWindowManager is read at delivery,
        // so showChatHead must have run before positions arrive.
        subscription = chatHeadPositionRelay
                .delay(100, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(layoutParams -> {
                    mWindowManager.updateViewLayout(mChatHeadView, layoutParams);
                }, Throwable::printStackTrace);
    }

    private Point getScreenSize() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatHeadView != null) mWindowManager.removeView(mChatHeadView);
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Does nothing before the first showChatHead; INVISIBLE hides the avatar but keeps the window
     * in place.
     */
    public void toggleChatHeadVisibility() {
        if (mChatHeadView != null) {
            if (mChatHeadView.getVisibility() == View.VISIBLE) {
                mChatHeadView.setVisibility(View.INVISIBLE);
            } else {
                mChatHeadView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates the overlay once; later calls only make the existing view visible again, so images
     * set earlier stay.
     */
    public void showChatHead() {
        if (mChatHeadView != null) {
            if (mChatHeadView.getVisibility() != View.VISIBLE) {
                mChatHeadView.setVisibility(View.VISIBLE);
            }
            return;
        }

        mChatHeadView = LayoutInflater.from(this).inflate(R.layout.com_bellavex_chat__layout_chat_head, null);
        CircularImageView circularImageView = mChatHeadView.findViewById(R.id.chat_head);
        int LAYOUT_FLAG;
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android 8.0 on; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        // Top-start gravity makes x and y pixel offsets from the screen's top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        // Starts near the bottom-right: for a 1080x1920 screen and a 150 px head size, x = 930 and
        // y = 1920 - 150 - 100 = 1670.
        params.x = getScreenSize().x - (int) getResources().getDimension(R.dimen.chat_head_size);
        params.y = getScreenSize().y - (int) getResources().getDimension(R.dimen.chat_head_size) - 100;

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mChatHeadView, params);

        circularImageView.setOnTouchListener(new View.OnTouchListener() {

            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private int lastAction;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming events during a snap leaves the animation as the only thing moving the
                // window.
                if (isAnimating) return true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Only a DOWN followed by UP, with no counted move between them, is a
                        // click; with no listener set, the tap does nothing.
                        if (lastAction == MotionEvent.ACTION_DOWN) {
                            if (mChatHeadListener != null) mChatHeadListener.onChatHeadClicked();
                        } else if (lastAction == MotionEvent.ACTION_MOVE) {
                            float rawX = event.getRawX();
                            // Despite its name, this holds half the width. On a 1080 px screen it
                            // is 540, so a release at rawX 300 snaps to 0, one at 800 snaps to
                            // 1080 minus the view width, and one at exactly 540 leaves the head
                            // where it is.
                            int screenWidth = getScreenSize().x / 2;
                            if (rawX < screenWidth) {
                                // The animation starts from the window's current x and ends at
                                // the left edge.
                                snap(params.x, 0);
                            } else if (rawX > screenWidth) {
                                snap(params.x, getScreenSize().x -  mChatHeadView.getWidth());
                            }
                        }
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float distanceX = Math.abs((int) event.getRawX() - initialTouchX);
                        // The new position is the start position plus the finger's travel: a start
                        // x of 930 and a drag from raw 980 to 700 give x = 650.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        // Only a real horizontal drag counts as a move, so a tap still registers as a click
                        if (distanceX > 1) {
                            lastAction = event.getAction();
                        }
                        // Publishes on every move, even one too small to count as a drag.
                        chatHeadPositionRelay.call(params);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * -1 for either argument skips it; borderColor is a color resource id resolved through
     * ContextCompat, and it also sets the border width to 2.
     */
    public void showChatHead(int image, int borderColor) {
        showChatHead();
        CircularImageView circularImageView = mChatHeadView.findViewById(R.id.chat_head);
        if (image != -1)
            circularImageView.setImageResource(image);
        if (borderColor != -1) {
            circularImageView.setBorderWidth(2);
            circularImageView.setBorderColor(ContextCompat.getColor(this, borderColor));
        }
    }

    /**
     * Loads the URL with Picasso only when it is non-empty, showing the default user icon while
     * loading and on failure; a border color of -1 means no border.
     */
    public void showChatHead(ChatHeadViewModel viewModel) {
        showChatHead();
        CircularImageView circularImageView = mChatHeadView.findViewById(R.id.chat_head);
        if (!TextUtils.isEmpty(viewModel.getImageUrl()))
            Picasso.get().load(viewModel.getImageUrl())
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
                    .into(circularImageView);
        if (viewModel.getAvatarBorderColor() != -1) {
            circularImageView.setBorderWidth(2);
            circularImageView.setBorderColor(ContextCompat.getColor(this, viewModel.getAvatarBorderColor()));
        }
    }

    /**
     * Animates a fraction from 0 to 1 over 400 ms with cubic ease-out and places the window at
     * from + fraction * (to - from), keeping y. For example, from 700 to 0 at fraction 0.5 gives x
     * = 350.
     */
    private void snap(float from, float to) {
        ValueAnimator valueAnimator;
        valueAnimator = ValueAnimator.ofFloat(0, 1);

        EasingInterpolator easingInterpolator = new EasingInterpolator(Ease.CUBIC_OUT);
        valueAnimator.setInterpolator(easingInterpolator);
        valueAnimator.setDuration(400);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The hardware layer lasts only for the animation, and clearing isAnimating at the
                // end re-enables touch handling.
                mChatHeadView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mChatHeadView.setLayerType(View.LAYER_TYPE_NONE, null);
                isAnimating = false;
            }
        });

        valueAnimator.addUpdateListener(animation -> {
            int x;
            if (to == 0) {
                x = (int) (from + (animation.getAnimatedFraction()) * (to - from));
            } else {
                x = (int) (from + (animation.getAnimatedFraction()) * (to - from));
            }
            Log.d(getClass().getSimpleName(), x + "");
            moveFloatingWindow(x, params.y);
        });
        valueAnimator.start();
    }

    /**
     * Writes the new position into the shared params and publishes it, so the move also waits out
     * the relay's 100 ms delay.
     */
    private void moveFloatingWindow(int x, int y) {
        params.x = x;
        params.y = y;
        moveFloatingWindow(params);
    }

    private void moveFloatingWindow(WindowManager.LayoutParams params) {
        chatHeadPositionRelay.call(params);
    }

    public void setChatHeadListener(ChatHeadListener chatHeadListener) {
        this.mChatHeadListener = chatHeadListener;
    }

    /**
     * Lets a client bound in the same process call this instance's public methods directly.
     */
    public class LocalBinder extends Binder {
        public ChatHeadService getService() {
            return ChatHeadService.this;
        }
    }

    public interface ChatHeadListener {
        void onChatHeadClicked();
    }

}
