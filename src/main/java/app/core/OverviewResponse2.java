package app.core;

/** An agreement's additional data, as its ADDITIONAL_DATA link returns it (see AgreementParser). */
public final class OverviewResponse2 {
    public String bic;
    public AccruedInterest accruedInterest;

    public static final class AccruedInterest {
        public Balance creditInterest;
    }
}
