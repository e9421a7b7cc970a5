/*
 * Base task that submits registration terms in the background. The request is encrypted with the
 * session's key through legacyEncrypt and sent by a RequestTask built on the backend facade. A
 * failure is stored rather than thrown, and subclasses read it through getError once execution
 * ends.
 */
package app.core;

public abstract class ServiceTask extends ActivityAsyncTask<Void, Integer, Void> {
    private final LoginSession session;
    private final AuthenticationService service;
    private RegistrationTermsConditions request = null;
    private CodedException error = null;

    public ServiceTask(RegistrationTermsConditions request, LoginSession session) {
        // No activity is passed to the base task; subclasses keep their own reference.
        super(null);
        this.request = request;
        this.session = session;
        this.service = new RequestTask(ComponentResolver.getComponent(AppContext.getInstance().application).getBackendCommunicationFacade());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            this.service.submitTerms(RegistrationTermsConditionsKt.legacyEncrypt(this.request, this.session.encryptionKey));
        } catch (CodedException e) {
            // Errors from the connection source are replaced by a FrontendException with code
            // "833"; all other errors are stored unchanged.
            if (CodedException.ErrorSource.CONNECTION.equals(e.source)) {
                this.error = new FrontendException("833");
            } else {
                this.error = e;
            }
        }
        return null;
    }

    public final CodedException getError() {
        return this.error;
    }
}
