/*
 * Static binding helpers that push order data into Android views: dates, order type, frequency,
 * amounts, an accessibility description and list items. Each public method takes the target view
 * plus the value to show. setFrequency and setOrderContentDescription share
 * getOrderFrequencyString, so both produce the same frequency text. Missing or unparseable values
 * change visibility or fall back to a resource string rather than throwing; only the non-null
 * parameter checks throw. Several parameter-name strings for those checks come from decode, which
 * depends on the shared decodeKey field.
 */
package app.core;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Landroidx/recyclerview/widget/RecyclerView;", "recyclerView",
        "Loneapp/orders/internal/feature/list/OrdersListState;", "state", "", "setItems",
        "(Landroidx/recyclerview/widget/RecyclerView;Loneapp/orders/internal/feature/list/OrdersListState;)V",
        "Landroid/widget/TextView;", "textView", "Loneapp/orders/model/Order;", "order", "setFrequency",
        "(Landroid/widget/TextView;Loneapp/orders/model/Order;)V", "Ljava/util/Date;", "executionDate",
        "setExecutionDate", "(Landroid/widget/TextView;Ljava/util/Date;)V", "endDate", "setEndDate",
        "Loneapp/widgets/amountview/AmountView;", "amountView", "Loneapp/orders/model/Amount;", "amount", "setAmount",
        "(Loneapp/widgets/amountview/AmountView;Loneapp/orders/model/Amount;)V", "setAmountVariable",
        "(Landroid/widget/TextView;Loneapp/orders/model/Amount;)V", "setOrderType",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "orderItem", "", "isOnOrderDetail",
        "setOrderContentDescription",
        "(Landroidx/constraintlayout/widget/ConstraintLayout;Loneapp/orders/model/Order;Z)V",
        "Landroid/content/Context;", "", "getOrderFrequencyString",
        "(Landroid/content/Context;Loneapp/orders/model/Order;)Ljava/lang/String;", "oneapp.orders.orders"}, d1 = "")
public final class OrderViewBindings {

    // Shared key for decode; it feeds both the permutation step and the per-position mixing, so
    // changing it alters every string decode returns.
    private static long decodeKey = -5140397346741319989L;

