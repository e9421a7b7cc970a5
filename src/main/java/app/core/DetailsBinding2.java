package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with an included header, an amount view and text views.
 */
public abstract class DetailsBinding2 extends ViewDataBinding {

    /**
     * Included layout; it is the local field handed to setContainedBinding in the constructor.
     */
    public final HeaderBinding header;

    public final AmountView footer;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView titleText;

    public final LinearLayout container;

    protected BalanceInfo viewModel;

    protected DetailsBinding2(Object bindingComponent, View root, HeaderBinding header,
                              AmountView footer, TextView subtitleText, TextView detailText,
                              TextView titleText, LinearLayout container) {
        // The 1 matches the one included binding, header, passed to setContainedBinding below; keep the two in step
        // when adding an include.
        super(bindingComponent, root, 1);
        this.header = header;
        setContainedBinding(header);
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setViewModel(BalanceInfo viewModel);
}
