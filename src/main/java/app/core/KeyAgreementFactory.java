package app.core;

import android.graphics.Color;
import android.view.View;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.interfaces.DHPublicKey;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CommandAPDU;

import org.jmrtd.APDULevelEACCACapable;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.protocol.EACCAProtocol;
import org.jmrtd.protocol.SecureMessagingWrapper;

/**
 * Creates a BlindedCaParameters object.
 *
 *
 */
public final class KeyAgreementFactory {

    private static int counter = 0;
    private static int round = 1;
    private static long decodeKey = 0L;
    /**
     * The cipher preference order.
     */
    public static final PreferenceOrders.CipherPreference defaultCipherPreference;

    /**
     * The agreement protocol preference order.
     */
    public static final PreferenceOrders.AgreementPreference defaultAgreementPreference;

    /**
     * The security provider.
     */
    private static final Provider cryptoProvider;

    /**
     * The card service.
     */
    CardService cardService;

    /**
     * The session.
     */
    APDULevelEACCACapable session;

    /**
     * The secure messaging wrapper.
     */
    SecureMessagingWrapper secureChannel;

    /**
     * Logger
     */
    private static final Logger log;

    /**
     *
     * @param service the service to use for interacting with the card
     * @param session the session instance
     * @param secureChannel the secure channel to use
     */
    public KeyAgreementFactory(CardService service, APDULevelEACCACapable session, SecureMessagingWrapper secureChannel) {
        this.cardService = service;
        this.session = session;
        this.secureChannel = secureChannel;
    }

    /**
     * Creates a KeyAgreementResult with parameters and a private key. This
     * involves generating a keypair matching the chip's public key.
     *
     * @param cipherInfo the CipherInfo, if present
     * @param publicKeyInfo the ChipAuthenticationPublicKeyInfo
     *
     * @return the KeyAgreement result
     */
    private static KeyAgreementResult createAgreement(ChipAuthenticationInfo cipherInfo, ChipAuthenticationPublicKeyInfo publicKeyInfo) {

        /* Net parameters for the blinded CA */
        BlindedCaParameters params;

        /* Keypair for the CA */
        PrivateKey privkey;

        counter = (round + 37) % 128;

        if (publicKeyInfo == null) {
            return null;
        }

        PublicKey chipPublicKey = publicKeyInfo.getSubjectPublicKey();

        if (chipPublicKey == null) {
            return null;
        }

        /* The CA cipher algorithm */
        String caCipherAlg;

        /* The agreement algorithm, e.g. ECDH */
        String agreementAlg;

        if (cipherInfo == null) {
            int next = counter + 27;
            round = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            caCipherAlg = null;
        } else {
            caCipherAlg = cipherInfo.getObjectIdentifier();
        }

        /* The identifier of the public key info. */
        String oid = publicKeyInfo.getObjectIdentifier();

        if (caCipherAlg == null && SecurityInfo.ID_PK_ECDH.equals(oid)) {
            caCipherAlg = SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC;
        } else if (caCipherAlg == null) {
            int next = round + 101;
            counter = next % 128;
            if (next % 2 != 0) {
                boolean matches = SecurityInfo.ID_PK_DH.equals(oid);
                int length = ((Object[]) null).length;
                if (matches) {
                    caCipherAlg = SecurityInfo.ID_CA_DH_3DES_CBC_CBC;
                }
            } else if (SecurityInfo.ID_PK_DH.equals(oid)) {
                caCipherAlg = SecurityInfo.ID_CA_DH_3DES_CBC_CBC;
            }
        }

        agreementAlg = ChipAuthenticationInfo.toKeyAgreementAlgorithm(caCipherAlg);

        if (agreementAlg == null) {
            throw new IllegalArgumentException("Unknown agreement algorithm");
        }

        /* Only the supported agreement algorithms are accepted */
        String responseVerificationAlg = agreementAlg;
        if (!decodeChars(new char[]{}, Color.rgb(0, 0, 0) + 16784649).intern().equals(responseVerificationAlg) && !"".equals(responseVerificationAlg)) {
            throw new IllegalArgumentException("Unsupported agreement algorithm, expected ECDH or DH, found "
                    + responseVerificationAlg);
        }

        /* Extract DH/ECDH parameters */
        AlgorithmParameterSpec staticPSpec = null;
        if (!"".equals(responseVerificationAlg)) {/* Derive the EC parameters from the static key. */
            if (decodeChars(new char[]{}, View.MeasureSpec.getMode(0) + 7433).intern().equals(responseVerificationAlg)) {
                staticPSpec = ((ECPublicKey) chipPublicKey).getParams();
            }
        } else {
            staticPSpec = ((DHPublicKey) chipPublicKey).getParams();
        }

        KeyPairGenerator kpg = null;

        try {
            kpg = KeyPairGenerator.getInstance(responseVerificationAlg, cryptoProvider);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Cannot create create EC or DH keypair generator", e);
        }

        try {
            kpg.initialize(staticPSpec);
        } catch (InvalidAlgorithmParameterException e) {
            throw new IllegalStateException("Cannot initialize keypair generator with controlled parameters", e);
        }

        KeyPair kp = kpg.generateKeyPair();
        privkey = kp.getPrivate();
        PublicKey publicKey = kp.getPublic();

        /* Derive parameters for the next exchange. */
        SecureMessagingWrapper nextMessaging = null;

        try {
            nextMessaging = EACCAProtocol.restartSecureMessaging(caCipherAlg,
                    EACCAProtocol.computeSharedSecret(responseVerificationAlg, chipPublicKey, privkey), 256, true);

        } catch (GeneralSecurityException e) {
            /* Deriving the secure messaging failed */
            log.log(Level.WARNING, "Exception", e);
            return null;
        }

        /* Create the blinded CA algorithm parameters */
        CommandAPDU apdu = nextMessaging.wrap(new CommandAPDU(0x00, 0xB0, 0x8E, 0x00, 200));
        params = new BlindedCaParameters(publicKeyInfo.getKeyId(), caCipherAlg, publicKey, apdu);
        return new KeyAgreementResult(params, privkey);
    }

