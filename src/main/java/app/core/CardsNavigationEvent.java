package app.core;

import oneapp.cardmanagement.data.model.card.DebitCard;
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;

/** Where the cards section goes next; CardsNavigationFragment shows the matching screen. */
public abstract class CardsNavigationEvent {

    CardsNavigationEvent() {
    }

    public static final class DebitCardSelected extends CardsNavigationEvent {
        public final DebitCard debitCard;

        public DebitCardSelected(DebitCard debitCard) {
            this.debitCard = debitCard;
        }
    }

    public static final class GeoProfileClicked extends CardsNavigationEvent {
        public final DebitCard debitCard;
        public final GeoProfileResponse geoProfileResponse;
        public final String geoProfileLink;

        public GeoProfileClicked(DebitCard debitCard, GeoProfileResponse geoProfileResponse, String geoProfileLink) {
            this.debitCard = debitCard;
            this.geoProfileResponse = geoProfileResponse;
            this.geoProfileLink = geoProfileLink;
        }
    }

    public static final class GeoProfileClickedWhenChangeNotAllowed extends CardsNavigationEvent {
        public final String verifyLink;
        public final GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed;

        public GeoProfileClickedWhenChangeNotAllowed(String verifyLink, GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed) {
            this.verifyLink = verifyLink;
            this.reasonChangeNotAllowed = reasonChangeNotAllowed;
        }
    }

    public static final class GeoProfileRegionInfo extends CardsNavigationEvent {
        public static final GeoProfileRegionInfo INSTANCE = new GeoProfileRegionInfo();

        private GeoProfileRegionInfo() {
        }
    }

    public static final class ActivateCardClicked extends CardsNavigationEvent {
        public final String verifyLink;

        public ActivateCardClicked(String verifyLink) {
            this.verifyLink = verifyLink;
        }
    }

    public static final class GoBack extends CardsNavigationEvent {
        public static final GoBack INSTANCE = new GoBack();

        private GoBack() {
        }
    }
}
