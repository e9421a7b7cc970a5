package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.jvm.functions.Function0;

/**
 * Builds the DailyLimitViewModel of an activity from what the application holds: the current channel
 * agreement, the login session, the protocol configuration, the device identifier and the
 * personal-limit service over the session's backend communication.
 */
public final class ViewModelInjector implements Function0<DailyLimitViewModel> {
    private final INGMobileActivity activity;

    public ViewModelInjector(INGMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public DailyLimitViewModel invoke() {
        INGApplication application = activity.getIngApplication();
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession loginSession = SessionStateHolder.instance.state;
        BackendCommunication backend = application.backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1,
                new Function0<SessionCredentials>() {
                    @Override
                    public SessionCredentials invoke() {
                        return new SessionCredentials(loginSession.sessionToken, loginSession.encryptionKey);
                    }
                });
        DailyLimitRepository repository = new DailyLimitRepository(application.subscriptionsService.getCurrentAgreement(),
                loginSession, application.proxyProtocolConfigurator, application.session, new RemoteApiImpl(backend));
        return new DailyLimitViewModel(repository);
    }
}
