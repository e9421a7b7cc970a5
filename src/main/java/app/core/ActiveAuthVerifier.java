/*
 * Works out the presence verdicts for Active Authentication, chip authentication, PACE and
 * terminal authentication from which data groups are present or read and which security infos the
 * chip lists. It also builds an AAConfig from the Active Authentication public key and checks
 * whether an RSA key is large enough. createAAConfig runs readPublicKey and then buildAAConfig,
 * which picks the digest and signature algorithm from the key algorithm and the DG14 infos. The
 * static status methods write into the result objects they are handed. isKeyUsable relies on the
 * raw RSA cipher that the constructor creates.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.PublicKey;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

import nl.galtatia.mrtd.model.AAConfig;
import org.jmrtd.Util;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG15File;
import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

public final class ActiveAuthVerifier {

    private static final Logger LOG;
    /**
     * BouncyCastle provider taken from the jmrtd Util helper; the constructor builds the raw RSA
     * cipher with it.
     */
    private static final Provider provider;
    private static int rollingCounter = 0;
    private static int rollingState = 1;
    private static long XOR_KEY = 0L;
    /**
     * Stays null if the constructor could not build the cipher, because that failure is only
     * logged.
     */
    private Cipher cipher;

    static {
        initConstants();
        LOG = Logger.getLogger("nl.galtatia");
        provider = Util.getBouncyCastleProvider();
        int i = rollingState + 21;
        rollingCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public ActiveAuthVerifier() {
        try {
            // With no padding, the cipher's output size is the modulus length, so isKeyUsable can
            // read the key size from it without signing anything.
            this.cipher = Cipher.getInstance("RSA/NONE/NoPadding", provider);
        } catch (GeneralSecurityException e) {
            LOG.log(Level.WARNING, "Could not construct AA RSA Cipher", e);
        }
    }

    /**
     * Sets the chip-authentication verdict first, then the Active Authentication verdict for the
     * document type. MRTDs look for DG15, EU driving licences look for DG13, and any other type
     * gets NOT_PRESENT. For example, an MRTD with DG14 listed but not read gets UNKNOWN for chip
     * authentication, and if DG15 is listed it gets PRESENT_NOT_CHECKED for Active Authentication.
     */
    public static void setVerificationStatus(DocumentType documentType, Collection<Integer> presentDataGroups, Collection<Integer> readDataGroups, Collection<SecurityInfo> securityInfos, VerificationResult result) {
        // The checks run in order: DG14 absent, then present but unread, then read but holding no
        // chip-authentication public key infos; the first that applies decides the verdict.
        if (!presentDataGroups.contains(14)) {
            rollingState = (rollingCounter + 107) % 128;
            result.status.setEACCA(VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.ReasonCode.NOT_SUPPORTED, null);
        } else if (!readDataGroups.contains(14)) {
            result.status.setEACCA(VerificationStatus.Verdict.UNKNOWN, VerificationStatus.ReasonCode.UNKNOWN, null);
        } else if (ChipInfoSelector.filterChipAuthPublicKeyInfos(securityInfos).isEmpty()) {
            result.status.setEACCA(VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.ReasonCode.NOT_SUPPORTED, null);
        } else if (result.status.getEACCA() == VerificationStatus.Verdict.UNKNOWN) {
            int i3 = rollingState + 77;
            rollingCounter = i3 % 128;
            result.status.setEACCA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.PRESENCE_DETECTED, null);
            if (i3 % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
        }
        switch (documentType) {
            case ICAO_MRTD: {
                if (presentDataGroups.contains(15)) {
                    // Presence of the data group only marks Active Authentication as detected; the
                    // challenge-response itself is not run here.
                    result.status.setAA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.PRESENCE_DETECTED, null);
                    return;
                }
                result.status.setAA(VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.ReasonCode.NOT_SUPPORTED, null);
                int i4 = rollingState + 17;
                rollingCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            case EU_EDL: {
                if (presentDataGroups.contains(13)) {
                    result.status.setAA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.PRESENCE_DETECTED, null);
                    return;
                }
                result.status.setAA(VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.ReasonCode.NOT_SUPPORTED, null);
                return;
            }
            default: {
                int i5 = rollingState + 31;
                rollingCounter = i5 % 128;
                result.status.setAA(VerificationStatus.Verdict.NOT_PRESENT, VerificationStatus.ReasonCode.NOT_SUPPORTED, null);
                if (i5 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
    }

    /**
     * Returns null when the key data group is missing, cannot be parsed, or belongs to an
     * unsupported document type, because buildAAConfig returns null for a null key.
     */
    public static AAConfig createAAConfig(DocumentType documentType, Map<Integer, byte[]> dataGroups, Collection<SecurityInfo> securityInfos) {
        rollingCounter = (rollingState + 35) % 128;
        AAConfig config = buildAAConfig(readPublicKey(documentType, dataGroups), securityInfos);
        rollingCounter = (rollingState + 31) % 128;
        return config;
    }

    /**
     * The first recognised key algorithm gets a fixed digest and an empty signature algorithm. For
     * the second, the DG14 Active Authentication info decides both. No such info gives a config
     * whose two algorithms are null, and a null info collection falls through to return null. Any
     * other algorithm is logged as unsupported and yields null.
     */
    private static AAConfig buildAAConfig(PublicKey publicKey, Collection<SecurityInfo> securityInfos) {
        rollingCounter = (rollingState + 123) % 128;
        if (publicKey == null) {
            rollingCounter = (rollingState + 47) % 128;
            LOG.info("Public key is null");
            return null;
        }
        try {
            String algorithm = publicKey.getAlgorithm();
            if (decryptString(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 21701).intern().equals(algorithm)) {
                return new AAConfig(publicKey, decryptString(new char[]{}, 19249 - TextUtils.getOffsetAfter("", 0)).intern(), "");
            }
            if (!decryptString(new char[]{}, TextUtils.indexOf("", "") + 46499).intern().equals(algorithm)) {
                rollingCounter = (rollingState + 83) % 128;
                if (!"".equals(algorithm)) {
                    LOG.log(Level.WARNING, "Unsupported public key algorithm " + algorithm);
                    return null;
                }
            }
            // When securityInfos is null, control leaves the try block and the method returns null
            // instead of building a config.
            if (securityInfos != null) {
                List<?> filterChipAuthInfos = ChipInfoSelector.filterChipAuthInfos(securityInfos);
                if (!filterChipAuthInfos.isEmpty()) {
                    int size = filterChipAuthInfos.size();
                    // Extra entries are only logged; the first entry alone decides the algorithms.
                    if (size > 1) {
                        LOG.warning("Found " + size + " in EF.DG14, expected 1.");
                    }
                    // The signature algorithm OID is turned into its mnemonic, and the digest is
                    // then inferred from that mnemonic, so both values in the config stay
                    // consistent.
                    String encodeId = ActiveAuthenticationInfo.lookupMnemonicByOID(((ActiveAuthenticationInfo) filterChipAuthInfos.get(0)).getSignatureAlgorithmOID());
                    return new AAConfig(publicKey, Util.inferDigestAlgorithmFromSignatureAlgorithm(encodeId), encodeId);
                }
                rollingCounter = (rollingState + 97) % 128;
                return new AAConfig(publicKey, null, null);
            }
        } catch (Exception e) {
            // Any failure while reading the algorithm or the DG14 info is logged, and the caller
            // gets null instead of an exception.
            LOG.log(Level.WARNING, "Unexpected exception", e);
            return null;
        }
        int i = rollingState + 7;
        rollingCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    static void initConstants() {
        // Runs at the start of the static initializer, so XOR_KEY is set before any string
        // decoding can take place.
        XOR_KEY = 4163823237448132005L;
    }

    /**
     * PACE is judged from the PACE infos in the security infos. Terminal authentication for MRTDs
     * needs both DG14 in the present data groups and matching infos. Otherwise the
     * terminal-authentication verdict becomes NOT_PRESENT, or UNKNOWN for document types where it
     * is not judged.
     */
    public static void setAccessControlStatus(DocumentType documentType, Collection<Integer> presentDataGroups, Collection<SecurityInfo> securityInfos, AccessControlStatusCopier accessControlStatusCopier) {
        int i = rollingState + 99;
        rollingCounter = i % 128;
        if (i % 2 != 0) {
            ChipInfoSelector.filterPaceInfos(securityInfos).isEmpty();
            throw new ArithmeticException("divide by zero");
        }
        if (ChipInfoSelector.filterPaceInfos(securityInfos).isEmpty()) {
            accessControlStatusCopier.accessStatus.setPACE(AccessControlStatus.Verdict.NOT_PRESENT, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null, null, null);
        } else if (!accessControlStatusCopier.accessStatus.getPACE().isPresent()) {
            accessControlStatusCopier.accessStatus.setPACE(AccessControlStatus.Verdict.PRESENT_NOT_PERFORMED, AccessControlStatus.ReasonCode.PRESENCE_DETECTED, null, null, null);
        }
        switch (documentType) {
            case ICAO_MRTD: {
                if (!presentDataGroups.contains(14)) {
                    accessControlStatusCopier.accessStatus.setEACTA(AccessControlStatus.Verdict.NOT_PRESENT, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null);
                    return;
                }
                List<?> filterFieldInfos = ChipInfoSelector.filterFieldInfos(securityInfos);
                if (!filterFieldInfos.isEmpty()) {
                    // As with chip authentication, only an UNKNOWN verdict is raised, so a
                    // terminal-authentication result that already exists is kept.
                    if (accessControlStatusCopier.accessStatus.getEACTA() == AccessControlStatus.Verdict.UNKNOWN) {
                        accessControlStatusCopier.accessStatus.setEACTA(AccessControlStatus.Verdict.PRESENT_NOT_PERFORMED, AccessControlStatus.ReasonCode.PRESENCE_DETECTED, null);
                    }
                    return;
                }
                accessControlStatusCopier.accessStatus.setEACTA(AccessControlStatus.Verdict.NOT_PRESENT, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null);
                return;
            }
            default: {
                int i4 = rollingState + 121;
                rollingCounter = i4 % 128;
                if (i4 % 2 == 0 && documentType == DocumentType.EU_EDL) {
                    accessControlStatusCopier.accessStatus.setEACTA(AccessControlStatus.Verdict.NOT_PRESENT, AccessControlStatus.ReasonCode.NOT_SUPPORTED, null);
                    return;
                }
                accessControlStatusCopier.accessStatus.setEACTA(AccessControlStatus.Verdict.UNKNOWN, AccessControlStatus.ReasonCode.UNKNOWN, null);
            }
        }
    }

    // Decodes an obfuscated string with the given offset
    private static String decryptString(char[] data, int offset) {
        // With no encoded characters, the method returns the empty string at once and changes no
        // shared state.
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        rollingState = (rollingCounter + 55) % 128;
        char[] result = new char[data.length];
        rollingState = (rollingCounter + 59) % 128;
        int i = 0;
        while (i < data.length) {
            int step = rollingCounter + 17;
            rollingState = step % 128;
            if (step % 2 != 0) {
                // Each character is XORed with its index times the offset and then with XOR_KEY,
                // and the result is cut down to a char.
                long mixed = data[i] ^ i * offset;
                result[i] = (char) (int) (mixed ^ XOR_KEY);
                i++;
            } else {
                long mixed = data[i] | i + offset;
                result[i] = (char) (int) (mixed % XOR_KEY);
                i += 71;
            }
        }
        String out = new String(result);
        int tail = rollingCounter + 123;
        rollingState = tail % 128;
        if (tail % 2 != 0) {
            return out;
        }
        throw new ArithmeticException("divide by zero");
    }

    /**
     * The key comes from DG15 for MRTDs and from DG13 for EU driving licences. Another document
     * type raises NumberFormatException, which the catch block logs as a warning before returning
     * null. A data group absent from the map also gives null.
     */
    private static PublicKey readPublicKey(DocumentType documentType, Map<Integer, byte[]> dataGroups) {
        try {
            int dataGroupNumber;
            switch (documentType) {
                case ICAO_MRTD:
                    dataGroupNumber = 15;
                    break;
                case EU_EDL:
                    rollingState = (rollingCounter + 49) % 128;
                    dataGroupNumber = 13;
                    break;
                default:
                    rollingState = (rollingCounter + 49) % 128;
                    throw new NumberFormatException("Unsupported document type: " + documentType);
            }
            byte[] dataGroup = dataGroups.get(dataGroupNumber);
            if (dataGroup != null) {
                // DG13 bytes go through the same DG15File parser, so the EU licence data group
                // must hold the same key structure. A parse failure surfaces as IOException and is
                // logged at FINE.
                return new DG15File(new ByteArrayInputStream(dataGroup)).getPublicKey();
            }
        } catch (NumberFormatException e) {
            LOG.log(Level.WARNING, "Could not determine data-group number for AA", e);
            return null;
        } catch (IOException e2) {
            LOG.log(Level.FINE, "Could not read data-group for AA", e2);
            return null;
        }
        rollingCounter = (rollingState + 37) % 128;
        rollingState = (rollingCounter + 1) % 128;
        return null;
    }

    /**
     * Decides whether the key's modulus is large enough. The key must first match the expected
     * algorithm, and then either the block size is at least 255 or a 20-byte input encrypts to at
     * least 256 bytes. For example, a 1024-bit key gives 128 output bytes and fails, while a
     * 2048-bit key gives 256 and passes.
     */
    public final boolean isKeyUsable(AAConfig config) {
        rollingCounter = (rollingState + 67) % 128;
        PublicKey publicKey = config.getPublicKey();
        boolean usable;
        try {
            if (!decryptString(new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 21701).intern().equals(publicKey.getAlgorithm())) {
                rollingState = (rollingCounter + 81) % 128;
                return false;
            }
            // Mode 1 is Cipher.ENCRYPT_MODE; the cipher has to be initialised with the key before
            // it can report the key-dependent block and output sizes.
            this.cipher.init(1, publicKey);
            if (this.cipher.getBlockSize() >= 255) {
                usable = true;
            } else {
                usable = this.cipher.getOutputSize(20) >= 256;
            }
        } catch (GeneralSecurityException e) {
            // An invalid key or a cipher that cannot be initialised counts as not usable instead
            // of propagating the exception.
            LOG.log(Level.WARNING, "Unexpected security exception", e);
            return false;
        }
        int i = rollingState + 41;
        rollingCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return usable;
    }
}
