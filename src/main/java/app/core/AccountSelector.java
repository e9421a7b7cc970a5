package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

@Metadata(mv = { 1, 4, 2 }, d1 = { "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u00101\u001a\u000200\u0012\n\b\u0002\u00103\u001a\u0004\u0018\u000102\u0012\b\b\u0002\u00105\u001a\u000204\u00a2\u0006\u0004\b6\u00107R\u001d\u0010\u0007\u001a\u00020\u00028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006RN\u0010\r\u001a\u0014\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b0\b2\u0018\u0010\f\u001a\u0014\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\u000b0\b8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0017\u001a\u00020\u00138B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0004\u001a\u0004\b\u0015\u0010\u0016R$\u0010\u001d\u001a\u00020\u00182\u0006\u0010\f\u001a\u00020\u00188F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR$\u0010\u001f\u001a\u00020\u001e2\u0006\u0010\f\u001a\u00020\u001e8F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R$\u0010#\u001a\u00020\u001e2\u0006\u0010\f\u001a\u00020\u001e8F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b#\u0010 \"\u0004\b$\u0010\"R\u001d\u0010)\u001a\u00020%8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b&\u0010\u0004\u001a\u0004\b'\u0010(R$\u0010,\u001a\u00020\u00182\u0006\u0010\f\u001a\u00020\u00188F@FX\u0086\u000e\u00a2\u0006\f\u001a\u0004\b*\u0010\u001a\"\u0004\b+\u0010\u001cR\u001d\u0010/\u001a\u00020%8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010\u0004\u001a\u0004\b.\u0010(\u00a8\u00068" }, d2 = { "Loneapp/orders/internal/widgets/OrdersAccountSelector;", "Landroid/widget/FrameLayout;", "Loneapp/widgets/amountview/AmountView;", "amountView$delegate", "Lkotlin/Lazy;", "getAmountView", "()Loneapp/widgets/amountview/AmountView;", "amountView", "Lkotlin/Triple;", "Ljava/math/BigDecimal;", "Ljava/util/Locale;", "Ljava/util/Currency;", "value", "amountAndCurrency", "Lkotlin/Triple;", "getAmountAndCurrency", "()Lkotlin/Triple;", "setAmountAndCurrency", "(Lkotlin/Triple;)V", "Landroid/widget/ImageView;", "iconView$delegate", "getIconView", "()Landroid/widget/ImageView;", "iconView", "", "getSubtitle", "()Ljava/lang/String;", "setSubtitle", "(Ljava/lang/String;)V", "subtitle", "", "isAmountVisible", "()Z", "setAmountVisible", "(Z)V", "isIconVisible", "setIconVisible", "Landroid/widget/TextView;", "subtitleView$delegate", "getSubtitleView", "()Landroid/widget/TextView;", "subtitleView", "getTitle", "setTitle", "title", "titleView$delegate", "getTitleView", "titleView", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "oneapp.orders.orders" })
public final class AccountSelector extends FrameLayout
{
    private final Lazy amountView;
    private Triple<? extends BigDecimal, Locale, Currency> amountAndCurrency;
    private final Lazy iconView;
    private final Lazy subtitleView;
    private final Lazy titleView;
    
    public AccountSelector(final Context context) {
        this(context, null, 0);
    }
    
