package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/base/EmailValidator;", "", "", "email", "", "isEmailValid", "(Ljava/lang/String;)Z", "<init>", "()V", "library"}, d1 = "")
public final class EmailValidator {}
