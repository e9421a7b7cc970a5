package app.core;

/** An agreement of type "SAVINGS", with an optional savings target. */
public class SavingsAgreement extends Agreement {
    public Boolean iconAllowed;
    public Target target;

    public static class Target {
        public boolean isAllowed;
        public Boolean isSet;
        public Boolean isReached;
        public String categoryId;
        public Balance targetAmount;
    }
}
