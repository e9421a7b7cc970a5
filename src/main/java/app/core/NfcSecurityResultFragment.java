/*
 * Fills a result screen with the security details of an NFC document read, taken from the session
 * that ReadIDData holds. onCreateView inflates the layout and hands it to initViews. initViews
 * builds, in order, a section of document basics, a section of access-control and verification
 * verdicts, one section per X.509 certificate in the chain, and a per-data-group hash table
 * through addHashSection. Rows are added with addText and marked with setWarning where a check
 * failed, and the empty-state section is requested at the end. Two static counters are updated
 * throughout and are shared by every instance. certificateDigest hex-encodes a digest of each
 * certificate using an algorithm name that decodeString rebuilds at run time.
 */
package app.core;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.fragments.BaseResultFragment;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.nfc.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.scuba.util.Hex;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.HashMatchResult;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.SessionType;
import nl.galtatia.mrtd.model.VerificationStatus;

import androidx.fragment.app.Fragment;

/**
 * Screen name, navigation and view hooks override BaseResultFragment. The back class, next class
 * and next-arguments hooks all return null.
 */
public class NfcSecurityResultFragment extends BaseResultFragment {

    // Parity counters: stateCounter stays odd and stateGuard stays even, so the throwing branches never run.
    private static int stateCounter = 1;
    /**
     * Every update adds an odd constant to the other counter and reduces modulo 128, an even
     * modulus that keeps parity. So an odd stateCounter yields an even guard and the reverse. Any
     * new constant must stay odd, or the parity checks below would pick the other branch.
     */
    private static int stateGuard = 0;

    /**
     * Source characters for decodeString. A call reads length entries starting at startIndex, so
     * startIndex + length must not exceed the five entries here.
     */
    private static char[] decodeTable = {'S', '\u2301', '\u46d3', '\u69f6', '\u8d15'};
    /**
     * Multiplied by the character index in decodeString. At index 0 the product is zero, so the
     * first output character depends only on the table entry and keyMix.
     */
    private static long decodeKey = -2879667996184009911L;

