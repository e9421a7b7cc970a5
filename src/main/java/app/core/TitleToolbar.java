package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the profile screen (missing from the first commit): ProfileMenuBinding sets the
 * account name as its title; it is a plain Toolbar otherwise.
 */
public class TitleToolbar extends Toolbar {

    public TitleToolbar(Context context) {
        super(context);
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
