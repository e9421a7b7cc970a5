package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Binding adapters of the basket approval screens (basket__approval and its rows):
 * <ul>
 * <li>the approval button starts the basket's consent challenge through the presenter;</li>
 * <li>the basket list shows once a basket is loaded, the loading layout until then;</li>
 * <li>the list's rows are the basket flattened by ApprovalBasketData (a fetched financial or
 * non-financial basket) or ApprovalBasketAdapterData (a legacy or fallback basket);</li>
 * <li>the totals row shows the total amount of a basket of payments and hides otherwise.</li>
 * </ul>
 */
public final class BasketBindingAdapters {
    private BasketBindingAdapters() {
    }

    /** Approving starts the consent challenge of the basket (mPIN not forced). */
    public static void bindApprovalButton(ActionButton button, final BasketPresenter presenter) {
        if (presenter == null) {
            button.setOnClickListener(null);
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.restartChallenge(false);
            }
        });
    }

    /** Plays the confirmation's animation; without one (0) the animation view is hidden. */
    public static void bindResource(AnimationView view, int animationRes) {
        if (animationRes == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setAnimation(animationRes);
        view.playAnimation();
    }

    /** A text (or button label) from a string resource; without one (0) the view is hidden. */
    public static void bindResource(TextView view, int stringRes) {
        if (stringRes == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(stringRes);
    }

    /** The confirmation's text; without one the view is hidden. */
    public static void bindResource(TextView view, TextResource text) {
        if (text instanceof StringText) {
            bindResource(view, ((StringText) text).stringRes);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The basket list is shown once there is a basket. */
    public static void bindHasAmount(RecyclerView list, boolean hasBasket) {
        bindVisibility(list, hasBasket);
    }

    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The loading layout shows while there is no basket yet. */
    public static void bindAmount(View loadingLayout, ApprovalBasket basket) {
        loadingLayout.setVisibility(basket == null ? View.VISIBLE : View.GONE);
    }

    public static void bindAmountAction(RecyclerView list, ApprovalBasket basket, BasketPresenter presenter) {
        bindAmountRows(list, basket, presenter);
    }

    /** Fills the list with the rows of the basket; without a basket the list keeps its rows. */
    public static void bindAmountRows(RecyclerView list, ApprovalBasket basket, BasketPresenter presenter) {
        if (basket == null) {
            return;
        }
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        }
        list.setAdapter(new RowsAdapter(basket instanceof FinancialApprovalBasket || basket instanceof NonFinancialBasket
                ? new ApprovalBasketData(basket) : new ApprovalBasketAdapterData(basket)));
    }

    /** Shows the total amount of a basket of payments. */
    public static void bindTotalAmount(ViewGroup totalLayout, ApprovalBasket basket) {
        BasketSummary summary = summaryOf(basket);
        TextView amountView = totalLayout.getChildCount() > 0 && totalLayout.getChildAt(0) instanceof TextView
                ? (TextView) totalLayout.getChildAt(0) : null;
        if (amountView == null) {
            amountView = new TextView(totalLayout.getContext());
            amountView.setGravity(Gravity.END);
            totalLayout.addView(amountView);
        }
        amountView.setText(summary != null ? format(summary.totalAmount) : "");
    }

    /** The totals row shows only for a basket of payments. */
    public static void bindTotalState(View totalLayout, ApprovalBasket basket) {
        bindVisibility(totalLayout, summaryOf(basket) != null);
    }

    private static BasketSummary summaryOf(ApprovalBasket basket) {
        if (basket instanceof FinancialBasket) {
            return ((FinancialBasket) basket).header;
        }
        if (basket instanceof FallbackBasket) {
            return ((FallbackBasket) basket).header.summary;
        }
        return null;
    }

    static String format(MonetaryAmount amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(amount.currency);
        int digits = Math.max(amount.currency.getDefaultFractionDigits(), 0);
        return format.format(new BigDecimal(amount.cents, digits));
    }

    /** One text row per list item: accounts, transfers, batches, costs, headers; spacing rows stay empty. */
    private static final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final CompositeAdapterData data;

        RowsAdapter(CompositeAdapterData data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(textOf(data.getItem(position)));
        }

        @Override
        public int getItemCount() {
            return data.getItemCount();
        }

        private static CharSequence textOf(Object item) {
            if (item instanceof AccountRow) {
                Account2 account = ((AccountRow) item).account;
                return account.name + "\n" + account.number;
            }
            if (item instanceof BasketRows.AccountHeaderItem) {
                Account3 account = ((BasketRows.AccountHeaderItem) item).account;
                return account.name + "\n" + account.number;
            }
            if (item instanceof TransactionHeaderItem) {
                TransactionHeaderItem header = (TransactionHeaderItem) item;
                return header.dateText != null ? header.dateText + "  " + header.amountText : header.amountText;
            }
            if (item instanceof BasketItem2.Payment) {
                BasketItem2.Payment payment = (BasketItem2.Payment) item;
                return payment.counterpartyName + "  " + new Amount2(payment.amount.currency, payment.amount.amount).formatted;
            }
            if (item instanceof BasketItem2.GroupPayment) {
                BasketItem2.GroupPayment payment = (BasketItem2.GroupPayment) item;
                return payment.counterpartyName + "  " + new Amount2(payment.amount.currency, payment.amount.amount).formatted;
            }
            if (item instanceof AccountSummaryItem) {
                GroupTotal total = ((AccountSummaryItem) item).summary;
                return new Amount2(java.util.Currency.getInstance(total.currency), total.amount).formatted;
            }
            if (item instanceof Transaction3) {
                Transaction3 transaction = (Transaction3) item;
                return transaction.beneficiaryAccount.name + "  " + format(transaction.amount);
            }
            if (item instanceof PaymentBatch) {
                PaymentBatch batch = (PaymentBatch) item;
                return batch.batchName + "  " + format(batch.amount);
            }
            if (item instanceof DirectDebitBatch) {
                DirectDebitBatch batch = (DirectDebitBatch) item;
                return batch.batchName + "  " + format(batch.amount);
            }
            if (item instanceof Cost) {
                return format(((Cost) item).amount);
            }
            if (item instanceof SimpleHeader) {
                return ((SimpleHeader) item).title;
            }
            if (item instanceof NonFinancialBasket) {
                NonFinancialBasket basket = (NonFinancialBasket) item;
                return basket.title + "\n" + basket.authorizationText;
            }
            if (item instanceof BasketSummary) {
                return format(((BasketSummary) item).totalAmount);
            }
            if (item instanceof FallbackBasket.Header) {
                return format(((FallbackBasket.Header) item).summary.totalAmount);
            }
            return "";
        }
    }
}
