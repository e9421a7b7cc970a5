package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.math.BigDecimal;
import java.util.Currency;

import oneapp.orders.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AlertDialog;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Landroid/view/View;", "view", "Lcom/brarerix/mvp2/MvpViewModel;", "viewModel",
        "Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "", "bindViewModel",
        "(Landroid/view/View;Lcom/brarerix/mvp2/MvpViewModel;Landroidx/lifecycle/LifecycleOwner;)V",
        "Landroid/view/ViewGroup;", "", "layout", "inflate", "(Landroid/view/ViewGroup;I)Landroid/view/View;", "",
        "Loneapp/orders/model/OrderFrequency;", "getFrequencyStringId", "(Ljava/lang/String;)I",
        "Landroid/content/Context;", "title", "message", "okButton", "cancelButton", "Lkotlin/Function0;",
        "Loneapp/orders/internal/extensions/SimpleListener;", "acceptListener", "cancelListener",
        "Landroid/app/Dialog;", "displayRemoveOrderDialog",
        "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;IILkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)Landroid/app/Dialog;",
        "", "formatIban", "(Ljava/lang/CharSequence;)Ljava/lang/String;", "", "character", "", "isIbanChar", "(C)Z",
        "setAsHeader", "(Landroid/view/View;)V", "themeColorId", "getThemeColor", "(Landroid/view/View;I)I",
        "Loneapp/orders/model/AccountInfo;", "getAccountAliasOrName",
        "(Loneapp/orders/model/AccountInfo;)Ljava/lang/String;", "getAccountNameAndCurrency", "isBlankOrNull",
        "(Ljava/lang/CharSequence;)Z", "Loneapp/orders/model/Amount;", "Ljava/math/BigDecimal;",
        "toBigDecimalInCentsOrNull", "(Loneapp/orders/model/Amount;)Ljava/math/BigDecimal;", "value", "isVisible",
        "(Landroid/view/View;)Z", "setVisible", "(Landroid/view/View;Z)V", "enabled", "isAccessibilityImportant",
        "setAccessibilityImportant", "FORMAT_BLOCK_LENGTH", "I", "", "COMMA_SHIFT_BASE", "D", "SimpleListener",
        "oneapp.orders.orders"}, d1 = "\0\u0080\u0001\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0010\f\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u0006\n\u0002\b\u0004\u001a/\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0001\u001a\u00020\u00002\u000e\u0010\u0003\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\0\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u001d\u0010\f\u001a\u00020\0*\u00020\t2\b\b\u0001\u0010\u000b\u001a\u00020\nH\0\u00a2\u0006\u0004\b\f\u0010\r\u001a\u0017\u0010\u0010\u001a\u00020\n*\u00060\u000ej\u0002`\u000fH\0\u00a2\u0006\u0004\b\u0010\u0010\u0011\u001aY\u0010\u001c\u001a\u00020\u001b*\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0016\u001a\u00020\n2\u0010\u0010\u0019\u001a\f\u0012\u0004\u0012\u00020\u00060\u0017j\u0002`\u00182\u0012\b\u0002\u0010\u001a\u001a\f\u0012\u0004\u0012\u00020\u00060\u0017j\u0002`\u0018H\0\u00a2\u0006\u0004\b\u001c\u0010\u001d\u001a\u0013\u0010\u001f\u001a\u00020\u000e*\u00020\u001eH\0\u00a2\u0006\u0004\b\u001f\u0010 \u001a\u0017\u0010$\u001a\u00020#2\u0006\u0010\"\u001a\u00020!H\u0002\u00a2\u0006\u0004\b$\u0010%\u001a\u0013\u0010&\u001a\u00020\u0006*\u00020\0H\0\u00a2\u0006\u0004\b&\u0010'\u001a\u001d\u0010)\u001a\u00020\n*\u00020\u00002\b\b\u0001\u0010(\u001a\u00020\nH\0\u00a2\u0006\u0004\b)\u0010*\u001a\u0013\u0010,\u001a\u00020\u000e*\u00020+H\0\u00a2\u0006\u0004\b,\u0010-\u001a\u0013\u0010.\u001a\u00020\u000e*\u00020+H\0\u00a2\u0006\u0004\b.\u0010-\u001a\u0015\u0010/\u001a\u00020#*\u0004\u0018\u00010\u001eH\0\u00a2\u0006\u0004\b/\u00100\u001a\u0015\u00103\u001a\u0004\u0018\u000102*\u000201H\0\u00a2\u0006\u0004\b3\u00104\"(\u00106\u001a\u00020#*\u00020\u00002\u0006\u00105\u001a\u00020#8@@@X\u0080\u000e\u00a2\u0006\f\u001a\u0004\b6\u00107\"\u0004\b8\u00109\"(\u0010;\u001a\u00020#*\u00020\u00002\u0006\u0010:\u001a\u00020#8@@@X\u0080\u000e\u00a2\u0006\f\u001a\u0004\b;\u00107\"\u0004\b<\u00109\"\u0016\u0010=\u001a\u00020\n8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b=\u0010>\"\u0016\u0010@\u001a\u00020?8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b@\u0010A*\u0018\b\0\u0010B\"\b\u0012\u0004\u0012\u00020\u00060\u00172\b\u0012\u0004\u0012\u00020\u00060\u0017\u00a8\u0006C")
