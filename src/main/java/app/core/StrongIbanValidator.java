package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/bcc/StrongIbanValidator;", "", "", "input", "",
        "validate", "(Ljava/lang/String;)Z", "<init>", "()V", "Acme-Mobile_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class StrongIbanValidator {
    public static final StrongIbanValidator INSTANCE = new StrongIbanValidator();

    private StrongIbanValidator() {
    }

    public static boolean validate(String input) {
        boolean valid;
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            new IbanValidator(input, "900").validate();
            valid = true;
        } catch (ApiErrorException unused) {
            valid = false;
        }
        return valid;
    }
}
