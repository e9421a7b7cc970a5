// Stand-in for the ReadID NFC SDK's verifier factory (the SDK is not served by any registry). The
// verifier it builds checks the data group hashes against EF.SOD and, when enabled, the SOD's
// document signer certificate against the trusted CSCA stores (the CMS signature is not checked).
// Active Authentication and Chip Authentication results are passed through as not checked.
package app.core;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.HashMatchResult;
import nl.galtatia.mrtd.model.VerificationStatus;
import nl.galtatia.mrtd.model.VerificationStatus.ReasonCode;
import nl.galtatia.mrtd.model.VerificationStatus.Verdict;

import org.jmrtd.lds.SODFile;

public final class ChipReaderFactory {

    public static ChipReader createReader(Collection<TrustedCertStore> trustedStores, ErrorLogger errorLogger) {
        return new SodVerifier(trustedStores == null ? new ArrayList<TrustedCertStore>() : new ArrayList<>(trustedStores), errorLogger);
    }

    static final class SodVerifier implements ChipReader {
        private final List<TrustedCertStore> stores;
        private final ErrorLogger errorLogger;

        SodVerifier(List<TrustedCertStore> stores, ErrorLogger errorLogger) {
            this.stores = stores;
            this.errorLogger = errorLogger;
        }

        @Override
        public VerificationStatus verify(DocumentType documentType, SecuritySettings settings, Map<Integer, byte[]> dataGroups,
                SODFile sod, ActiveAuthenticationResult aaResult, CAResult caResult) {
            VerificationStatus status = new VerificationStatus();
            if (aaResult == null) {
                status.setAA(Verdict.NOT_PRESENT, ReasonCode.NOT_SUPPORTED, null);
            } else {
                status.setAA(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER, aaResult);
            }
            if (caResult == null) {
                status.setEACCA(Verdict.NOT_PRESENT, ReasonCode.NOT_SUPPORTED, null);
            } else {
                status.setEACCA(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER, caResult);
            }
            if (sod == null) {
                status.setHT(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE, null);
                status.setDS(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE);
                status.setCS(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE, null);
                return status;
            }
            checkHashes(status, dataGroups, sod);
            X509Certificate signer = null;
            try {
                signer = sod.getDocSigningCertificate();
            } catch (RuntimeException e) {
                log(e);
            }
            checkSignature(status, sod, signer);
            if (settings == null || settings.dscsEnabled) {
                checkChain(status, signer);
            } else {
                status.setCS(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER, null);
            }
            return status;
        }

        @Override
        public boolean checkActiveAuth(DocumentType documentType, ActiveAuthenticationResult aaResult, VerificationResult result) {
            if (aaResult == null) {
                result.status.setAA(Verdict.NOT_PRESENT, ReasonCode.NOT_SUPPORTED, null);
            } else {
                result.status.setAA(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER, aaResult);
            }
            return false;
        }

        @Override
        public void checkChipSecurity(SODFile sod, VerificationResult result) {
            if (sod == null) {
                result.status.setCS(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE, null);
                return;
            }
            checkChain(result.status, signerOf(sod));
        }

        @Override
        public boolean checkChipAuth(DocumentType documentType, CAResult caResult, byte[] dataGroup14, VerificationResult result) {
            if (caResult == null) {
                result.status.setEACCA(Verdict.NOT_PRESENT, ReasonCode.NOT_SUPPORTED, null);
            } else {
                result.status.setEACCA(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER, caResult);
            }
            return false;
        }

        @Override
        public void checkDocumentSignature(SODFile sod, VerificationResult result) {
            if (sod == null) {
                result.status.setDS(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE);
                return;
            }
            checkSignature(result.status, sod, signerOf(sod));
        }

        @Override
        public void checkHashTables(Map<Integer, byte[]> dataGroups, SODFile sod, VerificationResult result) {
            if (sod == null) {
                result.status.setHT(Verdict.PRESENT_FAILED, ReasonCode.READ_ERROR_SOD_FAILURE, null);
                return;
            }
            checkHashes(result.status, dataGroups, sod);
        }

        /** This verifier skips no document or chip: every check it has is run. */
        @Override
        public boolean isSkipped(SODFile sod, Chip chip, VerificationResult result) {
            return false;
        }

