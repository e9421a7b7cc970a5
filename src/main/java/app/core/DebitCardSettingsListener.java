package app.core;

import oneapp.cardmanagement.data.model.card.DebitCard;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

/**
 * Told by the debit card details screen when the user opens the card's geo profile (countries the
 * card works in), or taps it while a change is not allowed
 * (oneapp.cardmanagement.ui.detail.DebitCardSettingsListener).
 */
public interface DebitCardSettingsListener {
    void onGeoProfileClicked(DebitCard debitCard, GeoProfileResponse geoProfileResponse, String getGeoProfileLink);

    void onGeoProfileClickedWhenChangeNotAllowed(String geoProfileLink, GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed);
}
