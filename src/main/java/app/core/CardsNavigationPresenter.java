package app.core;

import oneapp.cardmanagement.data.model.card.DebitCard;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;
import kotlin.jvm.internal.Intrinsics;
import oneapp.cardmanagement.ui.Navigation;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/navigation/CardsNavigationPresenter;",
        "Lcom/brarerix/mvp2/MvpPresenter;", "Loneapp/cardmanagement/ui/detail/DebitCardSettingsListener;",
        "Loneapp/cardmanagement/data/model/card/DebitCard;", "debitCard", "", "onDebitCardSelected",
        "(Loneapp/cardmanagement/data/model/card/DebitCard;)V",
        "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse;", "geoProfileResponse", "",
        "getGeoProfileLink", "onGeoProfileClicked",
        "(Loneapp/cardmanagement/data/model/card/DebitCard;Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse;Ljava/lang/String;)V",
        "geoProfileLink", "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;",
        "reasonChangeNotAllowed", "onGeoProfileClickedWhenChangeNotAllowed",
        "(Ljava/lang/String;Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;)V",
        "onGeoProfileSaved", "()V", "onGeoProfileRegionInfoClicked", "onGeoProfileErrorActionButtonClicked",
        "verifyLink", "onActivateCardClicked", "(Ljava/lang/String;)V", "onActivateCardFlowCanceled",
        "onActivateCardSucceeded", "start", "clear", "Loneapp/cardmanagement/ui/Navigation;", "navigation",
        "Loneapp/cardmanagement/ui/Navigation;", "Loneapp/cardmanagement/ui/navigation/CardsNavigationView;", "view",
        "Loneapp/cardmanagement/ui/navigation/CardsNavigationView;", "<init>",
        "(Loneapp/cardmanagement/ui/navigation/CardsNavigationView;Loneapp/cardmanagement/ui/Navigation;)V",
        "cardmanagement_release"}, d2 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\u0012\u0006\u0010\"\u001a\u00020!\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u00a2\u0006\u0004\b$\u0010%J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J'\u0010\f\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u001f\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u000fH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\r\u0010\u0013\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0013\u0010\u0014J\r\u0010\u0015\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0015\u0010\u0014J\r\u0010\u0016\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0016\u0010\u0014J\u0015\u0010\u0018\u001a\u00020\u00052\u0006\u0010\u0017\u001a\u00020\n\u00a2\u0006\u0004\b\u0018\u0010\u0019J\r\u0010\u001a\u001a\u00020\u0005\u00a2\u0006\u0004\b\u001a\u0010\u0014J\r\u0010\u001b\u001a\u00020\u0005\u00a2\u0006\u0004\b\u001b\u0010\u0014J\u000f\u0010\u001c\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u001c\u0010\u0014J\u000f\u0010\u001d\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u0014R\u0016\u0010\u001f\u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 R\u0016\u0010\"\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#\u00a8\u0006&")
public final class CardsNavigationPresenter implements MvpPresenter, DebitCardSettingsListener {
    final Navigation navigation;
    final CardsNavigationView view;

    public CardsNavigationPresenter(CardsNavigationView view, Navigation navigation) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.view = view;
        this.navigation = navigation;
    }

    @Override // app.core.MvpPresenter
    public final void clear() {
    }

    @Override // app.core.DebitCardSettingsListener
    public final void onGeoProfileClickedWhenChangeNotAllowed(String geoProfileLink, GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed) {
        Intrinsics.checkNotNullParameter(geoProfileLink, "geoProfileLink");
        Intrinsics.checkNotNullParameter(reasonChangeNotAllowed, "reasonChangeNotAllowed");
        CardsNavigationView cardsNavigationView = this.view;
        cardsNavigationView.navigationActions.setValue(new Consumable<>(new CardsNavigationEvent.GeoProfileClickedWhenChangeNotAllowed(geoProfileLink, reasonChangeNotAllowed)));
    }

    @Override // app.core.DebitCardSettingsListener
    public final void onGeoProfileClicked(DebitCard debitCard, GeoProfileResponse geoProfileResponse, String getGeoProfileLink) {
        Intrinsics.checkNotNullParameter(debitCard, "debitCard");
        Intrinsics.checkNotNullParameter(geoProfileResponse, "geoProfileResponse");
        Intrinsics.checkNotNullParameter(getGeoProfileLink, "getGeoProfileLink");
        CardsNavigationView cardsNavigationView = this.view;
        cardsNavigationView.navigationActions.setValue(new Consumable<>(new CardsNavigationEvent.GeoProfileClicked(debitCard, geoProfileResponse, getGeoProfileLink)));
    }

    @Override // app.core.MvpPresenter
    public final void start() {
    }
    private void post(CardsNavigationEvent event) {
        this.view.navigationActions.setValue(new Consumable<>(event));
    }

    /** A card of the list was tapped: open its details. */
    public final void onDebitCardSelected(DebitCard debitCard) {
        Intrinsics.checkNotNullParameter(debitCard, "debitCard");
        post(new CardsNavigationEvent.DebitCardSelected(debitCard));
    }

    /** The new geo profile was stored: back to the card's details. */
    public final void onGeoProfileSaved() {
        post(CardsNavigationEvent.GoBack.INSTANCE);
    }

    public final void onGeoProfileRegionInfoClicked() {
        post(CardsNavigationEvent.GeoProfileRegionInfo.INSTANCE);
    }

    /** The action button of the "change not allowed" screen closes it. */
    public final void onGeoProfileErrorActionButtonClicked() {
        post(CardsNavigationEvent.GoBack.INSTANCE);
    }

    public final void onActivateCardClicked(String verifyLink) {
        Intrinsics.checkNotNullParameter(verifyLink, "verifyLink");
        post(new CardsNavigationEvent.ActivateCardClicked(verifyLink));
    }

    public final void onActivateCardFlowCanceled() {
        post(CardsNavigationEvent.GoBack.INSTANCE);
    }

    public final void onActivateCardSucceeded() {
        post(CardsNavigationEvent.GoBack.INSTANCE);
    }
}
