package app.core;

/** Business customers may not add their cards to the mobile wallet. */
public final class BusinessCustomerNotAllowedException extends Exception {

    public BusinessCustomerNotAllowedException() {
        super("Mobile payments are not available for business customers");
    }
}
