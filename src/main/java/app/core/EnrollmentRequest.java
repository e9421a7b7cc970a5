package app.core;

/** What EnrollmentServiceImpl.register enrols with: the enrolment basket and the PIN. */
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
