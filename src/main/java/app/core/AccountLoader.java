/*
 * Background loader that sends the Credentials from the pending LoaderArgs to a ResultListener
 * service and turns the outcome into a BaseEntity for delivery: an empty one on success, or one
 * wrapping the error.
 */
package app.core;

import android.content.Context;

public final class AccountLoader extends DataLoader {
    private final ResultListener service;

    public AccountLoader(Context context) {
        // The default wiring builds the service from the HTTP client of the application-wide
        // component.
        this(context, new ServiceFactoryImpl(ComponentResolver.getComponent(AppContext.getInstance().application).getHttpClient()));
    }

    private AccountLoader(Context context, ResultListener listener) {
        super(context);
        this.service = listener;
    }

    private BaseEntity fetchData() {
        Credentials credentials = ((LoaderArgs) pendingRequest.get()).requestContext;
        try {
            this.service.onEvent(credentials);
            return new BaseEntity();
        } catch (CodedException ex) {
            return new BaseEntity(ex);
        } catch (Exception unused) {
            return new BaseEntity(new FrontendException("900"));
        }
    }

    @Override
    public final Object loadInBackground() {
        return fetchData();
    }

    public final void onDeliver(Object result) {
        super.storeResult((BaseEntity) result);
    }

    @Override
    public final void storeResult(BaseEntity result) {
        super.storeResult(result);
    }

    public static final class LoaderArgs {
        final Credentials requestContext;

        public LoaderArgs(Credentials context) {
            this.requestContext = context;
        }
    }
}
