/*
 * Holds the inputs for a verifier calculation tied to a device: padding, profile id, device id,
 * PIN buffer and salt. The constructor null-checks profileId, deviceId, pin and salt; it does not
 * check padding. It then stores all five fields. The name strings for two of the checks come from
 * decode. decode starts from one char and adds to it deltas read backwards from a static data
 * array, updating shared static counters as it goes.
 */
package app.core;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/srp/PinVerifierCalculationParametersWithDevicePinning;", "", "Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "salt", "Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "getSalt", "()Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "Loneapp/pin/MobilePinBuilder;", "pin", "Loneapp/pin/MobilePinBuilder;", "getPin", "()Loneapp/pin/MobilePinBuilder;", "", "deviceId", "Ljava/lang/String;", "getDeviceId", "()Ljava/lang/String;", "profileId", "getProfileId", "Lcom/brarerix/mobile/module/security/means/PinPadding;", "padding", "Lcom/brarerix/mobile/module/security/means/PinPadding;", "getPadding", "()Lcom/brarerix/mobile/module/security/means/PinPadding;", "<init>", "(Lcom/brarerix/mobile/module/security/means/PinPadding;Ljava/lang/String;Ljava/lang/String;Loneapp/pin/MobilePinBuilder;Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;)V", "Example-Security_release"}, d1 = "")
public final class PinVerifierCalculationParametersWithDevicePinning {
    private static byte[] data = {};
    private static int charBase = 457361432;
    private static short[] wideData;
    private static int dataBase = -1380663930;
    private static int lengthBias = 10;
    private static int mixState = 0;
    private static int mixSeed = 1;
    final AsciiBuffer pin;
    final PinPadding padding;
    final SecretPayload salt;
    final String deviceId;
    final String profileId;

    // Decodes an obfuscated string constant.
    private static String decode(byte xorKey, int lengthSeed, short shift, int charSeed, int dataOffset) {
        // Returns at once when data has no entries.
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        // A computed length of -1 tells decode to read the real length from the data array at
        // dataBase + dataOffset.
        int length = lengthSeed + lengthBias;
        boolean lengthFromData = length == -1;
        if (!lengthFromData) {
            mixState = (mixSeed + 71) % 128;
        } else if (data != null) {
            mixState = (mixSeed + 93) % 128;
            length = (byte) (data[dataBase + dataOffset] + lengthBias);
        } else {
            length = (short) (wideData[dataBase + dataOffset] + lengthBias);
        }
        // If the length is zero or negative, nothing is appended and the builder stays empty.
        if (length > 0) {
            int extra = 0;
            // When the length came from data and the counter is odd, the read start moves one
            // entry further along.
            if (lengthFromData) {
                int next = mixState + 15;
                mixSeed = next % 128;
                if (next % 2 != 0) {
                    extra = 1;
                }
            }
            int index = dataOffset + length - 2 + dataBase + extra;
            // The first char comes straight from the seeds. Each later char adds a delta to the
            // previous one.
            char current = (char) (charSeed + charBase);
            builder.append(current);
            for (int n = 1; n < length; n++) {
                short delta;
                if (data != null) {
                    // The index counts down, so entries are read backwards from the computed
                    // start.
                    delta = (byte) (data[index--] + shift);
                } else {
                    delta = (short) (wideData[index--] + shift);
                }
                // Example: current 'A' (65), delta 3, xorKey 1 gives 3^1 = 2, so the next char is
                // 'C'.
                current = (char) (current + (delta ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    public PinVerifierCalculationParametersWithDevicePinning(PinPadding padding, String profileId, String deviceId, AsciiBuffer pin, SecretPayload salt) {
        Intrinsics.checkNotNullParameter(profileId, decode((byte) (117 - Gravity.getAbsoluteGravity(0, 0)),
                -1 - Color.green(0),
                (short) (1 - Long.signum(Process.getElapsedCpuTime())),
                -457361320 - (Process.myPid() >> 22),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1380663930).intern());
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(salt, decode((byte) (Color.green(0) + 81),
                TextUtils.indexOf("", "", 0, 0) - 6,
                (short) (1 - Long.signum(Process.getElapsedCpuTime())),
                -457361316 - Long.signum(Process.getElapsedCpuTime()),
                Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1380663938).intern());
        // padding was not null-checked and may be stored as null.
        this.padding = padding;
        this.profileId = profileId;
        this.deviceId = deviceId;
        this.pin = pin;
        this.salt = salt;
    }
}
