package app.core;

/**
 * What the last status load asked of the onboarding profile (UserProfile.flags): fetchCustomerData
 * is set while the customer data must be loaded from the backend before the flow goes on.
 */
public final class ProfileFlags {
    public boolean fetchCustomerData;
}
