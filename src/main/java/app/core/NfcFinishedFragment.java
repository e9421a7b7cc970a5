package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.pelmelin.core.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import nl.galtatia.mrtd.model.CategoryInfo;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.NFCSession;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

/**
 * The ReadID SDK's "chip read" screen (com.pelmelin.nfc), reached from NfcReadFragment when a
 * read finished and results are to be shown; the result screens go back to it from an image. Its
 * helpers turn chip data into the texts the result screens show.
 */
public class NfcFinishedFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        return "nfc_finished";
    }

    /**
     * The overall verdict of the chip checks, as (ok, text). Any failed check (hash, document
     * signer, country signer, active or chip authentication) makes it not ok. With hashes and
     * document signer both succeeded it is verified; otherwise it is ok but not fully checked.
     * Null without a context or without verification data.
     */
    public static Pair<Boolean, String> getVerificationResult(Context context, ReadIDSession readIDSession) {
        if (context == null || readIDSession == null) {
            return null;
        }
        NFCSession nfcSession = readIDSession.getNFCSession();
        VerificationStatus status = nfcSession != null ? nfcSession.getVerificationStatus() : null;
        if (status == null) {
            return null;
        }
        boolean failed = status.getHT() == VerificationStatus.Verdict.PRESENT_FAILED
                || status.getDS() == VerificationStatus.Verdict.PRESENT_FAILED
                || status.getCS() == VerificationStatus.Verdict.PRESENT_FAILED
                || status.getAA() == VerificationStatus.Verdict.PRESENT_FAILED
                || status.getEACCA() == VerificationStatus.Verdict.PRESENT_FAILED;
        if (failed) {
            return new Pair<>(false, context.getString(com.brarerix.mobile.R.string.readid_verification_failed));
        }
        if (status.isHTSucceeded() && status.isDSSucceeded()) {
            return new Pair<>(true, context.getString(com.brarerix.mobile.R.string.readid_verification_succeeded));
        }
        return new Pair<>(true, context.getString(com.brarerix.mobile.R.string.readid_verification_not_checked));
    }

    /** The holder's gender in words; null when unknown or without a context. */
    public static String getGenderText(Context context, ICAODocumentContent documentContent) {
        if (context == null || documentContent == null || documentContent.getGender() == null) {
            return null;
        }
        switch (documentContent.getGender()) {
            case MALE:
                return context.getString(com.brarerix.mobile.R.string.readid_gender_male);
            case FEMALE:
                return context.getString(com.brarerix.mobile.R.string.readid_gender_female);
            case UNSPECIFIED:
                return context.getString(com.brarerix.mobile.R.string.readid_gender_unspecified);
            default:
                return null;
        }
    }

    /**
     * Driving licence categories, one per entry, with their dates where known, e.g.
     * "B (150110 - 150130), AM". Null for no categories.
     */
    public static String formatCategories(List<CategoryInfo> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (CategoryInfo category : categories) {
            if (category == null || TextUtils.isEmpty(category.getDrivingCategory())) {
                continue;
            }
            String issued = category.getDateOfIssuance();
            String expires = category.getDateOfExpiry();
            if (TextUtils.isEmpty(issued) && TextUtils.isEmpty(expires)) {
                parts.add(category.getDrivingCategory());
            } else {
                parts.add(category.getDrivingCategory() + " (" + (issued != null ? issued : "") + " - "
                        + (expires != null ? expires : "") + ")");
            }
        }
        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }
}
