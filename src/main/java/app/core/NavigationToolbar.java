package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the enrollment and identification screens: a Toolbar whose navigation button
 * (back / close) the bindings wire with setNavigationOnClickListener.
 */
public class NavigationToolbar extends Toolbar {

    public NavigationToolbar(Context context) {
        super(context);
    }

    public NavigationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
