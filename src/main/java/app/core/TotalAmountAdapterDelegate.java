/*
 * Shows a single BigDecimal total as one row type in a RecyclerView. The delegate handles
 * BigDecimal items and inflates the layout id it holds. Each row gets a new nested ViewHolder that
 * writes the amount, with a fixed Currency, into an AmountView found in that row.
 * onCreateViewHolder passes the delegate's currency into each holder, and onBindViewHolder
 * forwards BigDecimal items to the holder's bind. Null checks on constructor arguments use
 * messages built by private decodeString helpers, which, like most methods here, also update
 * static counters kept mod 128.
 */
package app.core;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.module.paymentrequest.R;

import java.math.BigDecimal;
import java.util.Currency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * {@link TotalAmountAdapterDelegate} shows the total amount item.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/widget/TransactionsTotalAmountAdapterDelegate;", "Loneapp/compositeadapter/AdapterDelegateImpl;", "Ljava/math/BigDecimal;", "Landroid/view/ViewGroup;", "parent", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "onCreateViewHolder", "(Landroid/view/ViewGroup;)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder", "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "Ljava/util/Currency;", "currency", "Ljava/util/Currency;", "getCurrency", "()Ljava/util/Currency;", "", "layout", "I", "getLayout", "()I", "<init>", "(Ljava/util/Currency;I)V", "ViewHolder", "ExampleBank-PaymentRequest_release"}, d1 = "")
public final class TotalAmountAdapterDelegate extends AdapterDelegateImpl<BigDecimal> {

    /**
     * String decoder state.
     */
    private static int decodeCounter = 1;

    // Seed passed to BitPermutation.permuteChars; decodeString also multiplies it into the XOR
    // mask for each char.
    private static long decodeSeed = -3057745156289850864L;

    // Written mod 128 from non-negative sums by several methods, so it and decodeCounter stay in
    // 0..127.
    private static int decodeState = 0;

    /**
     * Currency of total amount.
     */
    private final Currency currency;

    /**
     * Id of layout resource.
     */
    private final int layout;

    /**
     * Constructs default delegate for displaying total amount item.
     *
     * @param currency Currency of total amount
     */
    public TotalAmountAdapterDelegate(Currency currency) {
        // Calls the private constructor with the fixed total-amount layout resource, which
        // getLayout later returns.
        this(currency, R.layout.transactions_total_amount_item);
    }

    private TotalAmountAdapterDelegate(Currency currency, int layout) {
        // Registers BigDecimal as the item class this delegate handles.
        super(BigDecimal.class);
        // PointF.length(0, 0) is 0, so the sign ternary below gives an offset of 0.
        float length = PointF.length(0.0F, 0.0F);
        // A null currency throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(currency, decodeString(new char[0], (int) (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1))).intern());
        this.currency = currency;
        this.layout = layout;
    }

