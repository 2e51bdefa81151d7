package com.bellavex.android.widget.utility;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * A rounded card background that casts a shadow of the given size. The shadow falls below the
     * card for Gravity.BOTTOM, above it for Gravity.TOP and evenly around it for Gravity.CENTER;
     * any other gravity counts as BOTTOM. The view is switched to a software layer, which the
     * shadow needs in order to be drawn.
     */
    public static Drawable generateBackgroundWithShadow(View view,
                                                        @ColorRes int backgroundColor,
                                                        @DimenRes int cornerRadius,
                                                        @ColorRes int shadowColor,
                                                        @DimenRes int elevation,
                                                        int shadowGravity) {
        Resources resources = view.getContext().getResources();
        float radius = resources.getDimension(cornerRadius);
        int shadow = (int) resources.getDimension(elevation);

        int offsetY;
        int insetTop;
        int insetBottom;
        switch (shadowGravity) {
            case Gravity.CENTER:
                offsetY = 0;
                insetTop = shadow;
                insetBottom = shadow;
                break;
            case Gravity.TOP:
                offsetY = -shadow / 3;
                insetTop = shadow * 2;
                insetBottom = shadow;
                break;
            default:
                offsetY = shadow / 3;
                insetTop = shadow;
                insetBottom = shadow * 2;
                break;
        }

        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        ShapeDrawable card = new ShapeDrawable(new RoundRectShape(radii, null, null));
        Paint paint = card.getPaint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(view.getContext(), backgroundColor));
        paint.setShadowLayer(Math.max(radius / 3f, 1f), 0, offsetY,
                ContextCompat.getColor(view.getContext(), shadowColor));
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        // The insets leave room around the card for the shadow to show.
        LayerDrawable background = new LayerDrawable(new Drawable[]{card});
        background.setLayerInset(0, shadow, insetTop, shadow, insetBottom);
        return background;
    }
}
