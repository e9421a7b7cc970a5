package app.core;

/**
 * The PIN pad of the login screen (orig. com.brarerix.mobile.module.loginnl.common.PinPadInteractor):
 * LoginFragment has it animate the PIN mask after a failed login.
 */
public interface PinPadInteractor {

    void animatePinMask(boolean animate);
}
