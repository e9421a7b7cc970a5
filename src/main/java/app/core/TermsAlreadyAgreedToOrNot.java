package app.core;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/model/TermsAlreadyAgreedToOrNot;", "", "", "hash",
        "()Ljava/lang/String;", "getTermsVersion", "termsVersion", "registration_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028&@&X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0004\u00a8\u0006\u0007")
public interface TermsAlreadyAgreedToOrNot {
    String getTermsVersion();

    String hash() throws IOException, NoSuchAlgorithmException;
}
