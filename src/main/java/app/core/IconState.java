package app.core;

/** The warning row of an iDIN result (CaptionIconBinding): which warning it shows. */
public class IconState {
    public final WarningType type;

    public IconState(WarningType type) {
        this.type = type;
    }
}
