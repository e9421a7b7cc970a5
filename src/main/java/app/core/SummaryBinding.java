/*
 * Abstract data binding for a layout with one text view, holding the IDinDescription summary that
 * a subclass shows there.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView textView;

    protected IDinDescription summary;

    protected SummaryBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
