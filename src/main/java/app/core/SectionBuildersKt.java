package app.core;

import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"Lkotlin/Function1;", "Loneapp/servicehub/data/ServiceHubConfigBuilder;", "",
        "Lkotlin/ExtensionFunctionType;", "block", "", "Loneapp/servicehub/data/Page;", "staticConfiguration",
        "(Lkotlin/jvm/functions/Function1;)Ljava/util/List;", "", "id", "Loneapp/servicehub/data/SectionBuilder;",
        "Loneapp/servicehub/data/Section;", "createSection",
        "(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Loneapp/servicehub/data/Section;", "servicehub_release"}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a,\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\0\u00a2\u0006\u0002\b\u0003\u00a2\u0006\u0004\b\u0007\u0010\b\u001a0\u0010\r\u001a\u00020\f2\b\b\u0002\u0010\n\u001a\u00020\t2\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u00020\0\u00a2\u0006\u0002\b\u0003\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u000f")
public final class SectionBuildersKt {
    private static byte[] encodedBytes = {-79, 0};
    private static int xorKey = 25;
    private static int offset = 1405111710;
    private static int charBase = -1208606553;
    private static short[] encodedShorts;
    private static int stateCounter = 1;
    private static int stateFlag;

    // Rebuilds an obfuscated string from the static tables.
    private static String decodeString(byte seed, int start, short shift, int base, int index) {
        try {
            StringBuilder builder = new StringBuilder();
            int count = start + xorKey;
            int extra = 0;
            int first = 1;
            int flag;
            Exception error;
            if (count == -1) {
                try {
                    stateFlag = (stateCounter + 119) % 128;
                    flag = 1;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
            } else {
                flag = 0;
            }
            Exception caught;
            if (flag != 0) {
                int selector;
                if (encodedBytes != null) {
                    selector = 26;
                } else {
                    selector = 42;
                }
                if (selector != 26) {
                    count = (short) (encodedShorts[offset + index] + xorKey);
                    int next;
                    try {
                        next = stateFlag;
                        next += 81;
                    } catch (Exception caught2) {
                        caught = caught2;
                        throw caught;
                    }
                    try {
                        stateCounter = next % 128;
                    } catch (Exception caught2) {
                        error = caught2;
                        throw error;
                    }
                } else {
                    stateFlag = (stateCounter + 93) % 128;
                    count = (byte) (encodedBytes[offset + index] + xorKey);
                }
            }
            if (count > 0) {
                int fieldOffset = offset;
                if (flag != 0) {
                    stateFlag = (stateCounter + 1) % 128;
                    extra = 1;
                }
                int end = index + count - 2 + fieldOffset + extra;
                char firstChar = (char) (base + charBase);
                builder.append(firstChar);
                int pos = end;
                char previous = firstChar;
                int k = first;
                while (true) {
                    int step;
                    if (k < count) {
                        step = 75;
                    } else {
                        step = 12;
                    }
                    if (step == 12) {
                        break;
                    }
                    byte[] bytes;
                    try {
                        bytes = encodedBytes;
                    } catch (Exception caught3) {
                        caught = caught3;
                        throw caught;
                    }
                    short value;
                    if (bytes != null) {
                        stateFlag = (stateCounter + 21) % 128;
                        byte[] table = encodedBytes;
                        int nextPos = pos - 1;
                        byte decoded = (byte) (table[pos] + shift);
                        pos = nextPos;
                        value = decoded;
                    } else {
                        short[] shorts = encodedShorts;
                        int nextPos = pos - 1;
                        value = (short) (shorts[pos] + shift);
                        pos = nextPos;
                    }
                    char nextChar = (char) (previous + (value ^ seed));
                    builder.append(nextChar);
                    k++;
                    previous = nextChar;
                }
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final Section createSection(String id, Function1<? super ServiceHubBuilder, Unit> block) {
        byte seed = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 74);
        int length = -23 - (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Intrinsics.checkNotNullParameter(id, decodeString(seed, length, (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                1208606706 - AndroidCharacter.getMirror('0'), -1405111710 - View.getDefaultSize(0, 0)).intern());
        Intrinsics.checkNotNullParameter(block, "block");
        ServiceHubBuilder builder = new ServiceHubBuilder(id);
        block.invoke(builder);
        Section section = new Section(builder.id, builder.title, builder.accessibility, builder.footerTitle, builder.footerAccessibility, builder.footerDestination, builder.bodyType, builder.items, 0);
        int next = stateFlag + 29;
        stateCounter = next % 128;
        int check;
        if (next % 2 == 0) {
            check = 0;
        } else {
            check = 1;
        }
        if (check != 1) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable error) {
                throw error;
            }
        }
        return section;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
