package app.core;

/** Sealed base of the text resources: a string text or a plural text. */
public abstract class TextResource {
    private TextResource() {}

    /** Constructor used by the subclasses. */
    public TextResource(byte marker) {
        // The marker value is ignored; only the private constructor runs.
        this();
    }
}
