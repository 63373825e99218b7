/*
 * A toggle button that, once constructed, swaps its typeface for an asset font chosen by the style
 * it was given. Fonts are loaded on first use and kept in a static cache shared by all instances.
 */
package com.quavaren.wtop.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

public class WtopToggleButton extends AppCompatToggleButton {

    /**
     * Indexed by the Typeface style constants NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3; each
     * slot is filled once per process.
     */
    private static Typeface[] typefaceCache = {null, null, null, null};

    public WtopToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    private void applyTypeface() {
        // Skipped in the layout editor, where asset fonts are not loaded.
        if (isInEditMode()) {
            return;
        }

        Typeface tf = getTypeface();
        // The style comes from whatever the superclass constructor set, such as textStyle from
        // XML; no typeface counts as NORMAL.
        int style = tf == null ? Typeface.NORMAL : tf.getStyle();

        switch (style) {
            case Typeface.BOLD: {
                if (typefaceCache[Typeface.BOLD] == null) {
                    typefaceCache[Typeface.BOLD] = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Bold.ttf");
                }

                super.setTypeface(typefaceCache[Typeface.BOLD], Typeface.BOLD);
                break;
            }
            case Typeface.ITALIC: {
                if (typefaceCache[Typeface.ITALIC] == null) {
                    typefaceCache[Typeface.ITALIC] = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-MediumItalic.ttf");
                }

                super.setTypeface(typefaceCache[Typeface.ITALIC], Typeface.ITALIC);
                break;
            }
            case Typeface.BOLD_ITALIC: {
                if (typefaceCache[Typeface.BOLD_ITALIC] == null) {
                    // The bold-italic slot holds the regular font, and passing BOLD_ITALIC lets
                    // the text view synthesize the bold and slant.
                    typefaceCache[Typeface.BOLD_ITALIC] = getNormalTypeface();
                }

                super.setTypeface(typefaceCache[Typeface.BOLD_ITALIC], Typeface.BOLD_ITALIC);
                break;
            }
            case Typeface.NORMAL:
            default: {
                // Styles outside the four constants also get the regular font but keep their own
                // style value.
                super.setTypeface(getNormalTypeface(), style);
                break;
            }
        }
    }

    private Typeface getNormalTypeface() {
        if (typefaceCache[Typeface.NORMAL] == null) {
            typefaceCache[Typeface.NORMAL] = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
        }
        return typefaceCache[Typeface.NORMAL];
    }
}