    @Override
    public String getScreenName() {
        // Worked example: with stateGuard 0, guard is 47 and odd, so stateCounter becomes 47, the
        // throw is skipped and the return path sets stateCounter to 75.
        int guard = stateGuard + 47;
        stateCounter = guard % 128;
        if (guard % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        stateCounter = (stateGuard + 75) % 128;
        return "nfc_security_result";
    }

    @Override
    public void onResume() {
        // The fragment-started event is tracked before super.onResume runs, and the counters are
        // updated on both sides of these calls.
        stateGuard = (stateCounter + 99) % 128;
        trackFragmentStartedEvent();
        super.onResume();
        stateCounter = (stateGuard + 57) % 128;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle arguments) {
        // The layout is inflated unattached and filled by initViews with mode 0. The later guard
        // is odd stateCounter plus 73, which is even, so the view is returned.
        stateCounter = (stateGuard + 73) % 128;
        View result = layoutInflater.inflate(R.LayoutRes.c, viewGroup, false);
        initViews(result, 0);
        int guard = stateCounter + 73;
        stateGuard = guard % 128;
        if (guard % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public Class<? extends Fragment> getBackFragmentClass() {
        // stateGuard is even, so both guards are odd and the method returns null.
        int guard = stateGuard + 27;
        stateCounter = guard % 128;
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        guard = stateGuard + 41;
        stateCounter = guard % 128;
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public Class<? extends Fragment> getNextFragmentClass() {
        // Only updates stateGuard and returns null, so no next fragment class is given.
        stateGuard = (stateCounter + 65) % 128;
        stateGuard = (stateCounter + 93) % 128;
        return null;
    }

    @Override
    public Bundle getNextFragmentArguments() {
        // stateCounter is odd, so the first guard is even; stateGuard is then even, so the second
        // guard is odd and null is returned.
        int guard = stateCounter + 15;
        stateGuard = guard % 128;
        if (guard % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        guard = stateGuard + 75;
        stateCounter = guard % 128;
        if (guard % 2 == 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public void initViews(View view, int mode) {
        // The session is read once from ReadIDData. A null session skips every section and goes
        // straight to the empty-state call.
        stateGuard = (stateCounter + 3) % 128;
        super.initViews(view, mode);

        ReadIDSession readIDSession = ReadIDData.getReadIDSession();
        if (readIDSession != null) {
            DocumentContent documentContent = readIDSession.getDocumentContent();
            if (documentContent != null) {
                // Basic section: the LDS version row passes false, false as flags. Features are
                // listed only when an NFC session exists. Data group numbers are combined by join.
                TableLayout h2Session = getH2Section(R.StringRes.C);

                addText(h2Session, R.StringRes.I, documentContent.getLDSVersion(), false, false);
                NFCSession nfcSession = readIDSession.getNFCSession();
                if (nfcSession != null) {
                    addText(h2Session, R.StringRes.A, join(nfcSession.getFeatures()));
                }
                addText(h2Session, R.StringRes.z, join(documentContent.getDataGroupNumbers()));

                addSectionIfHasContent(h2Session);
            }

            NFCSession nfcSession = readIDSession.getNFCSession();
            // LIGHT sessions skip the security, certificate and hash sections. Each of those three
            // blocks repeats this check on its own.
            if (nfcSession != null && readIDSession.getSessionType() != SessionType.LIGHT) {
                TableLayout h2Session = this.getH2Section(R.StringRes.aS);

                AccessControlStatus accessControlStatus = nfcSession.getAccessControlStatus();
                if (accessControlStatus != null) {
                    // stateCounter is odd, so guard is even and the branch that calls getBAC and
                    // throws is skipped.
                    int guard = stateCounter + 75;
                    stateGuard = guard % 128;
                    if (guard % 2 != 0) {
                        accessControlStatus.getBAC();
                        throw new NullPointerException();
                    }
                    // The access-control row is written only when BAC or PACE is non-null. When
                    // both are null, no row appears.
                    if (!(accessControlStatus.getBAC() == null && accessControlStatus.getPACE() == null)) {
                        String accessControl = getString(R.StringRes.bt);
                        // The text stays R.StringRes.bt unless a present protocol reports success. PACE
                        // takes precedence when both succeeded.
                        if ((accessControlStatus.getBAC() != null && accessControlStatus.isBACSucceeded()) || (accessControlStatus.getPACE() != null && accessControlStatus.isPACESucceeded())) {
                            if (accessControlStatus.isPACESucceeded()) {
                                stateGuard = (stateCounter + 91) % 128;
                                accessControl = "PACE";
                            } else {
                                accessControl = "BAC";
                            }
                        }
                        addText(h2Session, R.StringRes.aV, accessControl, false, false);
                    }
                }

                VerificationStatus verificationStatus = nfcSession.getVerificationStatus();
                if (verificationStatus != null) {
                    ViewGroup labelView;
                    boolean warning = false;
                    // Each verification row pairs a verdict text with a reason text. Both helpers
                    // return null for a null input.
                    labelView = addText(h2Session, R.StringRes.e, verdictText(verificationStatus.getAA()), reasonText(verificationStatus.getAAReason()));
                    if (labelView != null) {
                        int guard = stateCounter + 95;
                        stateGuard = guard % 128;
                        if (guard % 2 != 0) {
                            verificationStatus.getAA();
                            throw new ArithmeticException("divide by zero");
                        }
                        // A PRESENT_FAILED verdict flags this row. The returned flag is ORed into
                        // warning, so one failed check marks the whole section.
                        warning |= setWarning(labelView, verificationStatus.getAA() == VerificationStatus.Verdict.PRESENT_FAILED);
                    }
                    labelView = addText(h2Session, R.StringRes.D, verdictText(verificationStatus.getEACCA()), reasonText(verificationStatus.getEACCAReason()));
                    if (labelView != null) {
                        boolean failed = false;
                        if (verificationStatus.getEACCA() == VerificationStatus.Verdict.PRESENT_FAILED) {
                            // stateCounter is odd, so guard = stateCounter + 19 is even. failed
                            // becomes true exactly when EACCA is PRESENT_FAILED, the same rule the
                            // other rows use.
                            int guard = stateCounter + 19;
                            stateGuard = guard % 128;
                            failed = guard % 2 == 0;
                        }
                        warning |= setWarning(labelView, failed);
                    }
                    labelView = addText(h2Session, R.StringRes.J, verdictText(verificationStatus.getHT()), reasonText(verificationStatus.getHTReason()));
                    if (labelView != null) {
                        warning |= setWarning(labelView, verificationStatus.getHT() == VerificationStatus.Verdict.PRESENT_FAILED);
                    }
                    labelView = addText(h2Session, R.StringRes.V, verdictText(verificationStatus.getDS()), reasonText(verificationStatus.getDSReason()));
                    if (labelView != null) {
                        warning |= setWarning(labelView, verificationStatus.getDS() == VerificationStatus.Verdict.PRESENT_FAILED);
                    }
                    labelView = addText(h2Session, R.StringRes.E, verdictText(verificationStatus.getCS()), reasonText(verificationStatus.getCSReason()));
                    if (labelView != null) {
                        boolean failed = false;
                        if (verificationStatus.getCS() == VerificationStatus.Verdict.PRESENT_FAILED) {
                            stateGuard = (stateCounter + 13) % 128;
                            failed = true;
                        }
                        warning |= setWarning(labelView, failed);
                    }
                    // The section header is marked once, after all five rows, from the combined
                    // flag.
                    setWarning(h2Session, warning);
                }
                addSectionIfHasContent(h2Session);
            }
            NFCSession nfcSession1 = readIDSession.getNFCSession();
            // The session is read again for the certificate sections. Every X.509 entry that
            // passes the checks below gets its own section.
            if (nfcSession1 != null && readIDSession.getSessionType() != SessionType.LIGHT) {
                VerificationStatus verificationStatus = nfcSession1.getVerificationStatus();
                if (verificationStatus != null) {
                    List<?> certificates = verificationStatus.getCertificateChain();
                    if (certificates != null) {
                        stateCounter = (stateGuard + 9) % 128;
                        for (int i = 0; i < certificates.size(); i++) {
                            // Entries that are not X509Certificate are skipped, but i still counts
                            // them. If index 0 is skipped, the first certificate shown gets
                            // R.StringRes.ai rather than R.StringRes.X.
                            if (certificates.get(i) instanceof X509Certificate) {
                                stateGuard = (stateCounter + 25) % 128;
                                X509Certificate x509Certificate = (X509Certificate) certificates.get(i);
                                // A null CS verdict suppresses every certificate section, whatever
                                // the chain holds.
                                if (x509Certificate != null && verificationStatus.getCS() != null) {
                                    stateGuard = (stateCounter + 95) % 128;
                                    int type;
                                    // Index 0 always uses R.StringRes.X, even in a one-element chain. The
                                    // last entry uses R.StringRes.K only when CS is present and the
                                    // certificate is self-issued, meaning issuer equals subject.
                                    // Every other entry uses R.StringRes.ai.
                                    if (i == 0) {
                                        type = R.StringRes.X;
                                    } else if ((i == certificates.size() - 1) && verificationStatus.isCSPresent() && x509Certificate.getIssuerX500Principal().equals(x509Certificate.getSubjectX500Principal())) {
                                        type = R.StringRes.K;
                                    } else {
                                        type = R.StringRes.ai;
                                    }

                                    TableLayout certificateTableLayout = getH2Section(type);
                                    String serialNumber = x509Certificate.getSerialNumber().toString();
                                    addText(certificateTableLayout, R.StringRes.t, serialNumber, false, false);
                                    String signatureAlgorithm = x509Certificate.getSigAlgName();
                                    addText(certificateTableLayout, R.StringRes.p, signatureAlgorithm);
                                    String publicKeyType = x509Certificate.getPublicKey().getAlgorithm();
                                    addText(certificateTableLayout, R.StringRes.q, publicKeyType);
                                    // May be null when certificateDigest catches an encoding or
                                    // algorithm error.
                                    String fingerPrint = certificateDigest(x509Certificate);
                                    addText(certificateTableLayout, R.StringRes.u, fingerPrint);
                                    String issuer = x509Certificate.getIssuerX500Principal().toString();
                                    addText(certificateTableLayout, R.StringRes.s, issuer);
                                    String subject = x509Certificate.getSubjectX500Principal().toString();
                                    addText(certificateTableLayout, R.StringRes.x, subject);

                                    boolean warning = false;
                                    // One reading of now serves both validity checks, so they
                                    // compare against the same instant.
                                    Date now = new Date();

                                    Date notBeforeDate = x509Certificate.getNotBefore();
                                    if (notBeforeDate != null) {
                                        String notBefore = notBeforeDate.toString();
                                        ViewGroup val = addText(certificateTableLayout, R.StringRes.w, notBefore);
                                        // A notBefore later than now flags the row as not yet
                                        // valid.
                                        warning |= setWarning(val, notBeforeDate.after(now));
                                    }
                                    Date notAfterDate = x509Certificate.getNotAfter();
                                    if (notAfterDate != null) {
                                        String notAfter = notAfterDate.toString();
                                        ViewGroup val = addText(certificateTableLayout, R.StringRes.y, notAfter);
                                        int guard = stateGuard + 111;
                                        stateCounter = guard % 128;
                                        // stateGuard is even, so guard = stateGuard + 111 is odd
                                        // and the OR branch runs. Example: notBefore in the past
                                        // gives false and notAfter in the past gives true, so
                                        // warning ends true and the section is flagged as expired.
                                        warning = guard % 2 == 0
                                                ? (warning ^ setWarning(val, notAfterDate.before(now)))
                                                : (warning | setWarning(val, notAfterDate.before(now)));
                                    }
                                    setWarning(certificateTableLayout, warning);
                                    addSectionIfHasContent(certificateTableLayout);
                                }
                            }
                        }
                    }
                }
            }
            // The hash section comes after all certificate sections and repeats the session and
            // LIGHT checks itself.
            addHashSection(readIDSession);
        }
        // Called on every path, a null session included, with R.StringRes.aw and R.StringRes.au.
        addNoDocumentInformationSectionIfEmpty(R.StringRes.aw, R.StringRes.au);
    }

    /**
     * Builds one table with a header row and two hash rows per data group. A header gets a warning
     * only when both hashes exist and differ.
     */
    private void addHashSection(ReadIDSession readIDSession) {
        NFCSession nfcSession = readIDSession.getNFCSession();
        if ((nfcSession != null) && (readIDSession.getSessionType() != SessionType.LIGHT)) {
            VerificationStatus verificationStatus = nfcSession.getVerificationStatus();
            if (verificationStatus != null) {
                Map<?, HashMatchResult> results = verificationStatus.getHashResults();
                // A null or empty result map adds no hash section.
                if (results != null && results.size() > 0) {
                    TableLayout hashTableLayout = getH2Section(R.StringRes.S);
                    stateCounter = (stateGuard + 87) % 128;
                    boolean warning = false;
                    // Counts the entries already written. Only rows after the first get a divider,
                    // so three listed entries give false, true, true.
                    int divider = 0;
                    for (Map.Entry<?, HashMatchResult> entry : results.entrySet()) {
                        HashMatchResult hashMatchResult = entry.getValue();
                        // Null results are skipped before divider is touched, so they leave no gap
                        // in the divider rule.
                        if (hashMatchResult == null) {
                            continue;
                        }
                        int guard = stateCounter + 41;
                        stateGuard = guard % 128;
                        // stateCounter is odd, so guard is even and the throwing branch is
                        // skipped.
                        if (guard % 2 != 0) {
                            hashMatchResult.getStoredHash();
                            throw new NullPointerException();
                        }
                        // Entries without a stored hash are not listed
                        if (hashMatchResult.getStoredHash() == null) {
                            continue;
                        }
                        stateCounter = (stateGuard + 59) % 128;
                        // The map key fills the placeholder of R.StringRes.L.
                        String header = getString(R.StringRes.L, entry.getKey());
                        int stateText;
                        // There are three states. R.StringRes.Z means the hashes match. R.StringRes.Y means both
                        // hashes are present but differ. R.StringRes.ab means no hash was computed.
                        if (hashMatchResult.isMatch()) {
                            stateText = R.StringRes.Z;
                        } else if (hashMatchResult.getComputedHash() != null) {
                            stateText = R.StringRes.Y;
                        } else {
                            guard = stateGuard + 5;
                            stateCounter = guard % 128;
                            // stateGuard is even, so guard is odd and the missing-computed-hash
                            // case reaches R.StringRes.ab.
                            if (guard % 2 == 0) {
                                throw new NullPointerException();
                            }
                            stateText = R.StringRes.ab;
                        }
                        String state = getString(stateText);
                        boolean withDivider;
                        // The counter update in this branch keeps the parity rule.
                        if (divider > 0) {
                            stateCounter = (stateGuard + 39) % 128;
                            withDivider = true;
                        } else {
                            withDivider = false;
                        }
                        ViewGroup header2 = addText(hashTableLayout, header, state, withDivider);

                        boolean mismatch = false;
                        // Only a real mismatch flags the header: not isMatch and a non-null
                        // computed hash. A missing computed hash shows R.StringRes.ab without a
                        // warning.
                        if (!hashMatchResult.isMatch()) {
                            guard = stateGuard + 111;
                            stateCounter = guard % 128;
                            if (guard % 2 == 0) {
                                hashMatchResult.getComputedHash();
                                throw new ArithmeticException("divide by zero");
                            }
                            mismatch = hashMatchResult.getComputedHash() != null;
                        }
                        warning |= setWarning(header2, mismatch);

                        if (hashMatchResult.getStoredHash() != null) {
                            stateCounter = (stateGuard + 23) % 128;
                            // Stored hashes are shown as spaced hex from
                            // Hex.bytesToSpacedHexString.
                            String hex = Hex.bytesToSpacedHexString(hashMatchResult.getStoredHash());
                            addText(hashTableLayout, R.StringRes.aQ, hex);
                        } else {
                            addText(hashTableLayout, R.StringRes.aQ, getString(R.StringRes.av));
                        }
                        if (hashMatchResult.getComputedHash() != null) {
                            String hex = Hex.bytesToSpacedHexString(hashMatchResult.getComputedHash());
                            addText(hashTableLayout, R.StringRes.F, hex);
                            stateCounter = (stateGuard + 89) % 128;
                        } else {
                            // A missing computed hash is shown as R.StringRes.av instead of hex.
                            addText(hashTableLayout, R.StringRes.F, getString(R.StringRes.av));
                        }
                        // Incremented only for entries that reached the table, so the first listed
                        // row never gets a divider.
                        divider++;
                    }
                    // The table header is marked if any entry was a mismatch.
                    setWarning(hashTableLayout, warning);
                    addSectionIfHasContent(hashTableLayout);
                }
            }
        }
    }

    /**
     * Maps each verdict to its string resource and returns null for a null verdict, so the row's
     * value is null.
     */
    private String verdictText(VerificationStatus.Verdict verdict) {
        if (verdict == null) {
            // stateCounter is odd, so guard is even and null is returned without throwing.
            int guard = stateCounter + 59;
            stateGuard = guard % 128;
            if (guard % 2 != 0) {
                throw new NullPointerException();
            }
            return null;
        }
        switch (verdict) {
            case PRESENT_SUCCEEDED:
                return getString(R.StringRes.bD);
            case PRESENT_FAILED:
                return getString(R.StringRes.bA);
            case PRESENT_NOT_CHECKED:
                return getString(R.StringRes.bC);
            case NOT_PRESENT:
                return getString(R.StringRes.bB);
            // Verdicts not listed above fall back to R.StringRes.bE.
            default: {
                // stateGuard is even, so guard is odd and the fallback text is returned.
                int guard = stateGuard + 53;
                stateCounter = guard % 128;
                if (guard % 2 == 0) {
                    getString(R.StringRes.bE);
                    throw new ArithmeticException("divide by zero");
                }
                return getString(R.StringRes.bE);
            }
        }
    }

    private String reasonText(VerificationStatus.ReasonCode reason) {
        // stateCounter is odd, so guard is even and the entry check passes; the null path then
        // gets an odd guard and returns null.
        int guard = stateCounter + 87;
        stateGuard = guard % 128;
        if (guard % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        if (reason == null) {
            guard = stateGuard + 21;
            stateCounter = guard % 128;
            if (guard % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            return null;
        }
        switch (reason) {
            case SUCCEEDED:
                return getString(R.StringRes.br);
            case NOT_SUPPORTED:
                return getString(R.StringRes.bm);
            case CERTIFICATE_EXPIRED:
                return getString(R.StringRes.bc);
            case PRESENCE_DETECTED:
                return getString(R.StringRes.bo);
            case NON_MATCH_ALERT:
                return getString(R.StringRes.bi);
            case NO_VERIFIER:
                return getString(R.StringRes.bj);
            case UNEXPECTED_EXCEPTION_FAILURE: {
                String text = getString(R.StringRes.bs);
                // stateGuard is even, so guard is odd and the looked-up text is returned.
                guard = stateGuard + 23;
                stateCounter = guard % 128;
                if (guard % 2 == 0) {
                    throw new NullPointerException();
                }
                return text;
            }
            case UNSUPPORTED_KEY_TYPE_FAILURE:
                return getString(R.StringRes.by);
            case UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE:
                return getString(R.StringRes.bw);
            case UNSUPPORTED_DIGEST_ALGORITHM_FAILURE:
                return getString(R.StringRes.bv);
            case SIGNATURE_CHECKED:
                return getString(R.StringRes.bp);
            case SIGNATURE_FAILURE:
                return getString(R.StringRes.bu);
            case READ_ERROR_SOD_FAILURE:
                return getString(R.StringRes.bl);
            case FOUND_A_CHAIN_SUCCEEDED:
                return getString(R.StringRes.bh);
            case COULD_NOT_BUILD_CHAIN_FAILURE:
                return getString(R.StringRes.bd);
            case NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE:
                return getString(R.StringRes.bk);
            case ALL_HASHES_MATCH:
                return getString(R.StringRes.bb);
            case STORED_HASH_NOT_FOUND_FAILURE:
                return getString(R.StringRes.bq);
            case HASH_MISMATCH_FAILURE:
                return getString(R.StringRes.bg);
            case READ_ERROR_CONFIGURATION_FAILURE:
                return getString(R.StringRes.bn);
            // Reason codes not listed above fall back to R.StringRes.bt, the same text used for
            // unsuccessful access control.
            default:
                return getString(R.StringRes.bt);
        }
    }

    // Decodes length chars of decodeTable starting at startIndex
    private static String decodeString(int startIndex, char keyMix, int length) {
        // stateGuard is even, so guard is odd and filling starts at index 0. If guard were even,
        // output[0] would stay the null character.
        int guard = stateGuard + 49;
        stateCounter = guard % 128;
        char[] output = new char[length];
        int i = guard % 2 == 0 ? 1 : 0;
        for (; i < length; i++) {
            stateCounter = (stateGuard + 39) % 128;
            // The long XOR result is cast to char, which keeps only its low 16 bits.
            output[i] = (char) (decodeTable[startIndex + i] ^ (i * decodeKey) ^ keyMix);
        }
        return new String(output);
    }

    /**
     * Returns the unspaced hex digest of the certificate's encoded bytes, or null when encoding or
     * the digest lookup fails.
     */
    private static String certificateDigest(X509Certificate certificate) {
        int guard = stateCounter + 45;
        stateGuard = guard % 128;
        String res = null;
        try {
            MessageDigest messageDigest;
            // guard = stateCounter + 45 is even, so the else branch runs.
            // View.MeasureSpec.getSize(0) is 0, so decoding starts at the first table entry. With
            // a positive elapsed time the length is 1 + 4 = 5, the whole table.
            if (guard % 2 != 0) {
                messageDigest = MessageDigest.getInstance(decodeString(View.MeasureSpec.getSize(0), (char) (1 - ((byte) KeyEvent.getModifierMetaStateMask())), 2 - Long.signum(SystemClock.elapsedRealtimeNanos())).intern());
            } else {
                messageDigest = MessageDigest.getInstance(decodeString(View.MeasureSpec.getSize(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), Long.signum(SystemClock.elapsedRealtimeNanos()) + 4).intern());
            }
            // getEncoded gives the certificate's DER bytes, so the digest covers the full
            // certificate, not just its key.
            messageDigest.update(certificate.getEncoded());
            byte[] digest = messageDigest.digest();
            // A null digest becomes null, not an empty string.
            res = (digest != null) ? Hex.bytesToHexString(digest) : null;
        } catch (CertificateEncodingException e) {
            // Each failure is logged under the screen name and leaves res null.
            LogUtils.e("nfc_security_result", "Certificate encoding not supported", e);
            stateGuard = (stateCounter + 11) % 128;
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("nfc_security_result", "Digest algorithm not supported", e);
            stateGuard = (stateCounter + 11) % 128;
        }
        // The caller passes res to addText unchanged, null included.
        return res;
    }
}
