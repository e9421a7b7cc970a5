package app.core;

import androidx.loader.content.Loader;

import com.brarerix.mobile.INGApplication;

/**
 * Creates the loader that checks an entered PIN by logging in with it again
 * (AuthorizePinChangeFragment, before the PIN may be changed). The login runs through a
 * LoginProcessor built as LoginWrapperFragment builds it, for the given login session.
 */
public final class DataLoaderFactory {
    private DataLoaderFactory() {
    }

    public static Loader<LinkContext> createLoader(INGApplication application, AsciiBuffer pin,
                                                   UserPreference preference, LoginSession session) {
        return new PinLoginLoader(application, pin, preference, session);
    }

    /**
     * The result holds the login's error, or the new session: its code (the service code of the
     * login response), its key (hex) and the session state kept in the preferences.
     */
    static final class PinLoginLoader extends AsyncLoaderBase<LinkContext> {
        private final INGApplication application;
        private final AsciiBuffer pin;
        private final UserPreference preference;
        private final LoginSession session;
        private LinkContext result;

        PinLoginLoader(INGApplication application, AsciiBuffer pin, UserPreference preference, LoginSession session) {
            super(application);
            this.application = application;
            this.pin = pin;
            this.preference = preference;
            this.session = session;
        }

        @Override
        public LinkContext loadInBackground() {
            LinkContext context = new LinkContext();
            try {
                LoginLoaderResultData data = LoginProcessor.create(
                        new LoginConfig(pin),
                        application.userPreferencesManager,
                        new SecureRequestHandler(application.backendCommunicationFacade),
                        new RequestTask(application.backendCommunicationFacade),
                        application.subscriptionsService,
                        application.backendCommunicationFacade,
                        application.proxyProtocolConfigurator,
                        null, null, application.errorReporting, null).process(session, false);
                if (data.error != null) {
                    context.error = data.error;
                    return context;
                }
                LoginSessionInfo sessionInfo = new LoginSessionInfo();
                sessionInfo.sessionCode = data.response != null ? data.response.serviceCode : session.customerId;
                // The session holds its key as hex text (INGApplication.applySessionInfo).
                sessionInfo.sessionKeyBytes = session.encryptionKey != null ? new String(session.encryptionKey) : null;
                sessionInfo.sessionState = preference != null ? preference.sessionState : null;
                context.sessionInfo = sessionInfo;
            } catch (RuntimeException e) {
                context.error = new FrontendException("900");
            }
            return context;
        }

        @Override
        public void deliverResult(LinkContext data) {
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
    }
}
