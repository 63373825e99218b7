/*
 * Draws a pie-style progress indicator. onBoundsChange fits a circle to the bounds, and setPercent
 * stores a clamped value. draw fills the circle with the background paint, then sweeps a wedge
 * with the foreground paint. Alpha and colour filter are applied to both paints alike, and each
 * setter asks for a redraw.
 */
package com.quavaren.hubbard.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A filled circle in the background colour with a pie slice in the foreground colour over it. The
 * slice starts at the top and grows clockwise with the percent, from 0 to 100.
 */
public class PieProgressDrawable extends Drawable {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        // The clamp means 150 draws a full circle and -5 draws no slice.
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        // The largest circle centred in the bounds.
        float size = Math.min(bounds.width(), bounds.height());
        // For 100x60 bounds the oval is a 60 px circle centred in them. The float centre keeps odd
        // sizes exact.
        oval.set(bounds.exactCenterX() - size / 2, bounds.exactCenterY() - size / 2,
                bounds.exactCenterX() + size / 2, bounds.exactCenterY() + size / 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawOval(oval, backgroundPaint);
        if (percent > 0f) {
            // useCenter true closes the wedge through the centre. The sweep starts at 270 degrees,
            // the top, and 25 percent sweeps 90 degrees clockwise.
            canvas.drawArc(oval, 270f, percent * 360f / 100f, true, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colours, because the corners outside the circle are
        // never drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
