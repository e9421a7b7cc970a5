package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "pin", "", "defaultPinValidator",
        "(Lcom/brarerix/msf/android/crypto/securedata/SecureData;)Z", "registration_release"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u001a\u0017\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\0\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005")
public final class PinValidatorKt {
    public static final boolean defaultPinValidator(SecureData secureData) {
        Intrinsics.checkNotNullParameter(secureData, "pin");
        PinValidator pinValidator = new PinValidator();
        Intrinsics.checkNotNullParameter(secureData, "pin");
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // the callback stores the validation result in the flag
        secureData.use(new PinValidator.Callback(pinValidator, atomicBoolean));
        return atomicBoolean.get();
    }
}