    public static final void setAmountVariable(TextView textView, Amount3 amount) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // makeMeasureSpec(0, 0) yields 0, so the seed passed to decode here is 1.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Intrinsics.checkNotNullParameter(amount, decode(new char[]{}, makeMeasureSpec + 1).intern());
        // Shown only when the amount value is not a plain number
        if (kotlin.text.StringsKt.toBigDecimalOrNull(amount.value) == null) {
            textView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE releases the view's layout space when the amount is
            // numeric, e.g. "12.50".
            textView.setVisibility(View.GONE);
        }
    }

    public static final void setExecutionDate(TextView textView, Date date) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // A null date still sets text, the execution_date_missing string, instead of leaving
        // whatever text the view held before.
        if (date != null) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            textView.setText(DateExtensionsKt.formatExecutionDate(context, date));
        } else {
            textView.setText(textView.getContext().getString(oneapp.orders.R.string.execution_date_missing));
        }
    }

    public static final void setOrderType(TextView textView, Order order) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(order, "order");
        // getOrderType returns a string resource id, which is resolved against the view's context.
        textView.setText(textView.getContext().getString(OrderStringsKt.getOrderType(order)));
    }

    public static final void setAmount(AmountView amountView, Amount3 amount) {
        Intrinsics.checkNotNullParameter(amountView, "amountView");
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        Intrinsics.checkNotNullParameter(amount, decode(new char[]{}, (pressedStateDuration >> 16) + 1).intern());
        // The amount is shown only when both the cents value and the currency can be derived;
        // otherwise the view becomes INVISIBLE and keeps its layout space.
        BigDecimal bigDecimalInCentsOrNull = OrderExtensionsKt.toBigDecimalInCentsOrNull(amount);
        Object currencyResult;
        // Currency.getInstance throws for null or for a string that is not a known ISO 4217 code.
        // The throwable is wrapped as a failure and turned into null below, so a bad currency
        // hides the view instead of crashing.
        try {
            currencyResult = ResultBox.of(Currency.getInstance(amount.currency));
        } catch (Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            currencyResult = ResultBox.of(new ResultBox.Failure(th));
        }
        if (ResultBox.isFailure(currencyResult)) {
            currencyResult = null;
        }
        Currency currency = (Currency) currencyResult;
        if (bigDecimalInCentsOrNull == null || currency == null) {
            amountView.setVisibility(View.INVISIBLE);
            return;
        }
        // Formatting uses the device default locale, not one tied to the currency.
        Locale locale = Locale.getDefault();
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign expression gives 0 and the seed
        // passed to decode is 1.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String message = decode(new char[]{},
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1);
        Intrinsics.checkNotNullExpressionValue(locale, message.intern());
        amountView.showAmount(bigDecimalInCentsOrNull, locale, currency);
    }

    public static final void setFrequency(TextView textView, Order order) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(order, "order");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "textView.context");
        textView.setText(getOrderFrequencyString(context, order));
    }

    // Resolves the label from the resource id mapped from order.frequency. An order with a
    // recurring payment id gets one space and the frequency_reference_suffix string appended;
    // otherwise the plain label is returned.
    private static String getOrderFrequencyString(Context context, Order order) {
        String string = context.getString(OrderExtensionsKt.getFrequencyStringId(order.frequency));
        Intrinsics.checkNotNullExpressionValue(string, "getString(order.frequency.getFrequencyStringId())");
        String string2 = string;
        if (order.getRecurringPaymentId() != null) {
            string2 = string + " " + context.getString(oneapp.orders.R.string.frequency_reference_suffix);
        }
        return string2;
    }

    // Decodes an obfuscated string literal
    private static String decode(char[] encoded, int seed) {
        // The encoded chars are first permuted using decodeKey and seed. The first four resulting
        // chars then act as a repeating mask and are dropped from the returned string.
        char[] chars = BitPermutation.permuteChars(decodeKey, encoded, seed);
        for (int i = 4; i < chars.length; i++) {
            // Each char from index 4 on is XORed with one of the first four, cycling by i % 4, and
            // with its offset times decodeKey; the char cast keeps only the low 16 bits.
            long mixed = chars[i] ^ chars[i % 4];
            long position = i - 4;
            chars[i] = (char) (mixed ^ position * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    public static final void setEndDate(TextView textView, Date date) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Unlike setExecutionDate, a null date leaves the text empty rather than showing a
        // placeholder.
        String str = null;
        if (date != null) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            str = DateExtensionsKt.formatDate(context, date);
        }
        textView.setText(str);
    }

    public static final void setOrderContentDescription(View orderItem, Order order) {
        Intrinsics.checkNotNullParameter(orderItem, "orderItem");
        Intrinsics.checkNotNullParameter(order, "order");
        // Builds the spoken description for an order row from a status-specific summary template.
        // The template is filled with the frequency text, the raw amount value, the currency code
        // and the destination account label.
        Context context = orderItem.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "orderItem.context");
        String orderFrequencyString = getOrderFrequencyString(context, order);
        String str = order.destinationAccount.name;
        // An account without a name is described by its number instead.
        if (str == null) {
            str = order.destinationAccount.number;
        }
        // The second argument to getOrderSummaryStringId is fixed to false here. The amount goes
        // in as its raw string, not formatted the way setAmount formats it.
        String string = orderItem.getContext().getString(OrderStringsKt.getOrderSummaryStringId(order.status, false), orderFrequencyString, order.amount.value, order.amount.currency, str);
        Intrinsics.checkNotNullExpressionValue(string, "if (!isOnOrderDetail) {\n\u2026        )\n        }\n    }");
        orderItem.setContentDescription(string);
    }

    public static final void setItems(RecyclerView recyclerView, OrdersListState ordersListState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(ordersListState, "state");
        // Only a LoadedState changes the list, by handing its items to submitItems. Any other
        // state, a missing adapter, or an adapter of another type leaves the current contents
        // untouched.
        if (ordersListState instanceof OrdersListState.LoadedState) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            OrdersListAdapter ordersListAdapter = adapter instanceof OrdersListAdapter ? (OrdersListAdapter) adapter : null;
            if (ordersListAdapter != null) {
                ordersListAdapter.submitItems(((OrdersListState.LoadedState) ordersListState).items);
            }
        }
    }
}
