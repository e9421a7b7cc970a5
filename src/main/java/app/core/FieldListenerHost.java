package app.core;

/** Host (the transfer activity) told when a suggestion of a form field is picked. */
public interface FieldListenerHost {
    void onItemSelected(Object item);
}
