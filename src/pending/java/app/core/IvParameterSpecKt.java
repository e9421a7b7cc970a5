package app.core;

import javax.crypto.spec.IvParameterSpec;

@Metadata(c = {1, 4, 0}, d = {"Ljavax/crypto/spec/IvParameterSpec;", "", "isEmptyOrAllZero", "(Ljavax/crypto/spec/IvParameterSpec;)Z", "Example-Security_release"}, e = "")
public final  class IvParameterSpecKt {
    public static final boolean isEmptyOrAllZero(IvParameterSpec $this$isEmptyOrAllZero) {
        Intrinsics.c($this$isEmptyOrAllZero, "$this$isEmptyOrAllZero");
        byte[] iv = $this$isEmptyOrAllZero.getIV();
        Intrinsics.d(iv, "");
        if (iv.length == 0) {
            return true;
        } else {
            byte[] ivBytes = $this$isEmptyOrAllZero.getIV();
            Intrinsics.d(ivBytes, "");
            int length = ivBytes.length;
            int index = 0;

            boolean allZero;
            while(true) {
                if (index >= length) {
                    allZero = true;
                    break;
                }

                byte element = ivBytes[index];
                if (element != 0) {
                    allZero = false;
                    break;
                }

                ++index;
            }

            return allZero;
        }
    }
}
