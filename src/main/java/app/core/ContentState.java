package app.core;

/** The send button row of an iDIN result (ContentBinding): loading while the result is being sent. */
public class ContentState {
    public final boolean loading;

    public ContentState(boolean loading) {
        this.loading = loading;
    }
}
