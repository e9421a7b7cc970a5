package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {


    public final AmountView5 header;

    public final ChipView listView;

    public final AmountView5 footer;

    public final ChipView emptyView;

    public final ViewGroupHelper toolbar;

    public final AmountView5 subtitle;

    public final ChipView errorView;

    public final AmountView5 searchField;

    public final ChipView progressBar;

    public final AmountView5 actionButton;

    public final ChipView detailPanel;

    public final AmountView5 refreshButton;

    public final ChipView statusLabel;

    protected AddressFormViewModel stateData;

    protected AddressFormViewModel.AddressType stateHandler;

    protected AddressHolder stateListener;

    /**
     * Each view reference is assigned once here and stays fixed for the life of the binding.
     */
    protected ScreenBinding(Object bindingComponent, View root, AmountView5 header, ChipView listView, AmountView5 footer, ChipView emptyView, ViewGroupHelper toolbar, AmountView5 subtitle, ChipView errorView, AmountView5 searchField, ChipView progressBar, AmountView5 actionButton, ChipView detailPanel, AmountView5 refreshButton, ChipView statusLabel) {
        // The 20 is the local field count passed to ViewDataBinding, which sizes its slots for
        // observed values; it must match what the concrete subclass tracks.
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
     * Both overloads share one name, so a call with a bare null must cast it to pick one.
     */
    public abstract void bindState( AddressFormViewModel state);
    public abstract void bindState( AddressHolder state);
}
