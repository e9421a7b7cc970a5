/*
 * Serializable response holding the orders returned by an order check.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class CheckOrdersResponse extends BaseEntity implements Serializable {
    public List<Transaction> orders;
}
