/*
 * Handles the two outcomes a biometric login request reports back, acting through the
 * BiometricsInteractorImpl given to its constructor. An error resets the shared session, hands a
 * mapped exception to the activity and refreshes the interactor; a lockout records an analytics
 * event and cancels through the navigator.
 */
package com.brarerix.mobile.login;

import android.content.Context;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import app.core.AuthErrorMapper;
import app.core.CodedException;
import app.core.BiometricLoginRequest;
import app.core.LoginSession;
import app.core.SessionStateHolder;

public final class BiometricsAuthListener
    implements BiometricLoginRequest.AuthListener
{

    public final BiometricsInteractorImpl interactor;

    public BiometricsAuthListener(BiometricsInteractorImpl biometricsinteractorimpl)
    {
        interactor = biometricsinteractorimpl;
    }

    @Override
    public final void onError(Exception e) {
        interactor.biometricsView.hideBiometricsView();
        // Loader 1 is dropped on both paths, so a load started for this attempt does not keep
        // running after it fails.
        interactor.pendingRequests.destroyLoader(1);
        if (SessionStateHolder.instance == null)
            SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder holder = SessionStateHolder.instance;
        // Builds a fresh session, copies over whatever copyKeepAfterLogout keeps from the previous
        // one, then installs it as the shared state; with no previous session the new one is
        // installed as built.
        LoginSession loginSession = new LoginSession();
        LoginSession previousSession = holder.state;
        if (previousSession != null)
            SessionStateHolder.copyKeepAfterLogout(previousSession, loginSession);
        holder.state = loginSession;
        CodedException codedException = AuthErrorMapper.map(e);
        ((INGMobileActivity)interactor.activity).handleException(codedException);
        interactor.refreshState();
    }

    @Override
    public final void onLockedOut() {
        interactor.biometricsView.hideBiometricsView();
        interactor.pendingRequests.destroyLoader(1);
        // The event name is the fixed prefix plus the current authenticator's name; getState
        // returns the interactor's state field, which is null until refreshState or
        // observeStateChanges has run, so dereferencing it earlier throws a NullPointerException.
        String s = (new StringBuilder()).append("FingerprintAuthenticate").append(BiometricsInteractorImpl.getState(interactor).authenticator.getName()).toString();
        interactor.messageDisplay.trackEvent(s, ((Context) interactor.activity).getString(interactor.stringResolver.size2()));
        interactor.navigator.onCancel();
    }

}
