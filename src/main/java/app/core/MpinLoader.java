package app.core;

import android.content.Context;
import android.util.Pair;

/**
 * Signs an mPin consent challenge in the background (MpinPinPadFragment, loader 103): the host
 * computes the SRP client evidence from the entered PIN and the challenge's server variables,
 * plus the order hash over the canonical order, and the signer sends both to the challenge's
 * sign link. Every failure ends as an error result, so the fragment always gets a result.
 */
public final class MpinLoader<T> extends AsyncLoaderBase<ChallengeResult<T>> {
    private final MpinConsentChallenge challenge;
    private final ChallengeSigner<T> signer;
    private final MpinFlowHost host;
    private final AsciiBuffer pin;
    private ChallengeResult<T> result;

    public MpinLoader(Context context, MpinConsentChallenge challenge, ChallengeSigner<T> signer,
                      MpinFlowHost host, AsciiBuffer pin) {
        super(context);
        this.challenge = challenge;
        this.signer = signer;
        this.host = host;
        this.pin = pin;
    }

    @Override
    public ChallengeResult<T> loadInBackground() {
        try {
            ClientEvidenceServerVariables serverVariables = new ClientEvidenceServerVariables(
                    new SecretPayload(challenge.saltHex), HexEncoded.ofNullable(challenge.serverValue));
            Pair<SrpClientEvidence, Hash> evidence = host.resolveAuth(serverVariables, pin, challenge.canonicalOrder);
            return signer.signChallenge(new SignRequest(evidence.first, evidence.second), challenge);
        } catch (RuntimeException e) {
            return new ChallengeResult<>(new ApiException(e));
        }
    }

    /** A finished result is kept and handed again when the loader is started again. */
    @Override
    public void deliverResult(ChallengeResult<T> data) {
        if (isReset()) {
            return;
        }
        this.result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }

    /** Body of the sign call for method NL_MPIN: the client evidence M1, the client value A and the order hash. */
    static final class SignRequest extends RequestMethodHolder {
        final String clientEvidence;
        final String clientPublicValue;
        final String hash;

        SignRequest(SrpClientEvidence evidence, Hash orderHash) {
            super(MpinConsentChallenge.METHOD);
            this.clientEvidence = evidence.clientEvidence != null ? new String(evidence.clientEvidence.chars) : null;
            this.clientPublicValue = evidence.clientPublicValue != null ? new String(evidence.clientPublicValue.chars) : null;
            this.hash = orderHash != null ? new String(HexEncoding.encodeBytes(orderHash.data).chars) : null;
        }
    }
}
