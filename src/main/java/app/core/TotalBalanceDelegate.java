package app.core;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Locale;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.agreements2.R;

@Metadata(mv = {1, 4, 0}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0017B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0014\u001a\u00020\u000f8V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0011\u00a8\u0006\u0018", d2 = {"Loneapp/agreements2/internal/delegates/TotalBalanceDelegate;", "Loneapp/compositeadapter/AdapterDelegateImpl;", "Loneapp/agreements2/internal/delegates/TotalBalance;", "Landroid/view/ViewGroup;", "parent", "Loneapp/agreements2/internal/delegates/TotalBalanceDelegate$ViewHolder;", "onCreateViewHolder", "(Landroid/view/ViewGroup;)Loneapp/agreements2/internal/delegates/TotalBalanceDelegate$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "", "item", "", "onBindViewHolder", "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Ljava/lang/Object;)V", "", "getItemViewType", "()I", "itemViewType", "getLayout", "layout", "<init>", "()V", "ViewHolder", "agreements2_release"})
public final class TotalBalanceDelegate extends AdapterDelegateImpl<TotalBalance> {

    @Metadata(mv = {1, 4, 0}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\r", d2 = {"Loneapp/agreements2/internal/delegates/TotalBalanceDelegate$ViewHolder;", "Loneapp/compositeadapter/AdapterDelegateImpl$ViewHolder;", "Loneapp/agreements2/internal/delegates/TotalBalance;", "item", "", "bind", "(Loneapp/agreements2/internal/delegates/TotalBalance;)V", "Landroid/view/View;", "view", "Loneapp/agreements2/internal/delegates/TotalBalanceDelegate;", "delegate", "<init>", "(Landroid/view/View;Loneapp/agreements2/internal/delegates/TotalBalanceDelegate;)V", "agreements2_release"})
    public static final class ViewHolder extends AdapterViewHolder<TotalBalance> {
        public ViewHolder(View view, TotalBalanceDelegate totalBalanceDelegate) {
            super(view, totalBalanceDelegate);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(totalBalanceDelegate, "delegate");
        }

        @Override // app.core.AdapterDelegateImpl.AdapterViewHolder
        public void bind(TotalBalance totalBalance) {
            Intrinsics.checkNotNullParameter(totalBalance, "item");
            super.bind(totalBalance);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            AmountView amountView = (AmountView) view.findViewById(R.id.total_balance_amount);
            BigDecimal bigDecimal = totalBalance.amount;
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            amountView.setAmount(bigDecimal, locale, totalBalance.currency, false, true);
        }
    }

    public TotalBalanceDelegate() {
        super(TotalBalance.class);
    }

    @Override // app.core.AdapterDelegateImpl
    public int getLayout() {
        return R.layout.total_balance;
    }

    @Override // app.core.AdapterDelegateImpl
    public int getItemViewType() {
        return ItemType.TOTAL_BALANCE.ordinal();
    }

    @Override // app.core.AdapterDelegateImpl
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ViewHolder(inflate(viewGroup), this);
    }

    @Override // app.core.AdapterDelegateImpl
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if ((holder instanceof ViewHolder) && (item instanceof TotalBalance)) {
            ((ViewHolder) holder).bind((TotalBalance) item);
        }
    }
}
