// Stand-in for a small VU-meter view library (not served here): a plain View drawing
// three grey bars, tall while playing, low while paused and none once stopped. No animation.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {
    private static final int BARS = 3;
    /** Bar heights as parts of the view's height while playing. */
    private static final float[] PLAYING_LEVELS = {0.6f, 1f, 0.8f};
    private static final float PAUSED_LEVEL = 0.15f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private boolean stopped = true;

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Grey shows on light and dark backgrounds alike.
        paint.setColor(Color.GRAY);
    }

    public void resume() {
        playing = true;
        stopped = false;
        invalidate();
    }

    public void pause() {
        playing = false;
        stopped = false;
        invalidate();
    }

    public void stop() {
        playing = false;
        stopped = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stopped) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share the width: three bars, two gaps half a bar wide.
        float bar = width / (BARS + (BARS - 1) * 0.5f);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BARS; i++) {
            float left = getPaddingLeft() + i * bar * 1.5f;
            float level = playing ? PLAYING_LEVELS[i] : PAUSED_LEVEL;
            canvas.drawRect(left, bottom - height * level, left + bar, bottom, paint);
        }
    }
}
