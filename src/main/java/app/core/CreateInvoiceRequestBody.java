package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/orangeclub/invoice/backend/model/invoicerequest/CreateInvoiceRequestBody;", "", "", "status", "Ljava/lang/String;", "getStatus", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;)V", "app-OrangeClub_release"}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006¢\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006¨\u0006\t"})
public final class CreateInvoiceRequestBody {
    private static int keyShift = 51;
    private static byte[] encodedBytes = {-128, 127, 109, -109, 127, 0};
    private static int keyOffset = 79934174;
    private static int keyIndex = -2107832883;
    private static short[] encodedShorts;
    private static int cursor = 0;
    private static int cursorStep = 1;
    private final String status;

    public CreateInvoiceRequestBody(String status2) {
        Intrinsics.checkNotNullParameter(status2,
                decodeString((byte) (125 - TextUtils.indexOf("", '0', 0)), -45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (short) (-1 - android.os.Process.getGidForName("")), KeyEvent.getDeadChar(0, 0) - 79934059,
                        2107832883 - TextUtils.indexOf("", "", 0, 0)).intern());
        this.status = status2;
    }

    // Decodes an obfuscated string from the encoded tables
    private static String decodeString(byte xorKey, int lengthOffset, short addend, int firstCharOffset, int indexOffset) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = lengthOffset + keyShift;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[keyIndex + indexOffset] + keyShift);
                } else {
                    length = (short) (encodedShorts[keyIndex + indexOffset] + keyShift);
                }
            }
            if (length > 0) {
                int adjust;
                if (lengthFromTable) {
                    int step = cursorStep + 5;
                    cursor = step % 128;
                    adjust = step % 2 != 0 ? 0 : 1;
                } else {
                    cursor = (cursorStep + 75) % 128;
                    adjust = 0;
                }
                int index = indexOffset + length - 2 + keyIndex + adjust;
                char current = (char) (firstCharOffset + keyOffset);
                sb.append(current);
                for (int count = 1; count < length; count++) {
                    short value;
                    if (encodedBytes != null) {
                        cursor = (cursorStep + 7) % 128;
                        value = (byte) (encodedBytes[index] + addend);
                    } else {
                        value = (short) (encodedShorts[index] + addend);
                    }
                    index--;
                    current = (char) (current + (value ^ xorKey));
                    sb.append(current);
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
