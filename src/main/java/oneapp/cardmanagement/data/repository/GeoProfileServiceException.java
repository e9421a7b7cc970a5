package oneapp.cardmanagement.data.repository;

/**
 * A geo profile call of the card management backend failed; the cause (the backend or network
 * error) is what the screens show to the user.
 */
public final class GeoProfileServiceException extends Exception {

    public GeoProfileServiceException(Throwable cause) {
        super(cause);
    }
}
