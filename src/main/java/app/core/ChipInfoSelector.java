/*
 * Picks which of a chip's JMRTD SecurityInfo entries to use for PACE, chip authentication and
 * terminal authentication. The filter methods copy the entries of one SecurityInfo subtype into a
 * new list, and return an empty list for null input. The findPreferred methods sort such a list
 * with one of the nested comparators and return its head, or null when the list is empty. Each
 * comparator ranks two entries through compareByPreference, using a most-preferred and a
 * least-preferred value. The comparators keep static counters that every instance shares and that
 * compare and decodeString update on each call.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Logger;

import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.TerminalAuthenticationInfo;

public final class ChipInfoSelector {
    /**
     * Receives the warnings logged when a lookup finds nothing or a comparator meets an unexpected
     * preference or pair of values.
     */
    private static final Logger log = Logger.getLogger("nl.galtatia");

    /**
     * Keeps only PACEInfo entries, in the collection's iteration order. Null input yields an
     * empty, mutable list rather than null, so callers can sort the result directly.
     */
    public static List<PACEInfo> filterPaceInfos(Collection<SecurityInfo> securityInfos) {
        List<PACEInfo> results = new ArrayList<PACEInfo>();
        if (securityInfos == null) {
            return results;
        }
        for (SecurityInfo securitySupportedAgreement : securityInfos) {
            if (securitySupportedAgreement instanceof PACEInfo) {
                results.add((PACEInfo) securitySupportedAgreement);
            }
        }
        return results;
    }

    /**
     * Follows the same pattern for ChipAuthenticationPublicKeyInfo.
     * findPreferredChipAuthPublicKeyInfo sorts the returned list in place, which leaves the
     * caller's collection untouched because the list is a fresh ArrayList.
     */
    public static List<ChipAuthenticationPublicKeyInfo> filterChipAuthPublicKeyInfos(Collection<SecurityInfo> securityInfos) {
        List<ChipAuthenticationPublicKeyInfo> result = new ArrayList<ChipAuthenticationPublicKeyInfo>();
        if (securityInfos == null) {
            return result;
        }
        for (SecurityInfo securityInfo : securityInfos) {
            if (securityInfo instanceof ChipAuthenticationPublicKeyInfo) {
                result.add((ChipAuthenticationPublicKeyInfo) securityInfo);
            }
        }
        return result;
    }

    /**
     * Returns the entry that ChipAuthComparator ranks first. Collections.sort is stable, so among
     * entries the comparator calls equal, the earliest in iteration order wins. There is no
     * candidate for null input or when no public key info is present, so the method returns null.
     */
    public static ChipAuthenticationPublicKeyInfo findPreferredChipAuthPublicKeyInfo(Collection<SecurityInfo> securityInfos, PreferenceOrders.AgreementPreference agreementPreference) {
        List<ChipAuthenticationPublicKeyInfo> chipAuthPublicKeyInfos = filterChipAuthPublicKeyInfos(securityInfos);
        if (!chipAuthPublicKeyInfos.isEmpty()) {
            Collections.sort(chipAuthPublicKeyInfos, new ChipAuthComparator(agreementPreference));
            return chipAuthPublicKeyInfos.get(0);
        }
        return null;
    }

    /**
     * Collects ActiveAuthenticationInfo entries. The ChipAuthenticationInfo entries are gathered
     * separately, inline in findPreferredCipherInfo.
     */
    public static List<ActiveAuthenticationInfo> filterChipAuthInfos(Collection<SecurityInfo> securityInfos) {
        List<ActiveAuthenticationInfo> result = new ArrayList<ActiveAuthenticationInfo>();
        if (securityInfos == null) {
            return result;
        }
        for (SecurityInfo securityInfo : securityInfos) {
            if (securityInfo instanceof ActiveAuthenticationInfo) {
                result.add((ActiveAuthenticationInfo) securityInfo);
            }
        }
        return result;
    }

    /**
     * Returns the first ChipAuthenticationPublicKeyInfo whose key id equals keyId, in iteration
     * order. A null keyId matches any entry, so the first public key info found is returned. With
     * no match, a warning is logged and null is returned. securityInfos must be non-null here,
     * unlike in the filter methods.
     */
    public static ChipAuthenticationPublicKeyInfo findChipAuthPublicKeyInfoById(BigInteger keyId, Collection<? extends SecurityInfo> securityInfos) {
        for (SecurityInfo i : securityInfos) {
            if (i instanceof ChipAuthenticationPublicKeyInfo) {
                ChipAuthenticationPublicKeyInfo cai = (ChipAuthenticationPublicKeyInfo)i;
                // Calling equals on keyId means an entry whose own key id is null never matches a
                // non-null keyId.
                if (keyId == null || keyId.equals(cai.getKeyId())) {
                    return cai;
                }
            }
        }

        log.warning("No ChipAuthenticationPublicKeyInfo found for keyId " + keyId);
        return null;
    }

    /**
     * Gathers the ChipAuthenticationInfo entries and returns the one CipherInfoComparator ranks
     * first. Null input or no such entry yields null. Ties keep iteration order because the sort
     * is stable.
     */
    public static ChipAuthenticationInfo findPreferredCipherInfo(Collection<SecurityInfo> securityInfos, PreferenceOrders.CipherPreference cipherPreference, PreferenceOrders.AgreementPreference agreementPreference) {
        List<ChipAuthenticationInfo> cipherInfos = new ArrayList<ChipAuthenticationInfo>();
        if (securityInfos != null) {
            for (SecurityInfo supportedInfo : securityInfos) {
                if (supportedInfo instanceof ChipAuthenticationInfo) {
                    cipherInfos.add((ChipAuthenticationInfo) supportedInfo);
                }
            }
        }
        if (!cipherInfos.isEmpty()) {
            Collections.sort(cipherInfos, new CipherInfoComparator(cipherPreference, agreementPreference));
            return cipherInfos.get(0);
        }
        return null;
    }

    /**
     * Scans version-1 TerminalAuthenticationInfo entries and returns the first whose file id,
     * narrowed to a short, is non-negative. It returns 284 for null input or when no entry
     * qualifies.
     */
    public static short getPreferredFieldSize(Collection<SecurityInfo> securityInfos) {
        if (securityInfos == null) {
            return 284;
        }
        for (TerminalAuthenticationInfo fieldInfo : filterFieldInfos(securityInfos)) {
            if (fieldInfo.getVersion() == 1) {
                // The cast keeps only the low 16 bits. For example, a file id of 40000 becomes
                // -25536 and is skipped by the check below, while 284 passes unchanged.
                short fieldSize = (short) fieldInfo.getFileId();
                if (fieldSize >= 0) {
                    return fieldSize;
                }
            }
        }
        return 284;
    }

    /**
     * Supplies the TerminalAuthenticationInfo entries scanned by getPreferredFieldSize. Null input
     * gives an empty list.
     */
    public static List<TerminalAuthenticationInfo> filterFieldInfos(Collection<SecurityInfo> securityInfos) {
        List<TerminalAuthenticationInfo> result = new ArrayList<TerminalAuthenticationInfo>();
        if (securityInfos == null) {
            return result;
        }
        for (SecurityInfo securityInfo : securityInfos) {
            if (securityInfo instanceof TerminalAuthenticationInfo) {
                result.add((TerminalAuthenticationInfo) securityInfo);
            }
        }
        return result;
    }

    /**
     * Ranks PACEInfo entries by mapping type first and, when mappings match, by key agreement.
     * Returns the head of the sorted copy, or null when there are no PACE entries.
     */
    public static PACEInfo findPreferredPaceInfo(Collection<SecurityInfo> securityInfos, PreferenceOrders.MappingPreference mappingPreference, PreferenceOrders.AgreementPreference agreementPreference) {
        List<PACEInfo> paceInfos = filterPaceInfos(securityInfos);
        if (!paceInfos.isEmpty()) {
            Collections.sort(paceInfos, new PaceComparator(mappingPreference, agreementPreference));
            return paceInfos.get(0);
        }
        return null;
    }

    // Orders p1 and p2 so that "first" comes before anything else and "second" after anything else.
    private static int compareByPreference(Object first, Object second, Object p1, Object p2) {
        // Equal values tie before any preference is checked. p1, first and second must be
        // non-null, because equals is called on each of them.
        if (p1.equals(p2)) {
            return 0;
        }
        // Take first GM and second CAM. The pair (IM, GM) reaches first.equals(p2) and returns 1,
        // so GM sorts ahead of IM. The pair (IM, CAM) reaches second.equals(p2) and returns -1, so
        // IM sorts ahead of CAM. Together this gives GM, IM, CAM.
        if (first.equals(p1)) {
            return -1;
        }
        if (first.equals(p2)) {
            return 1;
        }
        if (second.equals(p1)) {
            return 1;
        }
        if (second.equals(p2)) {
            return -1;
        }
        // Reached only when neither value is first or second, and the pair then ties. With
        // three-value orders, any two distinct values drawn from the three always include first or
        // second, so this line is not reached for them.
        log.warning("Cannot compare " + p1 + " with " + p2);
        return 0;
    }

    /**
     * Orders PACEInfo entries with non-null entries before null ones, then by mapping type per
     * mappingPreference. Key agreement decides only between entries of the same mapping type.
     */
    static final class PaceComparator implements Serializable, Comparator<PACEInfo> {
        private PreferenceOrders.MappingPreference mappingPreference;
        private PreferenceOrders.AgreementPreference agreementPreference;
        /**
         * These fields are static, so every PaceComparator shares them, and compare and
         * decodeString rewrite them on each call.
         */
        private static int lastState = 0;
        /**
         * decodeString clones this table before use, so any change BlockCipher.cryptBlock makes to
         * the keys stays in the copy.
         */
        private static int[] keyTable = new int[0];
        private static int nextState = 1;

        PaceComparator(PreferenceOrders.MappingPreference pObj, PreferenceOrders.AgreementPreference cObj) {
            mappingPreference = pObj;
            agreementPreference = cObj;
        }

        // Decodes an obfuscated string, four characters per block.
        private static String decodeString(int[] data, int length) {
            if (data.length == 0) return ""; // the decompiled source keeps no encoded data
            lastState = (nextState + 95) % 128;
            char[] chunk = new char[4];
            // Each int carries two chars, the high 16 bits first and then the low 16 bits, so two
            // ints fill four output chars. The output is sized at twice the int count and then cut
            // to length.
            char[] output = new char[data.length << 1];
            int[] localKeys = keyTable.clone();
            nextState = (lastState + 115) % 128;
            // data.length must be even, because each pass reads data[i + 1].
            for (int i = 0; i < data.length; i += 2) {
                lastState = (nextState + 31) % 128;
                chunk[0] = (char)(data[i] >> 16);
                chunk[1] = (char)(data[i]);
                chunk[2] = (char)(data[i + 1] >> 16);
                chunk[3] = (char)(data[i + 1]);
                BlockCipher.cryptBlock(chunk, localKeys, false);
                output[i << 1] = chunk[0];
                output[(i << 1) + 1] = chunk[1];
                output[(i << 1) + 2] = chunk[2];
                output[(i << 1) + 3] = chunk[3];
            }
            return new String(output, 0, length);
        }

        @Override
        public final int compare(PACEInfo p1, PACEInfo p2) {
            // A non-null p1 sorts before a null p2 by returning -1. The next branch mirrors this,
            // returning 1 when only p1 is null.
            if (p1 != null && p2 == null) {
                int next = lastState + 39;
                nextState = next % 128;
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                return -1;
            }
            if (p1 == null) {
                lastState = (nextState + 51) % 128;
                if (p2 != null) {
                    int next = lastState + 55;
                    nextState = next % 128;
                    if (next % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return 1;
                }
            }
            // By this point, a null p1 can only pair with a null p2, so they tie at 0.
            if (p1 == null) {
                lastState = (nextState + 47) % 128;
                if (p2 == null) {
                    return 0;
                }
            }

            // Mapping types come from the object identifier. Equal mappings hand the decision to
            // key agreement, and different mappings are settled by the mapping switch below.
            PACEInfo.MappingType mapping1 = PACEInfo.toMappingType(p1.getObjectIdentifier());
            PACEInfo.MappingType mapping2 = PACEInfo.toMappingType(p2.getObjectIdentifier());
            if (mapping1 == mapping2) {
                String keyAgreement1 = PACEInfo.toKeyAgreementAlgorithm(p1.getObjectIdentifier());
                String keyAgreement2 = PACEInfo.toKeyAgreementAlgorithm(p2.getObjectIdentifier());
                // For an agreement preference not handled here, a warning is logged and control
                // falls through to the mapping switch, where equal non-null mappings tie at 0.
                switch (agreementPreference) {
                    case PREFER_DH_OVER_ECDH:
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The names ranked against are produced by decodeString, with a length
                        // derived from the sign of a platform value.
                        return compareByPreference("", decodeString(new int[] {}, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 3).intern(),
                                keyAgreement1, keyAgreement2);
                    case PREFER_ECDH_OVER_DH:
                        int lastIndex = TextUtils.lastIndexOf("", '0');
                        return compareByPreference(decodeString(new int[] {}, lastIndex + 5).intern(), "",
                                keyAgreement1, keyAgreement2);
                    default:
                        log.warning("Unexpected agreement type preferred order: " + agreementPreference);
                }
            }
            // For example, take PREFER_CAM_OVER_GM_OVER_IM with mapping1 GM and mapping2 IM. CAM
            // matches neither value, and IM equals mapping2, so the result is -1 and GM sorts
            // first.
            switch (mappingPreference) {
                case PREFER_GM_OVER_IM_OVER_CAM:
                    return compareByPreference(PACEInfo.MappingType.GM, PACEInfo.MappingType.CAM, mapping1, mapping2);
                case PREFER_IM_OVER_GM_OVER_CAM:
                    return compareByPreference(PACEInfo.MappingType.IM, PACEInfo.MappingType.CAM, mapping1, mapping2);
                case PREFER_CAM_OVER_GM_OVER_IM:
                    return compareByPreference(PACEInfo.MappingType.CAM, PACEInfo.MappingType.IM, mapping1, mapping2);
                case PREFER_CAM_OVER_IM_OVER_GM:
                    return compareByPreference(PACEInfo.MappingType.CAM, PACEInfo.MappingType.GM, mapping1, mapping2);
                case PREFER_GM_OVER_CAM_OVER_IM:
                    int result = compareByPreference(PACEInfo.MappingType.GM, PACEInfo.MappingType.IM, mapping1, mapping2);
                    // This update to the shared state happens after ranking and does not change
                    // the returned result.
                    lastState = (nextState + 75) % 128;
                    return result;
                case PREFER_IM_OVER_CAM_OVER_GM:
                    return compareByPreference(PACEInfo.MappingType.IM, PACEInfo.MappingType.GM, mapping1, mapping2);
                default:
                    break;
            }
            // Reached only for a mapping preference outside the six cases above, and the pair then
            // ties.
            log.warning("Unexpected mapping preferred order: " + mappingPreference);
            log.warning("Cannot compare " + p1 + " with " + p2);
            return 0;

        }
    }

    /**
     * Orders ChipAuthenticationInfo entries with non-null entries before null ones, then by key
     * agreement. The cipher algorithm is consulted first only when both entries share a key
     * agreement.
     */
    static final class CipherInfoComparator implements Serializable, Comparator<ChipAuthenticationInfo> {
        private PreferenceOrders.CipherPreference cipherPreference;
        private PreferenceOrders.AgreementPreference agreementPreference;
        /**
         * These fields are static, so every CipherInfoComparator shares them and they change with
         * each compare call.
         */
        private static int stateA = 0;
        private static char[] keyChars = new char[0];
        private static boolean useCharInput = true;
        /**
         * decodeString subtracts this offset from each char it looks up in keyChars.
         */
        private static int keyOffset = 280;
        private static boolean useByteInput = true;
        private static int stateB = 1;

        public CipherInfoComparator(PreferenceOrders.CipherPreference bObj, PreferenceOrders.AgreementPreference cObj) {
            cipherPreference = bObj;
            agreementPreference = cObj;
        }

        // Decodes an obfuscated string from whichever input array is selected by the flags.
        private static String decodeString(int[] dataA, char[] dataB, byte[] dataC, int length) {
            if (dataA.length == 0) return ""; // the decompiled source keeps no encoded data
            int next = stateB + 119;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            char[] tableA = keyChars;
            int currentOffset = keyOffset;
            // useByteInput selects dataC, with each index offset by plus length. Otherwise,
            // useCharInput selects dataB over dataA, with each index offset by minus length. Every
            // path reads its input back to front, so output[0] comes from the last element.
            if (!useByteInput) {
                if (useCharInput) {
                    stateB = (stateA + 79) % 128;
                    char[] output = new char[dataB.length];
                    for (int i = 0; i < dataB.length; i++) {
                        // Each output char is the keyChars entry at the input value minus length,
                        // less keyOffset. An index outside keyChars throws
                        // ArrayIndexOutOfBoundsException.
                        output[i] = (char)(tableA[dataB[dataB.length - (1 + i)] - length] - currentOffset);
                        stateB = (stateA + 29) % 128;
                    }
                    return new String(output);
                }
                char[] output = new char[dataA.length];
                for (int i = 0; i < dataA.length; i++) {
                    output[i] = (char)(tableA[dataA[dataA.length - (1 + i)] - length] - currentOffset);
                }
                return new String(output);
            }
            char[] output = new char[dataC.length];
            stateB = (stateA + 35) % 128;
            for (int i = 0; i < dataC.length; i++) {
                stateB = (stateA + 33) % 128;
                output[i] = (char)(tableA[dataC[dataC.length - (1 + i)] + length] - currentOffset);
            }
            return new String(output);
        }

        @Override
        public final int compare(ChipAuthenticationInfo c1, ChipAuthenticationInfo c2) {
            int next = stateA + 47;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            if (c1 != null) {
                next = stateA + 29;
                stateB = next % 128;
                if (next % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                if (c2 == null) {
                    next = stateB + 39;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    return -1;
                }
            }
            // A null c1 sorts after a non-null c2, and two nulls tie, so both entries are non-null
            // past this point.
            if (c1 == null) {
                stateB = (stateA + 113) % 128;
                if (c2 != null) {
                    return 1;
                }
            }
            if (c1 == null && c2 == null) {
                return 0;
            }
            String protocol1 = c1.getObjectIdentifier();
            String protocol2 = c2.getObjectIdentifier();

            String keyAgreement1 = ChipAuthenticationInfo.toKeyAgreementAlgorithm(protocol1);
            String keyAgreement2 = ChipAuthenticationInfo.toKeyAgreementAlgorithm(protocol2);
            // Differing key agreements skip the cipher check and go straight to the agreement
            // switch.
            if (keyAgreement1.equals(keyAgreement2)) {
                next = stateA + 79;
                stateB = next % 128;
                String cipherAlg1 = ChipAuthenticationInfo.toCipherAlgorithm(protocol1);
                String cipherAlg2 = ChipAuthenticationInfo.toCipherAlgorithm(protocol2);
                int order = cipherOrder(cipherPreference);
                boolean preferAes = next % 2 == 0 ? order == 0 : order == 1;
                if (preferAes) {
                    // AES ranks first and DESede last. For example, c1 using AES against c2 using
                    // DESede returns -1.
                    int result = compareByPreference("AES", "DESede", cipherAlg1, cipherAlg2);
                    next = stateA + 17;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return result;
                }
                // Gives DESede-first ordering. If neither cipher branch returns, a warning is
                // logged and key agreement decides instead.
                if (order == 2) {
                    return compareByPreference("DESede", "AES", cipherAlg1, cipherAlg2);
                }
                log.warning("Unexpected cipher algorithm preferred order: " + cipherPreference);
                stateB = (stateA + 3) % 128;
            }
            // Both cases rank against names produced by decodeString. Any other preference ties at
            // 0 and logs a warning.
            switch (agreementPreference) {
                case PREFER_ECDH_OVER_DH:
                    int mode = View.MeasureSpec.getMode(0);
                    return compareByPreference(decodeString(null, null, new byte[] {}, mode + 127).intern(), "",
                            keyAgreement1, keyAgreement2);
                case PREFER_DH_OVER_ECDH:
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    return compareByPreference("", decodeString(null, null, new byte[] {},
                            (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 126).intern(),
                            keyAgreement1, keyAgreement2);
                default:
                    break;
            }
            log.warning("Unexpected agreement type preferred order: " + agreementPreference);
            log.warning("Cannot compare " + c1 + " with " + c2);
            return 0;

        }

        /**
         * Maps the cipher preference to the codes compare tests: 2 for DESede first, 1 for AES
         * first, and 0 for anything else.
         */
        private static int cipherOrder(PreferenceOrders.CipherPreference bMode) {
            switch (bMode) {
                case PREFER_DESEDE_OVER_AES:
                    return 2;
                case PREFER_AES_OVER_DESEDE:
                    return 1;
                default:
                    break;
            }
            return 0;
        }
    }

    /**
     * Orders ChipAuthenticationPublicKeyInfo entries by key agreement alone, per
     * agreementPreference. It has no null handling, so both arguments must be non-null.
     */
    static final class ChipAuthComparator implements Serializable, Comparator<ChipAuthenticationPublicKeyInfo> {
        private PreferenceOrders.AgreementPreference agreementPreference;
        /**
         * These fields are static, so every ChipAuthComparator shares them.
         */
        private static int lastState = 0;
        private static int counter = 1;
        private static long keySeed = -7100292296414582114L;

        public ChipAuthComparator(PreferenceOrders.AgreementPreference cMode) {
            agreementPreference = cMode;
        }

        // Decodes an obfuscated string character by character.
        private static String decodeString(char[] input, int offset) {
            if (input.length == 0) return ""; // the decompiled source keeps no encoded data
            lastState = (counter + 19) % 128;
            char[] result = new char[input.length];
            int idx = 0;
            // counter is not changed inside the loop, so one branch applies for the whole call.
            // When counter plus 77 is even, each char is XORed with idx times offset and with
            // keySeed, and idx advances by one. Otherwise idx jumps by 22, and the slots it skips
            // stay as zero chars.
            while (idx < input.length) {
                int next = counter + 77;
                lastState = next % 128;
                if (next % 2 != 0) {
                    result[idx] = (char)((input[idx] & idx << offset) * keySeed);
                    idx += 22;
                    continue;
                }
                result[idx] = (char)(input[idx] ^ idx * offset ^ keySeed);
                idx++;
            }
            return new String(result);
        }

        @Override
        public final int compare(ChipAuthenticationPublicKeyInfo p1, ChipAuthenticationPublicKeyInfo p2) {
            lastState = (counter + 53) % 128;
            String keyAgreement1 = ChipAuthenticationPublicKeyInfo.toKeyAgreementAlgorithm(p1.getObjectIdentifier());
            String keyAgreement2 = ChipAuthenticationPublicKeyInfo.toKeyAgreementAlgorithm(p2.getObjectIdentifier());
            // switchIndex gives 1 for ECDH first and 2 for DH first. Code 1 puts the decoded name
            // in the preferred slot, and code 2 puts it in the least-preferred slot.
            int agreementOrder = switchIndex(agreementPreference);
            if (agreementOrder == 1) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                return compareByPreference(decodeString(new char[] {},
                        (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 58772).intern(),
                        "", keyAgreement1, keyAgreement2);
            }
            lastState = (counter + 39) % 128;
            // Any other preference logs a warning and ties the pair.
            if (agreementOrder != 2) {
                log.warning("Cannot compare. Unexpected agreement type preferred order: " + agreementPreference);
                return 0;
            }
            long threadTime = SystemClock.currentThreadTimeMillis();
            return compareByPreference("", decodeString(new char[] {},
                    (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 58770).intern(),
                    keyAgreement1, keyAgreement2);

        }

        /**
         * Unknown preferences map to 0, which compare treats as making the pair incomparable.
         */
        private static int switchIndex(PreferenceOrders.AgreementPreference aKey) {
            switch (aKey) {
                case PREFER_DH_OVER_ECDH:
                    return 2;
                case PREFER_ECDH_OVER_DH:
                    return 1;
                default:
                    break;
            }
            return 0;
        }
    }
}
