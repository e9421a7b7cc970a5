package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/paymentrequest/LongTermSessionKey;", "",
        "Lcom/brarerix/mobile/module/security/encoding/Encoder;", "encoder", "", "encoded",
        "(Lcom/brarerix/mobile/module/security/encoding/Encoder;)Ljava/lang/String;", "", "bytes", "[B", "getBytes", "()[B",
        "<init>", "([B)V", "Companion", "ING-Mobile_productionRelease"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\b\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0019\u0010\b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000f")
final class LongTermSessionKey {
    public static final Companion Companion = new Companion((byte) 0);
    final byte[] bytes;

    public LongTermSessionKey(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }

    /** For callers that name the class itself (SessionCredentialsProvider). */
    public static String randomStringFromAlphabet(String alphabet) {
        return Companion.randomStringFromAlphabet(alphabet);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/paymentrequest/LongTermSessionKey$Companion;", "", "", "bytes",
            "Lcom/brarerix/mobile/module/security/encryption/SymmetricEncryption;", "symmetricEncryption",
            "Lcom/brarerix/mobile/paymentrequest/LongTermSessionKey;", "create",
            "([BLcom/brarerix/mobile/module/security/encryption/SymmetricEncryption;)Lcom/brarerix/mobile/paymentrequest/LongTermSessionKey;",
            "", "size", "", "alphabet", "randomStringFromAlphabet", "(ILjava/lang/String;)Ljava/lang/String;", "",
            "toUInt", "(B)I", "ALPHABET", "Ljava/lang/String;", "RANDOM_STRINGS_COUNT", "I", "<init>", "()V",
            "ING-Mobile_productionRelease"}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0012\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0005\n\u0002\b\t\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001d\u0010\r\u001a\u00020\u000b2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0011\u0010\u0010\u001a\u00020\t*\u00020\u000f\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u0016\u0010\u0012\u001a\u00020\u000b8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0014\u001a\u00020\t8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static String randomStringFromAlphabet(String str) {
            Intrinsics.checkNotNullParameter(str, "alphabet");
            StringBuilder sb = new StringBuilder(10);
            byte[] bArr = new byte[10];
            bArr = new SecureRandomSource().randomBytes(bArr.length);
            int length = str.length();
            for (int i = 0; i < 10; i++) {
                sb.append(str.charAt((bArr[i] & 255) % length));
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "outputBuilder.toString()");
            return sb2;
        }
    }
}
