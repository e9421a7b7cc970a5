package app.core;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the dependencies for creating push token requests.
 */
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/PushRequestFactory;", "", "",
        "id", "pushToken", "Lcom/brarerix/mobile/module/http/Request;", "create",
        "(Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;",
        "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;)V",
        "identification_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\t\u001a\u00020\b\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u001d\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u0016\u0010\f\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\r\u00a8\u0006\u0010")
public final class PushRequestFactory {
    private static int cycle = 1;
    private static int phase;
    private static char[] table = {'X', '\u00ae'};
    public final BackendCommunication backendCommunication;
    public final Gson gson;

    public PushRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    /**
     * Decodes a string from the character table: takes a slice, optionally unfolds it with the bit array,
     * rotates it, optionally reverses it and finally shifts every character down.
     */
    public static String decode(int[] params, byte[] bits, boolean reverse) {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        phase = (cycle + 5) % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(table, offset, source, 0, length);
        char[] chars;
        if (bits != null) {
            cycle = (phase + 3) % 128;
            char[] unfolded = new char[length];
            int previous = 0;
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    unfolded[index] = (char) ((source[index] << 1) + 1 - previous);
                } else {
                    unfolded[index] = (char) ((source[index] << 1) - previous);
                }
                previous = unfolded[index];
            }
            chars = unfolded;
        } else {
            chars = source;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
                phase = (cycle + 75) % 128;
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - shift);
            }
        }
        return new String(chars);
    }
}
