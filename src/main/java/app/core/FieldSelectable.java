package app.core;

/**
 * A form field that is filled by picking from a list (the source account, the schedule): a tap on
 * it is handed to the host activity, which opens the picker.
 */
public interface FieldSelectable {
    void setListener(Listener listener);

    /** Host (the transfer activity) told when a selectable field is tapped. */
    interface Listener {
        void onSelectableClicked(MoneyTransferComponent2 field);
    }
}
