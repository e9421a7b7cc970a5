package app.core;

/**
 * One element shown on a page, as elements-on-page tracking reports it (SearchCache). The class is
 * missing from the first commit.
 */
public final class Element {
    public final String name;

    public Element(String name) {
        this.name = name;
    }
}
