/*
 * Holds one account's data as a mutable, serializable record whose public fields can be read and
 * written directly or through the setters. findAmount looks up one entry of the amount list by its
 * type.
 */
package app.core;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

public final class AccountDetails
        implements Serializable {
    /**
     * The field is final and starts empty, so features are added to this one set rather than
     * replacing it.
     */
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

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public final void setBic(String bic) {
        this.bic = bic;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final void setStatusInfo(RemainingTerm statusInfo) {
        this.statusInfo = statusInfo;
    }

    public final void setOwner(LoanType owner) {
        this.owner = owner;
    }

    /**
     * Scans the list in order and returns the first entry whose type equals the given one. A null
     * list, a null type or no match gives null, so callers must check the result.
     */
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
