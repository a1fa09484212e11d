/*
 * Displays an image through a matrix that first fits it centred in the view. A pinch then scales
 * it between that fitted size and four times it, and a one-finger drag pans it while it is
 * enlarged. zoom holds the scale relative to the fit. Every change passes through keepInside,
 * which keeps an image larger than the view covering it and a smaller one within it. A new
 * drawable or view size refits the image and resets zoom to 1.
 */
package com.zennevex.android.vshkole2.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its image, zooms it with a pinch and pans it while zoomed.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so zoom ends between 1 and MAX_ZOOM. At zoom 3, a pinch factor
                // of 2 becomes 4/3, giving exactly 4. At zoom 1, a factor of 0.5 becomes 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning only runs once the image is zoomed and outside a pinch, so a fitted image keeps
        // its centred place and finger moves during a pinch do not also translate it.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && zoom > 1f && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            keepInside();
        }
        // last updates on every event, the first down included, so the first move measures from
        // where the finger landed.
        last.set(event.getX(), event.getY());
        return true;
    }

    /**
     * Whether the zoomed image can still pan that way (negative: towards its left edge).
     */
    public boolean canScrollHorizontallyFroyo(int direction) {
        if (getDrawable() == null || zoom <= 1f)
            return false;
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float width = getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
        // The one-pixel margins absorb rounding left by keepInside, so an image pushed flush to an
        // edge reports no further scroll that way.
        if (direction < 0)
            return x < -1;
        return x + width > getWidth() + 1;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // The matrix is not there yet while ImageView's own constructor runs.
        if (matrix == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0)
            return;
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - scale * drawable.getIntrinsicWidth()) / 2,
                (getHeight() - scale * drawable.getIntrinsicHeight()) / 2);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    private void keepInside() {
        matrix.getValues(values);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            float dx = correction(values[Matrix.MTRANS_X], getWidth(), drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X]);
            float dy = correction(values[Matrix.MTRANS_Y], getHeight(), drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
            matrix.postTranslate(dx, dy);
        }
        setImageMatrix(matrix);
    }

    /**
     * With content larger than the view, the allowed translation runs from viewSize minus
     * contentSize up to 0; with smaller content, from 0 up to that gap. For example, view 100,
     * content 150 and translation −60 give a range of −50..0 and a correction of +10.
     */
    private static float correction(float translation, float viewSize, float contentSize) {
        float min = Math.min(0, viewSize - contentSize);
        float max = Math.max(0, viewSize - contentSize);
        if (translation < min)
            return min - translation;
        if (translation > max)
            return max - translation;
        return 0;
    }
}
