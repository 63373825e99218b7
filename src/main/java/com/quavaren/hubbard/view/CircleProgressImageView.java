/*
 * Draws the image cropped into a circle, with an optional ring and a round-capped arc on the ring
 * that fills clockwise from the top in proportion to percent. The image setters turn their input
 * into a bitmap and call updateShader, which rebuilds the paints, both radii and the shader matrix
 * from the view size; size, border width and overlay changes do the same. onDraw only reads these
 * cached values, so the color and percent setters just invalidate.
 */
package com.quavaren.hubbard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavaren.wtop.R;

import java.util.Locale;

public class CircleProgressImageView extends AppCompatImageView {

    private final static ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    private final static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();
    private final RectF arcRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint percentPaint = new Paint();

    /**
     * Set when updateShader is asked for before the constructor finishes; enforceCenterCrop
     * replays that update once.
     */
    private boolean pendingUpdate;
    /**
     * False while the superclass constructor runs, when it may call the image setters before this
     * class's field initializers have created the paints and rects.
     */
    private boolean ready;
    private float borderRadius;
    private float circleRadius;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private int borderColor;
    private int borderWidth;
    private boolean borderOverlay;
    private int percentColor;
    private float percent;

    private PointF center;
    private ColorFilter colorFilter;

    public CircleProgressImageView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressImageView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        borderColor = 0xFF000000;
        borderWidth = 0;
        percentColor = 0xFFFFFFFF;
        percent = 0;

        center = new PointF();

        // Attribute values replace the defaults above; a missing percent reads as 0, which draws
        // no arc.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleProgressImageView_cpiv_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleProgressImageView_cpiv_border_color, 0xFF000000);
        borderOverlay = a.getBoolean(R.styleable.CircleProgressImageView_cpiv_border_overlay, false);
        percentColor = a.getColor(R.styleable.CircleProgressImageView_cpiv_percent_color, 0xFFFFFFFF);
        percent = a.getFloat(R.styleable.CircleProgressImageView_cpiv_percent, 0);
        a.recycle();

        // Must come last, so that it marks the view ready only after all styled attributes are
        // read.
        enforceCenterCrop();
    }

    /**
     * Uses the drawable's own bitmap when it has one, otherwise paints the drawable into a new
     * bitmap at its intrinsic size, or 2x2 for a plain color; null in gives null, as does running
     * out of memory.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            final Bitmap bitmap = drawable instanceof ColorDrawable ?
                    Bitmap.createBitmap(2, 2, bitmapConfig) :
                    Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void enforceCenterCrop() {
        // Goes to super because this class's setScaleType only validates.
        super.setScaleType(defaultScaleType);
        ready = true;

        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    private void updateShader() {
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        percentPaint.setStyle(Paint.Style.STROKE);
        percentPaint.setAntiAlias(true);
        percentPaint.setColor(percentColor);
        percentPaint.setStrokeWidth(borderWidth);
        percentPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());
        // Example: a 100x80 view with a 10 px border gives min(35, 45) = 35, so the stroke spans
        // radii 30 to 40 and touches the top and bottom edges.
        borderRadius = Math.min(
                (viewRect.height() - borderWidth) / 2.0f,
                (viewRect.width() - borderWidth) / 2.0f);
        imageRect.set(viewRect);

        if (!borderOverlay) {
            // In the example this leaves 80x60 and a circleRadius of 30, the ring's inner edge;
            // with overlay the image circle is 40 and runs under the ring.
            imageRect.inset(borderWidth, borderWidth);
        }

        circleRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Scales the bitmap uniformly to cover imageRect and centres it, cropping the longer axis; the
     * cross-multiplied test compares aspect ratios without dividing. A 200x100 bitmap in a 100x100
     * rect gets scale 1 and dx -50, trimming 50 px per side.
     */
    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels, then shifted by imageRect's corner so the crop
        // follows the inset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageRect.left, (int) (dy + 0.5f) + imageRect.top);

        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Integer division: a 201 px wide view centres at 100.
        center.x = getWidth() / 2;
        center.y = getHeight() / 2;

        canvas.drawCircle(center.x, center.y, circleRadius, imagePaint);

        // A zero border width hides both the ring and the progress arc.
        if (borderWidth != 0) {
            canvas.drawCircle(center.x, center.y, borderRadius, borderPaint);

            if (percent > 0) {
                // progress arc starting at the top of the circle
                arcRect.set(center.x - borderRadius, center.y - borderRadius, center.x + borderRadius, center.y + borderRadius);
                // Angle 270 is twelve o'clock, since Android measures clockwise from three
                // o'clock; percent 25 sweeps 90 degrees. The arc shares the ring's radius and
                // stroke width.
                canvas.drawArc(arcRect, 270.0f, percent * 360.0f / 100.0f, false, percentPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both radii depend on the view size.
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only true is rejected; false is ignored and not passed on.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported");
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        if (color == borderColor) {
            return;
        }

        borderColor = color;
        // Color changes no geometry, so the paint is updated in place.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderColorResource(int resId) {
        setBorderColor(getContext().getResources().getColor(resId));
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Both radii and both stroke widths depend on this value.
        updateShader();
    }

    public void setBorderOverlay(boolean overlay) {
        if (overlay == borderOverlay) {
            return;
        }

        borderOverlay = overlay;
        updateShader();
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float newPercent) {
        if (newPercent == percent) {
            return;
        }

        percent = newPercent;
        // The sweep is computed in onDraw.
        invalidate();
    }

    public int getPercentColor() {
        return percentColor;
    }

    public void setPercentColor(int color) {
        if (color == percentColor) {
            return;
        }

        percentColor = color;
        percentPaint.setColor(percentColor);
        invalidate();
    }

    public void setPercentColorResource(int resId) {
        setPercentColor(getContext().getResources().getColor(resId));
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference, so an equal but distinct filter is still applied.
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The superclass resolves the resource into a drawable first.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // CENTER_CROP is a silent no-op; any other type, including one set from XML during
        // construction, throws.
        if (scaleType != defaultScaleType) {
            throw new IllegalArgumentException(String.format(Locale.US, "ScaleType %s not supported.", scaleType));
        }
    }
}