public final class OrderExtensionsKt {
    private static int decodeKey = 137;
    // Counters driving the guard branches spread through this class
    private static int guardState = 0;
    private static int sequenceState = 1;

    public static final int getThemeColor(View view, int i) {
        guardState = (sequenceState + 65) % 128;
        Intrinsics.checkNotNullParameter(view, "$this$getThemeColor");
        TypedArray obtainStyledAttributes3 = view.getContext().obtainStyledAttributes(new int[]{i});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes3, "context.obtainStyledAttr\u2026intArrayOf(themeColorId))");
        int color = obtainStyledAttributes3.getColor(0, 0);
        obtainStyledAttributes3.recycle();
        guardState = (sequenceState + 17) % 128;
        return color;
    }

    public static final String formatIban(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$formatIban");
        int length = charSequence.length();
        StringBuilder sb = new StringBuilder(length + (length / 4));
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = charSequence.charAt(i3);
            boolean z = false;
            if ('0' <= charAt && '9' >= charAt) {
                z = true;
            }
            if (!z && 'A' <= charAt) {
                int i4 = sequenceState + 39;
                guardState = i4 % 128;
                if (i4 % 2 != 0 ? 't' >= charAt : 'Z' >= charAt) {
                    z = true;
                }
            }
            if (!z && 'a' <= charAt) {
                int i5 = guardState + 57;
                sequenceState = i5 % 128;
                if (i5 % 2 == 0 ? ';' >= charAt : 'z' >= charAt) {
                    z = true;
                }
            }
            if (!z) {
                z = charAt == '*';
            }
            if (z) {
                sb.append(charAt);
                int i6 = i2 + 1;
                // Separate the characters into blocks of four
                if (i6 % 4 == 0) {
                    sb.append(' ');
                }
                i2 = i6;
            }
        }
        int length3 = sb.length() - 1;
        if (length3 > 0) {
            int i8 = sequenceState + 17;
            guardState = i8 % 128;
            if (i8 % 2 != 0 ? sb.charAt(length3) == '2' : sb.charAt(length3) == ' ') {
                sb.setLength(length3);
                sequenceState = (guardState + 85) % 128;
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb2, "builder.toString()");
        return sb2;
    }

    public static final void setAccessibilityImportant(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "$this$isAccessibilityImportant");
        int i;
        if (z) {
            i = 1;
        } else {
            sequenceState = (guardState + 9) % 128;
            if (z) {
                throw new IllegalDocTypeException();
            }
            sequenceState = (guardState + 75) % 128;
            i = 4;
        }
        view.setImportantForAccessibility(i);
        int i2 = sequenceState + 15;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public static final String getAccountNameAndCurrency(AccountInfo accountInfo) {
        guardState = (sequenceState + 87) % 128;
        Intrinsics.checkNotNullParameter(accountInfo, "$this$getAccountNameAndCurrency");
        String str2 = accountInfo.currency;
        boolean blank = true;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            blank = false;
            guardState = (sequenceState + 91) % 128;
        }
        if (!blank) {
            String str = accountInfo.name + " (" + accountInfo.currency + ')';
            sequenceState = (guardState + 117) % 128;
            return str;
        }
        return accountInfo.name;
    }

    public static final boolean isAccessibilityImportant(View view) {
        guardState = (sequenceState + 29) % 128;
        Intrinsics.checkNotNullParameter(view, "$this$isAccessibilityImportant");
        boolean z = false;
        if (view.getImportantForAccessibility() == 1) {
            z = true;
        } else {
            sequenceState = (guardState + 121) % 128;
        }
        return z;
    }

    public static final boolean isBlankOrNull(CharSequence charSequence) {
        int i = sequenceState + 95;
        guardState = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        boolean z = false;
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            z = true;
        } else {
            sequenceState = (guardState + 17) % 128;
        }
        int i2 = sequenceState + 3;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
        return z;
    }

    public static final int getFrequencyStringId(String str) {
        sequenceState = (guardState + 89) % 128;
        Intrinsics.checkNotNullParameter(str, "$this$getFrequencyStringId");
        switch (str.hashCode()) {
            case -1738378111:
                if (str.equals("WEEKLY")) {
                    return R.string.order_frequency_weekly;
                }
                break;
            case -1681232246:
                if (str.equals("YEARLY")) {
                    int i = R.string.order_frequency_yearly;
                    sequenceState = (guardState + 31) % 128;
                    return i;
                }
                break;
            case 1252771059:
                if (str.equals("BIANNUALLY")) {
                    guardState = (sequenceState + 123) % 128;
                    return R.string.order_frequency_biannually;
                }
                break;
            case 1297843654:
                if (str.equals("BIMONTHLY")) {
                    return R.string.order_frequency_bimonthly;
                }
                break;
            case 1720567065:
                if (str.equals("QUARTERLY")) {
                    return R.string.order_frequency_quarterly;
                }
                break;
            case 1954618349:
                if (str.equals("MONTHLY")) {
                    sequenceState = (guardState + 27) % 128;
                    return R.string.order_frequency_monthly;
                }
                break;
            case 1981213576:
                if (str.equals("BIWEEKLY")) {
                    int i2 = sequenceState + 21;
                    guardState = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw new NullPointerException();
                    }
                    return R.string.order_frequency_biweekly;
                }
                break;
            default:
                break;
        }
        int i3 = R.string.order_frequency_other;
        sequenceState = (guardState + 93) % 128;
        return i3;
    }

    // Decodes a string stored as shifted chars, rotated by i and optionally reversed
    private static String unscrambleString(int i, int i2, int i3, boolean z, char[] cArr) {
        sequenceState = (guardState + 89) % 128;
        char[] cArr3 = new char[i3];
        guardState = (sequenceState + 91) % 128;
        for (int i5 = 0; i5 < i3; i5++) {
            cArr3[i5] = (char) (cArr[i5] + i2);
            cArr3[i5] = (char) (cArr3[i5] - decodeKey);
        }
        if (i > 0) {
            guardState = (sequenceState + 67) % 128;
            char[] copy = new char[i3];
            System.arraycopy(cArr3, 0, copy, 0, i3);
            int i8 = i3 - i;
            System.arraycopy(copy, 0, cArr3, i8, i);
            System.arraycopy(copy, i, cArr3, 0, i8);
        }
        char[] cArr2 = cArr3;
        if (z) {
            cArr2 = new char[i3];
            for (int i10 = 0; i10 < i3; i10++) {
                guardState = (sequenceState + 55) % 128;
                cArr2[i10] = cArr3[(i3 - i10) - 1];
                sequenceState = (guardState + 109) % 128;
            }
        }
        return new String(cArr2);
    }

    public static final void bindViewModel(View view, PresenterViewModel<?, ?> presenterViewModel, LifecycleOwner lifecycleOwner) {
        int i = sequenceState + 41;
        guardState = i % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(presenterViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(BR.view, presenterViewModel.view);
            viewDataBinding.setVariable(BR.presenter, presenterViewModel.presenter);
            viewDataBinding.setLifecycleOwner(lifecycleOwner);
        }
        int i2 = sequenceState + 79;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    public static final View inflate(ViewGroup viewGroup, int i) {
        guardState = (sequenceState + 13) % 128;
        Intrinsics.checkNotNullParameter(viewGroup, "$this$inflate");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(layout, this, false)");
        int i2 = sequenceState + 51;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return inflate;
    }

    public static final String getAccountAliasOrName(AccountInfo accountInfo) {
        guardState = (sequenceState + 67) % 128;
        Intrinsics.checkNotNullParameter(accountInfo, "$this$getAccountAliasOrName");
        String str = accountInfo.alias;
        boolean blank = true;
        if (str != null) {
            sequenceState = (guardState + 55) % 128;
            if (!StringsKt.isBlank(str)) {
                guardState = (sequenceState + 33) % 128;
                blank = false;
                guardState = (sequenceState + 99) % 128;
            }
        }
        if (!blank) {
            str = accountInfo.alias;
        } else {
            str = accountInfo.name;
        }
        return str;
    }

    public static final void setAsHeader(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$setAsHeader");
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override // androidx.core.view.AccessibilityDelegateCompat
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHeading(true);
            }
        });
        guardState = (sequenceState + 25) % 128;
    }

    public static final Dialog displayRemoveOrderDialog(Context context, String str, String str2, int i, int i2, final Function0<Unit> function0, final Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(context, "$this$displayRemoveOrderDialog");
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        int gidForName = android.os.Process.getGidForName("");
        Intrinsics.checkNotNullParameter(str, unscrambleString(2 - (scrollBarSize >> 8), 245 - gidForName, TextUtils.indexOf("", '0', 0, 0) + 6, true, new char[]{(char) -4, 7, (char) -8, (char) -1, 7}).intern());
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(function0, "acceptListener");
        Intrinsics.checkNotNullParameter(function02, "cancelListener");
        Dialog dialog = new AlertDialog.Builder(context).setTitle(str).setMessage(str2).setPositiveButton(i, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i3) {
                dialogInterface.dismiss();
                function0.invoke();
            }
        }).setNegativeButton(i2, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i3) {
                dialogInterface.dismiss();
                function02.invoke();
            }
        }).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this\u2026(false)\n        .create()");
        dialog.show();
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.dialog_content_frame);
        if (frameLayout != null) {
            guardState = (sequenceState + 7) % 128;
            frameLayout.sendAccessibilityEvent(8);
            guardState = (sequenceState + 1) % 128;
        }
        sequenceState = (guardState + 65) % 128;
        return dialog;
    }

    public static final BigDecimal toBigDecimalInCentsOrNull(Amount3 amount3) {
        Intrinsics.checkNotNullParameter(amount3, "$this$toBigDecimalInCentsOrNull");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            Currency instance = Currency.getInstance(amount3.currency);
            Intrinsics.checkNotNullExpressionValue(instance, "Currency.getInstance(currency)");
            obj = Double.valueOf((double) instance.getDefaultFractionDigits());
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Intrinsics.checkNotNullParameter(th, "exception");
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            sequenceState = (guardState + 83) % 128;
            guardState = (sequenceState + 95) % 128;
            obj = null;
        }
        Double d = (Double) obj;
        BigDecimal c = StringsKt.toBigDecimalOrNull(amount3.value);
        BigDecimal bigDecimal = null;
        if (d != null) {
            guardState = (sequenceState + 33) % 128;
            if (c != null) {
                BigDecimal multiply = c.multiply(new BigDecimal(Math.pow(10.0d, d.doubleValue())));
                Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                bigDecimal = multiply.stripTrailingZeros();
                guardState = (sequenceState + 119) % 128;
            }
        }
        int i3 = guardState + 9;
        sequenceState = i3 % 128;
        if (i3 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return bigDecimal;
    }
}
