package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (res/font) for the ReadID result screens, e.g. the OCR-B font of MRZ text. */
public final class FontLoader2 {

    private FontLoader2() {
    }

    public static Typeface load(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
