package app.core;

/** The data a one-text binding (DataTextBinding, TitleValueBinding) shows: its text, null for none. */
public final class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
