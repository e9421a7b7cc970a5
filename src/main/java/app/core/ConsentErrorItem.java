package app.core;

/** Row shown when the customer has not (yet) consented to categorisation; the first commit reads no field of it. */
public final class ConsentErrorItem {
    public ConsentErrorItem() {
    }
}
