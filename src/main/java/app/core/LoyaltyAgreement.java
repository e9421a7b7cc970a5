package app.core;

/** An agreement of type "LOYALTY": its balance counts points, not money. */
public class LoyaltyAgreement extends Agreement {
}