    public AccountSelector(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public AccountSelector(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        Intrinsics.checkNotNullParameter((Object)context, "context");
        this.amountAndCurrency = new Triple<BigDecimal, Locale, Currency>(new BigDecimal("0"), Locale.getDefault(), Currency.getInstance(Locale.US));
        FrameLayout.inflate(context, oneapp.orders.R.layout.orders_account_selector, (ViewGroup)this);
        final TitleViewProvider initializer = new TitleViewProvider();
        Intrinsics.checkNotNullParameter((Object)initializer, "initializer");
        this.titleView = LazyKt.lazy((Function0)initializer);
        final SubtitleViewProvider initializer2 = new SubtitleViewProvider();
        Intrinsics.checkNotNullParameter((Object)initializer2, "initializer");
        this.subtitleView = LazyKt.lazy((Function0)initializer2);
        final AmountViewProvider initializer3 = new AmountViewProvider();
        Intrinsics.checkNotNullParameter((Object)initializer3, "initializer");
        this.amountView = LazyKt.lazy((Function0)initializer3);
        final IconViewProvider initializer4 = new IconViewProvider();
        Intrinsics.checkNotNullParameter((Object)initializer4, "initializer");
        this.iconView = LazyKt.lazy((Function0)initializer4);
    }
    
    public final void setAmountAndCurrency(final Triple<? extends BigDecimal, Locale, Currency> triple) {
        Intrinsics.checkNotNullParameter((Object)triple, "value");
        ((AmountView)this.amountView.getValue()).setAmount(triple.getFirst(), triple.getSecond(), triple.getThird());
    }
    
    public final void setAmountVisible(final boolean b) {
        final AmountView amountView = (AmountView)this.amountView.getValue();
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        amountView.setVisibility(visibility);
    }
    
    public final void setIconVisible(final boolean b) {
        final ImageView imageView = (ImageView)this.iconView.getValue();
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        imageView.setVisibility(visibility);
    }
    
    public final void setSubtitle(final String text) {
        Intrinsics.checkNotNullParameter((Object)text, "value");
        ((TextView)this.subtitleView.getValue()).setText((CharSequence)text);
    }
    
    public final void setTitle(final String text) {
        Intrinsics.checkNotNullParameter((Object)text, "value");
        ((TextView)this.titleView.getValue()).setText((CharSequence)text);
    }
    
    @Metadata(mv = { 1, 4, 2 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003" }, d2 = { "Loneapp/widgets/amountview/AmountView;", "kotlin.jvm.PlatformType", "invoke", "()Loneapp/widgets/amountview/AmountView;", "<anonymous>" })
    final class AmountViewProvider extends Lambda implements Function0
    {
        AmountViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final View viewById = ((View)AccountSelector.this).findViewById(oneapp.orders.R.id.amount);
            final AmountView amountView3 = (AmountView)viewById;
            final TextView textView = (TextView)((View)amountView3).findViewById(oneapp.orders.R.id.amount_currency);
            boolean textIsSelectable = false;
            textView.setTextIsSelectable(false);
            final TextView textView2 = (TextView)((View)amountView3).findViewById(oneapp.orders.R.id.amount_value);
            textView2.setTextIsSelectable(textIsSelectable);
            final TextView textView3 = (TextView)((View)amountView3).findViewById(oneapp.orders.R.id.amount_fraction);
            textView3.setTextIsSelectable(textIsSelectable);
            return viewById;
        }
    }
    
    @Metadata(mv = { 1, 4, 2 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003" }, d2 = { "Landroid/widget/ImageView;", "kotlin.jvm.PlatformType", "invoke", "()Landroid/widget/ImageView;", "<anonymous>" })
    final class IconViewProvider extends Lambda implements Function0
    {
        IconViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (ImageView)((View)AccountSelector.this).findViewById(oneapp.orders.R.id.icon);
        }
    }
    
    @Metadata(mv = { 1, 4, 2 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003" }, d2 = { "Landroid/widget/TextView;", "kotlin.jvm.PlatformType", "invoke", "()Landroid/widget/TextView;", "<anonymous>" })
    final class SubtitleViewProvider extends Lambda implements Function0
    {
        SubtitleViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TextView)((View)AccountSelector.this).findViewById(oneapp.orders.R.id.subtitle);
        }
    }
    
    @Metadata(mv = { 1, 4, 2 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003" }, d2 = { "Landroid/widget/TextView;", "kotlin.jvm.PlatformType", "invoke", "()Landroid/widget/TextView;", "<anonymous>" })
    final class TitleViewProvider extends Lambda implements Function0
    {
        TitleViewProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TextView)((View)AccountSelector.this).findViewById(oneapp.orders.R.id.title);
        }
    }
}
