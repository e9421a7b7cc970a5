package app.core;

import java.util.Date;
import java.util.List;

/** Gson form of one order in the orders-list body; OrdersParser copies it into an Order. */
public final class OrderResponse {
    public String id;
    public String status;
    public String reasonCode;
    public String endToEndId;
    public List<String> allowedActions;
    public String type;
    public String typology;
    public String source;
    public String description;
    public Amount3 amount;
    public Date endDate;
    public String frequency;
    public AccountInfo destinationAccount;
    public AccountInfo sourceAccount;
    public String recurringPaymentId;
    public Date executionDate;
    public String zoomitReferenceId;
    public List<OrderLink> links;
}
