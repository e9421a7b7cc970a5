/*
 * Converts an entered PIN buffer into PinPayload credentials, either without a device id through
 * createPayload or bound to one through createLegacyPayload. Each builder opens a MobilePinBuilder
 * from the buffer and insists on exactly 5 bytes that pass format and value checks. It then builds
 * the payload and closes the builder on both success and failure. The three static counters are
 * shared by both builders and decryptText and are rewritten modulo 128 as the builders run.
 */
package app.core;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pin/MobilePinBuilder;", "", "profileId", "deviceId", "Lcom/brarerix/mobile/module/security/means/PinPadding;", "padding", "Lcom/brarerix/mobile/module/security/srp/SrpCredentials;", "toSrpCredentials", "(Loneapp/pin/MobilePinBuilder;Ljava/lang/String;Ljava/lang/String;Lcom/brarerix/mobile/module/security/means/PinPadding;)Lcom/brarerix/mobile/module/security/srp/SrpCredentials;", "(Loneapp/pin/MobilePinBuilder;Ljava/lang/String;Lcom/brarerix/mobile/module/security/means/PinPadding;)Lcom/brarerix/mobile/module/security/srp/SrpCredentials;", "Example-Security_release"}, d1 = "")
public final class SrpCredentialsKt {
    private static int stateCounter = 0;
    private static int xorKey = 35;
    private static int sequenceIndex = 1;

