/*
 * Binds account-style agreement rows in a RecyclerView list. The delegate inflates the cell layout
 * and creates a ViewHolder that shares its icon factory. The ViewHolder then fills one
 * AgreementInfo card: text lines, the commercial id, the icon, and primary and available balances.
 * It finishes with extra details chosen by the agreement's type string. That last step
 * cross-checks each type string against the agreement's class.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Currency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AgreementItemDelegate extends AdapterDelegateImpl<AgreementItem> {

    /**
     * Turns an agreement's icon id plus a Context into a Drawable; invoked once per bind when the
     * id is not blank.
     */
    private final Function2<String, Context, Drawable> iconFactory;

    public AgreementItemDelegate(Function2<? super String, ? super Context, ? extends Drawable> iconFactory) {
        super(AgreementItem.class);
        Intrinsics.checkParameterIsNotNull(iconFactory, "iconFactory");
        // Narrowing the wildcard type is sound here because the function is only ever invoked with
        // a String and a Context and its result is used as a Drawable.
        this.iconFactory = (Function2<String, Context, Drawable>) iconFactory;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Each holder receives the same factory instance the delegate was constructed with.
        return new ViewHolder(inflate(parent), this, iconFactory);
    }

    @Override
    public final int getLayout() {
        return oneapp.agreements2.R.layout.agreements2__cell_account;
    }

    @Override
    public final int getItemViewType() {
        return ItemType.AGREEMENT.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Holders or items of any other type are ignored without binding.
        if ((holder instanceof ViewHolder) && (item instanceof AgreementItem)) {
            ((AdapterDelegateImpl.AdapterViewHolder) holder).bind(item);
        }
    }

    public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder {

        private final Function2<String, Context, Drawable> iconFactory;

        public ViewHolder(View view, AgreementItemDelegate delegate, Function2<? super String, ? super Context, ? extends Drawable> createIcon) {
            super(view, delegate);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(delegate, "delegate");
            Intrinsics.checkParameterIsNotNull(createIcon, "createIcon");
            this.iconFactory = (Function2<String, Context, Drawable>) createIcon;
        }

        @Override
        public final void bind(Object item) {
            AgreementItem agreementItem = (AgreementItem) item;
            Intrinsics.checkParameterIsNotNull(agreementItem, "item");
            super.bind(agreementItem);
            Agreement agreement = agreementItem.agreement;
            Context context = itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            boolean showCurrencyCode = agreementItem.showCurrencyCode;
            // Indices 0 to 2 are read below, so the formatter must return at least three values.
            String[] values = AgreementCellFormatter.agreementCellValues(agreement);
            AgreementInfo accountCard = (AgreementInfo) itemView.findViewById(oneapp.agreements2.R.id.agreements2__info_view);
            accountCard.setTextLine1(values[0]);
            accountCard.setTextLine2(values[1]);
            accountCard.setTextLine3(values[2]);
            if (Intrinsics.areEqual(agreement.type, "LOYALTY")) {
                accountCard.setTextLine4("");
                accountCard.setTextLine4LongPressable(false);
            } else {
                AgreementCellFormatter formatter = AgreementCellFormatter.INSTANCE;
                CommercialId commercialId = agreement.commercialId;
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
                accountCard.setTextLine4(formatter.formatCommercialId(commercialId, resources));
                accountCard.setTextLine4LongPressable(agreement.commercialId.type == CommercialIdType.IBAN);
            }
            String iconId = agreement.iconId;
            // An id of only whitespace counts as absent, so "  " clears the icon instead of
            // calling the factory.
            if (!(iconId == null || StringsKt.isBlank((CharSequence) iconId))) {
                accountCard.setIcon(iconFactory.invoke(agreement.iconId, context));
            } else {
                ImageView imageView = (ImageView) accountCard.findView(oneapp.agreementswidgets.R.id.agreements2__imageview);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "agreements2__imageview");
                // Row views are reused by RecyclerView, so the icon is cleared explicitly;
                // otherwise a previously bound row's icon would remain.
                AgreementInfo.setIconDrawable(imageView, null);
            }
            // Insurance and mortgage agreements never show balances or the details affordance;
            // every other kind resets the balance views before filling them.
            if (!(agreement instanceof InsuranceAgreement) && !(agreement instanceof MortgageAgreement)) {
                accountCard.resetBalanceViews();
                // Balances are written when a balance exists or retrieval has finished. When
                // balance is null and not yet retrieved, the else branch shows details only if the
                // agreement offers a DETAILS operation.
                if (!(agreement.balance == null && !agreement.isBalanceRetrieved)) {
                    accountCard.setDetailsVisible(false);
                    BigDecimal value;
                    Balance agreementBalance = agreement.balance;
                    if (agreementBalance != null) {
                        value = agreementBalance.value;
                    } else {
                        value = null;
                    }
                    Balance balance = agreement.balance;
                    Currency currency;
                    if (balance != null) {
                        currency = balance.currency;
                    } else {
                        currency = null;
                    }
                    // Value and currency may both be null here when retrieval finished without a
                    // balance; they are passed through unchanged.
                    accountCard.setAmountAndCurrency(value, currency, showCurrencyCode, true);
                    // Only CURRENT and CARD agreements add a secondary amount, taken from the
                    // available balance with the same null handling.
                    if (Intrinsics.areEqual(agreement.type, "CURRENT") || Intrinsics.areEqual(agreement.type, "CARD")) {
                        BigDecimal availableValue;
                        Balance availableBalance = agreement.availableBalance;
                        if (availableBalance != null) {
                            availableValue = availableBalance.value;
                        } else {
                            availableValue = null;
                        }
                        Balance availableBalance1 = agreement.availableBalance;
                        Currency availableCurrency;
                        if (availableBalance1 != null) {
                            availableCurrency = availableBalance1.currency;
                        } else {
                            availableCurrency = null;
                        }
                        accountCard.setSecondaryAmountAndCurrency(availableValue, availableCurrency, showCurrencyCode, true);
                    }
                } else {
                    accountCard.setDetailsVisible(agreement.findOperation(AgreementOperationType.DETAILS.getOperation()) != null);
                }
            } else {
                accountCard.resetBalanceViews();
                accountCard.setDetailsVisible(false);
            }
            Intrinsics.checkExpressionValueIsNotNull(accountCard, "infoView");
            // Runs after the balance views are set, handing over the same card that the earlier
            // steps filled.
            AgreementStatusHelper.showAgreementStatusIfBalanceIsNull(agreement, accountCard);
            // Type-specific details for loyalty, loan and savings agreements
            String type = agreement.type;
            // Each branch pairs a String hash code with an equals check on "SAVINGS", "LOAN" or
            // "LOYALTY". Any other type matches no branch and falls through with nothing more to
            // bind.
            int hashCode = type.hashCode();
            if (hashCode != -1704036199) {
                if (hashCode != 2342128) {
                    if (hashCode == 1076711462 && type.equals("LOYALTY")) {
                        Agreement typed = agreement;
                        // A type string that disagrees with the runtime class leaves typed null,
                        // which leads to the IllegalArgumentException below.
                        if (!(agreement instanceof LoyaltyAgreement)) {
                            typed = null;
                        }
                        Agreement loyaltyHolder = (LoyaltyAgreement) typed;
                        if (loyaltyHolder != null) {
                            // Same view id as accountCard, so this updates the card already filled
                            // above.
                            AgreementInfo accountCardRow = (AgreementInfo) itemView.findViewById(oneapp.agreements2.R.id.agreements2__info_view);
                            Format numberFormat = NumberFormat.getInstance();
                            Balance balance = loyaltyHolder.balance;
                            BigInteger bigInteger = null;
                            if (balance != null) {
                                BigDecimal value = balance.value;
                                if (value != null) {
                                    // The fractional part is dropped. For example, 1234.75 becomes
                                    // 1234, which a default US locale formats as "1,234".
                                    bigInteger = value.toBigInteger();
                                }
                            }
                            // A missing balance or value gives an empty subtitle, not a formatted
                            // zero.
                            String formatted = bigInteger != null ? numberFormat.format(bigInteger) : "";
                            Intrinsics.checkExpressionValueIsNotNull(formatted, "NumberFormat.getInstance…e?.value?.toBigInteger())");
                            accountCardRow.setSubtitle(formatted);
                            // Returning here skips the mismatch exception thrown just after.
                            return;
                        }
                        throw new IllegalArgumentException("Agreement type and actual class do not match");
                    }
                } else if (type.equals("LOAN")) {
                    Agreement typed = agreement;
                    if (!(agreement instanceof LoanAgreement)) {
                        typed = null;
                    }
                    Agreement loan = (LoanAgreement) typed;
                    if (loan != null) {
                        // A blocked loan replaces the icon that the icon factory set earlier with
                        // the blocked drawable.
                        if (((LoanAgreement) loan).status == LoanStatus.BLOCKED) {
                            AgreementInfo accountCardRow2 = (AgreementInfo) itemView.findViewById(oneapp.agreements2.R.id.agreements2__info_view);
                            View view = itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                            accountCardRow2.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), oneapp.agreements2.R.drawable.agreements2__ic_blocked, null));
                        }
                        // Checked separately from BLOCKED; a closed loan gets the closed-loan
                        // subtitle.
                        if (((LoanAgreement) loan).status == LoanStatus.CLOSED) {
                            AgreementInfo accountCardRow3 = (AgreementInfo) itemView.findViewById(oneapp.agreements2.R.id.agreements2__info_view);
                            View view2 = itemView;
                            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                            String string = view2.getResources().getString(oneapp.agreements2.R.string.loans__closed_loan);
                            Intrinsics.checkExpressionValueIsNotNull(string, "itemView.resources.getSt…tring.loans__closed_loan)");
                            accountCardRow3.setSubtitle(string);
                        }
                        return;
                    }
                    throw new IllegalArgumentException("Agreement type and actual class do not match");
                }
            } else if (type.equals("SAVINGS")) {
                Agreement typed = agreement;
                if (!(agreement instanceof SavingsAgreement)) {
                    typed = null;
                }
                Agreement savings = (SavingsAgreement) typed;
                if (savings != null) {
                    String accountInfo = ((SavingsAgreement) savings).referenceAgreementProductNumber;
                    if (accountInfo != null) {
                        String productText = itemView.getContext().getString(oneapp.agreements2.R.string.savings__reference_product_number, accountInfo);
                        Intrinsics.checkExpressionValueIsNotNull(productText, "itemView.context.getStri…tNumber\n                )");
                        SpannableString spannable = new SpannableString(productText);
                        View view3 = itemView;
                        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                        // The image span covers the text from index 0 up to the first space, so
                        // the first word is drawn as the reference icon. ImageSpan's 0 is
                        // ALIGN_BOTTOM, and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                        spannable.setSpan(new ImageSpan(view3.getContext(), oneapp.agreements2.R.drawable.agreements2__ic_reference, 0), 0, StringsKt.indexOf(productText, ' ', 0, false), 17);
                        AgreementInfo accountCardRow4 = (AgreementInfo) itemView.findViewById(oneapp.agreements2.R.id.agreements2__info_view);
                        accountCardRow4.setTextLine4(spannable);
                        return;
                    }
                    return;
                }
                // Reached when the type is "SAVINGS" but the object is not a SavingsAgreement.
                throw new IllegalArgumentException("Agreement type and actual class do not match");
            }
        }
    }
}
