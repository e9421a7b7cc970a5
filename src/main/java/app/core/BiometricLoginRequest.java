package app.core;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

/**
 * The fingerprint login the login screen starts once a biometric scan released the stored
 * credentials (BiometricsLoginHandler, loader 1 of the host): runs the proxy login of the user with
 * the released key in the background, lets the host open what the login was for when it
 * succeeded, and tells the listener when it failed or fingerprint login is locked.
 */
public final class BiometricLoginRequest implements LoaderManager.LoaderCallbacks<LoginLoaderResultData> {

    /** What the login screen does when the fingerprint login did not succeed. */
    public interface AuthListener {
        void onError(Exception e);

        /** The backend blocked or locked fingerprint login for this user. */
        void onLockedOut();
    }

    private final ActivityHost activity;
    private final String username;
    private final String password;
    /** The kind of login the host's intent leads to (IntentHandler.getLoginType()). */
    public final String loginType;
    private final AuthListener listener;

    public BiometricLoginRequest(ActivityHost activity, String username, String password, String loginType, AuthListener listener) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.loginType = loginType;
        this.listener = listener;
    }

    @Override
    public Loader<LoginLoaderResultData> onCreateLoader(int id, Bundle args) {
        return new LoginLoader(activity, username, password);
    }

    @Override
    public void onLoadFinished(Loader<LoginLoaderResultData> loader, LoginLoaderResultData result) {
        // One login per request: the loader is dropped so a later request starts a new one.
        LoaderManager.getInstance(activity).destroyLoader(loader.getId());
        Exception error = result.error;
        if (error == null) {
            activity.onLoginSucceeded();
        } else if (isLockedOut(error)) {
            listener.onLockedOut();
        } else {
            listener.onError(error);
        }
    }

    @Override
    public void onLoaderReset(Loader<LoginLoaderResultData> loader) {
    }

    private static boolean isLockedOut(Exception error) {
        if (!(error instanceof CodedException)) {
            return false;
        }
        ErrorCode2 code = ErrorCode2.fromCode(((CodedException) error).parseErrorCode());
        return code == ErrorCode2.FINGERPRINT_IS_BLOCKED || code == ErrorCode2.FINGERPRINT_IS_LOCKED;
    }

    /**
     * Runs the proxy login in the background: the backend checks the user's name and the
     * credential the fingerprint service sends, and the released key becomes the session key.
     */
    static final class LoginLoader extends AsyncTaskLoader<LoginLoaderResultData> {
        private final ActivityHost activity;
        private final String username;
        private final String password;

        LoginLoader(ActivityHost activity, String username, String password) {
            super(activity);
            this.activity = activity;
            this.username = username;
            this.password = password;
        }

        @Override
        protected void onStartLoading() {
            forceLoad();
        }

        @Override
        protected void onStopLoading() {
            cancelLoad();
        }

        @Override
        public LoginLoaderResultData loadInBackground() {
            ApplicationComponent2 component = ComponentResolver.getComponent(activity);
            HttpClientFactory facade = component.getBackendCommunicationFacade();
            LoginFlow loginFlow = new LoginFlowImpl(component.getAppSettings(), new SecureRequestHandler(facade),
                    new RequestTask(facade), component.getSubscriptionsService(),
                    activity.getIngApplication().proxyProtocolConfigurator, null, null, component.getRepository());
            ProxyLoginProcessor processor = new ProxyLoginProcessor(loginFlow, new HexEncoded(password), username,
                    AppContext.getInstance().createSettings());
            try {
                return processor.process(activity.getLoginSession(), false);
            } catch (RuntimeException e) {
                LoginLoaderResultData result = new LoginLoaderResultData();
                result.error = e;
                return result;
            }
        }
    }
}
