package app.core;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Backend calls of the personal (daily) limits screens; RemoteApiImpl implements it over the
 * BackendCommunication, DailyLimitRepository hands it to DailyLimitPresenter.
 */
public interface PersonalLimitService {
    /** Asks to change the limit of the account to the amount (euros) until the end date (null: no end); returns what the change needs to be authorized. */
    AuthorizationParameters postEntry(String accountId, String amount, Date endDate);

    /** The limits of all accounts. */
    Collection<PersonalLimit> fetchAll();

    /** Posts the given name/value pairs as one form. */
    Transaction2 postBatch(List<String[]> parameters);
}
