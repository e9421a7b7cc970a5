package app.core;

/**
 * The period a Dashboard's money figures cover. NoPeriod marks the empty placeholder dashboard,
 * which carries no amounts.
 */
public abstract class DashboardPeriod {

    public static final class NoPeriod extends DashboardPeriod {
        @Override
        public String toString() {
            return "NoPeriod";
        }
    }
}
