/*
 * Holds the document details entered for a read, either the EU_EDL fields or the ICAO_MRTD fields,
 * and uses them to look up a DocumentVersion from an encrypted metadata asset that is decrypted
 * once and cached. Static helpers decide which access control to use, whether to fall back to BAC,
 * and build a default TrustStoreConfig. One of the two document setters must run before
 * loadMetadata, because that method switches on documentType.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.CipherInputStream;

import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.AccessControlType;
import nl.galtatia.mrtd.model.DocumentType;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.PACEKeySpec;

public final class ReaderConfig {

    private static final Logger LOG = Logger.getLogger("nl.galtatia.nfcjmrtd");

    /**
     * Set only by the Context constructor; loadMetadata needs it to open the asset, so the
     * no-argument constructor's instance cannot load metadata on its first call.
     */
    private Context appContext;
    public DocumentType documentType;
    public ToggleMode accessMode = ToggleMode.DISABLED;
    private String documentNumber;
    private String dateOfBirth;
    private String dateOfExpiry;
    private String checkDigit;
    private String sessionNumber;
    /**
     * Lazily filled by loadMetadata and reused on later calls; stays null if loading fails, so the
     * next call retries.
     */
    private DocumentInfoDatabase metadataDb;
    public Collection<TrustedCertStore> trustedStores;
    public Boolean enabledFlag;
    public Boolean extraFlag;
    public ArrayList<Short> fileIds;
    public ReaderConfig.AuthPreference preference = AuthPreference.AUTO;

    ReaderConfig() {

    }

    public ReaderConfig(Context context) {
        this.appContext = context;
    }

    /**
     * Picks the access control from key, preference and card status; a null status is treated as
     * NONE. Example: PACE_PREFERRED with NO_PACE gives BAC, AUTO with NO_BAC gives PACE, and a
     * null preference gives UNKNOWN.
     */
    public static AccessControlType resolveAccessControlType(AccessKeySpec accessKeySpec, AuthPreference authPreference, AuthStatus2 status) {
        // A PACEKeySpec with any key reference other than 1 forces PACE before the preference is
        // even checked; reference 1 falls through to the preference rules.
        if (
                accessKeySpec instanceof PACEKeySpec
                && ((PACEKeySpec) accessKeySpec).getKeyReference() != 1
        ) return AccessControlType.PACE;
        if (authPreference == null) return AccessControlType.UNKNOWN;
        if (status == null) {
            LOG.info("No access-control limitation");
            status = AuthStatus2.NONE;
        }
        switch (authPreference) {
            // AUTO shares the BAC_PREFERRED rules, so it picks BAC unless the status is NO_BAC.
            case AUTO:
            case BAC_PREFERRED:
                switch (status) {
                    case NONE:
                        return AccessControlType.BAC;
                    case NO_BAC:
                        return AccessControlType.PACE;
                    case NO_PACE:
                        return AccessControlType.BAC;
                    default:
                        return AccessControlType.BAC;
                }
            case PACE_PREFERRED:
                switch (status) {
                    case NONE:
                        return AccessControlType.PACE;
                    case NO_BAC:
                        return AccessControlType.PACE;
                    case NO_PACE:
                        return AccessControlType.BAC;
                    default:
                        return AccessControlType.PACE;
                }
            case BAC_ONLY:
                return AccessControlType.BAC;
            case PACE_ONLY:
                return AccessControlType.PACE;
            default:
                return AccessControlType.UNKNOWN;
        }
    }

    /**
     * Returns true only for AUTO mode, enabled, and zero tries, e.g. (0, AUTO, true) is true while
     * (1, AUTO, true) or (0, DISABLED, true) is false.
     */
    public static boolean isBacFallback(int tries, ToggleMode auth, boolean enabled) {
        if (auth == null) {
            return false;
        }
        if (auth != ToggleMode.AUTO) {
            return false;
        }
        return enabled && tries == 0;
    }

    /**
     * Each call builds a new TrustStoreConfig with an empty trusted-store list, BAC on by default,
     * PACE and extended-length APDUs off, and AA and EAC-CA on.
     */
    public static TrustStoreConfig createDefaultConfig() {
        final TrustStoreConfig config = new TrustStoreConfig();
        config.config.setBACByDefaultEnabled(true);
        config.config.setPACEEnabled(false);
        config.config.setExtendedLengthMaxBufferBlockSize(2000);
        config.config.setExtendedLengthAPDUEnabled(false);
        config.config.setAAEnabled(true);
        config.config.setEACCAEnabled(true);
        return config;
    }

    /**
     * Clears the expiry date and check digit left by an earlier ICAO_MRTD setup so loadMetadata
     * sees only EU_EDL fields; returns this for chaining.
     */
    public final ReaderConfig setEuEdlDocument(String documentNumber, String dateOfBirth, String sessionNumber) {
        this.documentType = DocumentType.EU_EDL;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = null;
        this.checkDigit = null;
        this.sessionNumber = sessionNumber;
        return this;
    }

    /**
     * Clears any session number left by an earlier EU_EDL setup; returns this for chaining.
     */
    public final ReaderConfig setIcaoDocument(String documentNumber, String dateOfBirth, String dateOfExpiry, String checkDigit) {
        this.documentType = DocumentType.ICAO_MRTD;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.checkDigit = checkDigit;
        this.sessionNumber = null;
        return this;
    }


    /**
     * Returns the DocumentVersion for the stored details, or null for a non-numeric session number
     * or an unhandled document type; decryption or read failures surface as IllegalStateException.
     */
    public final DocumentVersion loadMetadata() {
        if (this.metadataDb == null) {
            try {
                final InputStream raw = appContext.getAssets().open("metadata.enc", AssetManager.ACCESS_BUFFER);
                InputStream input = null;
                try {
                    // The CipherInputStream decrypts the asset bytes as DocumentInfoDatabase reads
                    // them; closing it in the finally block also closes the raw asset stream.
                    input = new CipherInputStream(raw, CryptoHelper.createCipher("1.49.1", 1));
                    this.metadataDb = new DocumentInfoDatabase(input);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException("Could not decrypt metadata DB", e);
                } catch (IOException e) {
                    throw new IllegalStateException("Could not open metadata DB", e);
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            LOG.log(Level.FINE, "Error closing stream", e);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not open default metadata DB", e);
            }
        }
        // documentType must be set by one of the setters first; a null value makes this switch
        // throw NullPointerException.
        switch (documentType) {
            case ICAO_MRTD:
                return metadataDb.getInfoForDates(documentNumber, dateOfBirth, dateOfExpiry, checkDigit);
            case EU_EDL: {
                final int session;
                try {
                    // A null or non-numeric session number throws NumberFormatException and the
                    // method returns null; "07" parses to 7.
                    session = Integer.parseInt(sessionNumber);
                } catch (NumberFormatException e) {
                    return null;
                }
                return metadataDb.getInfo(documentNumber, dateOfBirth, session);
            }
            default:
                return null;
        }
    }

    /**
     * Consumed by resolveAccessControlType, where AUTO behaves like BAC_PREFERRED.
     */
    public enum AuthPreference {
        AUTO, BAC_PREFERRED, PACE_PREFERRED, BAC_ONLY, PACE_ONLY
    }

    /**
     * Only AUTO lets isBacFallback return true.
     */
    public enum ToggleMode {
        AUTO, DISABLED
    }
}
