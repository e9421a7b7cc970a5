package app.core;

/** Outcome of looking up the user's address (GetAddressResponseHandler). */
public abstract class GetAddressDataResult {

    private GetAddressDataResult() {
    }

    public static final class AddressFound extends GetAddressDataResult {
        public final GetAddressResponse address;

        public AddressFound(GetAddressResponse address) {
            this.address = address;
        }
    }

    /** The backend knows the address but the flow cannot use it (409 conflict). */
    public static final class AddressUnsupported extends GetAddressDataResult {
        public static final AddressUnsupported INSTANCE = new AddressUnsupported();

        private AddressUnsupported() {
        }
    }

    public static final class AddressNotFound extends GetAddressDataResult {
        public static final AddressNotFound INSTANCE = new AddressNotFound();

        private AddressNotFound() {
        }
    }
}
