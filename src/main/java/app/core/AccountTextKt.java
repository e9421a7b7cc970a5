package app.core;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.orders.R;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\08\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u001a\u001f\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u001f\u0010\t\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\b\u001a\u00020\u0007H\u0001\u00a2\u0006\u0004\b\t\u0010\n\u001a\u001f\u0010\u000b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\b\u001a\u00020\u0007H\u0001\u00a2\u0006\u0004\b\u000b\u0010\n\u001a!\u0010\r\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\b\u0010\f\u001a\u0004\u0018\u00010\u0002H\u0001\u00a2\u0006\u0004\b\r\u0010\u0006\u001a/\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0012H\u0001\u00a2\u0006\u0004\b\u0014\u0010\u0015\u001a\u001f\u0010\u0018\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00162\u0006\u0010\b\u001a\u00020\u0007H\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019\u001a\u001f\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00162\u0006\u0010\b\u001a\u00020\u0007H\u0001\u00a2\u0006\u0004\b\u001a\u0010\u0019\u001a\u0013\u0010\u001b\u001a\u00020\u0002*\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u001b\u0010\u001c\u00a8\u0006\u001d"}, d2 = {"Landroid/widget/TextView;", "textView", "", "accountNumber", "", "setAccountNumber", "(Landroid/widget/TextView;Ljava/lang/String;)V", "Loneapp/orders/model/AccountInfo;", "account", "setAccountAliasOrName", "(Landroid/widget/TextView;Loneapp/orders/model/AccountInfo;)V", "setAccountNameAndCurrency", "accountDescription", "setAccountDescription", "Loneapp/orders/model/Order;", "order", "Loneapp/orders/internal/feature/detail/ManuallyTransferClickable;", "presenter", "", "transferEnabled", "setRejectedReason", "(Landroid/widget/TextView;Loneapp/orders/model/Order;Loneapp/orders/internal/feature/detail/ManuallyTransferClickable;Z)V", "Landroid/view/View;", "view", "setSourceAccountContentDescription", "(Landroid/view/View;Loneapp/orders/model/AccountInfo;)V", "setDestinationAccountContentDescription", "getAccountContentDescription", "(Loneapp/orders/model/AccountInfo;)Ljava/lang/String;", "oneapp.orders.orders"}, mv = {1, 4, 2})
public final class AccountTextKt {
    private static long stringKey = 3431025264302339891L;
    private static char[] encodedChars = {'\u78b0', (char) -12415, '\u16d4', '\u5d27', (char) -23448, (char) -5312,
            '\u3397', '\u7afa', (char) -16068, '\u0877', '\u5f4d', (char) -22651, (char) -4409};

    public static final void setAccountNumber(TextView textView, String accountNumber) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(accountNumber, decodeString(android.os.Process.myTid() >> 22,
                (char) (30929 - View.resolveSizeAndState(0, 0, 0)), Color.green(0) + 13).intern());
        textView.setText(OrderExtensionsKt.formatIban(accountNumber));
    }

    public static final void setAccountAliasOrName(TextView textView, AccountInfo account) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(account, "account");
        textView.setText(OrderExtensionsKt.getAccountAliasOrName(account));
    }

    public static final void setAccountNameAndCurrency(TextView textView, AccountInfo account) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(account, "account");
        textView.setText(OrderExtensionsKt.getAccountNameAndCurrency(account));
    }

    public static final void setAccountDescription(TextView textView, String accountDescription) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (accountDescription != null && !StringsKt.isBlank(accountDescription)) {
            textView.setText(accountDescription);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static final void setRejectedReason(final TextView textView, Order order, final ManuallyTransferClickable presenter, boolean transferEnabled) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        if (order.status.equals("REJECTED")) {
            int rejectedOrderMessage = OrderStringsKt.getRejectedOrderMessage(order);
            List<String> list = order.allowedActions;
            if (list != null && list.contains("RESEND") && transferEnabled) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                String string = textView.getContext().getString(com.brarerix.mobile.R.string.orders_detail_screen_manually_link);
                Intrinsics.checkNotNullExpressionValue(string, "textView.context.getStri\u2026ail_screen_manually_link)");
                String string2 = textView.getContext().getString(rejectedOrderMessage);
                Intrinsics.checkNotNullExpressionValue(string2, "textView.context.getString(rejectedOrderMessage)");
                String str2 = string2;
                if (!Intrinsics.areEqual(order.reasonCode, "AM02")) {
                    str2 = new StringBuilder(string2).append(" ").append(textView.getContext().getString(com.brarerix.mobile.R.string.orders_detail_screen_manually_text, string)).toString();
                }
                final int linkStart = StringsKt.indexOf(str2, string, 0, false);
                if (linkStart != -1) {
                    textView.setText(str2, TextView.BufferType.SPANNABLE);
                    CharSequence text = textView.getText();
                    if (text instanceof Spannable) {
                        ((Spannable) text).setSpan(new ClickableSpan() {
                            @Override // android.text.style.ClickableSpan
                            public void onClick(View widget) {
                                Intrinsics.checkNotNullParameter(widget, "widget");
                                presenter.onManuallyTransferClicked();
                            }

                            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                            public void updateDrawState(TextPaint ds) {
                                Intrinsics.checkNotNullParameter(ds, "ds");
                                ds.setColor(OrderExtensionsKt.getThemeColor(textView, android.R.attr.colorAccent));
                                ds.setUnderlineText(false);
                            }
                        }, linkStart, linkStart + string.length(), 33);
                    }
                } else {
                    textView.setText(str2);
                }
                Object systemService = textView.getContext().getSystemService("accessibility");
                AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
                // The whole view is clickable when accessibility is on or no link could be placed
                if ((accessibilityManager != null && accessibilityManager.isEnabled()) || linkStart == -1) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            presenter.onManuallyTransferClicked();
                        }
                    });
                }
                return;
            }
            if (rejectedOrderMessage != 0) {
                textView.setText(textView.getContext().getString(rejectedOrderMessage));
            }
        }
    }

    public static final void setSourceAccountContentDescription(View view, AccountInfo account) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(account, "account");
        view.setContentDescription(new StringBuilder(view.getContext().getString(com.brarerix.mobile.R.string.orders_detail_source_account)).append(". ").append(getAccountContentDescription(account)).toString());
    }

    public static final void setDestinationAccountContentDescription(View view, AccountInfo account) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(account, "account");
        view.setContentDescription(new StringBuilder(view.getContext().getString(com.brarerix.mobile.R.string.orders_detail_destination_account)).append(". ").append(getAccountContentDescription(account)).toString());
    }

    private static final String getAccountContentDescription(AccountInfo accountInfo) {
        return new StringBuilder(OrderExtensionsKt.getAccountNameAndCurrency(accountInfo)).append(". ").append(accountInfo.alias).append(". ").append(accountInfo.description == null ? "" : accountInfo.description).toString();
    }

    // Decodes an obfuscated string stored in encodedChars
    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }
}
