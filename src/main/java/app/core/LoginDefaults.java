package app.core;

/**
 * The login screen's fixed settings (orig. com.brarerix.mobile.module.loginnl.LoginDefaults): the
 * PIN has five digits, as the PIN pad shows and the SRP credentials require.
 */
public final class LoginDefaults {
    public static final LoginDefaults INSTANCE = new LoginDefaults();

    public final int pinLength = 5;

    private LoginDefaults() {
    }
}
