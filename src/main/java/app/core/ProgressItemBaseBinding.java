/*
 * Abstract binding for a progress item: a percentage label plus a ProgressData variable.
 * ProgressItemBinding fills both in when setProgressData triggers a rebind.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    public final TextView percentageLabel;

    protected ProgressData progressData;

    protected ProgressItemBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.percentageLabel = textView;
    }

    public abstract void setProgressData(ProgressData progressData);
}
