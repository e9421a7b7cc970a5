/*
 * Implements ChipReader without checking anything: every check method marks its part of the given
 * VerificationResult status as PRESENT_NOT_CHECKED with reason NO_VERIFIER, passing on the AA or
 * CA result where the setter takes one. The boolean checks return false and isSkipped returns
 * false, so callers see nothing as verified or skipped. verify makes the same five markings on a
 * fresh VerificationResult and converts its status, ignoring the settings, document type, data
 * groups and SODFile.
 */
package app.core;

import java.util.Map;

import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.Chip;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.jmrtd.lds.SODFile;

public final class NoOpVerifier implements ChipReader
{
    @Override
    public final boolean checkActiveAuth(final DocumentType documentType, final ActiveAuthenticationResult activeAuthenticationResult, final VerificationResult verificationResult) {
        verificationResult.status.setAA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, activeAuthenticationResult);
        // False reports that Active Authentication was not verified, although the AA result is
        // still stored in the status.
        return false;
    }
    
    @Override
    public final void checkChipSecurity(final SODFile set, final VerificationResult verificationResult) {
        verificationResult.status.setCS(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, null);
    }
    
    @Override
    public final boolean checkChipAuth(final DocumentType documentType, final CAResult caResult, final byte[] array, final VerificationResult verificationResult) {
        verificationResult.status.setEACCA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, caResult);
        return false;
    }
    
    @Override
    public final void checkDocumentSignature(final SODFile set, final VerificationResult verificationResult) {
        verificationResult.status.setDS(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER);
    }
    
    @Override
    public final void checkHashTables(final Map<Integer, byte[]> map, final SODFile set, final VerificationResult verificationResult) {
        verificationResult.status.setHT(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, null);
    }
    
    @Override
    public final boolean isSkipped(final SODFile sodFile, final Chip chipInfo, final VerificationResult verificationResult) {
        // Never skips, so callers go on to the per-check methods, which all record not-checked.
        return false;
    }
    
    @Override
    public final VerificationStatus verify(final DocumentType documentType, final SecuritySettings securitySettings, final Map<Integer, byte[]> map, final SODFile set, final ActiveAuthenticationResult activeAuthenticationResult, final CAResult caResult) {
        // A new result per call, so nothing carries over between calls; the five setters cover the
        // same checks as the five check methods above.
        final VerificationResult verificationResult = new VerificationResult();
        verificationResult.status.setHT(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, null);
        verificationResult.status.setDS(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER);
        verificationResult.status.setCS(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, null);
        verificationResult.status.setAA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, activeAuthenticationResult);
        verificationResult.status.setEACCA(VerificationStatus.Verdict.PRESENT_NOT_CHECKED, VerificationStatus.ReasonCode.NO_VERIFIER, caResult);
        // toStatus converts the filled-in status into the returned VerificationStatus.
        return VerificationResult.toStatus(verificationResult.status);
    }
}
