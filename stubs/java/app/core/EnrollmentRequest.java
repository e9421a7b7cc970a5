// Stand-in for the TPA mobile-security SDK's enrolment request, which no registry serves: the
// basket to enrol with and the PIN.
package app.core;

public final class EnrollmentRequest {
    private final BasketDescription basket;
    private final AsciiBuffer pinBuffer;

    public EnrollmentRequest(BasketDescription basket, AsciiBuffer pinBuffer) {
        this.basket = basket;
        this.pinBuffer = pinBuffer;
    }

    public BasketDescription getBasket() {
        return basket;
    }

    public AsciiBuffer getPinBuffer() {
        return pinBuffer;
    }
}
