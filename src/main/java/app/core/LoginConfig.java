package app.core;

/** What a login is made with: the entered mobile PIN. */
public final class LoginConfig {
    public final AsciiBuffer mobilePinBuilder;

    public LoginConfig(AsciiBuffer mobilePinBuilder) {
        this.mobilePinBuilder = mobilePinBuilder;
    }
}
