/*
 * An edit text that supplies its TypefaceEditText base with three asset font paths, for bold,
 * regular and italic text.
 */
package com.quavaren.wtop.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quavaren.view.TypefaceEditText;

public class WtopEditText extends TypefaceEditText {
    public WtopEditText(Context context, AttributeSet attrs) {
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
     * The italic slot uses a medium-weight italic file.
     */
    @Override
    protected String getItalicFontPathName() {
        return "fonts/Lato-MediumItalic.ttf";
    }
}
