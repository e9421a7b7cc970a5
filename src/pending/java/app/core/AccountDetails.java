package app.core;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

public final class AccountDetails
        implements Serializable {
    public final EnumSet<AccountFeature> features = EnumSet.noneOf(AccountFeature.class);
    public String iban;
    public String currency;
    public String accountType;
    public List<AmountEntry> amounts;
    public boolean blocked;
    public boolean active;
    public String name;
    public String alias;
    public String bic;
    public LoanType owner;
    public RemainingTerm statusInfo;

    public final AmountEntry findAmount(AmountType type) {
        if (amounts != null && type != null) {
            for (AmountEntry entry : amounts) {
                if (type.equals(entry.type)) {
                    return entry;
                }
            }
        }
        return null;
    }
}