    /**
     * Selects the best crypto config.
     *
     * @param infos security infos
     * @param cipherPreference the requested cipher protocol preference
     * @param agreementPreference the requested agreement protocol preference
     *
     * @return the key agreement result
     */
    public static KeyAgreementResult selectAgreement(Collection<SecurityInfo> infos, PreferenceOrders.CipherPreference cipherPreference, PreferenceOrders.AgreementPreference agreementPreference) {
        /* Check for supported EACCACipher */
        round = (counter + 11) % 128;
        ChipAuthenticationInfo cipherInfo = ChipInfoSelector.findPreferredCipherInfo(infos, cipherPreference, agreementPreference);

        if (cipherInfo != null) {/* A cipher info matches the preferences. */
            int next = round + 15;
            counter = next % 128;
            if (next % 2 != 0) {
                KeyAgreementResult result = createAgreement(cipherInfo, ChipInfoSelector.findChipAuthPublicKeyInfoById(cipherInfo.getKeyId(), infos));
                int length = ((Object[]) null).length;
                return result;
            }
            return createAgreement(cipherInfo, ChipInfoSelector.findChipAuthPublicKeyInfoById(cipherInfo.getKeyId(), infos));
        } else {
            /* Find the CAPublicKeyInfo of the default agreement preference */
            KeyAgreementResult result = createAgreement((ChipAuthenticationInfo) null, ChipInfoSelector.findPreferredChipAuthPublicKeyInfo(infos, defaultAgreementPreference));
            int next = round + 115;
            counter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            return result;
        }
    }

    /**
     * Sets the key used to decode obfuscated strings.
     */
    static void initKeyState() {
        decodeKey = 8009659333713584385L;
    }

    static {
        initKeyState();
        defaultCipherPreference = PreferenceOrders.CipherPreference.PREFER_DESEDE_OVER_AES;
        defaultAgreementPreference = PreferenceOrders.AgreementPreference.PREFER_ECDH_OVER_DH;
        cryptoProvider = org.jmrtd.Util.getBouncyCastleProvider();
        log = Logger.getLogger("nl.galtatia.reader");
        try {
            round = (counter + 89) % 128;
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * KeyAgreementResult.
     *
    */
    public static final class KeyAgreementResult {

        /**
         * The blinded CA parameters to initiate the CA with.
         */
        BlindedCaParameters parameters;

        /**
         * The CA private key to be used in the key agreement protocol.
         */
        PrivateKey privateKey;

        /**
         * @param params the blinded CA parameters
         * @param privateKey the CA private key
         */
        public KeyAgreementResult(BlindedCaParameters params, PrivateKey privateKey) {
            this.parameters = params;
            this.privateKey = privateKey;
        }
    }

    /**
     * Decodes an obfuscated string by XOR with the decode key and the position.
     */
    private static String decodeChars(char[] chars, int index) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (round + 109) % 128;
        try {
            String decoded;
            int j = 0;
            char[] result = new char[chars.length];
            while (j < chars.length) {
                counter = (round + 33) % 128;
                result[j] = (char) (chars[j] ^ (decodeKey ^ ((long) (j * index))));
                j++;
                counter = (round + 25) % 128;
            }
            decoded = new String(result);
            return decoded;
        } catch (Exception e) {
            throw e;
        }
    }
}
