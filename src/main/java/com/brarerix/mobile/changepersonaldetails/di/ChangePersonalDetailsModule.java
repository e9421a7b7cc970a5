package com.brarerix.mobile.changepersonaldetails.di;

import app.core.Analytics;
import app.core.BackendCommunication;
import app.core.ChangePersonalDetailsPresenter;
import app.core.HttpClientFactory;
import app.core.PersonalDetailsItems;
import app.core.PersonalDetailsRepository;
import app.core.PersonalDetailsService;
import app.core.PersonalDetailsView;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;

/**
 * Dagger module of "change personal details" (built by ApplicationComponent with no arguments);
 * its provide methods are called by the PersonalDetails*Factory classes.
 */
public final class ChangePersonalDetailsModule {

    /** The service talks to the mobile-banking backend (the facade's default) and to the TPA backend. */
    public final PersonalDetailsService providePersonalDetailsService(Gson gson, HttpClientFactory backendFacade, BackendCommunication tpaBackendCommunication) {
        return new PersonalDetailsService(gson, backendFacade.defaultBackend(), tpaBackendCommunication);
    }

    public final PersonalDetailsRepository providePersonalDetailsRepository(PersonalDetailsService service) {
        return new PersonalDetailsRepository(service);
    }

    public final PersonalDetailsView providePersonalDetailsView() {
        return new PersonalDetailsView();
    }

    public final ChangePersonalDetailsPresenter providePresenter(PersonalDetailsView view, PersonalDetailsRepository repository, Analytics analytics) {
        return new ChangePersonalDetailsPresenter(view, repository, analytics);
    }

    public final Function0<PersonalDetailsItems> provideItems(final PersonalDetailsView view, final ChangePersonalDetailsPresenter presenter) {
        return new Function0<PersonalDetailsItems>() {
            @Override
            public PersonalDetailsItems invoke() {
                return new PersonalDetailsItems(view, presenter);
            }
        };
    }
}
