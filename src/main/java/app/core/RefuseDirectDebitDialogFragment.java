package app.core;

import android.app.Dialog;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import oneapp.forecasting.R;

/**
 * Dialog that asks the user to confirm refusing a direct debit.
 */
public final class RefuseDirectDebitDialogFragment extends DialogFragment {
    public static final Companion Companion;
    // Control-flow counters; some odd/even outcomes lead to deliberate failures.
    private static int branchSeed = 0;
    private static int branchState = 1;
    private static char[] encodedChars;
    private final Lazy endpointLazy;
    private final Lazy amountLazy;
    private HashMap viewCache;
    private final Lazy accountIbanLazy;
    private final Lazy subjectLazy;
    private final Lazy viewModel$delegate;

    static {
        initEncodedChars();
        Companion = new Companion((byte) 0);
        branchState = (branchSeed + 7) % 128;
    }

    public RefuseDirectDebitDialogFragment() {
        EndpointInitializer endpointInitializer = new EndpointInitializer(this);
        Intrinsics.checkNotNullParameter(endpointInitializer, "initializer");
        endpointLazy = LazyKt.lazy(endpointInitializer);
        AccountIbanInitializer accountIbanInitializer = new AccountIbanInitializer(this);
        Intrinsics.checkNotNullParameter(accountIbanInitializer, "initializer");
        accountIbanLazy = LazyKt.lazy(accountIbanInitializer);
        AmountInitializer amountInitializer = new AmountInitializer(this);
        Intrinsics.checkNotNullParameter(amountInitializer, "initializer");
        amountLazy = LazyKt.lazy(amountInitializer);
        SubjectInitializer subjectInitializer = new SubjectInitializer(this);
        Intrinsics.checkNotNullParameter(subjectInitializer, "initializer");
        subjectLazy = LazyKt.lazy(subjectInitializer);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ForecastingTriggers.class),
                new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));
    }

    public static final ForecastingTriggers getTriggers(RefuseDirectDebitDialogFragment fragment) {
        int step = branchState + 25;
        branchSeed = step % 128;
        ForecastingTriggers triggers = (ForecastingTriggers) fragment.viewModel$delegate.getValue();
        if (step % 2 == 0) {
            branchSeed = (branchState + 113) % 128;
            return triggers;
        }
        throw new ArithmeticException("divide by zero");
    }

    private View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
            branchSeed = (branchState + 123) % 128;
        }
        View view = (View) viewCache.get(id);
        if (view != null) {
            return view;
        }
        branchState = (branchSeed + 69) % 128;
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(id);
        viewCache.put(id, view);
        return view;
    }

    public static final String getAccountIban(RefuseDirectDebitDialogFragment fragment) {
        int step = branchState + 41;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            fragment.accountIbanLazy.getValue();
            throw new ArithmeticException("divide by zero");
        }
        String accountIban = (String) fragment.accountIbanLazy.getValue();
        int next = branchState + 19;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return accountIban;
        }
        throw new NullPointerException();
    }

    public static final String getEndpoint(RefuseDirectDebitDialogFragment fragment) {
        int step = branchState + 117;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            fragment.endpointLazy.getValue();
            throw new ArithmeticException("divide by zero");
        }
        String endpoint = (String) fragment.endpointLazy.getValue();
        int next = branchSeed + 15;
        branchState = next % 128;
        if (next % 2 != 0) {
            return endpoint;
        }
        throw new ArithmeticException("divide by zero");
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    /** Decodes an obfuscated string constant from the shared character table. */
    private static String decodeString(int[] params, byte[] bits, boolean reverse) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, start, source, 0, length);
        char[] chars = source;
        if (bits != null) {
            branchSeed = (branchState + 113) % 128;
            chars = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    chars[i] = (char) ((source[i] << 1) + 1 - previous);
                } else {
                    chars[i] = (char) ((source[i] << 1) - previous);
                }
                previous = chars[i];
            }
        }
        if (rotation > 0) {
            branchState = (branchSeed + 29) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        char[] output = chars;
        if (reverse) {
            int next = branchSeed + 71;
            branchState = next % 128;
            output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = chars[length - i - 1];
            }
        }
        if (shift > 0) {
            branchSeed = (branchState + 41) % 128;
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] - params[2]);
            }
        }
        return new String(output);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            branchSeed = (branchState + 51) % 128;
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    branchState = (branchSeed + 19) % 128;
                    attributes.windowAnimations = R.style.RefuseDirectDebitDialogAnimation;
                }
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int step = branchSeed + 5;
        branchState = step % 128;
        if (step % 2 != 0) {
            setStyle(2, R.style.RefuseDirectDebitDialog);
        } else {
            setStyle(3, R.style.RefuseDirectDebitDialog);
        }
        super.onCreate(bundle);
        branchState = (branchSeed + 13) % 128;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        branchSeed = (branchState + 119) % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.forecasting__refuse_dd_dialog, container, false);
        int step = branchState + 51;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            return view;
        }
        int length = ((Object[]) null).length;
        return view;
    }

    @Override
    public final void onDestroyView() {
        branchState = (branchSeed + 123) % 128;
        super.onDestroyView();
        AbstractMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
        int step = branchSeed + 47;
        branchState = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ActionButton) findCachedViewById(R.id.forecasting__refuse_dd_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                RefuseDirectDebitDialogFragment.this.dismiss();
            }
        });
        ((ActionButton) findCachedViewById(R.id.forecasting__refuse_dd_confirm)).setOnClickListener(new ConfirmClickListener(this));
        AmountView amountView = (AmountView) findCachedViewById(R.id.forecasting__refuse_dd_amount);
        Balance amount = (Balance) amountLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(amount, decodeString(new int[]{}, new byte[]{}, false).intern());
        BigDecimal value = amount.value;
        Balance sameAmount = (Balance) amountLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(sameAmount, decodeString(new int[]{}, new byte[]{}, false).intern());
        amountView.setAmountAndCurrency(value, sameAmount.currency);
        TextView subjectView = (TextView) findCachedViewById(R.id.forecasting__refuse_dd_subject);
        Intrinsics.checkNotNullExpressionValue(subjectView, "forecasting__refuse_dd_subject");
        subjectView.setText((String) subjectLazy.getValue());
        branchSeed = (branchState + 47) % 128;
    }

    static final class EndpointInitializer extends Lambda implements Function0 {
        private final RefuseDirectDebitDialogFragment fragment;

        EndpointInitializer(RefuseDirectDebitDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            String string;
            if (arguments != null) {
                string = arguments.getString("endpoint");
            } else {
                string = null;
            }
            if (string != null) {
                return string;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    static final class AccountIbanInitializer extends Lambda implements Function0 {
        private final RefuseDirectDebitDialogFragment fragment;

        AccountIbanInitializer(RefuseDirectDebitDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            String string;
            if (arguments != null) {
                string = arguments.getString("account_iban");
            } else {
                string = null;
            }
            if (string != null) {
                return string;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    static final class AmountInitializer extends Lambda implements Function0 {
        private static char[] alphabet = {};
        private static int branchState = 1;
        private static int branchSeed = 0;
        private static char gridKey = '\u0003';
        private final RefuseDirectDebitDialogFragment fragment;

        AmountInitializer(RefuseDirectDebitDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /** Decodes an obfuscated string constant pair by pair through the character grid. */
        private static String decode(char[] encoded, int length, byte offset) {
            int step = branchState + 75;
            branchSeed = step % 128;
            char[] table;
            char key;
            char[] result;
            int pairsEnd;
            if (step % 2 == 0) {
                table = alphabet;
                key = gridKey;
                result = new char[length];
                pairsEnd = length;
                if (length % 2 != 0) {
                    pairsEnd = length - 1;
                    result[pairsEnd] = (char) (encoded[pairsEnd] - offset);
                }
            } else {
                table = alphabet;
                key = gridKey;
                result = new char[length];
                if (length + 5 == 0) {
                    pairsEnd = length;
                } else {
                    pairsEnd = length - 1;
                    result[pairsEnd] = (char) (encoded[pairsEnd] - offset);
                }
            }
            if (pairsEnd > 1) {
                branchSeed = (branchState + 113) % 128;
                for (int i = 0; i < pairsEnd; i += 2) {
                    int next = branchSeed + 23;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        char first = encoded[i];
                        throw new ArithmeticException("divide by zero");
                    }
                    char first = encoded[i];
                    char second = encoded[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                    } else {
                        int firstRow = GridCipher.row(first, key);
                        int firstColumn = GridCipher.column(first, key);
                        int secondRow = GridCipher.row(second, key);
                        int secondColumn = GridCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = GridCipher.shift(firstRow, key);
                            int shiftedSecond = GridCipher.shift(secondRow, key);
                            int firstIndex = GridCipher.index(shiftedFirst, firstColumn, key);
                            int secondIndex = GridCipher.index(shiftedSecond, secondColumn, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = GridCipher.shift(firstColumn, key);
                            int shiftedSecond = GridCipher.shift(secondColumn, key);
                            int firstIndex = GridCipher.index(firstRow, shiftedFirst, key);
                            int secondIndex = GridCipher.index(secondRow, shiftedSecond, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipher.index(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.index(secondRow, firstColumn, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                            branchSeed = (branchState + 39) % 128;
                        }
                    }
                }
            }
            return new String(result);
        }

        @Override
        public final Object invoke() {
            int step = branchState + 9;
            branchSeed = step % 128;
            Balance amount = null;
            if (step % 2 == 0) {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    byte offset = (byte) (111 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    amount = (Balance) arguments.getParcelable(decode(new char[]{}, (edgeSlop >> 16) + 6, offset).intern());
                }
                if (amount != null) {
                    branchSeed = (branchState + 61) % 128;
                    return amount;
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
            fragment.getArguments();
            throw new NullPointerException();
        }
    }

    static final class SubjectInitializer extends Lambda implements Function0 {
        private final RefuseDirectDebitDialogFragment fragment;

        SubjectInitializer(RefuseDirectDebitDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            String string;
            if (arguments != null) {
                string = arguments.getString("subject");
            } else {
                string = null;
            }
            if (string != null) {
                return string;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    static final class ViewModelStoreProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    static final class ConfirmClickListener implements View.OnClickListener {
        private static int branchSeed = 0;
        private static char charMask = '\0';
        private static int intMask = 1356915339;
        private static long longMask = 0L;
        private static int branchState = 1;
        private final RefuseDirectDebitDialogFragment fragment;

        ConfirmClickListener(RefuseDirectDebitDialogFragment fragment) {
            this.fragment = fragment;
        }

        /** Decodes an obfuscated string constant with a rolling key. */
        private static String decode(int offset, char[] seed, char firstChar, char[] key, char[] encoded) {
            branchSeed = (branchState + 121) % 128;
            char[] state = seed.clone();
            char[] keys = key.clone();
            state[0] = (char) (firstChar ^ state[0]);
            keys[2] = (char) (keys[2] + (char) offset);
            int length = encoded.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                branchState = (branchSeed + 61) % 128;
                KeyStream.advance(state, keys, i);
                long mixed = encoded[i] ^ state[(i + 3) % 4];
                result[i] = (char) (int) (mixed ^ longMask ^ intMask ^ charMask);
            }
            String decoded = new String(result);
            branchSeed = (branchState + 75) % 128;
            return decoded;
        }

        @Override
        public final void onClick(View view) {
            ForecastingTriggers triggers = getTriggers(fragment);
            String endpoint = getEndpoint(fragment);
            Intrinsics.checkNotNullExpressionValue(endpoint, "endpoint");
            String accountIban = getAccountIban(fragment);
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            char firstChar = (char) TextUtils.indexOf("", "");
            Intrinsics.checkNotNullExpressionValue(accountIban,
                    decode(lastIndexOf + 1206930090, new char[]{}, firstChar,
                    new char[]{},
                    new char[]{}).intern());
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            float length = PointF.length(0.0F, 0.0F);
            Intrinsics.checkNotNullParameter(accountIban,
                    ForecastingTriggers.decryptString(new char[]{},
                    29819 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
            triggers.internalRefuseDirectDebitAction.setValue(new Consumable<>(new RefuseDirectDebitAction(endpoint, new RefuseDirectDebitPayload(accountIban))));
            fragment.dismiss();
            int step = branchState + 79;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                int nullLength = ((Object[]) null).length;
                return;
            }
        }
    }

    public static final class Companion {
        private static char thirdKey = '\ue8e7';
        private static char firstKey = '\ua125';
        private static char fourthKey = '\u8695';
        private static char secondKey = '\uac92';
        private static int branchSeed = 0;
        private static int branchState = 1;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /** Decodes an obfuscated string constant two characters at a time. */
        private static String decode(char[] encoded, int length) {
            branchSeed = (branchState + 93) % 128;
            char[] result = new char[encoded.length];
            char[] pair = new char[2];
            int i = 0;
            while (i < encoded.length) {
                branchSeed = (branchState + 5) % 128;
                pair[0] = encoded[i];
                int next = i + 1;
                pair[1] = encoded[next];
                CharBlockMixer.mixBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[i] = pair[0];
                result[next] = pair[1];
                i += 2;
            }
            String decoded = new String(result, 0, length);
            int step = branchState + 81;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            return decoded;
        }

        public static RefuseDirectDebitDialogFragment newInstance(String endpoint, String accountIban, Balance amount, String subject) {
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Intrinsics.checkNotNullParameter(accountIban, decode(new char[]{},
                    12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
            Intrinsics.checkNotNullParameter(amount, decode(new char[]{}, 5 - lastIndexOf).intern());
            Intrinsics.checkNotNullParameter(subject, "subject");
            RefuseDirectDebitDialogFragment fragment = new RefuseDirectDebitDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("endpoint", endpoint);
            bundle.putString("account_iban", accountIban);
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            bundle.putParcelable(decode(new char[]{},
                    (jumpTapTimeout >> 16) + 6).intern(), amount);
            bundle.putString("subject", subject);
            fragment.setArguments(bundle);
            int step = branchSeed + 115;
            branchState = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return fragment;
            }
            return fragment;
        }
    }
}
