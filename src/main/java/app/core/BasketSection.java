package app.core;

/**
 * The sections an approval basket can have.
 */
public abstract class BasketSection {

    private BasketSection() {
        super();
    }

    // Used by the section subclasses.
    public BasketSection(byte marker) {
        // The marker is ignored; this only delegates to the private constructor.
        this();
    }
}
