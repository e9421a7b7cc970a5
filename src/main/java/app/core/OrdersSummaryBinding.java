/*
 * Declares the views and included bindings of an order summary layout as public final fields. It
 * also declares two protected model variables, an OrderActionsState and an OrderViewState, for a
 * subclass to bind. The constructor only stores its arguments, and the super call reserves six
 * observable field ids for the subclass.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete binding supplies executeBindings and the variable setters; callers reach
 * the views through these fields without lookups.
 */
public abstract class OrdersSummaryBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so references callers hold stay
     * valid for the binding's lifetime.
     */
    public final TextView summaryAmount;
    public final ToolbarBinding3 summaryHeader;
    public final ApprovalLayoutBinding summaryActionBinding;
    public final OrderItemBinding summaryChevron;
    public final TextView summaryBadgeText;
    public final TextView summaryDueDate;
    public final TextView summaryFooterText;
    /**
     * An AmountView, the same custom type the order header binding fills through
     * OrderViewBindings.setAmount.
     */
    public final AmountView summaryAmountView;
    public final LinearLayout summaryContainer;
    public final TextView summaryLabel;
    public final ApprovalLayoutBinding summaryActionView;
    public final OrderItemBinding summaryDetail;
    public final ApprovalLayoutBinding summaryDetailBinding;
    public final ImageView summaryBadge;
    public final TextView summaryHint;
    public final ImageView summaryCheck;
    public final RelativeLayout summaryTrailing;
    /**
     * Fields typed only as View, such as summaryDivider, summarySpacer and summaryBackground, must
     * be cast by a caller that needs a more specific type.
     */
    public final View summaryDivider;
    public final ImageView summaryFlag;
    public final RelativeLayout summaryRow;
    public final TextView summaryPrice;
    public final TextView summaryDescription;
    public final TextView summaryStatus;
    public final TextView summaryStatusLabel;
    public final LinearLayout summaryList;
    public final ImageView summaryBanner;
    public final View summarySpacer;
    public final TextView summaryTag;
    public final TextView summaryNote;
    public final TextView summaryMeta;
    /**
     * Left null by the constructor; nothing in this class writes it.
     */
    protected OrderActionsState summaryViewModel;
    public final ToolbarBinding3 summaryToolbar;
    public final ApprovalLayoutBinding summaryFooter;
    public final View summaryBackground;
    /**
     * Like summaryViewModel, null until assigned outside the constructor.
     */
    protected OrderViewState summaryStateModel;
    /**
     * An ActionView, the same type as the order_action view in the order header binding.
     */
    public final ActionView summaryAction;
    public final ImageView summaryArrow;
    public final RelativeLayout summaryCaption;
    public final OrderItemBinding summaryAvatar;
    public final TextView summaryDate;
    public final TextView summaryBody;
    public final ApprovalLayoutBinding summaryNoteBinding;
    public final TextView summaryLeading;
    public final TextView summaryCount;
    public final OrderItemBinding summaryIcon;
    public final TextView summaryRule;
    public final TextView summaryTitle;
    public final LinearLayout summaryRowContainer;
    public final ApprovalLayoutBinding summaryIconView;
    public final TextView summarySubtitle;
    public final TextView summaryValue;
    public final OrderItemBinding summaryItemBinding;

    /**
     * The argument order differs from the field declaration order, so a subclass must pass each
     * object in exactly this position; many arguments share a type such as TextView, so a swap
     * still compiles but stores the wrong view.
     */
    protected OrdersSummaryBinding(Object obj, View view, ToolbarBinding3 summaryToolbar, ActionView summaryAction,
            View summaryBackground, ApprovalLayoutBinding summaryFooter, OrderItemBinding summaryAvatar,
            RelativeLayout summaryCaption, ImageView summaryArrow, TextView summaryBody, TextView summaryDate,
            ApprovalLayoutBinding summaryNoteBinding, OrderItemBinding summaryIcon, TextView summaryCount,
            TextView summaryLeading, TextView summaryRule, TextView summaryValue, TextView summarySubtitle,
            LinearLayout summaryRowContainer, TextView summaryTitle, ApprovalLayoutBinding summaryIconView,
            OrderItemBinding summaryChevron, TextView summaryAmount, ApprovalLayoutBinding summaryActionBinding,
            OrderItemBinding summaryItemBinding, ToolbarBinding3 summaryHeader, AmountView summaryAmountView,
            TextView summaryBadgeText, TextView summaryDueDate, TextView summaryFooterText,
            LinearLayout summaryContainer, ImageView summaryBadge, ApprovalLayoutBinding summaryDetailBinding,
            OrderItemBinding summaryDetail, TextView summaryLabel, ApprovalLayoutBinding summaryActionView,
            ImageView summaryCheck, RelativeLayout summaryTrailing, ImageView summaryFlag, TextView summaryHint,
            View summaryDivider, TextView summaryPrice, TextView summaryStatus, TextView summaryStatusLabel,
            TextView summaryDescription, RelativeLayout summaryRow, ImageView summaryBanner, TextView summaryTag,
            View summarySpacer, TextView summaryNote, LinearLayout summaryList, TextView summaryMeta) {
        // Six observable field ids, 0 to 5, are available for a subclass to register and receive
        // in onFieldChange.
        super(obj, view, 6);
        // Each argument goes into the field of the same name, one to one.
        this.summaryToolbar = summaryToolbar;
        this.summaryAction = summaryAction;
        this.summaryBackground = summaryBackground;
        this.summaryFooter = summaryFooter;
        this.summaryAvatar = summaryAvatar;
        this.summaryCaption = summaryCaption;
        this.summaryArrow = summaryArrow;
        this.summaryBody = summaryBody;
        this.summaryDate = summaryDate;
        this.summaryNoteBinding = summaryNoteBinding;
        this.summaryIcon = summaryIcon;
        this.summaryCount = summaryCount;
        this.summaryLeading = summaryLeading;
        this.summaryRule = summaryRule;
        this.summaryValue = summaryValue;
        this.summarySubtitle = summarySubtitle;
        this.summaryRowContainer = summaryRowContainer;
        this.summaryTitle = summaryTitle;
        this.summaryIconView = summaryIconView;
        this.summaryChevron = summaryChevron;
        this.summaryAmount = summaryAmount;
        this.summaryActionBinding = summaryActionBinding;
        this.summaryItemBinding = summaryItemBinding;
        this.summaryHeader = summaryHeader;
        this.summaryAmountView = summaryAmountView;
        this.summaryBadgeText = summaryBadgeText;
        this.summaryDueDate = summaryDueDate;
        this.summaryFooterText = summaryFooterText;
        this.summaryContainer = summaryContainer;
        this.summaryBadge = summaryBadge;
        this.summaryDetailBinding = summaryDetailBinding;
        this.summaryDetail = summaryDetail;
        this.summaryLabel = summaryLabel;
        this.summaryActionView = summaryActionView;
        this.summaryCheck = summaryCheck;
        this.summaryTrailing = summaryTrailing;
        this.summaryFlag = summaryFlag;
        this.summaryHint = summaryHint;
        this.summaryDivider = summaryDivider;
        this.summaryPrice = summaryPrice;
        this.summaryStatus = summaryStatus;
        this.summaryStatusLabel = summaryStatusLabel;
        this.summaryDescription = summaryDescription;
        this.summaryRow = summaryRow;
        this.summaryBanner = summaryBanner;
        this.summaryTag = summaryTag;
        this.summarySpacer = summarySpacer;
        this.summaryNote = summaryNote;
        this.summaryList = summaryList;
        this.summaryMeta = summaryMeta;
    }
}
