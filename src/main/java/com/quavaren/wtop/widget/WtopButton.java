/*
 * A button that supplies its TypefaceButton base with three asset font paths, for bold, regular
 * and italic text.
 */
package com.quavaren.wtop.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavaren.view.TypefaceButton;

public class WtopButton extends TypefaceButton {
    public WtopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getBoldFontPathName() {
        return "fonts/Lato-Bold.ttf";
    }

    @Override
    protected String getFontPathName() {
        return "fonts/Lato-Regular.ttf";
    }

    /**
     * The italic path names a medium-weight italic file, not a regular-weight one.
     */
    @Override
    protected String getItalicFontPathName() {
        return "fonts/Lato-MediumItalic.ttf";
    }
}
