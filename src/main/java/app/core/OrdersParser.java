/*
 * Turns HTTP responses into app data with one shared Gson instance: a list of selectable accounts
 * built from four product categories, the message of a prepare-delete response, and a paged list
 * of orders. Each public method reads the body's content stream as UTF-8 JSON. A missing body or
 * stream, or a JsonIOException from Gson, is rethrown as a NetworkException. Product categories go
 * through parseProducts, each with its own ProductParser, so one bad product drops only that
 * entry.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrdersParser {
    /**
     * Shared by all three parse methods; it is used as given, with no settings applied here.
     */
    private final Gson gson;

    public OrdersParser(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a mutable ArrayList. A category whose list is null adds nothing, so a response with
     * only cards yields just card accounts.
     */
    public final List<AccountSelectorItem> parseResponseToAccountSelectorItems(Response response) throws NetworkException {
        try {
            ResponseBody body = response.body;
            if (body != null) {
                InputStream contentStream = body.contentStream;
                if (contentStream != null) {
                    // The charset is set explicitly, so decoding does not depend on the platform
                    // default.
                    ProductsData productsData = gson.fromJson(new InputStreamReader(contentStream, StandardCharsets.UTF_8), ProductsData.class);
                    List<AccountSelectorItem> accounts = new ArrayList<>();
                    // The order of these calls fixes the order of the result: two payment products
                    // and one savings product give payments at indices 0 and 1 and savings at 2.
                    accounts.addAll(parseProducts(productsData.paymentsProducts, new PaymentsProductsParser()));
                    accounts.addAll(parseProducts(productsData.savingsProducts, new SavingsProductsParser()));
                    accounts.addAll(parseProducts(productsData.cardsProducts, new CardsProductsParser()));
                    accounts.addAll(parseProducts(productsData.investmentsProducts, new InvestmentsProductsParser()));
                    return accounts;
                }
            }
            // Reached when the body or its stream is null. The catch below reuses the same
            // message, so callers see one text for both failures.
            throw new NetworkException("Invalid response while retrieving products data");
        } catch (JsonIOException exception) {
            throw new NetworkException("Invalid response while retrieving products data", exception);
        }
    }

    /**
     * Only the message field of the parsed JSON is returned. Gson leaves an absent field null, so
     * this can return null.
     */
    public final String parsePrepareDeleteData(Response response) throws NetworkException {
        try {
            ResponseBody body = response.body;
            if (body != null) {
                InputStream contentStream = body.contentStream;
                if (contentStream != null) {
                    PrepareDeleteResponse data = gson.fromJson(new InputStreamReader(contentStream, StandardCharsets.UTF_8), PrepareDeleteResponse.class);
                    return data.message;
                }
            }
            throw new NetworkException("Invalid response while deleting an order");
        } catch (JsonIOException ioException) {
            throw new NetworkException("Invalid response while deleting an order", ioException);
        }
    }

    public final OrdersListData parseOrdersListData(Response response) throws NetworkException {
        try {
            ResponseBody body = response.body;
            if (body != null) {
                InputStream contentStream = body.contentStream;
                if (contentStream != null) {
                    OrdersListResponse ordersListResponse = gson.fromJson(new InputStreamReader(contentStream, StandardCharsets.UTF_8), OrdersListResponse.class);
                    Pagination responsePagination = ordersListResponse.pagination;
                    // The wire pagination is copied field by field into a new Pagination, and only
                    // page number, size and count are carried over.
                    Pagination pagination = new Pagination(
                            responsePagination.pageNumber,
                            responsePagination.pageSize,
                            responsePagination.pageCount);
                    List<Order> ordersList = new ArrayList<>();
                    // One Order is built per entry, keeping list order, with every field passed
                    // through unchanged.
                    for (OrderResponse orderResponse : ordersListResponse.orders) {
                        ordersList.add(new Order(
                                orderResponse.id,
                                orderResponse.status,
                                orderResponse.endToEndId,
                                orderResponse.reasonCode,
                                orderResponse.allowedActions,
                                orderResponse.type,
                                orderResponse.typology,
                                orderResponse.source,
                                orderResponse.amount,
                                orderResponse.executionDate,
                                orderResponse.zoomitReferenceId,
                                orderResponse.sourceAccount,
                                orderResponse.destinationAccount,
                                orderResponse.description,
                                orderResponse.frequency,
                                orderResponse.endDate,
                                orderResponse.recurringPaymentId,
                                orderResponse.links));
                    }
                    return new OrdersListData(pagination, ordersList);
                }
            }
            throw new NetworkException("Invalid response while retrieving orders");
        } catch (JsonIOException ioException) {
            throw new NetworkException("Invalid response while retrieving orders", ioException);
        }
    }

    // Null products and products that fail to parse are skipped.
    private static <T> List<AccountSelectorItem.Account> parseProducts(List<? extends T> products, ProductParser<T> parser) {
        // A null category gives an immutable empty list, which the caller's addAll accepts like
        // any other list.
        if (products == null) {
            return Collections.emptyList();
        }
        List<AccountSelectorItem.Account> accounts = new ArrayList<>();
        for (T product : products) {
            AccountSelectorItem.Account account = null;
            if (product != null) {
                try {
                    // Throwable is caught, so any failure in a parser only drops that product. For
                    // example, three products where the middle one has a null balance give two
                    // accounts.
                    account = parser.parse(product);
                } catch (Throwable exception) {
                    account = null;
                }
            }
            if (account != null) {
                accounts.add(account);
            }
        }
        return accounts;
    }
}
