/*
 * Implements LocalStorage on top of a UnitStorage backend. Most accessors read or write one string
 * entry through unitStorage.get and put, turning SecureData into text with the decoder function
 * objects and back with Hex and SecureDataHex. A PersistentKey is stored as a content entry plus a
 * type entry through saveKey and restoreKey. Key aliases are built once per instance in the
 * constructor by appending the instance name with SuffixedKeys.withSuffix. Static counters
 * flowState and flowStep are shared by every instance, with Companion keeping its own pair; most
 * calls advance them, and their parity picks between branches. Companion creates instances over an
 * in-memory backend or over EncryptedSharedPreferences, and opens plain SharedPreferences under a
 * suffixed name.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.security.crypto.EncryptedSharedPreferences;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/storage/UnitLocalStorage;", "Lcom/brarerix/msf/android/storage/LocalStorage;",
        "", "prefsKey", "getValue", "(Ljava/lang/String;)Ljava/lang/String;",
        "Lcom/brarerix/msf/android/storage/PersistentKey;", "key", "tagKey", "tagKeyType", "", "saveKey",
        "(Lcom/brarerix/msf/android/storage/PersistentKey;Ljava/lang/String;Ljava/lang/String;)V", "restoreKey",
        "(Ljava/lang/String;Ljava/lang/String;)Lcom/brarerix/msf/android/storage/PersistentKey;", "reset", "()V",
        "currentSdkVersion", "setSDKVersion", "(Ljava/lang/String;)V", "value", "setValue$tpa_sdk_android_release",
        "(Ljava/lang/String;Ljava/lang/String;)V", "setValue", "fingerprintData", "getFingerprintData",
        "()Ljava/lang/String;", "setFingerprintData", "appId", "getMobileAppId", "setMobileAppId", "mobileAppId",
        "pinningKeyAlias", "Ljava/lang/String;", "getPinningKeyAlias", "getSigningKey",
        "()Lcom/brarerix/msf/android/storage/PersistentKey;", "setSigningKey",
        "(Lcom/brarerix/msf/android/storage/PersistentKey;)V", "signingKey",
        "Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "getPinPadding",
        "()Lcom/brarerix/msf/android/crypto/securedata/SecureData;", "setPinPadding",
        "(Lcom/brarerix/msf/android/crypto/securedata/SecureData;)V", "pinPadding", "basketId", "getEnrollmentBasketId",
        "setEnrollmentBasketId", "enrollmentBasketId", "getDefaultProfile", "setDefaultProfile", "defaultProfile",
        "signingKeyAlias", "getSigningKeyAlias", "getPinningKey", "setPinningKey", "pinningKey", "fingerprintKeyAlias",
        "getFingerprintKeyAlias", "Lcom/brarerix/msf/android/storage/UnitStorage;", "unitStorage",
        "Lcom/brarerix/msf/android/storage/UnitStorage;", "Lcom/brarerix/msf/android/model/ProfileStatus;", "status",
        "getProfileStatus", "()Lcom/brarerix/msf/android/model/ProfileStatus;", "setProfileStatus",
        "(Lcom/brarerix/msf/android/model/ProfileStatus;)V", "profileStatus", "getDeviceBindingPadding",
        "setDeviceBindingPadding", "deviceBindingPadding", "name", "<init>",
        "(Ljava/lang/String;Lcom/brarerix/msf/android/storage/UnitStorage;)V", "Companion", "tpa-sdk-android_release"}, d1 = "")
public final class UnitLocalStorage implements LocalStorage {
    public static final Companion Companion;
    // Set by initTables before any decode call. It is multiplied by the character position and
    // mixed into each decoded char, so initTables must run before the first constructor.
    private static long xorKey = 0L;
    // Source characters for the outer decode, read starting at the caller's offset. Filled by
    // initTables.
    private static char[] charTable;
    // Control-flow counters that only steer the branch selection below.
    private static int flowState = 1;
    private static int flowStep;
    // The three alias fields are fixed at construction. Each is a base string with the storage
    // name appended by SuffixedKeys.withSuffix, so storages built with different names get
    // different aliases.
    private final String signingKeyAlias;
    private final String pinningKeyAlias;
    // The backend behind every persisted value. Getters and setters all go through this one
    // instance, and reset clears it.
    public final UnitStorage unitStorage;
    private final String fingerprintKeyAlias;

    static {
        // Must run before Companion is built and before any constructor, because the constructor's
        // decode calls read xorKey and charTable.
        initTables();
        Companion = new Companion((byte) 0);
        // flowStep still holds its default 0 here, so flowState starts at (0 + 105) % 128 = 105.
        flowState = (flowStep + 105) % 128;
    }

    // Only unitStorage is checked for null. The name goes unchecked into withSuffix for all three
    // aliases.
    public UnitLocalStorage(String name, UnitStorage unitStorage) {
        Intrinsics.checkNotNullParameter(unitStorage, "unitStorage");
        this.unitStorage = unitStorage;
        int offset = -1 - ExpandableListView.getPackedPositionChild(0L);
        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 28535);
        // The comparison chain reduces the timeout to its sign (-1, 0 or 1), so the length passed
        // to decode is 7, 8 or 9.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        signingKeyAlias = SuffixedKeys.withSuffix(decode(offset, key,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8).intern(), name);
        // Unlike the other two aliases, this one uses a plain literal base, still with the name
        // appended.
        this.pinningKeyAlias = SuffixedKeys.withSuffix("pinningKey", name);
        // Shifting the tap timeout right by 16 drops its low bits, so any timeout below 65536 ms
        // gives offset 9.
        int fingerprintOffset = (ViewConfiguration.getTapTimeout() >> 16) + 9;
        char fingerprintKey = (char) (TextUtils.indexOf("", '0') + 32867);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the global action key timeout is subtracted from 11, so the decoded length
        // is 10, 11 or 12.
        fingerprintKeyAlias = SuffixedKeys.withSuffix(decode(fingerprintOffset, fingerprintKey,
                11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), name);
    }

    // Decodes an obfuscated string from the char table.
    private static String decode(int offset, char key, int length) {
        // Each output char i is charTable[offset + i] XOR (i * xorKey) XOR key, truncated to 16
        // bits. For i = 0 the xorKey term vanishes, leaving charTable[offset] ^ key. Chars do not
        // depend on each other, so length alone sets the loop count.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            int marker;
            // The marker just encodes index < length: 99 continues the loop and 92 returns the
            // chars built so far. Length 0 therefore returns an empty string at once.
            if (index < length) {
                marker = 99;
            } else {
                marker = 92;
            }
            if (marker != 99) {
                return new String(chars);
            }
            // The counters change per character but never feed into the decoded value.
            flowStep = (flowState + 51) % 128;
            chars[index] = (char) (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
            index++;
            flowState = (flowStep + 75) % 128;
        }
    }

    // Reads one entry from unitStorage, choosing the boolean passed to get from counter parity.
    // Example: with flowState 105, flowStep becomes (105 + 111) % 128 = 88. Then next = 121, which
    // is odd, so get(prefsKey, true) runs and flowState becomes 121.
    private final String getValue(String prefsKey) {
        int state;
        try {
            state = UnitLocalStorage.flowState;
            state += 111;
        } catch (Exception e) {
            throw e;
        }
        UnitStorage storage;
        try {
            flowStep = state % 128;
            storage = unitStorage;
        } catch (Exception e) {
            throw e;
        }
        int next = flowStep + 33;
        UnitLocalStorage.flowState = next % 128;
        int branch;
        if (next % 2 == 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        String value;
        if (branch != 0) {
            value = storage.get(prefsKey, true);
        } else {
            value = storage.get(prefsKey, false);
        }
        return value;
    }

    // Stores a PersistentKey as two entries: its SecureData bytes read as UTF-8 under prefsKey,
    // and the type string from PersistentKey.Companion.typeOf under tagKeyType. A null key, or a
    // key whose data is null, stores null content, while typeOf still receives the key itself.
    private final void saveKey(PersistentKey key, String prefsKey, String tagKeyType) {
        String content;
        if (key != null) {
            flowState = (flowStep + 73) % 128;
            SecureData data = key.getData();
            int marker;
            if (data != null) {
                marker = 19;
            } else {
                marker = 38;
            }
            if (marker == 19) {
                // use runs BytesToText over the key's bytes, and its result is cast back to
                // String.
                content = (String) data.use(BytesToText.instance);
            } else {
                content = null;
            }
        } else {
            content = null;
        }
        PersistentKey.Companion companion = PersistentKey.Companion.instance;
        String keyType = PersistentKey.Companion.typeOf(key);
        // prefsKey is checked before the content write and tagKeyType before the type write; both
        // checks report the parameter name prefsKey.
        Intrinsics.checkNotNullParameter(prefsKey, "prefsKey");
        UnitStorage storage = unitStorage;
        int next = flowState + 3;
        flowStep = next % 128;
        int branch;
        // The two branches call put with identical arguments. Parity only decides whether the call
        // sits inside a try that rethrows.
        if (next % 2 != 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 1) {
            try {
                storage.put(prefsKey, content, true);
            } catch (Exception e) {
                throw e;
            }
        } else {
            storage.put(prefsKey, content, true);
        }
        Intrinsics.checkNotNullParameter(tagKeyType, "prefsKey");
        // The type entry is written after the content entry with the same boolean flag, so
        // restoreKey can rely on the type to decide whether content should exist.
        unitStorage.put(tagKeyType, keyType, true);
        flowStep = (flowState + 1) % 128;
    }

    // Rebuilds a key from the entries saveKey writes. The value under tagKey is turned into a key
    // object by fromType, then the text under key becomes its data. No recognised type gives null;
    // a known type with no content throws EncodingException.
    private final PersistentKey restoreKey(String key, String tagKey) {
        try {
            int next = flowStep + 87;
            UnitLocalStorage.flowState = next % 128;
            PersistentKey missing = null;
            PersistentKey restored;
            if (next % 2 == 0) {
                PersistentKey.Companion companion = PersistentKey.Companion.instance;
                // fromType receives the raw stored type string, which may be null when nothing was
                // saved.
                PersistentKey candidate = PersistentKey.Companion.fromType(getValue(tagKey));
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int marker;
                if (candidate != null) {
                    marker = 61;
                } else {
                    marker = 88;
                }
                // restored is preset to null so that a missing type returns null without reading
                // the content entry.
                restored = missing;
                if (marker == 88) {
                    return restored;
                }
                restored = candidate;
            } else {
                PersistentKey.Companion companion = PersistentKey.Companion.instance;
                PersistentKey candidate = PersistentKey.Companion.fromType(getValue(tagKey));
                int marker;
                if (candidate != null) {
                    marker = 86;
                } else {
                    marker = 14;
                }
                restored = missing;
                if (marker == 14) {
                    return restored;
                }
                restored = candidate;
            }
            int state;
            Exception error;
            try {
                state = UnitLocalStorage.flowState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            state += 103;
            flowStep = state % 128;
            // Content is read only after the type has produced a key object.
            String content = getValue(key);
            int marker;
            if (content != null) {
                marker = 58;
            } else {
                marker = 4;
            }
            if (marker == 58) {
                int check;
                Exception failure;
                try {
                    check = UnitLocalStorage.flowState + 41;
                    flowStep = check % 128;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                if (check % 2 != 0) {
                    restored.setData(SecureDataKt.toSecureData(content));
                    try {
                        throw new NullPointerException();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                SecureData data;
                try {
                    // The stored text goes back through SecureDataKt.toSecureData and becomes the
                    // restored key's data. The same object is then returned.
                    data = SecureDataKt.toSecureData(content);
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                try {
                    restored.setData(data);
                    return restored;
                } catch (Exception e) {
                    failure = e;
                }
                throw failure;
            }
            // A type without content is reported as an error rather than as an absent key, so
            // callers can tell a half-written pair from nothing stored.
            throw new EncodingException("Could not find key content!");
        } catch (Throwable undeclared) {
            // rethrow passes checked exceptions from the calls above out of a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Called only from the static initializer; it sets the inputs that the outer decode reads.
    static void initTables() {
        xorKey = -933068191635907757L;
        charTable = new char[]{};
    }

    // Parity of flowState + 41 picks the path. On the returning path the stored text is wrapped in
    // Hex and converted by SecureDataHex.toSecureData, and a missing entry yields null.
    @Override
    public final SecureData getPinPadding() {
        int next = flowState + 41;
        UnitLocalStorage.flowStep = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 0) {
            getValue("");
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        String content = getValue("");
        SecureData data;
        if (content != null) {
            // The stored form is the Hex text written by setPinPadding, so this converts it back
            // into bytes inside SecureData.
            data = SecureDataHex.toSecureData(new Hex(content));
            int state;
            try {
                state = UnitLocalStorage.flowStep;
                state += 99;
            } catch (Exception e) {
                throw e;
            }
            try {
                flowState = state % 128;
            } catch (Exception e) {
                throw e;
            }
        } else {
            data = null;
        }
        return data;
    }

    // Non-null padding is converted to Hex text through PasswordDecoder inside SecureData.use and
    // stored; null padding stores null. The labeled blocks only route control: leaving absent sets
    // content to null, and leaving resolved jumps to the write.
    @Override
    public final void setPinPadding(SecureData pinPadding) {
        try {
            int next;
            try {
                next = flowStep + 95;
                UnitLocalStorage.flowState = next % 128;
            } catch (Exception e) {
                throw e;
            }
            String none = null;
            String content;
            resolved: {
                Exception error;
                absent: {
                    if (next % 2 == 0) {
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        int marker;
                        if (pinPadding != null) {
                            marker = 34;
                        } else {
                            marker = 82;
                        }
                        if (marker == 82) {
                            break absent;
                        }
                    } else if (pinPadding == null) {
                        break absent;
                    }
                    UnitLocalStorage.flowState = (flowStep + 71) % 128;
                    // use runs the decoder over the padding bytes; the string it returns is the
                    // value that gets stored.
                    content = (String) pinPadding.use(PasswordDecoder.instance);
                    int state;
                    try {
                        state = UnitLocalStorage.flowState;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    state += 49;
                    flowStep = state % 128;
                    break resolved;
                }
                try {
                    UnitLocalStorage.flowState = (flowStep + 51) % 128;
                    content = none;
                    break resolved;
                } catch (Exception e) {
                    error = e;
                }
                throw error;
            }
            Intrinsics.checkNotNullParameter("", "prefsKey");
            UnitStorage storage = unitStorage;
            // The put flag follows parity: an odd flowStep + 91 writes with true and an even one
            // with false. Example: flowStep 10 gives 101, which is odd, so true.
            int step = flowStep + 91;
            UnitLocalStorage.flowState = step % 128;
            boolean flag;
            if (step % 2 == 0) {
                flag = false;
            } else {
                flag = true;
            }
            storage.put("", content, flag);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getFingerprintData() {
        try {
            flowStep = (flowState + 93) % 128;
        } catch (Exception e) {
            throw e;
        }
        // The stored value is returned unchanged, or null when nothing was saved.
        String value = getValue("");
        int next = flowStep + 49;
        flowState = next % 128;
        int marker;
        if (next % 2 == 0) {
            marker = 0;
        } else {
            marker = 19;
        }
        if (marker != 19) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    // The version must be non-null. The put flag comes from flowStep + 103. Example: flowState 5
    // gives state 64 and flowStep 64; then 64 + 103 = 167, which is odd, so the version is written
    // with true and flowState becomes 39.
    @Override
    public final void setSDKVersion(String currentSdkVersion) {
        int state;
        try {
            state = UnitLocalStorage.flowState;
            state += 59;
            flowStep = state % 128;
        } catch (Exception e) {
            throw e;
        }
        int branch;
        if (state % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        UnitStorage storage;
        if (branch != 1) {
            Intrinsics.checkNotNullParameter(currentSdkVersion, "currentSdkVersion");
            Intrinsics.checkNotNullParameter("", "prefsKey");
            storage = unitStorage;
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(currentSdkVersion, "currentSdkVersion");
            Intrinsics.checkNotNullParameter("", "prefsKey");
            storage = unitStorage;
        }
        int next = flowStep + 103;
        UnitLocalStorage.flowState = next % 128;
        // Testing next or next % 128 gives the same parity because 128 is even, which holds for
        // every parity test in this class.
        if (next % 2 == 0) {
            storage.put("", currentSdkVersion, false);
        } else {
            storage.put("", currentSdkVersion, true);
        }
    }

    @Override
    public final void setSigningKey(PersistentKey signingKey) {
        int next = flowStep + 113;
        UnitLocalStorage.flowState = next % 128;
        int marker;
        if (next % 2 == 0) {
            marker = 53;
        } else {
            marker = 27;
        }
        if (marker != 53) {
            // Writing goes through saveKey, so the key's content and type entries are both
            // updated.
            saveKey(signingKey, "", "");
        } else {
            try {
                saveKey(signingKey, "", "");
            } catch (Exception e) {
                throw e;
            }
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int state;
        try {
            state = UnitLocalStorage.flowState;
            state += 121;
            flowStep = state % 128;
        } catch (Exception e) {
            throw e;
        }
        int check;
        if (state % 2 != 0) {
            check = 3;
        } else {
            check = 65;
        }
        if (check != 65) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getMobileAppId() {
        int next = flowState + 79;
        flowStep = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 0) {
            // Returns the stored identifier as is; null means none was set.
            return getValue("");
        }
        getValue("");
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setMobileAppId(String mobileAppId) {
        flowState = (flowStep + 97) % 128;
        UnitStorage storage;
        try {
            Intrinsics.checkNotNullParameter("", "prefsKey");
            storage = unitStorage;
        } catch (Exception e) {
            throw e;
        }
        int flag = 1;
        // A null identifier is passed through to put unchanged.
        storage.put("", mobileAppId, true);
        int next = flowStep + 107;
        flowState = next % 128;
        if (next % 2 != 0) {
            flag = 0;
        }
        if (flag != 0) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setPinningKey(PersistentKey pinningKey) {
        flowState = (flowStep + 35) % 128;
        // Uses the same two-entry layout as setSigningKey, so getPinningKey restores it through
        // restoreKey.
        saveKey(pinningKey, "", "");
        flowStep = (flowState + 73) % 128;
    }

    @Override
    public final String getSigningKeyAlias() {
        flowStep = (flowState + 69) % 128;
        // The alias was fixed in the constructor; the counter updates around it do not affect the
        // returned value.
        String alias = this.signingKeyAlias;
        flowStep = (flowState + 37) % 128;
        return alias;
    }

    @Override
    public final void setFingerprintData(String fingerprintData) {
        Intrinsics.checkNotNullParameter("", "prefsKey");
        UnitStorage storage = unitStorage;
        int flag;
        try {
            flowState = (flowStep + 87) % 128;
            flag = 1;
            // The fingerprint text is stored as given, with no conversion and no null check.
            storage.put("", fingerprintData, true);
        } catch (Exception e) {
            throw e;
        }
        int next = flowStep + 27;
        flowState = next % 128;
        if (next % 2 == 0) {
            flag = 0;
        }
        if (flag != 0) {
            return;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setDeviceBindingPadding(SecureData deviceBindingPadding) {
        int marker;
        if (deviceBindingPadding != null) {
            marker = 0;
        } else {
            marker = 1;
        }
        String content;
        if (marker != 1) {
            try {
                int state = UnitLocalStorage.flowStep;
                state += 39;
                flowState = state % 128;
            } catch (Exception e) {
                throw e;
            }
            // Padding bytes become Hex text through PasswordBytesDecoder, which
            // getDeviceBindingPadding turns back through Hex.
            content = (String) deviceBindingPadding.use(PasswordBytesDecoder.instance);
            flowState = (UnitLocalStorage.flowStep + 55) % 128;
        } else {
            content = null;
        }
        Intrinsics.checkNotNullParameter("", "prefsKey");
        UnitStorage storage = unitStorage;
        UnitLocalStorage.flowStep = (flowState + 125) % 128;
        // Null padding writes null content rather than skipping the write.
        storage.put("", content, true);
    }

    @Override
    public final String getDefaultProfile() {
        int next = flowStep + 23;
        flowState = next % 128;
        int branch;
        if (next % 2 == 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 1) {
            // Returns the stored profile name, or null when none was saved.
            return getValue("");
        }
        getValue("");
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setDefaultProfile(String defaultProfile) {
        try {
            int state = UnitLocalStorage.flowStep;
            state += 21;
            flowState = state % 128;
        } catch (Exception e) {
            throw e;
        }
        Intrinsics.checkNotNullParameter("", "prefsKey");
        // Stored with the true flag, matching how getValue may read it back.
        unitStorage.put("", defaultProfile, true);
        flowState = (UnitLocalStorage.flowStep + 81) % 128;
    }

    @Override
    public final void setProfileStatus(ProfileStatus status) {
        flowState = (flowStep + 63) % 128;
        // The parameter name reported on null comes from decode. Color.rgb(0, 0, 0) is opaque
        // black, the int 0xFF000000 or -16777216, so the length passed is 6.
        Intrinsics.checkNotNullParameter(status,
                decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 19, (char) (2312 - View.resolveSize(0, 0)),
                Color.rgb(0, 0, 0) + 16777222).intern());
        // The enum constant's name is stored with the false flag, which getProfileStatus reads
        // back with get(..., false) and feeds to valueOf.
        unitStorage.put("", status.name(), false);
        flowStep = (flowState + 47) % 128;
    }

    @Override
    public final SecureData getDeviceBindingPadding() {
        try {
            int next = flowStep + 3;
            flowState = next % 128;
            int branch;
            if (next % 2 == 0) {
                branch = 0;
            } else {
                branch = 1;
            }
            if (branch != 1) {
                getValue("");
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Mirrors getPinPadding: the Hex text is turned back into SecureData, and a missing
            // entry returns null.
            String content = getValue("");
            Exception error;
            if (content != null) {
                Hex hex = new Hex(content);
                try {
                    return SecureDataHex.toSecureData(hex);
                } catch (Exception e) {
                    error = e;
                }
            } else {
                SecureData none = null;
                try {
                    flowStep = (flowState + 119) % 128;
                    return none;
                } catch (Exception e) {
                    error = e;
                }
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final PersistentKey getSigningKey() {
        flowState = (flowStep + 123) % 128;
        PersistentKey key;
        try {
            // restoreKey may return null for an unknown type or throw EncodingException when the
            // content entry is missing; both outcomes pass straight to the caller.
            key = restoreKey("", "");
        } catch (Exception e) {
            throw e;
        }
        flowState = (flowStep + 49) % 128;
        return key;
    }

    @Override
    public final PersistentKey getPinningKey() {
        flowStep = (flowState + 113) % 128;
        // Same restoration as getSigningKey, so the same null and exception cases apply.
        PersistentKey key = restoreKey("", "");
        flowState = (flowStep + 7) % 128;
        return key;
    }

    // Reads the stored enum name. A missing entry falls back to ProfileStatus.NEW. A name that
    // matches no constant makes valueOf throw IllegalArgumentException, which leaves the method
    // through rethrow.
    @Override
    public final ProfileStatus getProfileStatus() {
        try {
            int next = flowStep + 43;
            flowState = next % 128;
            int marker;
            if (next % 2 == 0) {
                marker = 44;
            } else {
                marker = 89;
            }
            ProfileStatus status;
            resolved: {
                Exception error;
                fallback: {
                    String stored;
                    if (marker != 44) {
                        stored = unitStorage.get("", false);
                        if (stored == null) {
                            break fallback;
                        }
                    } else {
                        try {
                            stored = unitStorage.get("", false);
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        if (stored == null) {
                            break fallback;
                        }
                    }
                    // The name round-trips only because setProfileStatus stored status.name().
                    status = ProfileStatus.valueOf(stored);
                    int check;
                    if (status == null) {
                        check = 10;
                    } else {
                        check = 58;
                    }
                    if (check != 10) {
                        break resolved;
                    }
                }
                try {
                    status = ProfileStatus.NEW;
                    break resolved;
                } catch (Exception e) {
                    error = e;
                }
                throw error;
            }
            int step;
            try {
                step = flowStep + 115;
                flowState = step % 128;
            } catch (Exception e) {
                throw e;
            }
            if (step % 2 == 0) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return status;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String getPinningKeyAlias() {
        // Returns the alias built in the constructor; nothing in storage is read.
        flowState = (flowStep + 111) % 128;
        String alias;
        try {
            alias = this.pinningKeyAlias;
        } catch (Exception e) {
            throw e;
        }
        flowStep = (flowState + 35) % 128;
        return alias;
    }

    @Override
    public final void reset() {
        int next = flowState + 125;
        flowStep = next % 128;
        int marker;
        if (next % 2 != 0) {
            marker = 88;
        } else {
            marker = 19;
        }
        if (marker != 88) {
            // Clears every entry in the backend. The alias fields and static counters stay as they
            // are, so the instance remains usable afterwards.
            unitStorage.clear();
        } else {
            try {
                unitStorage.clear();
            } catch (Exception e) {
                throw e;
            }
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String getFingerprintKeyAlias() {
        flowState = (flowStep + 57) % 128;
        // The alias is read before the counters move, so the value returned depends only on
        // construction.
        String alias = this.fingerprintKeyAlias;
        int next = flowState + 45;
        flowStep = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        if (branch != 1) {
            return alias;
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/storage/UnitLocalStorage$Companion;", "",
            "Landroid/content/Context;", "context", "", "suffix", "Landroid/content/SharedPreferences;",
            "kotlin.jvm.PlatformType", "getSharedPreferences$tpa_sdk_android_release",
            "(Landroid/content/Context;Ljava/lang/String;)Landroid/content/SharedPreferences;", "getSharedPreferences",
            "", "tryHardware", "Lcom/brarerix/msf/android/storage/UnitLocalStorage;", "createCryptorStorage",
            "(Landroid/content/Context;Ljava/lang/String;Z)Lcom/brarerix/msf/android/storage/UnitLocalStorage;",
            "createGoogleSecurityCryptoStorage",
            "(Landroid/content/Context;Ljava/lang/String;)Lcom/brarerix/msf/android/storage/UnitLocalStorage;",
            "Lcom/brarerix/msf/android/storage/LocalStorage;", "createUnencryptedStorage",
            "(Landroid/content/Context;Ljava/lang/String;)Lcom/brarerix/msf/android/storage/LocalStorage;",
            "createRuntimeStorage", "(Ljava/lang/String;)Lcom/brarerix/msf/android/storage/UnitLocalStorage;",
            "memorySuffix", "extractInMemory",
            "(Lcom/brarerix/msf/android/storage/LocalStorage;Ljava/lang/String;)Lcom/brarerix/msf/android/storage/UnitLocalStorage;",
            "ALIAS_FINGERPRINT_KEY", "Ljava/lang/String;", "ALIAS_PINNING_KEY", "ALIAS_SIGNING_KEY", "KEY_BASKET_ID",
            "KEY_DEVICE_BINDING_PADDING", "KEY_FINGERPRINT_DATA", "KEY_MOBILE_APP_ID", "KEY_PINNING_KEY",
            "KEY_PINNING_KEY_TYPE", "KEY_PIN_PADDING", "KEY_PROFILE_DEFAULT", "KEY_PROFILE_STATUS", "KEY_SDK_VERSION",
            "KEY_SIGNING_KEY", "KEY_SIGNING_KEY_TYPE", "KEY_STORAGE_VERSION", "MASTER_KEY_ALIAS", "PREF_NAME", "<init>",
            "()V", "tpa-sdk-android_release"}, d1 = "")
    public static final class Companion {
        // Fixed bases for Companion.decode: tableOffset is added to the table index, charBase to
        // the first character and lengthBase to the length. Callers pass values that partly cancel
        // these bases.
        private static int tableOffset = 1677066674;
        private static int charBase = 1308802953;
        private static int lengthBase = 87;
        // Companion.decode reads byteTable whenever it is non-null and falls back to shortTable
        // only when it is null.
        private static byte[] byteTable = {};
        private static short[] shortTable;
        private static int flowState = 1;
        private static int flowStep;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Opens SharedPreferences in mode 0, Context.MODE_PRIVATE, under a decoded base name with
        // the suffix appended by withSuffix. The same suffix therefore always reaches the same
        // preferences file.
        public static SharedPreferences getSharedPreferences(Context context, String suffix) {
            flowState = (flowStep + 13) % 128;
            Intrinsics.checkNotNullParameter(context, "context");
            byte mask = (byte) (-81 - (ViewConfiguration.getEdgeSlop() >> 16));
            int lengthOffset = -88 - TextUtils.getOffsetAfter("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // The comparison chain reduces the max volume to its sign, so shift is -47, -46 or
            // -45.
            short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 46);
            int charOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1308802837;
            // The length of the zero vector is 0, so the sign term is 0 and tableIndex is
            // -1677066674. Added to tableOffset this gives table index 0.
            float zeroLength = PointF.length(0.0F, 0.0F);
            SharedPreferences sharedPreferences = context.getSharedPreferences(SuffixedKeys.withSuffix(decode(mask,
                    lengthOffset, shift, charOffset,
                    (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 1677066674).intern(), suffix), 0);
            int next = flowState + 77;
            flowStep = next % 128;
            int marker;
            if (next % 2 != 0) {
                marker = 87;
            } else {
                marker = 77;
            }
            if (marker != 77) {
                try {
                    int size = ((Object[]) null).length;
                    return sharedPreferences;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return sharedPreferences;
        }

        public static UnitLocalStorage createRuntimeStorage(String memorySuffix) {
            // Backs the instance with InMemoryStorage; memorySuffix is used only to build the key
            // aliases.
            UnitLocalStorage storage = new UnitLocalStorage(memorySuffix, new InMemoryStorage());
            try {
                flowState = (flowStep + 105) % 128;
                return storage;
            } catch (Exception e) {
                throw e;
            }
        }

        // Builds EncryptedSharedPreferences whose file name is a decoded base plus suffix and
        // whose master key alias is alias_msf plus suffix. Pref keys are encrypted with AES256_SIV
        // and values with AES256_GCM. SneakyThrows lets checked exceptions from create leave
        // without a throws clause.
        @lombok.SneakyThrows
        public static UnitLocalStorage createGoogleSecurityCryptoStorage(Context context, String suffix) {
            Intrinsics.checkNotNullParameter(context, "context");
            int flag = 0;
            byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) - 80);
            int lengthOffset = -89 - ImageFormat.getBitsPerPixel(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // As in getSharedPreferences, shift is the sign of the friction minus 46.
            short shift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 46);
            int charOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1308802837;
            float tableFriction = ViewConfiguration.getScrollFriction();
            SharedPreferences preferences = EncryptedSharedPreferences.create(SuffixedKeys.withSuffix(decode(mask, lengthOffset, shift, charOffset,
                    -1677066673 - (tableFriction > 0.0F ? 1 : tableFriction == 0.0F ? 0 : -1)).intern(), suffix),
                    SuffixedKeys.withSuffix("alias_msf", suffix), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(preferences, "EncryptedSharedPreferenc\u2026.AES256_GCM\n            )");
            // The suffix names both the encrypted file and the aliases, so storages with different
            // suffixes stay apart.
            UnitLocalStorage storage = new UnitLocalStorage(suffix, new EncryptedUnitStorage(preferences));
            int next = flowStep + 69;
            flowState = next % 128;
            if (next % 2 == 0) {
                flag = 1;
            }
            if (flag != 0) {
                try {
                    throw new NullPointerException();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return storage;
        }

        // Decodes an obfuscated string from the byte or short table.
        private static String decode(byte mask, int lengthOffset, short shift, int charOffset, int tableIndex) {
            try {
                // The first char is charOffset + charBase. Each later char is the previous one
                // plus ((table entry + shift) XOR mask), with the cursor moving backward through
                // the table. The length is lengthOffset + lengthBase unless that sum is -1.
                StringBuilder builder = new StringBuilder();
                int length = lengthOffset + lengthBase;
                int zero = 0;
                int one = 1;
                int unset;
                // A sum of -1 means the length is read from the table entry at tableOffset +
                // tableIndex instead of coming from the caller.
                if (length == -1) {
                    unset = 1;
                } else {
                    unset = 0;
                }
                int branch;
                if (unset != 0) {
                    branch = 0;
                } else {
                    branch = 1;
                }
                Exception error;
                if (branch != 1) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The table entry plus lengthBase is cast to byte or short, so the stored
                        // length wraps within that type's range.
                        length = (byte) (bytes[tableOffset + tableIndex] + lengthBase);
                    } else {
                        short[] shorts;
                        try {
                            shorts = shortTable;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        try {
                            length = (short) (shorts[tableOffset + tableIndex] + lengthBase);
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    int next = flowStep + 117;
                    flowState = next % 128;
                    int position;
                    int adjust;
                    if (next % 2 == 0) {
                        int start = tableIndex >>> length >> 5 >>> tableOffset;
                        position = start;
                        if (unset == 0) {
                            flowState = (flowStep + 87) % 128;
                            adjust = zero;
                        } else {
                            position = start;
                            flowStep = (flowState + 105) % 128;
                            adjust = 1;
                        }
                    } else {
                        // Counting back from length - 2 past the start lets the backward cursor
                        // cover the entries that follow the length entry.
                        int start = tableIndex + length - 2 + tableOffset;
                        position = start;
                        if (unset == 0) {
                            flowState = (flowStep + 87) % 128;
                            adjust = zero;
                        } else {
                            position = start;
                            flowStep = (flowState + 105) % 128;
                            adjust = 1;
                        }
                    }
                    int index = position + adjust;
                    char first = (char) (charOffset + charBase);
                    builder.append(first);
                    int cursor = index;
                    char previous = first;
                    int count = one;
                    while (count < length) {
                        int marker;
                        if (byteTable != null) {
                            marker = 93;
                        } else {
                            marker = 67;
                        }
                        short delta;
                        if (marker != 67) {
                            try {
                                flowState = (flowStep + 39) % 128;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            byte[] bytes = byteTable;
                            int nextCursor = cursor - 1;
                            // Each table entry is shifted before the XOR. The byte path casts back
                            // to byte, so the sum wraps in 8 bits, while the short path wraps in
                            // 16.
                            byte value = (byte) (bytes[cursor] + shift);
                            cursor = nextCursor;
                            delta = value;
                        } else {
                            short[] shorts = shortTable;
                            int nextCursor = cursor - 1;
                            delta = (short) (shorts[cursor] + shift);
                            cursor = nextCursor;
                        }
                        // Every char is built from the one before, so one changed table entry
                        // alters every later character, not just one.
                        char current = (char) (previous + (delta ^ mask));
                        try {
                            builder.append(current);
                            count++;
                            previous = current;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                }
                return builder.toString();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Works the same way as the outer class's rethrow, keeping Companion.decode free of a
            // throws clause.
            throw (T) thrown;
        }
    }
}
