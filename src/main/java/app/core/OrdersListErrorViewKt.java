package app.core;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.orders.R;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u001a\u001f\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\u001a\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\0H\u0002\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\0H\u0002\u00a2\u0006\u0004\b\t\u0010\b\u00a8\u0006\n"}, d2 = {"Landroid/view/View;", "rootErrorView", "Loneapp/orders/internal/feature/list/OrdersListState;", "state", "", "setErrorType", "(Landroid/view/View;Loneapp/orders/internal/feature/list/OrdersListState;)V", "showErrorViewWithRetry", "(Landroid/view/View;)V", "showErrorViewWithoutRetry", "oneapp.orders.orders"}, mv = {1, 4, 2})
public final class OrdersListErrorViewKt {
    public static final void setErrorType(View rootErrorView, OrdersListState state) {
        Intrinsics.checkNotNullParameter(rootErrorView, "rootErrorView");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof OrdersListState.Error) {
            showErrorViewWithoutRetry(rootErrorView);
        } else if (state instanceof OrdersListState.Retry) {
            showErrorViewWithRetry(rootErrorView);
        }
    }

    private static final void showErrorViewWithoutRetry(View view) {
        ((TextView) view.findViewById(R.IdRes.A)).setText(R.StringRes.am);
        ((TextView) view.findViewById(R.IdRes.w)).setText(R.StringRes.ag);
        ActionButton orders__try_again_button = (ActionButton) view.findViewById(R.IdRes.Q);
        Intrinsics.checkNotNullExpressionValue(orders__try_again_button, "orders__try_again_button");
        orders__try_again_button.setVisibility(View.GONE);
    }

    private static final void showErrorViewWithRetry(View view) {
        ((TextView) view.findViewById(R.IdRes.A)).setText(R.StringRes.af);
        ((TextView) view.findViewById(R.IdRes.w)).setText(R.StringRes.ah);
        ActionButton orders__try_again_button = (ActionButton) view.findViewById(R.IdRes.Q);
        Intrinsics.checkNotNullExpressionValue(orders__try_again_button, "orders__try_again_button");
        orders__try_again_button.setVisibility(View.VISIBLE);
    }
}
