package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * ViewModel of the device activation (oneapp.nl.enrollment.activation.ActivationViewModel): the
 * presenter, its view state and the flow's navigation (the steps ActivationFragment follows).
 */
public final class ActivationViewModel extends PresenterViewModel<ActivationPresenter, ActivationViewState> {
    /** The presenter's view state (the fragment reads it under this name). */
    public final ActivationViewState viewState;
    /** The flow's steps. */
    public final ActivationNavigation flow;

    public ActivationViewModel(ActivationPresenter presenter, ActivationViewState viewState, ActivationNavigation flow) {
        super(presenter, viewState);
        this.viewState = viewState;
        this.flow = flow;
    }

    /** Creates the activation's ViewModel for a basket; the means request goes through the given backend. */
    public static final class Factory implements ViewModelProvider.Factory {
        /** Plain name chosen for the hidden request path of the basket's suitable means. */
        private static final String SUITABLE_MEANS_PATH = "security-means/mobile/enrollment/baskets/%s/suitable-means";

        private final BackendCommunication backendCommunication;
        private final ActivationAnalytics analytics;
        private final String basketId;

        public Factory(BackendCommunication backendCommunication, ActivationAnalytics analytics, String basketId) {
            Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(basketId, "basketId");
            this.backendCommunication = backendCommunication;
            this.analytics = analytics;
            this.basketId = basketId;
        }

        @SuppressWarnings("unchecked")
        private List<Means> requestMeans(String basketId) {
            RequestBuilder2 builder = backendCommunication.createRequestBuilder(
                    String.format(SUITABLE_MEANS_PATH, StringUtils3.urlEncode(basketId)), HttpMethod.GET);
            Response response = backendCommunication.execute(builder.build());
            return (List<Means>) new SuitableMeansResponseHandler(new Gson()).onResponse(response);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            ActivationViewState viewState = new ActivationViewState();
            ActivationNavigation navigation = new ActivationNavigation();
            GetSuitableMeansUseCase useCase = new GetSuitableMeansUseCase(basketId -> requestMeans(basketId), Dispatchers.getIO());
            ActivationPresenter presenter = new ActivationPresenter(viewState, navigation, useCase, analytics, basketId, Dispatchers.getIO());
            return (T) new ActivationViewModel(presenter, viewState, navigation);
        }
    }
}
