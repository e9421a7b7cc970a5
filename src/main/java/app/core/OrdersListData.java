package app.core;

import java.util.List;

/** One parsed page of orders: its paging and the orders. */
public final class OrdersListData {
    public final Pagination pagination;
    public final List<Order> orders;

    public OrdersListData(Pagination pagination, List<Order> orders) {
        this.pagination = pagination;
        this.orders = orders;
    }
}
