package app.core;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.Observer;
import oneapp.cardmanagement.util.CardManagementErrorReporting;
import oneapp.cardmanagement.data.repository.GeoProfileServiceException;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/detail/geoprofile/GeoProfileStatusPresenter;",
        "Lcom/brarerix/mvp2/MvpPresenter;", "Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileLoadingState;",
        "geoProfileLoadingState", "", "onNewGeoProfileLoadingState",
        "(Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileLoadingState;)V", "", "href", "loadGeoProfile",
        "(Ljava/lang/String;)V", "", "eventId", "trackEvent", "(I)V", "start", "()V", "clear",
        "onGeoProfileRetryButtonClicked", "onGeoProfileClicked", "onShouldReloadGeoProfile",
        "Landroidx/lifecycle/Observer;", "geoProfileLoadingStateObserver", "Landroidx/lifecycle/Observer;",
        "Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileSettingsPresenter;", "geoProfileSettingsPresenter",
        "Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileSettingsPresenter;", "Landroidx/lifecycle/LiveData;",
        "Landroidx/lifecycle/LiveData;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics",
        "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "Loneapp/cardmanagement/ui/detail/geoprofile/GeoProfileStatusViewStateContainer;", "viewStateContainer",
        "Loneapp/cardmanagement/ui/detail/geoprofile/GeoProfileStatusViewStateContainer;", "Ljava/lang/String;",
        "Loneapp/cardmanagement/util/CardManagementErrorReporting;", "errorReporting",
        "Loneapp/cardmanagement/util/CardManagementErrorReporting;", "<init>",
        "(Ljava/lang/String;Loneapp/cardmanagement/ui/detail/geoprofile/GeoProfileStatusViewStateContainer;Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileSettingsPresenter;Loneapp/cardmanagement/util/CardManagementErrorReporting;Lcom/brarerix/mobile/module/analytics/Analytics;)V",
        "cardmanagement_release"}, d2 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\b\u001a\u00020\u0007\u0012\u0006\u0010!\u001a\u00020 \u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010%\u001a\u00020$\u0012\u0006\u0010\u001e\u001a\u00020\u001d\u00a2\u0006\u0004\b'\u0010(J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\r\u001a\u00020\u00042\b\b\u0001\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0010J\r\u0010\u0012\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0012\u0010\u0010J\r\u0010\u0013\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0013\u0010\u0010J\r\u0010\u0014\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0014\u0010\u0010R\u001c\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u001e\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u001b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u001cR\u0016\u0010\u001e\u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u001fR\u0016\u0010!\u001a\u00020 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010#R\u0016\u0010%\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010&\u00a8\u0006)")
public final class GeoProfileStatusPresenter implements MvpPresenter {
    private final CardManagementErrorReporting errorReporting;
    final GeoProfileStatusViewStateContainer viewStateContainer;
    private LiveData<GeoProfileLoadingState> loadingStateData;
    final String href;
    final Analytics analytics;
    private final Observer<GeoProfileLoadingState> geoProfileLoadingStateObserver;
    private final GeoProfileSettingsPresenter geoProfileSettingsPresenter;

    public GeoProfileStatusPresenter(String href, GeoProfileStatusViewStateContainer viewStateContainer, GeoProfileSettingsPresenter geoProfileSettingsPresenter, CardManagementErrorReporting errorReporting, Analytics analytics) {
        Intrinsics.checkNotNullParameter(href, "href");
        Intrinsics.checkNotNullParameter(viewStateContainer, "viewStateContainer");
        Intrinsics.checkNotNullParameter(geoProfileSettingsPresenter, "geoProfileSettingsPresenter");
        Intrinsics.checkNotNullParameter(errorReporting, "errorReporting");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.href = href;
        this.viewStateContainer = viewStateContainer;
        this.geoProfileSettingsPresenter = geoProfileSettingsPresenter;
        this.errorReporting = errorReporting;
        this.analytics = analytics;

        // Function reference to onNewGeoProfileLoadingState, bound to this presenter
        @Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileLoadingState;",
                "Lkotlin/ParameterName;", "name", "geoProfileLoadingState", "p1", "", "invoke",
                "(Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileLoadingState;)V", "<anonymous>"}, d2 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
        final class OnNewGeoProfileLoadingStateReference extends FunctionReference implements Function1 {
            OnNewGeoProfileLoadingStateReference(GeoProfileStatusPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(GeoProfileStatusPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "onNewGeoProfileLoadingState(Loneapp/cardmanagement/ui/navigation/geoprofile/GeoProfileLoadingState;)V";
            }

            @Override
            public final String getName() {
                return "onNewGeoProfileLoadingState";
            }

            @Override
            public final Object invoke(Object obj) {
                GeoProfileLoadingState loadingState = (GeoProfileLoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "p1");
                GeoProfileStatusPresenter.onNewGeoProfileLoadingState((GeoProfileStatusPresenter) receiver, loadingState);
                return Unit.INSTANCE;
            }
        }
        this.geoProfileLoadingStateObserver = new GeoProfileStatusFunctionObserver(new OnNewGeoProfileLoadingStateReference(this));
    }

    public static final void onNewGeoProfileLoadingState(GeoProfileStatusPresenter presenter, GeoProfileLoadingState loadingState) {
        GeoProfileStatusViewState newState;
        GeoProfileStatusViewStateContainer viewStateContainer = presenter.viewStateContainer;
        if (loadingState instanceof GeoProfileLoadingState.Loading) {
            newState = GeoProfileStatusViewState.Loading.INSTANCE;
        } else if (loadingState instanceof GeoProfileLoadingState.Loaded) {
            GeoProfileLoadingState.Loaded loaded = (GeoProfileLoadingState.Loaded) loadingState;
            newState = new GeoProfileStatusViewState.Loaded(loaded.geoProfileResponse, loaded.geoProfileLink);
        } else {
            if (loadingState instanceof GeoProfileLoadingState.Error) {
                int eventId = oneapp.cardmanagement.R.string.geo_profile_error_event;
                presenter.analytics.trackEvent(eventId, oneapp.cardmanagement.R.string.geo_profile_error_category);
                Throwable th = ((GeoProfileLoadingState.Error) loadingState).error;
                if (th instanceof GeoProfileServiceException) {
                    Throwable cause = th.getCause();
                    Exception exception = cause instanceof Exception ? (Exception) cause : null;
                    if (exception != null) {
                        GeoProfileStatusViewStateContainer container = presenter.viewStateContainer;
                        Intrinsics.checkNotNullParameter(exception, "exception");
                        container.exceptionEvent.setValue(new Consumable<>(exception));
                    }
                } else {
                    presenter.errorReporting.report(th);
                }
                newState = GeoProfileStatusViewState.Hidden.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        Intrinsics.checkNotNullParameter(newState, "newState");
        viewStateContainer.viewState.setValue(newState);
    }

    final void loadGeoProfile(String href) {
        LiveData<GeoProfileLoadingState> liveData = this.loadingStateData;
        if (liveData != null) {
            liveData.removeObserver(this.geoProfileLoadingStateObserver);
        }
        LiveData data = this.geoProfileSettingsPresenter.loadGeoProfile(href, false);
        data.observeForever(this.geoProfileLoadingStateObserver);
        this.loadingStateData = data;
    }

    @Override // app.core.MvpPresenter
    public final void clear() {
        LiveData<GeoProfileLoadingState> liveData = this.loadingStateData;
        if (liveData != null) {
            liveData.removeObserver(this.geoProfileLoadingStateObserver);
        }
    }

    @Override // app.core.MvpPresenter
    public final void start() {
        loadGeoProfile(this.href);
    }
}
