package app.core;

/** Savings target of an agreement: whether a target is allowed/set/reached, its category, amount and what is still missing. */
public final class AgreementTarget {
    public final boolean isAllowed;
    public final Boolean isSet;
    public final Boolean isReached;
    public final String categoryId;
    public final Balance targetAmount;
    public final Balance remainingAmount;

    public AgreementTarget(boolean isAllowed, Boolean isSet, Boolean isReached, String categoryId, Balance targetAmount, Balance remainingAmount) {
        this.isAllowed = isAllowed;
        this.isSet = isSet;
        this.isReached = isReached;
        this.categoryId = categoryId;
        this.targetAmount = targetAmount;
        this.remainingAmount = remainingAmount;
    }
}
