package app.core;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

/** The orders toolbar's menu action while the screen is shown (see ToolbarBinder): same as the menu listener. */
public final class OrdersToolbarMenuAction implements Function1<MenuItem, Boolean> {
    private final OrdersMenuItemClickListener listener;

    public OrdersToolbarMenuAction(OrdersHostFragment fragment) {
        this.listener = new OrdersMenuItemClickListener(fragment);
    }

    @Override
    public Boolean invoke(MenuItem item) {
        return listener.onMenuItemClick(item);
    }
}
