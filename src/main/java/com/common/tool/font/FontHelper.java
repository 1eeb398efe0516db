/*
 * getTypeface returns null whatever the context, so callers must handle a null Typeface.
 */
package com.common.tool.font;

import android.content.Context;
import android.graphics.Typeface;

public class FontHelper {
    private static Typeface defaultTypeface = null;

    public FontHelper() {

    }

    public static Typeface getTypeface(Context context) {
        return null;
    }
}
