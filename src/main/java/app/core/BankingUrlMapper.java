package app.core;

import java.net.URI;

/**
 * The search url mapper of retail customers (missing from the first commit), the counterpart of
 * BusinessSearchUrlMapper: the app's own banking pages that a search result may point at open the
 * matching screens.
 */
public final class BankingUrlMapper extends UrlMapper {

    public BankingUrlMapper(URI searchBaseUri) {
        super(searchBaseUri);
        registerUrl(getBaseURI().resolve("/banking/overview"), AgreementsOverviewRedirect.INSTANCE);
        registerUrl(getBaseURI().resolve("/banking/messages"), InboxRedirect.INSTANCE);
        registerUrl(getBaseURI().resolve("/banking/contacts"), AddressBookRedirect.INSTANCE);
        registerUrl(getBaseURI().resolve("/banking/orders"), OrdersRedirect.INSTANCE);
        registerUrl(getBaseURI().resolve("/banking/orders/payment-requests"), PaymentRequestRedirect.INSTANCE);
    }
}
