package app.core;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeLoginRequestFactory;", "",
        "", "id", "encryptedUsername", "encryptedPassword", "Lcom/brarerix/mobile/module/http/Request;", "create",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;)V", "identification_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000f\u0010\u0010J%\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
public final class SaeLoginRequestFactory {
    private static char xorChar = '\0';
    private static int xorInt = -231250585;
    private static long xorLong = 0L;
    private static int phase = 1;
    private static int cycle;
    public final BackendCommunication backendCommunication;
    public final Gson gson;

    public SaeLoginRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    /**
     * Decodes a string by xoring every character with a keystream derived from the seeds.
     */
    public static String decode(int counterOffset, char[] keySeed, char keyMask, char[] counterSeed, char[] encoded) {
        int next = cycle;
        next += 79;
        phase = next % 128;
        char[] key = (char[]) keySeed.clone();
        char[] counter = (char[]) counterSeed.clone();
        key[0] = (char) (keyMask ^ key[0]);
        counter[2] = (char) (counter[2] + (char) counterOffset);
        int length = encoded.length;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            int check = cycle + 101;
            phase = check % 128;
            KeyStream.advance(key, counter, index);
            if (check % 2 != 0) {
                decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
                index++;
            } else {
                decoded[index] = (char) (int) (((encoded[index] ^ key[(index << 5) * 4]) + xorLong) * xorInt / xorChar);
                index += 84;
            }
        }
        return new String(decoded);
    }
}
