package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the enrollment screens' layouts (identification step, forms): a Toolbar whose
 * navigation icon the bindings set from a theme attribute (ToolbarKt2.setAttrAsDrawable).
 */
public class AppToolbar extends Toolbar {

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
