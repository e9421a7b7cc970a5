package app.core;

import android.content.Context;
import android.os.Bundle;

import com.brarerix.mobile.INGApplication;

/**
 * Signs a fingerprint consent challenge in the background (MpinPinPadFragment, loader 103): the
 * order hash is computed over the canonical order with the fingerprint key hash from the
 * arguments of the opened challenge, and sent with the challenge's random value to its sign
 * link. A challenge the host could not open (null) and every failure end as an error result.
 */
public final class FingerprintLoader<T> extends AsyncLoaderBase<ChallengeResult<T>> {
    /** The argument FingerprintAuthorizeFragment passes the fingerprint key hash under. */
    static final String ARG_FINGERPRINT_KEY_HASH = "fingerprintSymKeyHash";

    private final FingerprintConsent challenge;
    private final ChallengeSigner<T> signer;
    private final FingerprintSignConsentRequest openedChallenge;
    private ChallengeResult<T> result;

    public FingerprintLoader(Context context, FingerprintConsent challenge, ChallengeSigner<T> signer,
                             FingerprintSignConsentRequest openedChallenge) {
        super(context);
        this.challenge = challenge;
        this.signer = signer;
        this.openedChallenge = openedChallenge;
    }

    @Override
    public ChallengeResult<T> loadInBackground() {
        if (openedChallenge == null) {
            return new ChallengeResult<>(new ApiException("fingerprint challenge could not be opened"));
        }
        try {
            Bundle arguments = openedChallenge.fingerprintArguments;
            HexEncoded keyHash = HexEncoded.ofNullable(arguments != null ? arguments.getString(ARG_FINGERPRINT_KEY_HASH) : null);
            INGApplication application = (INGApplication) getContext().getApplicationContext();
            Hash orderHash = application.proxyProtocolConfigurator.getCurrentConfig().createStore()
                    .createAuthorizationHmacCalculator().calculateForFingerprint(keyHash, openedChallenge.canonicalOrder);
            return signer.signChallenge(new SignRequest(openedChallenge.random, orderHash), challenge);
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

    /** Body of the sign call for method NL_FINGERPRINT: the challenge's random value and the order hash. */
    static final class SignRequest extends RequestMethodHolder {
        final String random;
        final String hash;

        SignRequest(String random, Hash orderHash) {
            super(FingerprintConsent.METHOD);
            this.random = random;
            this.hash = orderHash != null ? new String(HexEncoding.encodeBytes(orderHash.data).chars) : null;
        }
    }
}
