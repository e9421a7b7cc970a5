package app.core;

import oneapp.cardmanagement.data.model.card.DebitCard;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

/**
 * The user tapped the geo profile (regions the card works in) row of a debit card's details:
 * the card, its current geo profile and the link to change it (oneapp.cardmanagement.ui.detail).
 */
public final class GeoProfileStatusClickEvent {
    public final DebitCard debitCard;
    public final GeoProfileResponse geoProfileResponse;
    public final String geoProfileLink;

    public GeoProfileStatusClickEvent(DebitCard debitCard, GeoProfileResponse geoProfileResponse, String geoProfileLink) {
        this.debitCard = debitCard;
        this.geoProfileResponse = geoProfileResponse;
        this.geoProfileLink = geoProfileLink;
    }
}
