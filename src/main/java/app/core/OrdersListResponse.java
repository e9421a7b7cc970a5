package app.core;

import java.util.List;

/** Gson body of the orders-list call: the paging and the orders of the page. */
public final class OrdersListResponse {
    public Pagination pagination;
    public List<OrderResponse> orders;
}
