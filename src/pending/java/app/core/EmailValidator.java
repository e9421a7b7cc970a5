package app.core;

@beZ(c = {1, 4, 0}, d = {"Loneapp/ideal/base/EmailValidator;", "", "", "email", "", "isEmailValid", "(Ljava/lang/String;)Z", "<init>", "()V", "library"}, e = "")
public final class EmailValidator {}
