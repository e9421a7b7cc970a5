package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of orders__fragment_detail, the order detail card (generated-code form; its Impl is
 * OrderCardBindingImpl). Constructor parameters are in the order the Impl passes its views; the
 * fields are named as the Impl reads them, the views found by id after their ids. Variables:
 * actionsState and viewState; 6 observable local fields.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final ToolbarBinding3 ordersCardTopToolbar;
    public final ActionView ordersCardAction;
    public final View ordersCardSeparator;
    public final ApprovalLayoutBinding cancelView;
    public final OrderItemBinding itemOne;
    public final RelativeLayout cancelContainer;
    public final ImageView ordersCardArrow;
    public final TextView ordersCardArrowText;
    public final TextView descriptionView;
    public final ApprovalLayoutBinding rejectedReasonView;
    public final OrderItemBinding itemTwo;
    public final TextView sourceAccountDescriptionView;
    public final TextView sourceAccountContainer;
    public final TextView destinationAccountContainer;
    public final TextView sourceAccountNumberView;
    public final TextView executionDateView;
    public final LinearLayout endDateContainer;
    public final TextView ordersCardInfo;
    public final ApprovalLayoutBinding ordersCardApproval;
    public final OrderItemBinding summaryAvatar;
    public final TextView summaryTitle;
    public final ApprovalLayoutBinding summaryIconView;
    public final OrderItemBinding itemThree;
    public final ToolbarBinding3 ordersCardToolbar;
    public final AmountView summaryStatus;
    public final TextView summaryAmount;
    public final TextView summaryDate;
    public final TextView summaryPager;
    public final LinearLayout ordersCardContent;
    public final ImageView summaryContainer;
    public final ApprovalLayoutBinding ordersCardFooterApproval;
    public final OrderItemBinding itemFour;
    public final TextView summaryLabel;
    public final ApprovalLayoutBinding amountContainer;
    public final ImageView ordersCardImage;
    public final RelativeLayout firstActionView;
    public final ImageView ordersCardStatusIcon;
    public final TextView ordersCardStatusText;
    public final View destinationAccountDescriptionView;
    public final TextView secondActionView;
    public final TextView destinationAccountNameView;
    public final TextView destinationAccountAliasView;
    public final TextView destinationAccountNumberView;
    public final RelativeLayout executionDateContainer;
    public final ImageView orderIconView;
    public final TextView typologyIconView;
    public final View orderTypeView;
    public final TextView typologyLabelView;
    public final LinearLayout ordersCardFooter;
    public final TextView ordersCardFooterText;
    protected OrderActionsState actionsState;
    protected OrderViewState viewState;

    protected OrderDetailBinding(Object bindingComponent, View root, ToolbarBinding3 ordersCardTopToolbar, ActionView ordersCardAction,
            View ordersCardSeparator, ApprovalLayoutBinding cancelView, OrderItemBinding itemOne, RelativeLayout cancelContainer,
            ImageView ordersCardArrow, TextView ordersCardArrowText, TextView descriptionView, ApprovalLayoutBinding rejectedReasonView,
            OrderItemBinding itemTwo, TextView sourceAccountDescriptionView, TextView sourceAccountContainer,
            TextView destinationAccountContainer, TextView sourceAccountNumberView, TextView executionDateView,
            LinearLayout endDateContainer, TextView ordersCardInfo, ApprovalLayoutBinding ordersCardApproval,
            OrderItemBinding summaryAvatar, TextView summaryTitle, ApprovalLayoutBinding summaryIconView, OrderItemBinding itemThree,
            ToolbarBinding3 ordersCardToolbar, AmountView summaryStatus, TextView summaryAmount, TextView summaryDate,
            TextView summaryPager, LinearLayout ordersCardContent, ImageView summaryContainer,
            ApprovalLayoutBinding ordersCardFooterApproval, OrderItemBinding itemFour, TextView summaryLabel,
            ApprovalLayoutBinding amountContainer, ImageView ordersCardImage, RelativeLayout firstActionView,
            ImageView ordersCardStatusIcon, TextView ordersCardStatusText, View destinationAccountDescriptionView,
            TextView secondActionView, TextView destinationAccountNameView, TextView destinationAccountAliasView,
            TextView destinationAccountNumberView, RelativeLayout executionDateContainer, ImageView orderIconView,
            TextView typologyIconView, View orderTypeView, TextView typologyLabelView, LinearLayout ordersCardFooter,
            TextView ordersCardFooterText) {
        super(bindingComponent, root, 6);
        this.ordersCardTopToolbar = ordersCardTopToolbar;
        this.ordersCardAction = ordersCardAction;
        this.ordersCardSeparator = ordersCardSeparator;
        this.cancelView = cancelView;
        this.itemOne = itemOne;
        this.cancelContainer = cancelContainer;
        this.ordersCardArrow = ordersCardArrow;
        this.ordersCardArrowText = ordersCardArrowText;
        this.descriptionView = descriptionView;
        this.rejectedReasonView = rejectedReasonView;
        this.itemTwo = itemTwo;
        this.sourceAccountDescriptionView = sourceAccountDescriptionView;
        this.sourceAccountContainer = sourceAccountContainer;
        this.destinationAccountContainer = destinationAccountContainer;
        this.sourceAccountNumberView = sourceAccountNumberView;
        this.executionDateView = executionDateView;
        this.endDateContainer = endDateContainer;
        this.ordersCardInfo = ordersCardInfo;
        this.ordersCardApproval = ordersCardApproval;
        this.summaryAvatar = summaryAvatar;
        this.summaryTitle = summaryTitle;
        this.summaryIconView = summaryIconView;
        this.itemThree = itemThree;
        this.ordersCardToolbar = ordersCardToolbar;
        this.summaryStatus = summaryStatus;
        this.summaryAmount = summaryAmount;
        this.summaryDate = summaryDate;
        this.summaryPager = summaryPager;
        this.ordersCardContent = ordersCardContent;
        this.summaryContainer = summaryContainer;
        this.ordersCardFooterApproval = ordersCardFooterApproval;
        this.itemFour = itemFour;
        this.summaryLabel = summaryLabel;
        this.amountContainer = amountContainer;
        this.ordersCardImage = ordersCardImage;
        this.firstActionView = firstActionView;
        this.ordersCardStatusIcon = ordersCardStatusIcon;
        this.ordersCardStatusText = ordersCardStatusText;
        this.destinationAccountDescriptionView = destinationAccountDescriptionView;
        this.secondActionView = secondActionView;
        this.destinationAccountNameView = destinationAccountNameView;
        this.destinationAccountAliasView = destinationAccountAliasView;
        this.destinationAccountNumberView = destinationAccountNumberView;
        this.executionDateContainer = executionDateContainer;
        this.orderIconView = orderIconView;
        this.typologyIconView = typologyIconView;
        this.orderTypeView = orderTypeView;
        this.typologyLabelView = typologyLabelView;
        this.ordersCardFooter = ordersCardFooter;
        this.ordersCardFooterText = ordersCardFooterText;
    }

    public OrderActionsState getActionsState() {
        return actionsState;
    }

    public OrderViewState getViewState() {
        return viewState;
    }
}
