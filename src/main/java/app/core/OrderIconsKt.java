package app.core;

import android.widget.ImageView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.orders.R;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a\u001f\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u001f\u0010\u000b\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0001\u00a2\u0006\u0004\b\u000b\u0010\f\u001a'\u0010\u0010\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u000e\u0010\u000f\u001a\n\u0018\u00010\rj\u0004\u0018\u0001`\u000eH\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011\u001a'\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0013\u001a\u00020\u00122\u000e\u0010\u000f\u001a\n\u0018\u00010\rj\u0004\u0018\u0001`\u000eH\u0001\u00a2\u0006\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0016"}, d2 = {"Landroid/widget/ImageView;", "imageView", "Loneapp/orders/model/Order;", "order", "", "setOrderIcon", "(Landroid/widget/ImageView;Loneapp/orders/model/Order;)V", "Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", "swipeRefreshLayout", "Loneapp/orders/internal/feature/list/OrdersListState;", "state", "setRefreshing", "(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Loneapp/orders/internal/feature/list/OrdersListState;)V", "", "Loneapp/orders/model/OrderTypology;", "typology", "setTransferActionIcon", "(Landroid/widget/ImageView;Ljava/lang/String;)V", "Landroid/widget/TextView;", "textView", "setTransferActionLabel", "(Landroid/widget/TextView;Ljava/lang/String;)V", "oneapp.orders.orders"}, mv = {1, 4, 2})
public final class OrderIconsKt {
    public static final void setOrderIcon(ImageView imageView, Order order) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(order, "order");
        Integer valueOf = Integer.valueOf(R.DrawableRes.e);
        if (!order.frequency.equals("ONCE")) {
            valueOf = Integer.valueOf(R.DrawableRes.c);
        }
        imageView.setTag(valueOf);
        imageView.setImageResource(valueOf.intValue());
    }
}
