package app.core;

/** A successful login as LoginViewModel hands it to LoginFragment: the PIN used and the result. */
public final class LoginSuccessHolder {
    public final AsciiBuffer loginData;
    public final Object loginResult;

    public LoginSuccessHolder(AsciiBuffer loginData, Object loginResult) {
        this.loginData = loginData;
        this.loginResult = loginResult;
    }
}
