package app.core;

/** The state ValueTextBinding shows: one text, given by its string resource. */
public final class ValueState {
    public final int textRes;

    public ValueState(int textRes) {
        this.textRes = textRes;
    }
}
