/*
 * Builds a numeric device identifier and stores it once in the application session.
 * initializeIdentifier tries the ANDROID source and then the DEFAULT source, unless a saved
 * preference limits it to DEFAULT. The first source that yields an id wins. Picking DEFAULT saves
 * that preference, so later runs skip ANDROID. After the session is set, a tracking task is
 * started with the source id, which fromIdentifier recovers from the third character of the
 * identifier.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brarerix.mobile.INGApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

public final class DeviceIdentifier {
    /**
     * Decimal forms of the source ids. Their first character ends up right after the leading "35"
     * of every identifier.
     */
    private static final String defaultIdPrefix = Integer.toString(ConnectivitySource.DEFAULT.getId());
    private static final String androidIdPrefix = Integer.toString(ConnectivitySource.ANDROID.getId());

    /**
     * Compares the first digit of each source id with character index 2, the first character after
     * "35". Returns the first source in values() order that matches, or null if none does. A
     * string shorter than three characters throws StringIndexOutOfBoundsException.
     */
    public static ConnectivitySource fromIdentifier(String str) {
        for (int i = 0; i < ConnectivitySource.values().length; i++) {
            ConnectivitySource connectivitySource = ConnectivitySource.values()[i];
            if (Integer.toString(connectivitySource.getId()).charAt(0) == str.charAt(2)) {
                return connectivitySource;
            }
        }
        return null;
    }

    // Identifier: "35", the first seven characters of the source value and four property length digits.
    private static String buildDeviceId(ConnectivitySource connectivitySource, Provider<String> provider, DeviceProperties deviceProperties) {
        String str;
        // For DEFAULT, the seven characters are the first character of the prefix followed by six
        // length digits.
        String str2 = defaultIdPrefix;
        char charAt = str2.charAt(0);
        // length % 10 is always one digit from 0 to 9, so charAt(0) is the last decimal digit of
        // the length. For example, a 12-character display string gives '2'.
        char charAt2 = Integer.toString(deviceProperties.device.length() % 10).charAt(0);
        char charAt3 = Integer.toString(deviceProperties.display.length() % 10).charAt(0);
        char charAt4 = Integer.toString(deviceProperties.product.length() % 10).charAt(0);
        char charAt5 = Integer.toString(deviceProperties.type.length() % 10).charAt(0);
        char charAt6 = Integer.toString(deviceProperties.tags.length() % 10).charAt(0);
        char charAt7 = Integer.toString(deviceProperties.cpuAbi.length() % 10).charAt(0);
        try {
            switch (connectivitySource) {
                case DEFAULT:
                    str = new String(new char[]{charAt, charAt2, charAt3, charAt4, charAt5, charAt6, charAt7});
                    break;
                case ANDROID:
                    // A null provider value gives null here, which makes initializeIdentifier fall
                    // through to the next source.
                    String str3 = provider.get();
                    if (str3 == null) {
                        return null;
                    }
                    byte[] digest = Sha128Hasher.INSTANCE.hashText(str3).data;
                    HexEncoded hex = HexEncoding.encodeBytes(Arrays.copyOf(digest, digest.length));
                    // Seven hex digits are at most 0xFFFFFFF (268435455), so parseInt cannot
                    // overflow or go negative. For example, a hash starting "00000a1" becomes
                    // "161", and the length check below rejects the result unless the prefix adds
                    // at least four characters.
                    str = androidIdPrefix + Math.abs(Integer.parseInt(new String(hex.chars).substring(0, 7), 16));
                    break;
                default:
                    // Any other source yields an empty string, which fails the length check and
                    // returns null.
                    str = "";
                    break;
            }
        } catch (NullPointerException unused) {
            return null;
        }
        if (!(str.length() >= 7)) {
            return null;
        }
        // Only the first seven characters are kept, so a longer ANDROID value is cut off. The
        // result is always 13 characters: "35", seven characters, then four length digits.
        char[] cArr = {str.charAt(0), str.charAt(1), str.charAt(2), str.charAt(3), str.charAt(4), str.charAt(5), str.charAt(6)};
        StringBuilder sb = new StringBuilder();
        sb.append("35");
        sb.append(cArr[0]);
        sb.append(cArr[1]);
        sb.append(cArr[2]);
        sb.append(cArr[3]);
        sb.append(cArr[4]);
        sb.append(cArr[5]);
        sb.append(cArr[6]);
        // Four more last digits, from the lengths of host, board, id and model in that order. For
        // example, a host of length 15 appends '5'.
        sb.append(deviceProperties.host.length() % 10);
        sb.append(deviceProperties.board.length() % 10);
        sb.append(deviceProperties.id.length() % 10);
        sb.append(deviceProperties.model.length() % 10);
        return sb.toString();
    }

    /**
     * Does nothing once a session exists, so only the first successful call sets it.
     */
    public static void initializeIdentifier(INGApplication iNGApplication, PreferenceStore preferenceStore, Provider<String> provider, DeviceProperties deviceProperties) {
        Integer sourceId;
        if (iNGApplication.session == null) {
            List asList = Arrays.asList(ConnectivitySource.ANDROID, ConnectivitySource.DEFAULT);
            // Loads the stored settings lazily before defaultOnly is read.
            if (preferenceStore.userPreference == null) {
                preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
            }
            // After DEFAULT has been used once, ANDROID is never tried again.
            if (preferenceStore.userPreference.defaultOnly) {
                asList = Collections.singletonList(ConnectivitySource.DEFAULT);
            }
            Iterator it = asList.iterator();
            SessionInfo sessionInfo = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConnectivitySource connectivitySource = (ConnectivitySource) it.next();
                String buildDeviceId = buildDeviceId(connectivitySource, provider, deviceProperties);
                if (buildDeviceId != null) {
                    // Only a successful DEFAULT id sets and saves defaultOnly. An ANDROID id
                    // leaves the preference as it is.
                    if (ConnectivitySource.DEFAULT == connectivitySource) {
                        if (preferenceStore.userPreference == null) {
                            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
                        }
                        preferenceStore.userPreference.defaultOnly = true;
                        preferenceStore.save();
                    }
                    sessionInfo = new SessionInfo(buildDeviceId);
                    break;
                }
            }
            // If every source returned null, the session stays null and nothing is tracked, so a
            // later call tries again.
            if (sessionInfo != null) {
                iNGApplication.session = sessionInfo;
                String str2 = sessionInfo.identifier;
                // Recovers the source from the identifier itself. A null result sends a null
                // source id to DeviceIdWayTracker.
                ConnectivitySource fromIdentifier = fromIdentifier(str2);
                TrackAsyncTask trackAsyncTask = iNGApplication.taskRunner;
                if (fromIdentifier != null) {
                    sourceId = Integer.valueOf(fromIdentifier.getId());
                } else {
                    sourceId = null;
                }
                // The tracker is given the background and main-thread dispatchers along with
                // AppInitializer.instance.
                trackAsyncTask.execute(new DeviceIdWayTracker(iNGApplication, sourceId), AppInitializer.instance, Dispatchers2.background(), Dispatchers2.mainThread());
            }
        }
    }

    /**
     * The HardwareIds lint check is suppressed for this factory only.
     */
    @SuppressLint({"HardwareIds"})
    public static Provider<String> createAndroidIdProvider(Context context) {
        return new AndroidIdProvider(context);
    }
}
