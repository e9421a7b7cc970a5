package app.core;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.brarerix.mobile.INGApplication;

import javax.annotation.Nonnull;

public final class SessionProviderImpl implements SessionProvider {
    // Width of the character grid used by decode
    private static char gridWidth = '\u0004';
    private static char[] table = {};
    // Opaque branch counters, updated on every call
    private static int flowSeed = 0;
    private static int flowState = 1;
    private final INGApplication app;
    private final Encoder settingsSource;
    private final Hasher store;
    private final HmacCalculator network;
    private final ProtocolKeys cache;
    private final ProtocolVersion version;
    private final SignatureSigner timer;
    private final SignatureChecker encryption;

    SessionProviderImpl(INGApplication application, ProtocolVersion version, Hasher hasher, HmacCalculator hmacCalculator, SignatureChecker signatureChecker, SignatureSigner signatureSigner, Encoder encoder, ProtocolKeys cacheManager) {
        this.app = application;
        this.version = version;
        this.store = hasher;
        this.network = hmacCalculator;
        this.encryption = signatureChecker;
        this.timer = signatureSigner;
        this.settingsSource = encoder;
        this.cache = cacheManager;
    }

    // Decodes a string whose characters were substituted pairwise through the character grid
    private static String decode(char[] encoded, int length, byte key) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        flowSeed = (flowState + 79) % 128;
        char[] table = SessionProviderImpl.table;
        char width = SessionProviderImpl.gridWidth;
        char[] decoded = new char[length];
        int end = length;
        if (length % 2 != 0) {
            int next = flowSeed + 29;
            flowState = next % 128;
            if (next % 2 == 0) {
                end = length + 19;
                decoded[end] = (char) (encoded[end] * key);
            } else {
                end = length - 1;
                decoded[end] = (char) (encoded[end] - key);
            }
        }
        if (end > 1) {
            int next = flowSeed + 91;
            flowState = next % 128;
            int pos = 1;
            if (next % 2 != 0) {
                pos = 0;
            }
            for (; pos < end; pos += 2) {
                flowSeed = (flowState + 27) % 128;
                char first = encoded[pos];
                int nextPos = pos + 1;
                char second = encoded[nextPos];
                if (first == second) {
                    decoded[pos] = (char) (first - key);
                    decoded[nextPos] = (char) (second - key);
                    flowSeed = (flowState + 29) % 128;
                    continue;
                }
                int firstRow = GridCipher.rowOf(first, width);
                int firstColumn = GridCipher.columnOf(first, width);
                int secondRow = GridCipher.rowOf(second, width);
                int secondColumn = GridCipher.columnOf(second, width);
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = GridCipher.shift(firstRow, width);
                    int shiftedSecondRow = GridCipher.shift(secondRow, width);
                    int firstIndex = GridCipher.cellIndex(shiftedFirstRow, firstColumn, width);
                    int secondIndex = GridCipher.cellIndex(shiftedSecondRow, secondColumn, width);
                    decoded[pos] = table[firstIndex];
                    decoded[nextPos] = table[secondIndex];
                    continue;
                }
                if (firstRow == secondRow) {
                    int shiftedFirstColumn = GridCipher.shift(firstColumn, width);
                    int shiftedSecondColumn = GridCipher.shift(secondColumn, width);
                    int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirstColumn, width);
                    int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecondColumn, width);
                    decoded[pos] = table[firstIndex];
                    decoded[nextPos] = table[secondIndex];
                    continue;
                }
                int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, width);
                int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, width);
                decoded[pos] = table[firstIndex];
                decoded[nextPos] = table[secondIndex];
            }
        }
        return new String(decoded);
    }

    @Override
    @Nonnull
    public final Hasher getStore() {
        int i = flowSeed + 113;
        flowState = i % 128;
        Hasher hasher = this.store;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        flowState = (flowSeed + 19) % 128;
        return hasher;
    }

    @Override
    @Nonnull
    public final SettingsSnapshot getSettings() {
        PreferenceStore userPreferencesManager = this.app.userPreferencesManager;
        if (userPreferencesManager.userPreference == null) {
            userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            flowState = (flowSeed + 19) % 128;
        }
        return new SettingsSnapshot(userPreferencesManager.userPreference.getPinPadding(this.version));
    }

    @Override
    public final Encoder getSettingsSource() {
        int i = flowSeed + 109;
        flowState = i % 128;
        if (i % 2 != 0) {
            return this.settingsSource;
        }
        Encoder encoder = this.settingsSource;
        throw new ArithmeticException("divide by zero");
    }

    @Override
    @Nonnull
    public final ProtocolKeys getCache() {
        int i = flowSeed + 23;
        flowState = i % 128;
        ProtocolKeys cacheManager = this.cache;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return cacheManager;
    }

    @Override
    @Nonnull
    public final HmacCalculator getNetwork() {
        int i = flowSeed + 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            return this.network;
        }
        HmacCalculator hmacCalculator = this.network;
        throw new NullPointerException();
    }

    @Override
    @Nonnull
    public final SrpVerifierParameters createDeviceProfile() {
        float maxVolume = AudioTrack.getMaxVolume();
        float complexToFloat = TypedValue.complexToFloat(0);
        byte firstKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43);
        DeviceId deviceId = new DeviceId(decode(new char[]{},
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 255, firstKey).intern());
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        byte secondKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 100);
        SrpVerifierParameters parameters = new SrpVerifierParameters(deviceId, new DeviceIdentity(decode(new char[]{}, 1 - resolveSizeAndState, secondKey).intern()));
        int i = flowSeed + 27;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return parameters;
    }

    @Override
    @Nonnull
    public final ProtocolVersion getVersion() {
        int i = flowState + 21;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            ProtocolVersion protocolVersion = this.version;
            throw new NullPointerException();
        }
        return this.version;
    }

    @Override
    @Nonnull
    public final SignatureChecker getEncryption() {
        flowState = (flowSeed + 1) % 128;
        SignatureChecker signatureChecker = this.encryption;
        int i = flowSeed + 27;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return signatureChecker;
    }
}
