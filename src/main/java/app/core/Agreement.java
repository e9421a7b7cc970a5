package app.core;

import java.util.List;
import java.util.UUID;

/**
 * A customer agreement (account, card, loan ...) as the backend overview lists it. The "type"
 * field selects the subclass when parsed (see AgreementTypeAdapter).
 */
public class Agreement {
    public String id;
    public String type;
    public String subType;
    public String accountId;
    public String productName;
    public String holderName;
    public String displayAlias;
    public String iconId;
    public String group;
    public String identifierType;
    public String startDate;
    public String endDate;
    /** For a savings counter: the name of the agreement it refers to (OverviewDataComposer). */
    public String referenceAgreementProductNumber;
    public LoanStatus status;
    public boolean visible;
    public boolean preferred;
    public boolean isBalanceRetrieved;
    public Balance balance;
    public Balance availableBalance;
    public CommercialId commercialId;
    public ReferenceAgreement referenceAgreement;
    public List<ApiLink> links;

    public final boolean isVisible() {
        return this.visible;
    }

    /** The link whose rel is the given operation, or null. */
    public final ApiLink findOperation(String operation) {
        if (this.links == null) {
            return null;
        }
        for (ApiLink link : this.links) {
            if (operation.equals(link.rel)) {
                return link;
            }
        }
        return null;
    }

    public final ApiLink findLink(String operation) {
        return findOperation(operation);
    }

    public final ApiLink getLink(String operation) {
        return findOperation(operation);
    }

    public final ApiLink getScheduleEndpoint(String scheduleOperation) {
        return findOperation(scheduleOperation);
    }

    public final AccountNumber getAccountNumber() {
        return new AccountNumber(this.id, this.type);
    }

    public final AccountNumber getDetails() {
        return getAccountNumber();
    }

    /** The same agreement always gives the same UUID: a name-based one from id and type. */
    public final UUID getUuid() {
        return UUID.nameUUIDFromBytes((this.id + this.type).getBytes());
    }
}
