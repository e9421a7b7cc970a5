/*
 * Handles login events for LoginActivity. Only Credentials events are acted on: their username and
 * password values are turned into Strings and passed to the activity's access$4600. Every other
 * event is ignored, and Unit is returned in all cases.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class LoginActivity$1 implements Function1 {
    final LoginActivity this$0;

    LoginActivity$1(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginEvent loginEvent = (LoginEvent) obj;
        if (loginEvent instanceof LoginEvent.Credentials) {
            LoginEvent.Credentials credentials = (LoginEvent.Credentials) loginEvent;
            LoginActivity.access$4600(this.this$0, new String(credentials.username.value), new String(credentials.password.value));
        }
        return Unit.INSTANCE;
    }
}