    public static final PinPayload toSrpCredentialsNoDevice(AsciiBuffer toSrpCredentials,
                                                            String profileId,
                                                            PinPadding padding) {
        // With the initial sequenceIndex of 1, this yields stateCounter 24.
        stateCounter = (sequenceIndex + 23) % 128;
        Intrinsics.checkParameterIsNotNull(toSrpCredentials, "$this$toSrpCredentials");
        // These computed values only feed decryptText; its interned result serves as the parameter
        // name in the profileId null-check message.
        int rotation = 8 + View.MeasureSpec.makeMeasureSpec(0, 0);
        int shift = 137 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkParameterIsNotNull(profileId, decryptText(rotation, shift,
                10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), false,
                new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(padding, "padding");
        // The builder is obtained outside the try, so a failure while creating it propagates
        // without any close call.
        MobilePinBuilder mobilePinBuilder = toSrpCredentials.toMobilePinBuilder();
        PinPayload create;
        try {
            byte[] pinBytes = mobilePinBuilder.bytes;
            // Only 5-byte PINs are accepted; any other length throws IllegalStateException, and
            // the catch block still closes the builder.
            if (pinBytes.length != 5) {
                throw new IllegalStateException("pin length should be equal to 5");
            }
            // Exceptions from the format and value checks also pass through the closing catch
            // block.
            MobilePinBuilder.Companion.checkFormat(pinBytes);
            MobilePinBuilder.Companion.checkValue(pinBytes);
            byte[] pinBytes1 = mobilePinBuilder.bytes;
            if (pinBytes1.length != 5) {
                throw new IllegalStateException("pin length should be equal to 5");
            }
            MobilePinBuilder.Companion.checkFormat(pinBytes1);
            MobilePinBuilder.Companion.checkValue(pinBytes1);
            // The payload receives the builder's byte array and its length, 5, together with the
            // profile id and padding.
            create = PinPayload.createPayload(
                    profileId,
                    padding,
                    pinBytes,
                    pinBytes1.length);
            Intrinsics.checkExpressionValueIsNotNull(create, "SrpCredentials.create(\n \u2026rBytes.size\n            )");
        } catch (Throwable th) {
            // Matches Kotlin's use: closeFinally closes the builder and, given a cause, attaches
            // any close failure to it as suppressed before the rethrow.
            CloseableKt.closeFinally(mobilePinBuilder, th);
            throw th;
        }
        // The success path closes with no cause, so a close failure here propagates and the built
        // payload is not returned.
        CloseableKt.closeFinally(mobilePinBuilder, null);
        Intrinsics.checkExpressionValueIsNotNull(create, "build().use { pin ->\n   \u2026e\n            )\n        }");
        // Continuing the example, 24 + 53 = 77 becomes the new sequenceIndex.
        int int_253 = stateCounter + 53;
        sequenceIndex = int_253 % 128;
        if (int_253 % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return create;
    }

    /**
     * Decodes an obfuscated string: shifts every char, rotates the result and optionally reverses it.
     */
    private static String decryptText(int msgLength, int xorKey, int offset, boolean argument,
                                      char[] msg) {
        if (msg.length == 0) return ""; // the decompiled source keeps no encoded data
        // The output length is offset, so msg must hold at least offset chars. Each char is
        // shifted by the xorKey argument, then back by the static xorKey.
        char[] temp = new char[offset];
        for (int j = 0; j < offset; j++) {
            sequenceIndex = (stateCounter + 1) % 128;
            temp[j] = (char) (msg[j] + xorKey);
            temp[j] = (char) (temp[j] - SrpCredentialsKt.xorKey);
        }
        // Left rotation by msgLength, which must not exceed offset: with offset 5 and msgLength 2,
        // abcde becomes cdeab.
        if (msgLength > 0) {
            char[] newOut = new char[offset];
            System.arraycopy(temp, 0, newOut, 0, offset);
            System.arraycopy(newOut, 0, temp, offset - msgLength, msgLength);
            System.arraycopy(newOut, msgLength, temp, 0, offset - msgLength);
        }
        char[] result = temp;
        // When argument is true, the rotated chars are reversed into a new array, e.g. cdeab
        // becomes baedc.
        if (argument) {
            sequenceIndex = (stateCounter + 87) % 128;
            result = new char[offset];
            for (int z = 0; z < offset; z++) {
                result[z] = temp[offset - z - 1];
            }
            stateCounter = (sequenceIndex + 21) % 128;
        }
        return new String(result);
    }

    public static final PinPayload toSrpCredentials(AsciiBuffer toSrpCredentials,
                                                    String profileId,
                                                    String deviceId,
                                                    PinPadding padding) {
        // Advances stateCounter from sequenceIndex; this builder never writes sequenceIndex
        // itself.
        stateCounter = (sequenceIndex + 107) % 128;
        Intrinsics.checkParameterIsNotNull(toSrpCredentials, "$this$toSrpCredentials");
        Intrinsics.checkParameterIsNotNull(profileId, decryptText(
                9 + TextUtils.lastIndexOf("", '0', 0, 0),
                185 - AndroidCharacter.getMirror('0'),
                8 - TextUtils.lastIndexOf("", '0', 0, 0),
                false,
                new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(padding, "padding");
        MobilePinBuilder mobilePinBuilder = toSrpCredentials.toMobilePinBuilder();
        PinPayload create;
        try {
            byte[] pinBytes = mobilePinBuilder.bytes;
            if (pinBytes.length != 5) {
                throw new IllegalStateException("pin length should be equal to 5");
            }
            MobilePinBuilder.Companion.checkFormat(pinBytes);
            MobilePinBuilder.Companion.checkValue(pinBytes);
            byte[] pinBytes1 = mobilePinBuilder.bytes;
            if (pinBytes1.length != 5) {
                throw new IllegalStateException("pin length should be equal to 5");
            }
            MobilePinBuilder.Companion.checkFormat(pinBytes1);
            MobilePinBuilder.Companion.checkValue(pinBytes1);
            // Unlike the device-less variant, the legacy payload also carries deviceId.
            create = PinPayload.createLegacyPayload(
                    profileId,
                    padding,
                    deviceId,
                    pinBytes,
                    pinBytes1.length);
            Intrinsics.checkExpressionValueIsNotNull(create, "SrpCredentials.create(\n \u2026rBytes.size\n            )");
        } catch (Throwable th) {
            CloseableKt.closeFinally(mobilePinBuilder, th);
            throw th;
        }
        CloseableKt.closeFinally(mobilePinBuilder, null);
        Intrinsics.checkExpressionValueIsNotNull(create, "build().use { pin ->\n   \u2026e\n            )\n        }");
        stateCounter = (sequenceIndex + 107) % 128;
        return create;
    }
}
