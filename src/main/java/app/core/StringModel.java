package app.core;

/** A text given by its string resource, as StringValueBinding shows it in its text view. */
public final class StringModel {
    public final int textResId;

    public StringModel(int textResId) {
        this.textResId = textResId;
    }
}
