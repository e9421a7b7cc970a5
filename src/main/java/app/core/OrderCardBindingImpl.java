/*
 * Binds an order summary card. The constructor maps the inflated layout into view slots, and
 * executeBindings reads the OrderViewState and OrderActionsState variables to fill texts, account
 * details, amounts and typology, and to show or hide the cancel, secondary and tertiary actions.
 * State changes arrive through setVariable and onFieldChange, which OR bits into dirtyFlags.
 * executeBindings takes and clears those bits and runs only the sections whose masks match. Taps
 * on the three action views come back as indexes 1 to 3 in onIndexSelected, which records tracking
 * and posts either a cancel popup or a navigation event.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;

import oneapp.orders.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderCardBindingImpl extends OrdersSummaryBinding implements IndexClickListener.IndexClickCallback {

    /**
     * For each parent slot, lists which layouts are included and which slots their bindings take;
     * it is filled in the static block and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views found by id to their fixed slot in the 56-entry views array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * The three listeners carry indexes 1, 2 and 3. The 256 section of executeBindings attaches
     * them to the cancel, secondary and tertiary action views.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final LinearLayout headerContainer;
    private final FooterBinding2 headerBinding;
    private final LinearLayout actionsContainer;
    private final ToolbarBinding3 firstHeaderBinding;
    private final ToolbarBinding3 secondHeaderBinding;
    private final ToolbarBinding3 thirdHeaderBinding;
    /**
     * Pending-change bits: 1 to 32 come from onFieldChange, 64 and 128 from setVariable, and 256
     * from invalidateAll. The constructor's invalidateAll replaces the initial -1 with 256 before
     * any binding pass.
     */
    private long dirtyFlags = -1L;

    static {
        // 56 slots in all: slots 36 to 40 hold included header bindings, and slots 41 to 55 hold
        // views located by id through viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(56);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The same header layout is included five times, inside the views at slots 8, 18, 21, 23
        // and 28. Its bindings go to slots 36 to 40, in that order.
        int layoutId = R.layout.orders__card_header_view;
        includes.layouts[8] = new String[]{"orders__card_header_view"};
        includes.indexes[8] = new int[]{36};
        includes.layoutIds[8] = new int[]{layoutId};
        includes.layouts[18] = new String[]{"orders__card_header_view"};
        includes.indexes[18] = new int[]{37};
        includes.layoutIds[18] = new int[]{layoutId};
        includes.layouts[21] = new String[]{"orders__card_header_view"};
        includes.indexes[21] = new int[]{38};
        includes.layoutIds[21] = new int[]{layoutId};
        includes.layouts[23] = new String[]{"orders__card_header_view"};
        includes.indexes[23] = new int[]{39};
        includes.layoutIds[23] = new int[]{layoutId};
        includes.layouts[28] = new String[]{"orders__card_header_view"};
        includes.indexes[28] = new int[]{40};
        includes.layoutIds[28] = new int[]{layoutId};
        // Each id gets a fixed slot, and the constructor's casts depend on these numbers staying
        // in step.
        sparseIntArray.put(R.id.orders_card_toolbar, 41);
        sparseIntArray.put(R.id.orders_card_content, 42);
        sparseIntArray.put(R.id.orders_card_image, 43);
        sparseIntArray.put(R.id.orders_card_approval, 44);
        sparseIntArray.put(R.id.orders_card_top_toolbar, 45);
        sparseIntArray.put(R.id.orders_card_action, 46);
        sparseIntArray.put(R.id.orders_card_separator, 47);
        sparseIntArray.put(R.id.orders_card_footer_approval, 48);
        sparseIntArray.put(R.id.orders_card_footer, 49);
        sparseIntArray.put(R.id.orders_card_footer_text, 50);
        sparseIntArray.put(R.id.orders_card_info, 51);
        sparseIntArray.put(R.id.orders_card_status_icon, 52);
        sparseIntArray.put(R.id.orders_card_status_text, 53);
        sparseIntArray.put(R.id.orders_card_arrow, 54);
        sparseIntArray.put(R.id.orders_card_arrow_text, 55);
    }

    public OrderCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 56 slots described by
        // includes and viewsWithIds. The private constructor then casts each slot to the type it
        // expects.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 56, includes, viewsWithIds));
    }

    private OrderCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The slot order in this call must match the superclass constructor's parameter list. A
        // slot holding another view type throws ClassCastException, and a swapped slot of the same
        // type binds the wrong view.
        super(dataBindingComponent, view, (ToolbarBinding3) views[45], (ActionView) views[46], (View) views[47], (ApprovalLayoutBinding) views[27], (OrderItemBinding) views[40], (RelativeLayout) views[35], (ImageView) views[54], (TextView) views[55], (TextView) views[19], (ApprovalLayoutBinding) views[17], (OrderItemBinding) views[37], (TextView) views[16], (TextView) views[10], (TextView) views[14], (TextView) views[15], (TextView) views[26], (LinearLayout) views[25], (TextView) views[51], (ApprovalLayoutBinding) views[44], (OrderItemBinding) views[36], (TextView) views[22], (ApprovalLayoutBinding) views[20], (OrderItemBinding) views[38], (ToolbarBinding3) views[41], (AmountView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[5], (LinearLayout) views[42], (ImageView) views[4], (ApprovalLayoutBinding) views[48], (OrderItemBinding) views[39], (TextView) views[7], (ApprovalLayoutBinding) views[6], (ImageView) views[43], (RelativeLayout) views[29], (ImageView) views[52], (TextView) views[53], (View) views[30], (TextView) views[13], (TextView) views[9], (TextView) views[11], (TextView) views[12], (RelativeLayout) views[31], (ImageView) views[32], (TextView) views[33], (View) views[34], (TextView) views[24], (LinearLayout) views[49], (TextView) views[50]);
        FooterBinding2 header = (FooterBinding2) views[0];
        this.headerBinding = header;
        // Clearing the tag that each view carried during mapping is repeated for every plain bound
        // view below.
        header.setTag(null);
        LinearLayout headerLayout = (LinearLayout) views[18];
        this.headerContainer = headerLayout;
        headerLayout.setTag(null);
        LinearLayout actionsLayout = (LinearLayout) views[21];
        this.actionsContainer = actionsLayout;
        actionsLayout.setTag(null);
        ToolbarBinding3 firstHeader = (ToolbarBinding3) views[23];
        this.firstHeaderBinding = firstHeader;
        firstHeader.setTag(null);
        ToolbarBinding3 secondHeader = (ToolbarBinding3) views[28];
        this.secondHeaderBinding = secondHeader;
        secondHeader.setTag(null);
        ToolbarBinding3 thirdHeader = (ToolbarBinding3) views[8];
        this.thirdHeaderBinding = thirdHeader;
        thirdHeader.setTag(null);
        this.summaryFooter.setTag(null);
        // Included layouts are registered as contained bindings instead of having their tags
        // cleared, so this binding becomes their parent.
        setContainedBinding(this.summaryAvatar);
        this.summaryCaption.setTag(null);
        this.summaryDate.setTag(null);
        this.summaryNoteBinding.setTag(null);
        setContainedBinding(this.summaryIcon);
        this.summaryCount.setTag(null);
        this.summaryLeading.setTag(null);
        this.summaryRule.setTag(null);
        this.summaryValue.setTag(null);
        this.summarySubtitle.setTag(null);
        this.summaryRowContainer.setTag(null);
        setContainedBinding(this.summaryChevron);
        this.summaryAmount.setTag(null);
        this.summaryActionBinding.setTag(null);
        setContainedBinding(this.summaryItemBinding);
        this.summaryAmountView.setTag(null);
        this.summaryBadgeText.setTag(null);
        this.summaryDueDate.setTag(null);
        this.summaryFooterText.setTag(null);
        this.summaryBadge.setTag(null);
        setContainedBinding(this.summaryDetail);
        this.summaryLabel.setTag(null);
        this.summaryActionView.setTag(null);
        this.summaryTrailing.setTag(null);
        this.summaryDivider.setTag(null);
        this.summaryPrice.setTag(null);
        this.summaryStatus.setTag(null);
        this.summaryStatusLabel.setTag(null);
        this.summaryDescription.setTag(null);
        this.summaryRow.setTag(null);
        this.summaryBanner.setTag(null);
        this.summaryTag.setTag(null);
        this.summarySpacer.setTag(null);
        this.summaryNote.setTag(null);
        // Storing this binding under the data-binding tag on the root lets
        // DataBindingUtil.getBinding return it for that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Indexes 1, 2 and 3 are the values onIndexSelected switches on: cancel, secondary and
        // tertiary action.
        this.firstClickListener = new IndexClickListener(this, 1);
        this.thirdClickListener = new IndexClickListener(this, 3);
        this.secondClickListener = new IndexClickListener(this, 2);
        // The listeners are created before this call because the first pass, flagged with 256,
        // attaches them.
        invalidateAll();
    }

    /**
     * Each onChange method sets its bit only when the whole observable changed (fieldId equals
     * _all). It returns false for a change to a single property.
     */
    private boolean onChangeViewStateDirty(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeOrderDetailsDirty(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeHeaderDirty(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeOrderStatusDirty(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewStateFlag(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 2 is the orderDetails LiveData registered in executeBindings. Bit 4 lies in both
     * 0x1c4 and 0x184, so a new order value refreshes the whole card.
     */
    private boolean onChangeCancelDirty(int i) {
        if (i != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The actions state sets bit 64, which appears only in mask 0x1c4. On its own it re-reads
        // the order and reruns the rejected-reason binding, but it skips the field and visibility
        // sections.
        if (BindingIds.actionsState == i) {
            this.summaryViewModel = (OrderActionsState) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(BindingIds.actionsState);
            requestRebind();
        } else if (BindingIds.viewState != i) {
            return false;
        } else {
            // The view state sets bit 128, which is part of 0x184, so every data-dependent section
            // runs again.
            this.summaryStateModel = (OrderViewState) obj;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(BindingIds.viewState);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change arriving during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderActionsState actionsState = this.summaryViewModel;
        OrderViewState viewState = this.summaryStateModel;
        Order order = null;
        AccountInfo sourceAccount = null;
        AccountInfo destinationAccount = null;
        String sourceAccountDescription = null;
        String sourceAccountNumber = null;
        String destinationAccountDescription = null;
        String destinationAccountNumber = null;
        Amount3 amount = null;
        String typology = null;
        Date executionDate = null;
        String description = null;
        CharSequence title = null;
        String formattedDate = null;
        boolean descriptionBlank = false;
        boolean titleBlank = false;
        boolean notPlanned = false;
        boolean notRejected = false;
        boolean showSecondaryAction = false;
        boolean hideSecondaryAction = false;
        boolean hideTertiaryAction = false;
        boolean cancelEnabled = false;
        // 0x1c4 is 256 | 128 | 64 | 4: either variable, the order LiveData or invalidateAll. The
        // locals above default to null or false, so later sections bind empty values when the view
        // state or order is missing.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            OrderCardConfig config = null;
            LiveData<?> orderLiveData = null;
            if (viewState != null) {
                orderLiveData = viewState.orderDetails;
                config = viewState.config;
            }
            // Registering the LiveData as local field 2 routes its changes to onFieldChange(2, …).
            // Passing null drops any earlier registration.
            updateLiveDataRegistration(2, orderLiveData);
            if (orderLiveData != null) {
                Object value = orderLiveData.getValue();
                if (value == null) {
                    value = null;
                }
                order = (Order) value;
            }
            if (config != null) {
                showSecondaryAction = config.showSecondaryAction;
            }
            // Without an order, every field below stays null, so accounts, amounts, dates and
            // typology are bound as nulls.
            if ((dirtyFlags & 0x184L) != 0L) {
                Date date = null;
                String orderStatus = null;
                if (order != null) {
                    sourceAccount = order.sourceAccount;
                    amount = order.amount;
                    typology = order.typology;
                    executionDate = order.executionDate;
                    destinationAccount = order.destinationAccount;
                    description = order.description;
                    date = order.endDate;
                    title = order.endToEndId;
                    orderStatus = order.status;
                }
                if (sourceAccount != null) {
                    sourceAccountDescription = sourceAccount.description;
                    sourceAccountNumber = sourceAccount.number;
                }
                if (destinationAccount != null) {
                    destinationAccountNumber = destinationAccount.number;
                    destinationAccountDescription = destinationAccount.description;
                }
                // A missing or blank description or end-to-end id sets the flag that hides its
                // view further down.
                descriptionBlank = OrderExtensionsKt.isBlankOrNull(description);
                formattedDate = DateExtensionsKt.formatDate(getRoot().getContext(), date);
                titleBlank = OrderExtensionsKt.isBlankOrNull(title);
                boolean planned = false;
                boolean rejected = false;
                // A null status counts as neither planned nor rejected. Example: status PLANNED
                // gives notPlanned false, which shows summaryRowContainer, and notRejected true,
                // which hides summaryActionView.
                if (orderStatus != null) {
                    planned = orderStatus.equals("PLANNED");
                    rejected = orderStatus.equals("REJECTED");
                }
                notPlanned = !planned;
                notRejected = !rejected;
            }
            // 0x184 is 256 | 128 | 4. Action visibility depends on config, and the action area also
            // on the order's allowed actions, so bit 4 recomputes it too.
            if ((dirtyFlags & 0x184L) != 0L) {
                hideSecondaryAction = !showSecondaryAction;
                if (hideSecondaryAction) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                // A missing config hides the tertiary action, just as showSecondaryAction stays
                // false without a config.
                boolean showTertiaryAction = config != null && config.showTertiaryAction;
                hideTertiaryAction = !showTertiaryAction;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (config != null) {
                    cancelEnabled = config.cancelEnabled;
                }
                // 0x400 marks that the available actions must be checked for "CANCEL"
                if (cancelEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        boolean hideBothActions = false;
        // hideBothActions is true only when the secondary and tertiary actions are both hidden,
        // and it controls summaryDivider.
        if ((dirtyFlags & 0x184L) != 0L && hideSecondaryAction) {
            hideBothActions = hideTertiaryAction;
        }
        boolean canCancel = false;
        // Bit 0x400 is set only locally, in the cancelEnabled branch above, so the allowed actions
        // are scanned only when cancel is enabled.
        if ((dirtyFlags & 0x400L) != 0L) {
            List<?> availableActions = null;
            if (order != null) {
                availableActions = order.allowedActions;
            }
            if (availableActions != null) {
                canCancel = availableActions.contains("CANCEL");
            }
        }
        boolean hideCancel = false;
        if ((dirtyFlags & 0x184L) != 0L) {
            // Cancel shows only when the config enables it and the order's allowedActions contains
            // CANCEL. A null order or list keeps it hidden.
            if (!cancelEnabled) {
                canCancel = false;
            }
            hideCancel = !canCancel;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The action area is hidden when no action (cancel, secondary, tertiary) is available
            boolean cancelVisible = !hideCancel;
            boolean secondaryVisible = showSecondaryAction;
            boolean tertiaryVisible = !hideTertiaryAction;
            // Example: cancelEnabled true, allowedActions [CANCEL], secondary and tertiary off.
            // hideCancel is false, so summaryFooter and summaryTrailing show while summaryRow,
            // summaryCaption, summarySpacer and summaryDivider are gone. Without CANCEL in the
            // list, all three actions are off and summaryFooter is gone too.
            boolean hideActions = !cancelVisible && !secondaryVisible && !tertiaryVisible;
            this.summaryFooter.setVisibility(hideActions ? View.GONE : View.VISIBLE);
            this.summaryCaption.setVisibility(hideTertiaryAction ? View.GONE : View.VISIBLE);
            this.summaryDivider.setVisibility(hideBothActions ? View.GONE : View.VISIBLE);
            this.summaryRow.setVisibility(hideSecondaryAction ? View.GONE : View.VISIBLE);
            this.summarySpacer.setVisibility(hideTertiaryAction ? View.GONE : View.VISIBLE);
        }
        // Bit 256 comes only from invalidateAll, so titles and listeners are set on the first pass
        // and after a full invalidation, not on data changes. Each action view gets the listener
        // whose index matches its visibility rule: summaryTrailing cancel, summaryRow secondary,
        // summaryCaption tertiary.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.summaryAvatar.setText(getRoot().getResources().getString(R.string.orders_item_one_title));
            this.summaryCaption.setOnClickListener(this.thirdClickListener);
            this.summaryIcon.setText(getRoot().getResources().getString(R.string.orders_item_two_title));
            this.summaryItemBinding.setText(getRoot().getResources().getString(R.string.orders_item_three_title));
            this.summaryDetail.setText(getRoot().getResources().getString(R.string.orders_item_four_title));
            this.summaryTrailing.setOnClickListener(this.firstClickListener);
            this.summaryRow.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Every view here is rebound on each matching pass, receiving nulls when the order or
            // an account is missing.
            TextViewBindingAdapter.setText(this.summaryDate, description);
            this.summaryNoteBinding.setVisibility(descriptionBlank ? View.GONE : View.VISIBLE);
            AccountTextKt.setAccountDescription(this.summaryCount, sourceAccountDescription);
            AccountTextKt.setSourceAccountContentDescription((View) this.summaryLeading, sourceAccount);
            AccountTextKt.setAccountNameAndCurrency(this.summaryRule, sourceAccount);
            AccountTextKt.setAccountNumber(this.summaryValue, sourceAccountNumber);
            OrderViewBindings.setExecutionDate(this.summarySubtitle, executionDate);
            // These flags are inverted: summaryRowContainer shows only for PLANNED, and
            // summaryActionView below shows only for REJECTED.
            this.summaryRowContainer.setVisibility(notPlanned ? View.GONE : View.VISIBLE);
            this.summaryChevron.setText(formattedDate);
            TextViewBindingAdapter.setText(this.summaryAmount, title);
            this.summaryActionBinding.setVisibility(titleBlank ? View.GONE : View.VISIBLE);
            OrderViewBindings.setAmount(this.summaryAmountView, amount);
            OrderViewBindings.setAmountVariable(this.summaryBadgeText, amount);
            AccountTextKt.setAccountAliasOrName(this.summaryDueDate, sourceAccount);
            OrderViewBindings.setFrequency(this.summaryFooterText, order);
            OrderViewBindings.setOrderContentDescription(this.summaryBadge, order);
            this.summaryActionView.setVisibility(notRejected ? View.GONE : View.VISIBLE);
            this.summaryTrailing.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
            AccountTextKt.setAccountDescription(this.summaryPrice, destinationAccountDescription);
            AccountTextKt.setAccountAliasOrName(this.summaryStatus, destinationAccount);
            AccountTextKt.setAccountNameAndCurrency(this.summaryStatusLabel, destinationAccount);
            AccountTextKt.setAccountNumber(this.summaryDescription, destinationAccountNumber);
            Integer typologyIcon = null;
            // The icon id is stored as the banner's tag as well as applied as its image. The image
            // resource is set only when an id exists.
            if (typology != null) {
                typologyIcon = OrderStringsKt.getTypologyIconId(typology);
            }
            this.summaryBanner.setTag(typologyIcon);
            if (typologyIcon != null) {
                this.summaryBanner.setImageResource(typologyIcon.intValue());
            }
            String typologyLabel = null;
            if (typology != null) {
                // The label is resolved through the view's context, using the string id mapped
                // from the typology.
                typologyLabel = this.summaryTag.getContext().getString(OrderStringsKt.getTypologyStringId(typology));
            }
            this.summaryTag.setText(typologyLabel);
            OrderViewBindings.setOrderType(this.summaryNote, order);
        }
        if ((dirtyFlags & 0x1c4L) != 0L) {
            // This binding runs under the wider 0x1c4 mask because it also depends on the actions
            // state (bit 64) and on showSecondaryAction.
            AccountTextKt.setRejectedReason(this.summaryLabel, order, actionsState, showSecondaryAction);
        }
        // Included bindings are flushed on every pass, whatever the flags, so their own pending
        // changes apply together with this binding's.
        ViewDataBinding.executeBindingsOn(this.summaryChevron);
        ViewDataBinding.executeBindingsOn(this.summaryIcon);
        ViewDataBinding.executeBindingsOn(this.summaryItemBinding);
        ViewDataBinding.executeBindingsOn(this.summaryDetail);
        ViewDataBinding.executeBindingsOn(this.summaryAvatar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local ids 0 to 5 map to dirty bits 1, 2, 4, 8, 16 and 32; any other id reports no
        // change.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeViewStateFlag(fieldId);
            case 1:
                return onChangeOrderStatusDirty(fieldId);
            case 2:
                return onChangeCancelDirty(fieldId);
            case 3:
                return onChangeHeaderDirty(fieldId);
            case 4:
                return onChangeViewStateDirty(fieldId);
            case 5:
                return onChangeOrderDetailsDirty(fieldId);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner, so their LiveData observation follows this
        // card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryChevron.setLifecycleOwner(lifecycleOwner);
        this.summaryIcon.setLifecycleOwner(lifecycleOwner);
        this.summaryItemBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryDetail.setLifecycleOwner(lifecycleOwner);
        this.summaryAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexSelected(int i) {
        // Index 1 is cancel: it tracks one event and posts CANCEL to the view state's popup
        // instead of navigating. Indexes 2 and 3 track an event chosen by order status, then post
        // the order wrapped in a Consumable to the secondary or tertiary navigation. Other
        // statuses skip tracking but still post. A null actions state or any other index does
        // nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    OrderActionsState orderActionsState = this.summaryViewModel;
                    if (orderActionsState != null) {
                        OrderActionsHelper orderActionsHelper = orderActionsState.actionsHelper;
                        String orderStatus = orderActionsState.orderDetails.status;
                        switch (orderStatus) {
                            case "PLANNED":
                                orderActionsHelper.tracker.track(R.string.tracking_planned_tertiary, orderActionsHelper.screen);
                                break;
                            case "REJECTED":
                                orderActionsHelper.tracker.track(R.string.tracking_rejected_tertiary, orderActionsHelper.screen);
                                break;
                            case "PENDING":
                                orderActionsHelper.tracker.track(R.string.tracking_pending_tertiary, orderActionsHelper.screen);
                                break;
                        }
                        orderActionsState.navigation.tertiaryAction.post(new Consumable<>(orderActionsState.orderDetails));
                    }
                }
            } else {
                OrderActionsState orderActionsState = this.summaryViewModel;
                if (orderActionsState != null) {
                    OrderActionsHelper orderActionsHelper = orderActionsState.actionsHelper;
                    String orderStatus = orderActionsState.orderDetails.status;
                    switch (orderStatus) {
                        case "PLANNED":
                            orderActionsHelper.tracker.track(R.string.tracking_planned_secondary, orderActionsHelper.screen);
                            break;
                        case "REJECTED":
                            orderActionsHelper.tracker.track(R.string.tracking_rejected_secondary, orderActionsHelper.screen);
                            break;
                        case "PENDING":
                            orderActionsHelper.tracker.track(R.string.tracking_pending_secondary, orderActionsHelper.screen);
                            break;
                    }
                    orderActionsState.navigation.secondaryAction.post(new Consumable<>(orderActionsState.orderDetails));
                }
            }
        } else {
            OrderActionsState orderActionsState = this.summaryViewModel;
            if (orderActionsState != null) {
                OrderActionsHelper orderActionsHelper = orderActionsState.actionsHelper;
                orderActionsHelper.tracker.track(R.string.tracking_cancel, orderActionsHelper.screen);
                OrderViewState orderViewState = orderActionsState.orderViewState;
                OrderPopup.Option popup = OrderPopup.Option.CANCEL;
                orderViewState.popup.post(popup);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending when any own bit is set or when any included binding still
            // has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryChevron.hasPendingBindings() || summaryIcon.hasPendingBindings() || summaryItemBinding.hasPendingBindings() || summaryDetail.hasPendingBindings() || summaryAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 rather than OR-ing it replaces earlier bits. 256 is in masks 0x1c4,
            // 0x184 and 0x100, so the next pass rebinds every section, including titles and
            // listeners.
            dirtyFlags = 256;
        }
        summaryChevron.invalidateAll();
        summaryIcon.invalidateAll();
        summaryItemBinding.invalidateAll();
        summaryDetail.invalidateAll();
        summaryAvatar.invalidateAll();
        requestRebind();
    }
}
