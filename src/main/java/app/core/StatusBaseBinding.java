/*
 * Abstract data-binding base for an error status layout: it exposes title, subtitle, button and
 * left and right views, keeps the bound ErrorController and leaves setViewState to subclasses.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final View leftView;
    /**
     * StatusActionBinding passes null here, so this may be null.
     */
    public final View rightView;
    public final TextView subtitle;
    public final Button button;
    protected ErrorController viewState;

    protected StatusBaseBinding(Object _bindingComponent, View _root, TextView title, View leftView,
                                View rightView, TextView subtitle, Button button) {
        // One local observable slot, used by subclasses for the retry-exceeded field.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.leftView = leftView;
        this.rightView = rightView;
        this.subtitle = subtitle;
        this.button = button;
    }

    /**
     * Both subclasses store the controller, mark bit 0x2 and request a rebind.
     */
    public abstract void setViewState(ErrorController viewState);
}
