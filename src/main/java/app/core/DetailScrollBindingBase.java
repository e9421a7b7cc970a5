package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the iDEAL agreements layout (ideal__fragment_agreements): title, subtitle,
 * amount, description and label above the list of agreements to pay from, the action button and
 * the footer; the screen's model is bound as "details" (DetailScrollBinding).
 */
public abstract class DetailScrollBindingBase extends ViewDataBinding {
    public final TextView detailLabel;
    public final TextView detailSubtitle;
    public final TextView detailTitle;
    public final TextView detailDescription;
    public final ActionButton detailButton;
    public final RecyclerView detailList;
    public final TextView detailFooter;
    public final AmountView detailAmount;
    protected DetailsModel3 details;

    protected DetailScrollBindingBase(Object bindingComponent, View root, TextView detailLabel, TextView detailSubtitle,
            TextView detailTitle, TextView detailDescription, ActionButton detailButton, RecyclerView detailList,
            TextView detailFooter, AmountView detailAmount) {
        super(bindingComponent, root, 0);
        this.detailLabel = detailLabel;
        this.detailSubtitle = detailSubtitle;
        this.detailTitle = detailTitle;
        this.detailDescription = detailDescription;
        this.detailButton = detailButton;
        this.detailList = detailList;
        this.detailFooter = detailFooter;
        this.detailAmount = detailAmount;
    }

    public abstract void setDetails(DetailsModel3 details);
}
