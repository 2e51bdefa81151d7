/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView. The served library
 * decodes through its own native library, built for Android devices only, and fails on a host JVM
 * as soon as an image is set. This ImageView plays an animated GIF resource with the platform's
 * ImageDecoder (Android 9 and later) and shows any other image as ImageView does.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int source = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (source != 0) {
            setImageResource(source);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resId != 0) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                if (drawable instanceof AnimatedImageDrawable) {
                    setImageDrawable(drawable);
                    ((AnimatedImageDrawable) drawable).start();
                    return;
                }
            } catch (IOException | RuntimeException notAnAnimation) {
                // vector or other drawable: ImageView loads it below
            }
        }
        super.setImageResource(resId);
    }
}
