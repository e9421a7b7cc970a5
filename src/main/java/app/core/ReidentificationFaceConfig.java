package app.core;

import android.media.AudioTrack;
import android.text.TextUtils;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Lcom/brarerix/mobile/enrollment/minorsturning18/config/MinorsTurning18FaceConfig;", "Lcom/drabevik/identification/face/api/FaceModuleConfiguration;", "", "endpoint", "Ljava/lang/String;", "getEndpoint", "()Ljava/lang/String;", "flowName", "getFlowName", "<init>", "()V", "Sample-App_productionRelease"}, d2 = "")
public final class ReidentificationFaceConfig implements FaceConfig {
    private static char[] cipherTable = {};
    private static char cipherKey = '\u0005';
    // counters that steer the opaque branches below
    private static int callCounter = 0;
    private static int callState = 1;
    private final String endpoint;
    private final String flowName;

    public ReidentificationFaceConfig() {
        float maxVolume = AudioTrack.getMaxVolume();
        byte key = (byte) (126 - TextUtils.getOffsetAfter("", 0));
        endpoint = decryptString(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27, key).intern();
        flowName = "Reidentification";
    }

    // Decodes character pairs by their row and column in the key table
    private static String decryptString(char[] source, int length, byte key) {
        char[] keyTable = cipherTable;
        char keyLength = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - key);
            callState = (callCounter + 15) % 128;
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int state = callCounter + 83;
                callState = state % 128;
                char c1 = source[i];
                char c2 = state % 2 == 0 ? source[i] : source[i + 1];
                if (c1 == c2) {
                    callState = (callCounter + 121) % 128;
                    result[i] = (char) (c1 - key);
                    result[i + 1] = (char) (c2 - key);
                    continue;
                }
                int c1div = ModularMath.divide(c1, keyLength);
                int c1mod = ModularMath.modulo(c1, keyLength);
                int c2div = ModularMath.divide(c2, keyLength);
                int c2mod = ModularMath.modulo(c2, keyLength);
                if (c1mod == c2mod) {
                    int row = ModularMath.previousIndex(c1div, keyLength);
                    int row2 = ModularMath.previousIndex(c2div, keyLength);
                    int index = ModularMath.flatIndex(row, c1mod, keyLength);
                    int index2 = ModularMath.flatIndex(row2, c2mod, keyLength);
                    result[i] = keyTable[index];
                    result[i + 1] = keyTable[index2];
                    callState = (callCounter + 31) % 128;
                } else if (c1div == c2div) {
                    callState = (callCounter + 47) % 128;
                    int column = ModularMath.previousIndex(c1mod, keyLength);
                    int column2 = ModularMath.previousIndex(c2mod, keyLength);
                    int index = ModularMath.flatIndex(c1div, column, keyLength);
                    int index2 = ModularMath.flatIndex(c2div, column2, keyLength);
                    result[i] = keyTable[index];
                    result[i + 1] = keyTable[index2];
                } else {
                    int index = ModularMath.flatIndex(c1div, c2mod, keyLength);
                    int index2 = ModularMath.flatIndex(c2div, c1mod, keyLength);
                    result[i] = keyTable[index];
                    result[i + 1] = keyTable[index2];
                }
            }
        }
        return new String(result);
    }

    @Override
    public final String getFlowName() {
        int state = callCounter + 99;
        callState = state % 128;
        if (state % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        String flowName = this.flowName;
        int next = callState + 27;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return flowName;
    }

    @Override
    public final InitiateFaceScanService getComponent(InitiateFaceScanServiceFactory initiateFaceScanServiceFactory) {
        int state = callCounter + 5;
        callState = state % 128;
        if (state % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        InitiateFaceScanService service = initiateFaceScanServiceFactory.create;
        int next = callCounter + 5;
        callState = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return service;
    }

    @Override
    public final String getEndpoint() {
        callState = (callCounter + 83) % 128;
        String endpoint = this.endpoint;
        int next = callState + 71;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return endpoint;
    }
}
