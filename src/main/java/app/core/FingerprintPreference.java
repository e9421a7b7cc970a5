package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user defined preference on fingerprint login.
 * {@link #getMethod()} is the string value that represents each preference.
 */
@Metadata(mv = {1, 4, 0}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\u0010\u000e\n\u0002\b\u000b\b\u0086\u0001\u0018\u0000 \t2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\tB\u0011\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\r"}, d2 = {"Lcom/brarerix/mobile/module/biometrics/common/FingerprintPreference;", "", "", "method", "Ljava/lang/String;", "getMethod", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;ILjava/lang/String;)V", "Companion", "OFF", "ON_AUTHENTICATION_ONLY", "ON_ALL", "ING-Biometrics_release"})
public enum FingerprintPreference {
    OFF("OFF"),
    ON_AUTHENTICATION_ONLY("AUTHENTICATION_ONLY"),
    ON_ALL("ALL");
    
    public static final Companion Companion = new Companion((byte) 0);
    private final String method;

    FingerprintPreference(String method) {
        this.method = method;
    }

    public static final FingerprintPreference fromString(String s) {
        return Companion.fromString(s);
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/brarerix/mobile/module/biometrics/common/FingerprintPreference$Companion;", "", "", "method", "Lcom/brarerix/mobile/module/biometrics/common/FingerprintPreference;", "fromString", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/biometrics/common/FingerprintPreference;", "<init>", "()V", "ING-Biometrics_release"})
    public static final class Companion {

        private static int rotationState;
        private static char[] encodedChars = {52, 107, 105, 104, 105, 108};
        private static int rotationBase = 1;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Rebuilds a string from a slice of the encoded character table.
        private static String decode(int[] params, byte[] mask, boolean reverse) {
            try {
                int offset = params[0];
                int length = params[1];
                int shiftAmount = params[2];
                int rotate = params[3];
                char[] encoded = encodedChars;
                char[] chunk = new char[length];
                System.arraycopy(encoded, offset, chunk, 0, length);
                char[] result = chunk;
                if (mask != null) {
                    result = new char[length];
                    int index = 0;
                    int prev = 0;
                    while (index < length) {
                        if (mask[index] == 1) {
                            int next = rotationBase + 119;
                            rotationState = next % 128;
                            if (next % 2 != 0) {
                                result[index] = (char) (((chunk[index] >>> 1) % 1) - prev);
                            } else {
                                result[index] = (char) ((chunk[index] << 1) + 1 - prev);
                            }
                        } else {
                            result[index] = (char) ((chunk[index] << 1) - prev);
                            try {
                                rotationState = (rotationBase + 17) % 128;
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        prev = result[index];
                        index++;
                    }
                }
                if (rotate > 0) {
                    int nextRotation = rotationBase + 85;
                    rotationState = nextRotation % 128;
                    boolean flip = nextRotation % 2 != 0;
                    if (flip) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 0, length);
                        int split = length * rotate;
                        System.arraycopy(copy, 0, result, split, rotate);
                        System.arraycopy(copy, rotate, result, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotate;
                        System.arraycopy(copy, 0, result, split, rotate);
                        System.arraycopy(copy, rotate, result, 0, split);
                    }
                }
                char[] output = result;
                if (reverse) {
                    output = new char[length];
                    int index = 0;
                    while (index < length) {
                        output[index] = result[length - index - 1];
                        index++;
                    }
                }
                if (shiftAmount > 0) {
                    rotationBase = (rotationState + 91) % 128;
                    int index = 0;
                    while (index < length) {
                        try {
                            rotationBase = (rotationState + 17) % 128;
                        } catch (Exception e) {
                            throw e;
                        }
                        output[index] = (char) (output[index] - params[2]);
                        index++;
                    }
                }
                return new String(output);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        public static FingerprintPreference fromString(String s) {
            int next = rotationBase + 7;
            rotationState = next % 128;
            boolean flag = next % 2 != 0;
            FingerprintPreference[] methods;
            int count;
            if (flag) {
                Intrinsics.checkNotNullParameter(s, decode(new int[]{0, 6, 0, 3}, new byte[]{0, 1, 1, 1, 0, 1}, false).intern());
                methods = FingerprintPreference.values();
                count = methods.length;
            } else {
                Intrinsics.checkNotNullParameter(s, decode(new int[]{0, 6, 0, 3}, new byte[]{0, 1, 1, 1, 0, 1}, false).intern());
                methods = FingerprintPreference.values();
                count = methods.length;
            }
            int index = 0;
            while (true) {
                FingerprintPreference found;
                if (index < count) {
                    int nextRotation = rotationState + 95;
                    rotationBase = nextRotation % 128;
                    if (nextRotation % 2 == 0) {
                        Intrinsics.areEqual(methods[index].getMethod(), s);
                        throw new ArithmeticException("divide by zero");
                    }
                    FingerprintPreference candidate = methods[index];
                    if (!Intrinsics.areEqual(candidate.getMethod(), s)) {
                        index++;
                        continue;
                    }
                    found = candidate;
                } else {
                    found = null;
                }

                if (found != null) {
                    rotationState = (rotationBase + 65) % 128;
                    return found;
                }

                StringBuilder builder = new StringBuilder();
                builder.append("Illegal preference method value received: ");
                builder.append(s);
                throw new IllegalArgumentException(builder.toString());
            }
        }
    }

    public final String getMethod() {
        return this.method;
    }
}
