package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/base/EmailValidator;", "", "", "email", "", "isEmailValid", "(Ljava/lang/String;)Z", "<init>", "()V", "library"}, d1 = "")
public final class EmailValidator {

    // Same address form as EmailInputFilter: local part, '@', domain with a 2 to 64 letter top level.
    private static final java.util.regex.Pattern EMAIL = java.util.regex.Pattern.compile(
        "^[a-zA-Z0-9.!$&*\\-=^`|~#%'+/?_{}]{1,64}@[a-zA-Z0-9][a-zA-Z0-9.-]*\\.[a-zA-Z]{2,64}$");

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
