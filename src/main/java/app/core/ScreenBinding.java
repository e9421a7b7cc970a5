/*
 * Holds the views of an address-entry layout as final fields and the form state as protected
 * fields, for a subclass to fill in and use. The constructor stores each view once. The two
 * abstract bindState overloads then let callers supply either a form view model or an address
 * holder, leaving the subclass to bind them.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenBinding extends ViewDataBinding {


    /**
     * Fields alternate between EditText and TextInputLayout, so rely on the declared type rather
     * than the name when using one.
     */
    public final EditText header;

    public final TextInputLayout listView;

    public final EditText footer;

    public final TextInputLayout emptyView;

    public final ViewGroupHelper toolbar;

    public final EditText subtitle;

    public final TextInputLayout errorView;

    public final EditText searchField;

    public final TextInputLayout progressBar;

    public final EditText actionButton;

    public final TextInputLayout detailPanel;

    public final EditText refreshButton;

    public final TextInputLayout statusLabel;

    /**
     * The constructor never assigns this, so it stays null until a subclass sets it.
     */
    protected AddressFormViewModel stateData;

    protected AddressFormViewModel.AddressType stateHandler;

    protected AddressHolder stateListener;

    protected ScreenBinding(Object bindingComponent, View root, EditText header, TextInputLayout listView, EditText footer, TextInputLayout emptyView, ViewGroupHelper toolbar, EditText subtitle, TextInputLayout errorView, EditText searchField, TextInputLayout progressBar, EditText actionButton, TextInputLayout detailPanel, EditText refreshButton, TextInputLayout statusLabel) {
        // Passing 20 tells ViewDataBinding how many local observable fields to track.
        super(bindingComponent, root, 20);
        this.header = header;
        this.listView = listView;
        this.footer = footer;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.errorView = errorView;
        this.searchField = searchField;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.detailPanel = detailPanel;
        this.refreshButton = refreshButton;
        this.statusLabel = statusLabel;
    }

    /**
     * Java picks the overload from the argument's compile-time type, so a bare null argument must
     * be cast to choose one.
     */
    public abstract void bindState( AddressFormViewModel state);
    public abstract void bindState( AddressHolder state);
}