        private X509Certificate signerOf(SODFile sod) {
            try {
                return sod.getDocSigningCertificate();
            } catch (RuntimeException e) {
                log(e);
                return null;
            }
        }

        private void checkHashes(VerificationStatus status, Map<Integer, byte[]> dataGroups, SODFile sod) {
            try {
                Map<Integer, byte[]> stored = sod.getDataGroupHashes();
                MessageDigest digest = MessageDigest.getInstance(sod.getDigestAlgorithm());
                Map<Integer, HashMatchResult> results = new TreeMap<>();
                boolean allMatch = true;
                boolean missing = false;
                if (dataGroups != null) {
                    for (Map.Entry<Integer, byte[]> entry : dataGroups.entrySet()) {
                        if (entry.getValue() == null) {
                            continue;
                        }
                        byte[] storedHash = stored.get(entry.getKey());
                        byte[] computed = digest.digest(entry.getValue());
                        results.put(entry.getKey(), new HashMatchResult(storedHash, computed));
                        if (storedHash == null) {
                            missing = true;
                        } else if (!Arrays.equals(storedHash, computed)) {
                            allMatch = false;
                        }
                    }
                }
                if (!allMatch) {
                    status.setHT(Verdict.PRESENT_FAILED, ReasonCode.HASH_MISMATCH_FAILURE, results);
                } else if (missing) {
                    status.setHT(Verdict.PRESENT_FAILED, ReasonCode.STORED_HASH_NOT_FOUND_FAILURE, results);
                } else {
                    status.setHT(Verdict.PRESENT_SUCCEEDED, ReasonCode.ALL_HASHES_MATCH, results);
                }
            } catch (Exception e) {
                log(e);
                status.setHT(Verdict.PRESENT_FAILED, ReasonCode.UNSUPPORTED_DIGEST_ALGORITHM_FAILURE, null);
            }
        }

        /**
         * The SOD signature itself is not checked here (that needs Bouncy Castle's CMS classes, which
         * this build does not carry); a SOD without a document signer certificate fails.
         */
        private void checkSignature(VerificationStatus status, SODFile sod, X509Certificate signer) {
            if (signer == null) {
                status.setDS(Verdict.PRESENT_FAILED, ReasonCode.SIGNATURE_FAILURE);
                return;
            }
            status.setDS(Verdict.PRESENT_NOT_CHECKED, ReasonCode.NO_VERIFIER);
        }

        private void checkChain(VerificationStatus status, X509Certificate signer) {
            if (signer == null) {
                status.setCS(Verdict.PRESENT_FAILED, ReasonCode.COULD_NOT_BUILD_CHAIN_FAILURE, null);
                return;
            }
            boolean anchors = false;
            for (TrustedCertStore store : stores) {
                KeyStore keyStore = store == null ? null : store.getKeyStore();
                if (keyStore == null) {
                    continue;
                }
                try {
                    Enumeration<String> aliases = keyStore.aliases();
                    while (aliases.hasMoreElements()) {
                        Certificate certificate = keyStore.getCertificate(aliases.nextElement());
                        if (!(certificate instanceof X509Certificate)) {
                            continue;
                        }
                        anchors = true;
                        X509Certificate csca = (X509Certificate) certificate;
                        if (!csca.getSubjectX500Principal().equals(signer.getIssuerX500Principal())) {
                            continue;
                        }
                        try {
                            signer.verify(csca.getPublicKey());
                        } catch (Exception e) {
                            continue;
                        }
                        List<Certificate> chain = new ArrayList<>();
                        chain.add(signer);
                        chain.add(csca);
                        status.setCS(Verdict.PRESENT_SUCCEEDED, ReasonCode.FOUND_A_CHAIN_SUCCEEDED, chain);
                        return;
                    }
                } catch (Exception e) {
                    log(e);
                }
            }
            status.setCS(Verdict.PRESENT_FAILED,
                    anchors ? ReasonCode.COULD_NOT_BUILD_CHAIN_FAILURE : ReasonCode.NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE, null);
        }

        private void log(Throwable t) {
            if (errorLogger != null) {
                errorLogger.log(Level.WARNING, t);
            }
        }
    }
}
