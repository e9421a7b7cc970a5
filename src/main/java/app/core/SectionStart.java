package app.core;

/**
 * The row that opens a section of the basket approval list.
 */
public final class SectionStart {
    public static final SectionStart INSTANCE = new SectionStart();

    private SectionStart() {
    }
}
