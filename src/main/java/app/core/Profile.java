package app.core;

import java.util.EnumSet;

/**
 * The details of a securities account (Account.setProfile): its numbers, product, name, amount
 * and the features it offers.
 */
public final class Profile {
    public String code;
    public String accountNumber;
    public String productName;
    public String name;
    public boolean investmentAppAvailable;
    public AmountText rawAmount;
    public final EnumSet<AccountFeature> flags = EnumSet.noneOf(AccountFeature.class);

    public final void setName(String name) {
        this.name = name;
    }

    public final void setInvestmentAppAvailable(boolean investmentAppAvailable) {
        this.investmentAppAvailable = investmentAppAvailable;
    }

    public final AmountText getAmount() {
        return this.rawAmount;
    }

    public final void setAmount(AmountText amount) {
        this.rawAmount = amount;
    }

    /** The features of the account; the same set as flags. */
    public final EnumSet<AccountFeature> getFeatures() {
        return this.flags;
    }
}
