package app.core;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.List;

import oneapp.backend.net.DateFormatTypeAdapter;

/**
 * Calls of the orders backend the orders screens make (list of orders, the accounts to filter it
 * by, removal of an order), parsed by OrdersParser. Blocking: call off the main thread.
 *
 * The paths are not named anywhere else in the tree (OrdersParser parses these bodies, no caller
 * requested them): ORDERS_PATH / PRODUCTS_PATH are plain names in the "/mb/..." form of the other
 * TPA backend calls.
 */
public final class OrdersService {
    static final String ORDERS_PATH = "/mb/orders";
    static final String PRODUCTS_PATH = "/mb/orders/products";

    private final BackendCommunication backendCommunication;
    private final OrdersParser parser;

    public OrdersService(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
        // Orders carry dates (execution, end): the parser needs the backend date adapter.
        this.parser = new OrdersParser(new GsonBuilder().registerTypeAdapter(Date.class, new DateFormatTypeAdapter()).create());
    }

    /** One page of the orders of all accounts. */
    public OrdersListData fetchOrders(int pageNumber) throws ApiException {
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(ORDERS_PATH, HttpMethod.GET);
        builder.urlParameter("pageNumber", pageNumber);
        try {
            return parser.parseOrdersListData(backendCommunication.execute(builder.build()));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    /** The accounts (payments, savings, cards, investments) the list can be filtered by. */
    public List<AccountSelectorItem> fetchAccounts() throws ApiException {
        try {
            return parser.parseResponseToAccountSelectorItems(backendCommunication.execute(
                    backendCommunication.createRequestBuilder(PRODUCTS_PATH, HttpMethod.GET).build()));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(e);
        }
    }

    /** Removes the order through its own link (the href of its "delete" link). */
    public void deleteOrder(String href) throws ApiException {
        try {
            Response response = backendCommunication.execute(backendCommunication.createRequestBuilder(href, HttpMethod.DELETE).build());
            if (response.statusCode < 200 || response.statusCode > 299) {
                throw new ApiException("Removing the order failed with HTTP " + response.statusCode);
            }
        } catch (RuntimeException e) {
            throw new ApiException(e);
        }
    }
}