    // Permutes the encoded chars with the seed, then transforms each char from index 4 onward. The
    // start is index 5 instead when decodeCounter+37 is odd, which leaves chars[4] unchanged. Each
    // transformed char is XORed with one of the first four chars, picked by index % 4, and with
    // (index - 4) times the seed; the cast back to char keeps only the low 16 bits. For example,
    // index 6 uses chars[2] and the multiplier 2.
    private static String decodeString(char[] encoded, int offset) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int next = decodeCounter + 37;
        decodeState = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        char[] chars = BitPermutation.permuteChars(decodeSeed, encoded, offset);
        int index = even != 0 ? 4 : 5;
        while (true) {
            if (!(index < chars.length)) {
                // Drops the first four chars, which serve only as XOR keys, so an array of n chars
                // yields a string of n-4 chars.
                return new String(chars, 4, chars.length - 4);
            }
            decodeState = (decodeCounter + 19) % 128;
            chars[index] = (char) ((long) (chars[index] ^ chars[index % 4]) ^ ((long) (index - 4)) * decodeSeed);
            index++;
        }
    }


    /**
     * Id of layout resource.
     */
    @Override
    public final int getLayout() {
        decodeCounter = (decodeState + 95) % 128;
        // Returns the layout id fixed at construction.
        int layout = this.layout;
        int next = decodeState + 107;
        decodeCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return layout;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // A null holder or item fails at once, with a message naming the parameter.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (holder instanceof ViewHolder) {
            int next = decodeCounter + 1;
            decodeState = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            // This type check guards the cast in the holder's bind, which casts the item to
            // BigDecimal; a holder of any other type, or an item of any other type, is left
            // unbound.
            if (item instanceof BigDecimal) {
                ((AdapterDelegateImpl.AdapterViewHolder) holder).bind(item);
            }
        }
        int next = decodeState + 91;
        decodeCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Wraps the view returned by inflate(parent) in a new ViewHolder that shares this
        // delegate's currency, so each call yields a fresh holder.
        ViewHolder viewHolder = new ViewHolder(this.currency, inflate(parent), this);
        int next = decodeState + 23;
        decodeCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return viewHolder;
    }


    /**
     * View holder that shows the total amount item.
     */
    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/widget/TransactionsTotalAmountAdapterDelegate$ViewHolder;", "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;", "Ljava/math/BigDecimal;", "item", "", "bind", "(Ljava/math/BigDecimal;)V", "Ljava/util/Currency;", "currency", "Ljava/util/Currency;", "getCurrency", "()Ljava/util/Currency;", "Loneapp/widgets/MoneyView;", "amount", "Loneapp/widgets/MoneyView;", "Landroid/view/View;", "view", "Loneapp/compositeadapter/AdapterDelegateImpl;", "delegate", "<init>", "(Ljava/util/Currency;Landroid/view/View;Loneapp/compositeadapter/AdapterDelegateImpl;)V", "ExampleBank-PaymentRequest_release"}, d1 = "")
    public static final class ViewHolder extends AdapterDelegateImpl.AdapterViewHolder {
        // Subtracted from every char in this holder's decodeString.
        private static int decodeSeed = 165;
        private static int decodeCounter = 1;
        private static int decodeState;
        private final Currency currency;
        // Found once at construction, so bind does no view lookup.
        private final AmountView amount;

        /**
         * Instantiated holder to display total transaction amount item.
         *
         * @param currency Currency of total amount
         * @param view    View that holds displayable data
         * @param delegate Delegate that manages items rendering.
         */
        public ViewHolder(Currency currency, View view, AdapterDelegateImpl<BigDecimal> delegate) {
            super(view, delegate);
            // A null currency fails here, before the view and delegate checks.
            Intrinsics.checkNotNullParameter(currency, decodeString(android.os.Process.getGidForName("") + 4, 273 - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getLongPressTimeout() >> 16) + 8, false, new char[0]).intern());
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.currency = currency;
            // findViewById returns null if the row has no view with this id, and the check on the
            // next line then throws.
            View amountView = view.findViewById(R.id.transaction_total);
            Intrinsics.checkNotNullExpressionValue(amountView, "view.findViewById(R.id.p…quest__transaction_total)");
            // Throws ClassCastException if the view with that id is not an AmountView.
            this.amount = (AmountView) amountView;
        }


        @Override
        public final void bind(Object item) {
            int next = decodeCounter + 31;
            decodeState = next % 128;
            // Any item that is not a BigDecimal throws ClassCastException here, before the null
            // check.
            BigDecimal decimal = (BigDecimal) item;
            Intrinsics.checkNotNullParameter(decimal, "item");
            super.bind(decimal);
            // Passes the same BigDecimal and the holder's fixed currency to the amount view after
            // the base bind runs.
            this.amount.setAmountInCentsAndCurrency(decimal, this.currency);
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            decodeState = (decodeCounter + 23) % 128;
        }

        // Transforms the first length chars of encoded, then can rotate the result left by shift
        // and can reverse it. The encoded array must hold at least length chars.
        private static String decodeString(int shift, int offset, int length, boolean reverse, char[] encoded) {
            decodeState = (decodeCounter + 15) % 128;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decodeState = (decodeCounter + 77) % 128;
                // Adds offset, truncates the sum to a char, then subtracts decodeSeed. For
                // example, 200 + 10 - 165 gives 45.
                decoded[i] = (char) (((char) (encoded[i] + offset)) - decodeSeed);
            }
            char[] result = decoded;
            // Rotates left by shift. With length 5 and shift 2, the result is elements 2, 3, 4
            // followed by 0, 1. A shift larger than length makes arraycopy throw.
            if (shift > 0) {
                decodeCounter = (decodeState + 117) % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Moves the first shift chars of the copy to the end of the result.
                System.arraycopy(copy, 0, result, length - shift, shift);
                // Moves the remaining chars of the copy to the front of the result.
                System.arraycopy(copy, shift, result, 0, length - shift);
            }
            // Reversal runs after the rotation, so the order of the two steps matters. For [a, b,
            // c] with shift 1, the rotation gives [b, c, a], and reversing that gives [a, c, b].
            if (reverse) {
                decodeState = (decodeCounter + 79) % 128;
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    decodeCounter = (decodeState + 7) % 128;
                    reversed[i] = (char) result[(length - i) - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
