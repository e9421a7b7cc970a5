package app.core;

/**
 * One numbered row of an identification step list as AnswerBinding shows it: its number, its text,
 * whether it is the selected (current) one, flagged (last, no spacer after it) and enabled (done
 * rows show the icon instead of the number), and an optional extra text resource.
 */
public class AnswerState {
    public final int number;
    public final int textRes;
    public final boolean selected;
    public final boolean flagged;
    public final boolean enabled;
    public final Number numberValue;

    public AnswerState(int number, int textRes, boolean selected, boolean flagged, boolean enabled, Number numberValue) {
        this.number = number;
        this.textRes = textRes;
        this.selected = selected;
        this.flagged = flagged;
        this.enabled = enabled;
        this.numberValue = numberValue;
    }
}
