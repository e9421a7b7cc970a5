package app.core;

import java.util.List;

/**
 * Presenter of the orders host: finds the agreement an order is paid from (for the transfer form)
 * and posts the host's actions on its view.
 */
public final class OrdersPresenter implements MvpPresenter {
    public final OrdersView view;
    private final Repository agreementsRepository;

    public OrdersPresenter(OrdersView view, Repository agreementsRepository) {
        this.view = view;
        this.agreementsRepository = agreementsRepository;
    }

    @Override
    public void start() {
    }

    @Override
    public void clear() {
    }

    /** The customer's agreement whose account number is the order's source account, or null. */
    public Agreement findAgreement(Order order) {
        if (order == null || order.sourceAccount == null || order.sourceAccount.number == null) {
            return null;
        }
        String number = order.sourceAccount.number.replace(" ", "");
        List<Agreement> agreements = AgreementFinder.findAgreements(agreementsRepository);
        if (agreements == null) {
            return null;
        }
        for (Agreement agreement : agreements) {
            String iban = agreement.commercialId != null ? agreement.commercialId.value : null;
            if ((iban != null && number.equalsIgnoreCase(iban.replace(" ", "")))
                    || number.equalsIgnoreCase(agreement.accountId)) {
                return agreement;
            }
        }
        return null;
    }
}
