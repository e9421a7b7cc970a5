package app.core;

import oneapp.cardmanagement.data.model.action.Action;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

/** Taps on the rows of a debit card's settings (PaymentCardSettingsView); DebitCardDetailsFragment handles them. */
public interface PaymentCardSettingsListener {
    void onReissuePinClicked(Action action);

    void onLimitsClicked(Action action);

    void onGeoProfileClicked(GeoProfileResponse geoProfileResponse);
}
