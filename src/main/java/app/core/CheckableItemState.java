package app.core;

/**
 * An optional field of the iDIN summary (e.g. e-mail, phone) that the customer may add: its name (titleRes), the
 * label shown over the edit field (label), the description of the edit screen (hint, a format string taking the
 * value or its name), the value entered so far and whether it is to be sent (checked).
 * Read by IDinViewBindingAdapters (optional field row, edit screen input) and IDinEditValueBindingImpl.
 */
public final class CheckableItemState {
    public final int titleRes;
    public final int label;
    public final int hint;
    public final String value;
    public final boolean checked;

    public CheckableItemState(int titleRes, int label, int hint, String value, boolean checked) {
        this.titleRes = titleRes;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.checked = checked;
    }
}
