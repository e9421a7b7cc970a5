package app.core;

/**
 * The row that closes the last section of the basket approval list.
 */
public final class SectionEnd {
    public static final SectionEnd INSTANCE = new SectionEnd();

    private SectionEnd() {
    }
}
