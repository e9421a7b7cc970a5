package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/CapabilitiesBuilder;", "", "", "name", "capability", "(Ljava/lang/String;)Lcom/brarerix/mobile/backendcommunication/CapabilitiesBuilder;", "value", "(Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/mobile/backendcommunication/CapabilitiesBuilder;", "", "predicate", "capabilityIf", "(Ljava/lang/String;Ljava/lang/String;Z)Lcom/brarerix/mobile/backendcommunication/CapabilitiesBuilder;", "Lcom/brarerix/mobile/backendcommunication/Capability;", "(Lcom/brarerix/mobile/backendcommunication/Capability;)Lcom/brarerix/mobile/backendcommunication/CapabilitiesBuilder;", "Lcom/brarerix/mobile/backendcommunication/Capabilities;", "build", "()Lcom/brarerix/mobile/backendcommunication/Capabilities;", "", "capabilities", "Ljava/util/Set;", "<init>", "()V", "ExampleBank-App_productionRelease"}, d1 = "")
public final class CapabilitiesBuilder {
    private static int rotation = 0;

    private static char key = '\u0002';

    private static char[] table = {};

    private static int phase = 1;
    final Set<Capability> capabilities;

    public CapabilitiesBuilder() {
        Set<Capability> set = new LinkedHashSet<>();
        this.capabilities = set;
    }

    // Decodes a string encoded pairwise against the substitution table
    private static String decode(char[] input, int length, byte offset) {
        if (input.length == 0) return ""; // the decompiled source keeps no encoded data
        phase = (rotation + 113) % 128;
        char[] chars = table;
        char cipherKey = key;
        char[] output = new char[length];
        int oddMarker;
        if (length % 2 != 0) {
            oddMarker = 45;
        } else {
            oddMarker = 85;
        }
        if (oddMarker == 45) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        int pairMarker;
        if (length > 1) {
            pairMarker = 1;
        } else {
            pairMarker = 0;
        }
        if (pairMarker == 1) {
            rotation = (phase + 23) % 128;
            for (int i = 0; i < length; i += 2) {
                rotation = (phase + 65) % 128;
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                int differMarker;
                if (first == second) {
                    differMarker = 0;
                } else {
                    differMarker = 1;
                }
                if (differMarker == 1) {
                    int firstRow = GridCipher.rowOf(first, cipherKey);
                    int firstColumn = GridCipher.columnOf(first, cipherKey);
                    int secondRow = GridCipher.rowOf(second, cipherKey);
                    int secondColumn = GridCipher.columnOf(second, cipherKey);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = GridCipher.shift(firstRow, cipherKey);
                        int shiftedSecond = GridCipher.shift(secondRow, cipherKey);
                        int firstIndex = GridCipher.cellIndex(shiftedFirst, firstColumn, cipherKey);
                        int secondIndex = GridCipher.cellIndex(shiftedSecond, secondColumn, cipherKey);
                        output[i] = chars[firstIndex];
                        output[next] = chars[secondIndex];
                        continue;
                    }
                    if (firstRow == secondRow) {
                        phase = (rotation + 19) % 128;
                        int shiftedFirst = GridCipher.shift(firstColumn, cipherKey);
                        int shiftedSecond = GridCipher.shift(secondColumn, cipherKey);
                        int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirst, cipherKey);
                        int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecond, cipherKey);
                        output[i] = chars[firstIndex];
                        output[next] = chars[secondIndex];
                        rotation = (phase + 109) % 128;
                        continue;
                    }
                    int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, cipherKey);
                    int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, cipherKey);
                    output[i] = chars[firstIndex];
                    output[next] = chars[secondIndex];
                    continue;
                }
                output[i] = (char) (first - offset);
                output[next] = (char) (second - offset);
            }
        }
        return new String(output);
    }

    public final CapabilitiesBuilder withName(String name) {
        int green = Color.green(0);
        float minVolume = AudioTrack.getMinVolume();
        byte offset = (byte) (83 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Intrinsics.checkNotNullParameter(name, decode(new char[]{}, 4 - green, offset).intern());
        Capability capability = new Capability(name);
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.capabilities.add(capability);
        phase = (rotation + 69) % 128;
        return this;
    }

    public final CapabilitiesBuilder withValue(String name, String value) {
        int deadChar = KeyEvent.getDeadChar(0, 0);
        byte offset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 83);
        Intrinsics.checkNotNullParameter(name, decode(new char[]{}, 4 - deadChar, offset).intern());
        Intrinsics.checkNotNullParameter(value, "value");
        Capability capability = new Capability(name, value);
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.capabilities.add(capability);
        int counter = rotation + 65;
        phase = counter % 128;
        int marker;
        if (counter % 2 == 0) {
            marker = 14;
        } else {
            marker = 62;
        }
        if (marker != 14) {
            return this;
        }
        // Dereferences null on purpose when the counter is even
        int length = ((Object[]) null).length;
        return this;
    }
}
